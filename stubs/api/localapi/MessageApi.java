// Stand-in for the message area of the app's REST API: message counts, notices, join requests and invites, likes, companions' moments, comments and board messages.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The lists are derived from the state the other areas keep: a journey's `applies` and `invites` (join requests),
 * `members`, `moments` (with their `favorites` and `comments`) and `boardMessages`; a user's `favorites`.
 * Notices live on the user object under `notices`; this area creates them when it approves a request.
 * A message's id names what it is derived from; the time a message was first listed stands in for the
 * times the state does not keep (requests, invites, likes).
 */
public class MessageApi implements ApiServer.Area {
    private static final String[] APPLY = {"1", "申请加入"}, INVITE = {"3", "邀请加入"};
    /** message id → the time it was first listed */
    private final Map<String, Long> times = new HashMap<>();
    /** userId → ids of the messages that user has listed (read) or removed */
    private final Map<String, Set<String>> read = new HashMap<>(), removed = new HashMap<>();
    /** userId/list → the messages that user has been shown in that list, by id */
    private final Map<String, Map<String, JsonObject>> kept = new HashMap<>();
    /** userId → the requests and invites that user has approved, with applyStatus 2 */
    private final Map<String, List<JsonObject>> approved = new HashMap<>();

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        String me = r.userId;
        switch (r.route) {
            case "GET /mobile/message/count": {
                JsonObject data = new JsonObject();
                data.addProperty("partnerMsgCount", unread(me, partners(api, me)));
                data.addProperty("likeMsgCount", unread(me, likes(api, me)));
                data.addProperty("momentsMsgCount", unread(me, moments(api, me)));
                data.addProperty("commentsMsgCount", unread(me, comments(api, me)) + unread(me, board(api, me)));
                int system = 0;
                // the newest notice's time; with none, when the caller's notices last changed (first asked, or the last one deleted)
                long time = notices(api, me).size() > 0 ? 0 : times.computeIfAbsent("notices-" + me, k -> System.currentTimeMillis());
                for (JsonElement n : notices(api, me)) {
                    if (!n.getAsJsonObject().get("read").getAsBoolean()) system++;
                    time = Math.max(time, n.getAsJsonObject().get("noticeTime").getAsLong());
                }
                data.addProperty("systemMsgCount", system);
                data.addProperty("sysMsgUpdateTime", time);
                return ApiServer.ok(data);
            }
            case "POST /mobile/message/partner/list":
                return ApiServer.ok(ApiServer.page(listed(api, me, "partner", partners(api, me)), r.form));
            case "POST /mobile/message/like":
                return ApiServer.ok(ApiServer.page(listed(api, me, "like", likes(api, me)), r.form));
            case "POST /mobile/message/moment":
                return ApiServer.ok(ApiServer.page(listed(api, me, "moment", moments(api, me)), r.form));
            case "POST /mobile/message/comments":
                return ApiServer.ok(ApiServer.page(listed(api, me, "comment", comments(api, me)), r.form));
            case "POST /mobile/message/board":
                return ApiServer.ok(ApiServer.page(listed(api, me, "board", board(api, me)), r.form));
            case "POST /mobile/social/partner/approve":
                return approve(api, me, r.param("messageId"));
            case "POST /mobile/message/remove": {
                String id = r.param("messageId");
                JsonObject request = find(partners(api, me), id);
                if (request != null && request.get("applyStatus").getAsInt() == 1) {
                    JsonObject j = api.journey(request.get("scheduleId").getAsString());
                    if (request.getAsJsonObject("type").get("value").getAsString().equals(APPLY[0])) list(j, "applies").remove(new JsonPrimitive(request.get("userId").getAsString()));
                    else list(j, "invites").remove(new JsonPrimitive(me));
                }
                set(removed, me).add(id);
                return ApiServer.ok(null);
            }
            case "GET /mobile/wanya/notice/list": {
                JsonArray list = new JsonArray();
                for (int i = notices(api, me).size() - 1; i >= 0; i--) list.add(notices(api, me).get(i));
                return ApiServer.ok(list);
            }
            case "PUT /mobile/wanya/notice":
            case "DELETE /mobile/wanya/notice": {
                JsonObject n = find(notices(api, me), r.param("noticeId"));
                if (n == null) return ApiServer.error("10005", "no such notice", "通知不存在或已删除");
                if (r.route.startsWith("PUT")) n.addProperty("read", true);
                else notices(api, me).remove(n);
                if (r.route.startsWith("DELETE")) times.put("notices-" + me, System.currentTimeMillis());
                return ApiServer.ok(null);
            }
            default:
                return null;
        }
    }

    /** Approves a pending request (the requester joins) or invite (the caller joins); the other side gets a notice. */
    private JsonObject approve(ApiServer api, String me, String id) {
        JsonObject request = find(partners(api, me), id);
        if (request == null) return ApiServer.error("10005", "no such request", "该申请不存在");
        if (request.get("applyStatus").getAsInt() != 1) return ApiServer.error("10009", "already approved", "该申请已处理，请勿重复操作");
        JsonObject j = api.journey(request.get("scheduleId").getAsString());
        boolean apply = request.getAsJsonObject("type").get("value").getAsString().equals(APPLY[0]);
        String joiner = apply ? request.get("userId").getAsString() : me;
        list(j, apply ? "applies" : "invites").remove(new JsonPrimitive(joiner));
        if (!list(j, "members").contains(new JsonPrimitive(joiner))) list(j, "members").add(joiner);
        MomentsApi.made(api, j, joiner, "PARTNER");
        request.addProperty("applyStatus", 2);
        approved.computeIfAbsent(me, k -> new ArrayList<>()).add(request);
        String travelName = ApiServer.text(j, "travelName");
        if (apply) notice(api, joiner, "加入申请已通过", "你已成为同行者，行程 ", travelName, j, "SCHEDULE_DETAIL");
        else notice(api, ApiServer.text(j, "userId"), "新同行者", ApiServer.text(api.user(me), "nickName") + " 接受邀请，加入了行程 ", travelName, j, "USER_LIST");
        return ApiServer.ok(null);
    }

    private void notice(ApiServer api, String userId, String name, String content, String suffix, JsonObject j, String jumpType) {
        JsonObject n = new JsonObject();
        n.addProperty("noticeId", api.nextId("n"));
        n.addProperty("noticeName", name);
        n.addProperty("noticeContent", content);
        n.addProperty("suffix", suffix);
        n.addProperty("noticeTime", System.currentTimeMillis());
        n.addProperty("noticeType", "SCHEDULE_STATUS");
        n.addProperty("noticeCount", 1);
        n.addProperty("travelScheduleId", ApiServer.text(j, "travelScheduleId"));
        n.addProperty("jumpId", ApiServer.text(j, "travelScheduleId"));
        n.addProperty("jumpTargetName", ApiServer.text(j, "travelName"));
        n.addProperty("jumpType", jumpType);
        n.addProperty("read", false);
        notices(api, userId).add(n);
    }

    /** NewTogetherBean: requests to join the caller's journeys, invites to the caller, and those approved. */
    private List<JsonObject> partners(ApiServer api, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : api.journeys) {
            JsonObject j = e.getAsJsonObject();
            String id = ApiServer.text(j, "travelScheduleId");
            if (ApiServer.text(j, "userId").equals(me)) {
                for (JsonElement u : list(j, "applies")) list.add(partner(api, "apply-" + id + "-" + u.getAsString(), j, u.getAsString(), APPLY));
            }
            if (me != null && list(j, "invites").contains(new JsonPrimitive(me)) && !list(j, "members").contains(new JsonPrimitive(me))) {
                list.add(partner(api, "invite-" + id + "-" + me, j, ApiServer.text(j, "userId"), INVITE));
            }
        }
        list.addAll(approved.getOrDefault(me, new ArrayList<>()));
        return list;
    }

    private JsonObject partner(ApiServer api, String id, JsonObject j, String userId, String[] type) {
        JsonObject p = person(api, id, userId, "createTime");
        p.addProperty("applyStatus", 1);
        p.add("scheduleId", j.get("travelScheduleId"));
        p.add("travelName", j.get("travelName"));
        p.addProperty("scheduleDeleted", false);
        JsonObject t = new JsonObject();
        t.addProperty("value", Integer.parseInt(type[0]));
        t.addProperty("msg", type[1]);
        p.add("type", t);
        return p;
    }

    /** NewLikeBean: who favourited the caller's moments and journeys. */
    private List<JsonObject> likes(ApiServer api, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : api.journeys) {
            JsonObject j = e.getAsJsonObject();
            for (JsonElement m : list(j, "moments")) {
                if (!mine(m.getAsJsonObject(), me)) continue;
                for (JsonElement u : list(m.getAsJsonObject(), "favorites")) {
                    if (u.getAsString().equals(me)) continue;
                    list.add(like(api, "like-" + ApiServer.text(m.getAsJsonObject(), "id") + "-" + u.getAsString(), u.getAsString(), 2, "喜欢动态",
                            ApiServer.text(m.getAsJsonObject(), "id"), ApiServer.text(m.getAsJsonObject(), "content"), image(api, m.getAsJsonObject())));
                }
            }
            if (!mine(j, me)) continue;
            for (JsonObject u : api.users.values()) {
                String uid = ApiServer.text(u, "userId");
                if (!uid.equals(me) && list(u, "favorites").contains(j.get("travelScheduleId"))) {
                    list.add(like(api, "like-" + ApiServer.text(j, "travelScheduleId") + "-" + uid, uid, 1, "喜欢行程",
                            ApiServer.text(j, "travelScheduleId"), ApiServer.text(j, "travelName"), ApiServer.text(j, "img")));
                }
            }
        }
        return list;
    }

    private JsonObject like(ApiServer api, String id, String userId, int type, String msg, String targetId, String name, String url) {
        JsonObject l = person(api, id, userId, "likeTime");
        l.addProperty("userName", l.remove("userNickName").getAsString());
        JsonObject t = new JsonObject();
        t.addProperty("value", type);
        t.addProperty("msg", msg);
        l.add("likeType", t);
        l.addProperty("likeUrl", url);
        l.addProperty("likedName", name);
        l.addProperty("travelOrMomentId", targetId);
        l.addProperty("travelOrMomentDeleted", false);
        return l;
    }

    /** DynamicBean: the moments companions published on the caller's journeys. */
    private List<JsonObject> moments(ApiServer api, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : api.journeys) {
            JsonObject j = e.getAsJsonObject();
            if (me == null || !list(j, "members").contains(new JsonPrimitive(me))) continue;
            for (JsonElement x : list(j, "moments")) {
                JsonObject m = x.getAsJsonObject();
                if (mine(m, me)) continue;
                JsonObject d = person(api, "moment-" + ApiServer.text(m, "id"), ApiServer.text(m, "userId"), "momentTime");
                d.addProperty("userName", d.remove("userNickName").getAsString());
                d.addProperty("momentTime", m.get("createTime").getAsLong());
                d.add("momentId", m.get("id"));
                d.addProperty("momentUrl", image(api, m));
                d.add("travelName", j.get("travelName"));
                d.add("travelId", j.get("travelScheduleId"));
                d.addProperty("scheduleDeleted", false);
                list.add(d);
            }
        }
        return list;
    }

    /** CommentBean: others' comments on the caller's moments, and replies to the caller's comments. */
    private List<JsonObject> comments(ApiServer api, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : api.journeys) {
            for (JsonElement x : list(e.getAsJsonObject(), "moments")) {
                JsonObject m = x.getAsJsonObject();
                for (JsonElement y : list(m, "comments")) {
                    JsonObject c = y.getAsJsonObject();
                    JsonObject replied = find(list(m, "comments"), ApiServer.text(c, "replyCommentId"));
                    if (mine(c, me) || !(replied != null ? mine(replied, me) : mine(m, me))) continue;
                    JsonObject b = person(api, "comment-" + ApiServer.text(c, "id"), ApiServer.text(c, "userId"), "commentTime");
                    b.addProperty("userName", b.remove("userNickName").getAsString());
                    b.addProperty("commentTime", c.get("createTime").getAsLong());
                    b.add("commentContent", c.get("content"));
                    b.add("msgType", type(replied));
                    b.addProperty("commentUrl", image(api, m));
                    b.add("commentedName", c.get("replyedUserName"));
                    b.addProperty("commentedId", replied == null ? null : ApiServer.text(replied, "userId"));
                    b.add("momentId", m.get("id"));
                    b.addProperty("momentDeleted", false);
                    list.add(b);
                }
            }
        }
        return list;
    }

    /** CommentMsgBean: others' messages on the boards of the caller's journeys, and replies to the caller's messages. */
    private List<JsonObject> board(ApiServer api, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : api.journeys) {
            JsonObject j = e.getAsJsonObject();
            for (JsonElement y : list(j, "boardMessages")) {
                JsonObject c = y.getAsJsonObject();
                JsonObject replied = find(list(j, "boardMessages"), ApiServer.text(c, "replyCommentId"));
                if (mine(c, me) || !(replied != null ? mine(replied, me) : mine(j, me))) continue;
                JsonObject b = person(api, "board-" + ApiServer.text(c, "id"), ApiServer.text(c, "userId"), "msgTime");
                b.addProperty("userName", b.remove("userNickName").getAsString());
                b.addProperty("msgTime", c.get("createTime").getAsLong());
                b.add("msgContent", c.get("content"));
                b.add("msgType", type(replied));
                b.addProperty("travelUrl", ApiServer.text(j, "img"));
                b.addProperty("travelDeleted", false);
                b.addProperty("wasRepliedUserId", replied == null ? "" : ApiServer.text(replied, "userId"));
                b.addProperty("wasRepliedUserName", ApiServer.text(c, "replyedUserName"));
                b.add("travelId", j.get("travelScheduleId"));
                list.add(b);
            }
        }
        return list;
    }

    /** Sets the *Deleted flag the message carries from whether what it points to still exists; true when that is gone. */
    private static boolean gone(ApiServer api, JsonObject o) {
        String flag = o.has("scheduleDeleted") ? "scheduleDeleted" : o.has("travelOrMomentDeleted") ? "travelOrMomentDeleted"
                : o.has("momentDeleted") ? "momentDeleted" : "travelDeleted";
        boolean moment = flag.equals("momentDeleted") || flag.equals("travelOrMomentDeleted") && o.getAsJsonObject("likeType").get("value").getAsInt() == 2;
        String id = ApiServer.text(o, o.has("scheduleId") ? "scheduleId" : o.has("travelOrMomentId") ? "travelOrMomentId" : moment ? "momentId" : "travelId");
        boolean gone = moment ? moment(api, id) == null : api.journey(id) == null;
        o.addProperty(flag, gone);
        return gone;
    }

    private static JsonObject moment(ApiServer api, String id) {
        for (JsonElement j : api.journeys) {
            JsonObject m = find(list(j.getAsJsonObject(), "moments"), id);
            if (m != null) return m;
        }
        return null;
    }

    /** A message from userId: id, the sender's name and head, its time (first listed) under timeKey, hasRead. */
    private JsonObject person(ApiServer api, String id, String userId, String timeKey) {
        JsonObject user = api.user(userId);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("userId", userId);
        p.addProperty("userNickName", user == null ? "" : ApiServer.text(user, "nickName"));
        p.addProperty("userLogo", user == null ? "" : ApiServer.text(user, "headPortrait"));
        p.addProperty(timeKey, times.computeIfAbsent(id, k -> System.currentTimeMillis()));
        return p;
    }

    private static JsonObject type(JsonObject replied) {
        JsonObject t = new JsonObject();
        t.addProperty("value", replied == null ? 1 : 2);
        t.addProperty("msg", replied == null ? "评论" : "回复");
        return t;
    }

    /**
     * The messages the caller has not removed, newest first, each with hasRead; all are read from now on. A message
     * listed before whose journey or moment is gone since stays, its *Deleted flag set.
     */
    private JsonArray listed(ApiServer api, String me, String kind, List<JsonObject> all) {
        Map<String, JsonObject> before = kept.computeIfAbsent(me + "/" + kind, k -> new HashMap<>());
        Set<String> now = new HashSet<>();
        for (JsonObject o : all) now.add(ApiServer.text(o, "id"));
        for (JsonObject o : before.values()) if (!now.contains(ApiServer.text(o, "id")) && gone(api, o)) all.add(o);
        for (JsonObject o : all) {
            gone(api, o);
            before.put(ApiServer.text(o, "id"), o);
        }
        all.sort((a, b) -> Long.compare(times.get(ApiServer.text(b, "id")), times.get(ApiServer.text(a, "id"))));
        JsonArray list = new JsonArray();
        for (JsonObject o : all) {
            String id = ApiServer.text(o, "id");
            if (set(removed, me).contains(id)) continue;
            o.addProperty("hasRead", !set(read, me).add(id));
            list.add(o);
        }
        return list;
    }

    /** What the caller hasn't read: join requests and invites only (home's banner), or with the other lists and the notices (the drawer's dot). */
    int unread(ApiServer api, String me, boolean partnersOnly) {
        int n = unread(me, partners(api, me));
        if (partnersOnly) return n;
        n += unread(me, likes(api, me)) + unread(me, moments(api, me)) + unread(me, comments(api, me)) + unread(me, board(api, me));
        for (JsonElement notice : notices(api, me)) if (!notice.getAsJsonObject().get("read").getAsBoolean()) n++;
        return n;
    }

    private int unread(String me, List<JsonObject> all) {
        int n = 0;
        for (JsonObject o : all) {
            String id = ApiServer.text(o, "id");
            if (!set(read, me).contains(id) && !set(removed, me).contains(id)) n++;
        }
        return n;
    }

    private static Set<String> set(Map<String, Set<String>> sets, String userId) {
        return sets.computeIfAbsent(String.valueOf(userId), k -> new HashSet<>());
    }

    private static JsonArray notices(ApiServer api, String userId) {
        JsonObject user = api.user(userId);
        return user == null ? new JsonArray() : list(user, "notices");
    }

    /** The first image of a moment as MomentsApi answers it, or "". */
    private static String image(ApiServer api, JsonObject m) {
        JsonArray images = list(m, "images");
        if (images.size() == 0) return "";
        String key = ApiServer.text(images.get(0).getAsJsonObject(), "picUrl");
        return key.startsWith("http") ? key : api.url() + "/yutu/" + key;
    }

    private static boolean mine(JsonObject o, String me) {
        return ApiServer.text(o, "userId").equals(me);
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String id) {
        for (JsonElement o : list) {
            JsonObject x = o.getAsJsonObject();
            if (ApiServer.text(x, x.has("noticeId") ? "noticeId" : "id").equals(id)) return x;
        }
        return null;
    }
}
