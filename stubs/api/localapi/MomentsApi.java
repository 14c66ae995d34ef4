// Stand-in for the moments area of the app's REST API: a journey's moments, their comments and likes, its message board, the sensitive-word check and the publish places.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps what the app publishes on the journey (newest first): "moments" (id, userId, scheduleId, type TXT, CREATED or PARTNER, content, createTime,
 * images [{picUrl, ratio, size}], location, storePhoto, favorites [userIds], comments) and "boardMessages"; each
 * comment or message has id, userId, content, createTime, type, replyCommentId, replyedContent, replyedUserName.
 * Image keys the app sent are answered as URLs of the objects stored in ObsApi, so a download reaches this server.
 */
public class MomentsApi implements ApiServer.Area {
    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        String me = r.userId;
        switch (r.route) {
            case "POST /mobile/moments/comments/sensitive/check": {
                for (JsonElement w : api.seed.getAsJsonArray("sensitiveWords")) {
                    if (r.param("content").contains(w.getAsString())) return ApiServer.error("10030", "sensitive word: " + w.getAsString(), "内容含有敏感词，请修改后再发布");
                }
                return ApiServer.ok(new JsonPrimitive(r.param("content")));
            }
            case "GET /mobile/moments/publish-location/list": {
                // the journey's own places, each once, in the order of its days
                JsonArray list = new JsonArray();
                Set<String> seen = new HashSet<>();
                JsonObject journey = api.journey(r.param("scheduleId"));
                JsonArray days = journey != null && journey.has("segments") ? journey.getAsJsonArray("segments") : new JsonArray();
                for (JsonElement day : days) {
                    for (JsonElement e : day.getAsJsonObject().getAsJsonArray("nodeInfos")) {
                        JsonObject n = e.getAsJsonObject();
                        if (!n.has("latitude") || !seen.add(ApiServer.text(n, "destinationId"))) continue;
                        JsonObject place = new JsonObject();
                        place.add("type", n.get("nodeType"));
                        place.add("address", n.get("location"));
                        place.add("destinationName", n.get("nodeName"));
                        place.add("destinationId", n.get("destinationId"));
                        place.addProperty("latitude", n.get("latitude").getAsString());
                        place.addProperty("longitude", n.get("longitude").getAsString());
                        list.add(place);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("momentsLocations", list);
                return ApiServer.ok(data);
            }
            case "POST /mobile/moments/publish": {
                JsonObject m = new JsonObject();
                m.addProperty("id", api.nextId("m"));
                m.addProperty("userId", me);
                m.addProperty("scheduleId", r.param("scheduleId"));
                m.addProperty("type", "TXT");
                m.addProperty("content", r.param("content"));
                m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                m.add("images", r.form.getAsJsonArray("images"));
                m.add("location", r.form.get("location"));
                m.add("storePhoto", r.form.get("storePhoto"));
                m.add("favorites", new JsonArray());
                m.add("comments", new JsonArray());
                prepend(list(api, r.param("scheduleId"), "moments"), m);
                return ApiServer.ok(m.get("id"));
            }
            case "POST /mobile/moments/list": {
                JsonArray mine = list(api, r.param("scheduleId"), "moments");
                JsonArray days = new JsonArray();
                JsonObject day = null;
                for (JsonElement e : ApiServer.page(mine, r.form).getAsJsonArray("records")) {
                    JsonObject m = e.getAsJsonObject();
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.get("createTime").getAsLong()));
                    if (day == null || !day.get("time").getAsString().equals(date)) {
                        day = new JsonObject();
                        day.addProperty("time", date);
                        day.addProperty("year", date.substring(0, 4));
                        day.addProperty("month", date.substring(5, 7));
                        day.addProperty("day", date.substring(8));
                        day.add("moments", new JsonArray());
                        days.add(day);
                    }
                    day.getAsJsonArray("moments").add(moment(api, m, me));
                }
                return ApiServer.ok(days);
            }
            case "GET /mobile/moments/detail": {
                JsonObject m = moment(api, r.param("momentsId"));
                if (m == null) return ApiServer.error("10007", "no such moment", "该动态已删除");
                return ApiServer.ok(moment(api, m, me));
            }
            case "POST /mobile/social/moments/collect": {
                JsonObject m = moment(api, r.param("id"));
                if (m == null) return null;
                JsonArray favorites = m.getAsJsonArray("favorites");
                favorites.remove(new JsonPrimitive(String.valueOf(me)));
                if (r.form.get("type").getAsBoolean()) favorites.add(me);
                return ApiServer.ok(m.get("id"));
            }
            case "POST /mobile/moments/comments/list": {
                JsonObject m = moment(api, r.param("momentsId"));
                if (m == null) return ApiServer.error("10007", "no such moment", "该动态已删除");
                JsonArray list = new JsonArray();
                for (JsonElement c : m.getAsJsonArray("comments")) list.add(record(api, c.getAsJsonObject(), me, m));
                return ApiServer.ok(ApiServer.page(list, r.form));
            }
            case "POST /mobile/moments/comments/publish":
            case "POST /mobile/moments/messages-board/publish": {
                boolean onBoard = r.route.contains("board");
                if (r.param("content").trim().isEmpty()) return ApiServer.error("10002", "empty content", onBoard ? "留言内容不能为空" : "评论内容不能为空");
                JsonObject m = onBoard ? null : moment(api, r.param("id"));
                if (!onBoard && m == null) return ApiServer.error("10007", "no such moment", "该动态已删除");
                JsonObject c = new JsonObject();
                c.addProperty("id", api.nextId("c"));
                c.addProperty("userId", me);
                c.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                for (String key : new String[]{"content", "type", "replyCommentId", "replyedContent", "replyedUserName"}) c.addProperty(key, r.param(key));
                prepend(onBoard ? list(api, r.param("id"), "boardMessages") : m.getAsJsonArray("comments"), c);
                return ApiServer.ok(c.get("id"));
            }
            case "POST /mobile/social/content/remove": {
                String type = r.param("type"), id = r.param("id");
                for (JsonElement j : api.journeys) {
                    JsonArray moments = list(api, j.getAsJsonObject().get("travelScheduleId").getAsString(), "moments");
                    JsonArray board = list(api, j.getAsJsonObject().get("travelScheduleId").getAsString(), "boardMessages");
                    for (JsonElement e : type.equals("BOARD_MSG") ? board : moments) {
                        JsonObject m = e.getAsJsonObject();
                        JsonArray from = type.equals("COMMENT") ? m.getAsJsonArray("comments") : type.equals("BOARD_MSG") ? board : moments;
                        JsonObject o = type.equals("COMMENT") ? find(from, id) : m.get("id").getAsString().equals(id) ? m : null;
                        if (o == null) continue;
                        // its author removes it; a moment's author also removes the comments under it
                        if (!mine(o, me) && !(type.equals("COMMENT") && mine(m, me))) return ApiServer.error("10008", "not the author", "只能删除自己发布的内容");
                        from.remove(o);
                        return ApiServer.ok(o.get("id"));
                    }
                }
                return ApiServer.error("10007", "no such content", "内容不存在或已删除");
            }
            case "GET /mobile/moments/messages-board/info": {
                String scheduleId = r.param("scheduleId");
                JsonObject data = new JsonObject();
                data.addProperty("scheduleId", scheduleId);
                data.addProperty("recentMsg", "");
                data.addProperty("time", String.valueOf(System.currentTimeMillis()));
                JsonArray logos = new JsonArray();
                for (JsonElement e : list(api, scheduleId, "boardMessages")) {
                    JsonObject c = e.getAsJsonObject();
                    if (logos.size() == 0) {
                        data.add("recentMsg", c.get("content"));
                        data.add("time", c.get("createTime"));
                    }
                    if (logos.size() < 5) logos.add(ApiServer.text(author(api, c), "headPortrait"));
                }
                data.addProperty("totalMoments", list(api, scheduleId, "moments").size());
                data.add("userLogos", logos);
                return ApiServer.ok(data);
            }
            case "POST /mobile/moments/messages-board/list": {
                JsonArray list = new JsonArray();
                for (JsonElement c : list(api, r.param("scheduleId"), "boardMessages")) {
                    JsonObject rec = record(api, c.getAsJsonObject(), me, null);
                    rec.add("userCreated", rec.get("creator"));
                    list.add(rec);
                }
                return ApiServer.ok(ApiServer.page(list, r.form));
            }
            default:
                return null;
        }
    }

    /** A moment as the feed row and the details read it, seen by caller me. */
    private JsonObject moment(ApiServer api, JsonObject m, String me) {
        JsonObject user = author(api, m);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "userId", "scheduleId", "content", "createTime"}) out.add(key, m.get(key));
        JsonObject journey = api.journey(m.get("scheduleId").getAsString());
        out.addProperty("scheduleName", journey == null ? "" : ApiServer.text(journey, "travelName"));
        out.add("userNickName", user.get("nickName"));
        out.addProperty("userLogo", ApiServer.text(user, "headPortrait"));
        JsonArray images = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            String key = ApiServer.text(e.getAsJsonObject(), "picUrl");
            image.addProperty("picUrl", key.startsWith("http") ? key : api.url() + "/yutu/" + key);
            image.add("ratio", e.getAsJsonObject().get("ratio"));
            images.add(image);
        }
        out.add("images", images);
        JsonObject location = m.get("location") != null && m.get("location").isJsonObject() ? m.getAsJsonObject("location") : new JsonObject();
        out.addProperty("destinationName", ApiServer.text(location, "destinationName"));
        out.addProperty("latitude", ApiServer.text(location, "latitude"));
        out.addProperty("longitude", ApiServer.text(location, "longitude"));
        JsonArray favorites = m.getAsJsonArray("favorites");
        out.addProperty("favoriteCount", favorites.size());
        out.addProperty("hasFavorite", favorites.contains(new JsonPrimitive(String.valueOf(me))));
        JsonObject caller = api.user(me);
        out.addProperty("hasFollow", caller != null && caller.has("follows") && caller.getAsJsonArray("follows").contains(m.get("userId")));
        out.addProperty("commentCount", m.getAsJsonArray("comments").size());
        String type = m.has("type") ? ApiServer.text(m, "type") : "TXT";
        out.add("momentType", named(type, type.equals("CREATED") ? 1 : type.equals("PARTNER") ? 2 : 3));
        out.addProperty("showInviteState", type.equals("CREATED") && journey != null && journey.getAsJsonArray("members").contains(new JsonPrimitive(String.valueOf(me))));
        out.addProperty("canRemove", mine(m, me));
        out.addProperty("creator", mine(m, me));
        return out;
    }

    /** What happened on a journey, kept as a moment of that type: CREATED (userId made the journey; its cover, the invite card), PARTNER (userId joined it). */
    static void made(ApiServer api, JsonObject journey, String userId, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("id", api.nextId("m"));
        m.addProperty("userId", userId);
        m.add("scheduleId", journey.get("travelScheduleId"));
        m.addProperty("type", type);
        m.addProperty("content", "");
        m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        JsonArray images = new JsonArray();
        if (type.equals("CREATED") && !ApiServer.text(journey, "img").isEmpty()) {
            JsonObject cover = new JsonObject();
            cover.add("picUrl", journey.get("img"));
            cover.addProperty("ratio", 1);
            images.add(cover);
        }
        m.add("images", images);
        m.add("favorites", new JsonArray());
        m.add("comments", new JsonArray());
        if (!journey.has("moments")) journey.add("moments", new JsonArray());
        prepend(journey.getAsJsonArray("moments"), m);
    }

    /** A comment (of moment m) or board message (m null) as the lists read it. */
    private static JsonObject record(ApiServer api, JsonObject c, String me, JsonObject m) {
        JsonObject user = author(api, c);
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "userId", "content", "createTime", "replyedContent", "replyedUserName"}) out.add(key, c.get(key));
        out.add("userNickName", user.get("nickName"));
        out.addProperty("userLogo", ApiServer.text(user, "headPortrait"));
        out.addProperty("canRemove", mine(c, me) || m != null && mine(m, me));
        out.addProperty("creator", mine(c, me));
        out.add("type", named(ApiServer.text(c, "type"), ApiServer.text(c, "type").equals("REPLY") ? 2 : 1));
        out.add("status", named("NORMAL", 1));
        out.add("replyStatus", named("NORMAL", 1));
        return out;
    }

    private static JsonObject named(String msg, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        o.addProperty("value", value);
        return o;
    }

    private static void prepend(JsonArray list, JsonElement e) {
        list.add(e);
        for (int i = list.size() - 1; i > 0; i--) list.set(i, list.get(i - 1));
        list.set(0, e);
    }

    private static boolean mine(JsonObject o, String me) {
        return ApiServer.text(o, "userId").equals(me);
    }

    /** The journey's list under key (created on first use); an empty list for an unknown journey. */
    private static JsonArray list(ApiServer api, String scheduleId, String key) {
        JsonObject journey = api.journey(scheduleId);
        if (journey == null) return new JsonArray();
        if (!journey.has(key)) journey.add(key, new JsonArray());
        return journey.getAsJsonArray(key);
    }

    /** The moment with that id, in whichever journey it is. */
    private static JsonObject moment(ApiServer api, String id) {
        for (JsonElement j : api.journeys) {
            JsonObject m = find(list(api, j.getAsJsonObject().get("travelScheduleId").getAsString(), "moments"), id);
            if (m != null) return m;
        }
        return null;
    }

    private static JsonObject author(ApiServer api, JsonObject o) {
        JsonObject user = api.user(o.get("userId").getAsString());
        return user != null ? user : new JsonObject();
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement o : list) if (o.getAsJsonObject().get("id").getAsString().equals(id)) return o.getAsJsonObject();
        return null;
    }
}
