// Stand-in for the app's REST API, people area: personal homepages, follows, fans, blacklist, user search, favourited journeys.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers from the users and journeys ApiServer holds: a user's `follows`, `fans`, `blacks` (userIds) and
 * `favorites` (travelScheduleIds); the homepage's covers and the fields updateUserInfo sends are kept on the user.
 */
public class PeopleApi implements ApiServer.Area {

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        JsonObject me = api.user(r.userId);
        switch (r.route) {
            case "GET /mobile/user-center/home-page/info":
                return me == null ? unknown() : ApiServer.ok(head(api, me, me));
            case "GET /mobile/user-center/home-page/info/other": {
                JsonObject other = api.user(r.param("userId"));
                return other == null ? unknown() : ApiServer.ok(head(api, other, me));
            }
            case "POST /mobile/user-center/home-page/schedule":
                return me == null ? unknown() : ApiServer.ok(ApiServer.page(schedules(api, me, me), r.form));
            case "POST /mobile/user-center/home-page/schedule/other": {
                JsonObject other = api.user(r.param("userId"));
                return other == null ? unknown() : ApiServer.ok(ApiServer.page(schedules(api, other, me), r.form));
            }
            case "POST /mobile/user-center/user-detail/update":
                if (me == null) return unknown();
                for (Map.Entry<String, JsonElement> e : r.form.entrySet()) me.add(e.getKey(), e.getValue());
                return ApiServer.ok(new JsonPrimitive(true));
            case "POST /mobile/user-center/fans/edit":
                return edit(api, me, api.user(r.param("userId")), r.param("editType"));
            case "POST /mobile/user-center/fans/list":
            case "POST /mobile/user-center/follower/list": {
                JsonObject owner = r.param("userId").isEmpty() ? me : api.user(r.param("userId"));
                if (owner == null) return unknown();
                String key = r.route.endsWith("fans/list") ? "fans" : "follows";
                return ApiServer.ok(ApiServer.page(fans(api, ids(owner, key), me), r.form));
            }
            case "POST /mobile/user-center/black/list":
                return me == null ? unknown() : ApiServer.ok(ApiServer.page(fans(api, ids(me, "blacks"), me), r.form));
            case "GET /mobile/user-center/fans/search": {
                String words = r.param("keyWords").trim();
                if (words.isEmpty()) return ApiServer.error("10002", "keyWords is empty", "请输入昵称或与途ID");
                JsonArray found = new JsonArray();
                for (JsonObject u : api.users.values()) {
                    String idNum = ApiServer.text(u, "idNum");
                    if (!idNum.isEmpty() && (idNum.equals(words) || ApiServer.text(u, "nickName").contains(words))) {
                        found.add(fan(u, me));
                    }
                }
                return ApiServer.ok(found);
            }
            case "POST /mobile/user-center/collect/schedule": {
                if (me == null) return unknown();
                JsonArray liked = new JsonArray();
                for (String id : ids(me, "favorites")) {
                    JsonObject j = api.journey(id);
                    if (j == null) continue;
                    JsonObject bean = schedule(j, me);
                    JsonObject access = new JsonObject();
                    boolean open = j.get("isPublic").getAsBoolean();
                    access.addProperty("value", open ? 2 : 1);
                    access.addProperty("msg", open ? "公开" : "私密");
                    bean.add("accessType", access);
                    liked.add(bean);
                }
                return ApiServer.ok(ApiServer.page(liked, r.form));
            }
            case "POST /mobile/social/black/other/check": {
                JsonObject other = api.user(r.param("userId"));
                if (me == null || other == null) return unknown();
                String myId = me.get("userId").getAsString();
                return ApiServer.ok(new JsonPrimitive(ids(other, "blacks").contains(myId)));
            }
            default:
                return null;
        }
    }

    private static JsonObject unknown() {
        return ApiServer.error("10005", "no such user", "用户不存在");
    }

    /** fans/edit: ADD and REMOVE follow or unfollow; BLACK blocks (and ends the follows both ways); UNFREEZE unblocks. */
    private static JsonObject edit(ApiServer api, JsonObject me, JsonObject other, String type) {
        if (me == null || other == null) return unknown();
        String myId = me.get("userId").getAsString();
        String otherId = other.get("userId").getAsString();
        if (myId.equals(otherId)) return ApiServer.error("10002", "that is yourself", "不能对自己操作");
        switch (type) {
            case "ADD":
                if (ids(other, "blacks").contains(myId)) return ApiServer.error("10002", "blocked", "由于对方设置，无法关注");
                put(me, "follows", otherId, true);
                put(other, "fans", myId, true);
                break;
            case "REMOVE":
                put(me, "follows", otherId, false);
                put(other, "fans", myId, false);
                break;
            case "BLACK":
                put(me, "blacks", otherId, true);
                put(me, "follows", otherId, false);
                put(other, "fans", myId, false);
                put(other, "follows", myId, false);
                put(me, "fans", otherId, false);
                break;
            case "UNFREEZE":
                put(me, "blacks", otherId, false);
                break;
            default:
                return ApiServer.error("10002", "unknown editType " + type, "操作有误");
        }
        return ApiServer.ok(new JsonPrimitive(true));
    }

    /** PersonalHomeHeadBean of user as the viewer sees it. */
    private static JsonObject head(ApiServer api, JsonObject user, JsonObject viewer) {
        JsonArray journeys = schedules(api, user, viewer);
        Set<String> cities = new LinkedHashSet<>(), scenic = new LinkedHashSet<>();
        for (JsonElement j : journeys) {
            for (JsonElement c : j.getAsJsonObject().getAsJsonArray("travelDestinations")) cities.add(c.getAsString());
            if (!j.getAsJsonObject().has("segments")) continue;
            for (JsonElement s : j.getAsJsonObject().getAsJsonArray("segments")) {
                for (JsonElement n : s.getAsJsonObject().getAsJsonArray("nodeInfos")) {
                    if (ApiServer.text(n.getAsJsonObject(), "nodeType").equals("SCENIC_SPOT")) scenic.add(ApiServer.text(n.getAsJsonObject(), "destinationId"));
                }
            }
        }
        JsonObject head = new JsonObject();
        head.add("userId", user.get("userId"));
        head.add("idNum", user.get("idNum"));
        head.add("userNickName", user.get("nickName"));
        head.add("userLogo", user.get("headPortrait"));
        head.add("covers", user.has("covers") ? user.get("covers") : new JsonArray());
        head.addProperty("fansCount", String.valueOf(ids(user, "fans").size()));
        head.addProperty("followCount", String.valueOf(ids(user, "follows").size()));
        head.addProperty("hasFollow", viewer != null && ids(viewer, "follows").contains(user.get("userId").getAsString()));
        head.addProperty("scheduleCount", String.valueOf(journeys.size()));
        head.addProperty("cityCount", cities.size());
        head.addProperty("scenicCount", String.valueOf(scenic.size()));
        for (String key : new String[]{"signature", "userDesc", "sex", "age", "ageDesc"}) {
            if (user.has(key)) head.add(key, user.get(key));
        }
        return head;
    }

    /** The public journeys user takes part in, as PersonalHomepageBean for the viewer. */
    private static JsonArray schedules(ApiServer api, JsonObject user, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonElement e : api.journeys) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("isPublic").getAsBoolean() && j.getAsJsonArray("members").contains(user.get("userId"))) list.add(schedule(j, viewer));
        }
        return list;
    }

    private static JsonObject schedule(JsonObject journey, JsonObject viewer) {
        JsonObject bean = ApiServer.listed(journey);
        String viewerId = viewer == null ? "" : viewer.get("userId").getAsString();
        bean.addProperty("scheduleRole", viewerId.equals(ApiServer.text(journey, "userId")) ? "ORGANIZER"
                : journey.getAsJsonArray("members").contains(new JsonPrimitive(viewerId)) ? "PARTNER" : "STRANGER");
        bean.addProperty("hasFavorite", viewer != null && ids(viewer, "favorites").contains(journey.get("travelScheduleId").getAsString()));
        return bean;
    }

    /** FansBean rows for the given userIds: followed = they follow the viewer, hasFollow = the viewer follows them. */
    private static JsonArray fans(ApiServer api, Set<String> userIds, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (String id : userIds) {
            JsonObject u = api.user(id);
            if (u != null) list.add(fan(u, viewer));
        }
        return list;
    }

    private static JsonObject fan(JsonObject u, JsonObject viewer) {
        String uid = u.get("userId").getAsString();
        JsonObject fan = new JsonObject();
        fan.addProperty("userId", uid);
        fan.add("userNickName", u.get("nickName"));
        fan.add("userLogo", u.get("headPortrait"));
        for (String key : new String[]{"userDesc", "sex"}) {
            if (u.has(key)) fan.add(key, u.get(key));
        }
        fan.addProperty("followed", viewer != null && ids(u, "follows").contains(viewer.get("userId").getAsString()));
        fan.addProperty("hasFollow", viewer != null && ids(viewer, "follows").contains(uid));
        return fan;
    }

    private static Set<String> ids(JsonObject user, String key) {
        Set<String> ids = new LinkedHashSet<>();
        if (user.has(key)) for (JsonElement e : user.getAsJsonArray(key)) ids.add(e.getAsString());
        return ids;
    }

    private static void put(JsonObject user, String key, String id, boolean present) {
        if (!user.has(key)) user.add(key, new JsonArray());
        JsonArray list = user.getAsJsonArray(key);
        JsonPrimitive p = new JsonPrimitive(id);
        list.remove(p);
        if (present) list.add(p);
    }
}
