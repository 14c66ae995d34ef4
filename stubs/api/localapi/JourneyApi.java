// Stand-in for the journey-details area of the app's REST API: details, votes, favourites, reports, join requests and copies.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the journeys ApiServer holds. A journey's itinerary is its "segments" (days), each with
 * date, cities and nodeInfos (places); a journey's votes are "votes": {targetId: {userId: attitude}}.
 */
public class JourneyApi implements ApiServer.Area {
    /** every report: {type, id, reason, userId} */
    public final List<JsonObject> reports = new ArrayList<>();
    /** the area of the server started last (tests read its reports) */
    public static JourneyApi last;

    public JourneyApi() {
        last = this;
    }

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "POST /mobile/social/content/inform": {
                if (ApiServer.text(r.form, "reason").isEmpty()) return ApiServer.error("10002", "no reason", "请选择举报原因");
                JsonObject report = new JsonObject();
                for (String key : new String[]{"type", "id", "reason"}) report.addProperty(key, ApiServer.text(r.form, key));
                report.addProperty("userId", r.userId);
                reports.add(report);
                return ApiServer.ok(null);
            }
            case "POST /mobile/wanya/operation/operation-copyTravelSchedule":
                return copy(api, r, journey(api, r.param("scheduleId")));
            case "GET /mobile/wanya/make-journey/third/added-scenic-area":
            case "GET /mobile/wanya/make-journey/third/added-hotel":
            case "GET /mobile/wanya/make-journey/third/added-food":
                return place(api, r.param("nodeId"));
            case "POST /mobile/wanya/make-journey/third/destination/remarks":
            case "PUT /mobile/wanya/make-journey/third/destination/remarks":
                return remark(api, r);
        }
        if (!r.route.startsWith("GET /mobile/wanya/schedule-detail/") && !r.route.startsWith("POST /mobile/wanya/schedule-detail/")
                && !r.route.equals("POST /mobile/social/schedule/collect") && !r.route.equals("POST /mobile/social/partner/apply")) return null;
        String id = r.route.endsWith("collect") ? r.param("id") : r.route.endsWith("apply") ? r.param("scheduleId") : r.scheduleId;
        JsonObject j = journey(api, id);
        if (j == null) return ApiServer.error("10005", "no such journey: " + id, "行程不存在");
        switch (r.route) {
            case "GET /mobile/wanya/schedule-detail/schedule-detail-up":
                return ApiServer.ok(up(api, j, r.userId));
            case "GET /mobile/wanya/schedule-detail/schedule-detail-down":
                return ApiServer.ok(down(j, r.userId));
            case "GET /mobile/wanya/schedule-detail/vote-statistics":
                return ApiServer.ok(statistics(j, r.userId));
            case "POST /mobile/wanya/schedule-detail/vote":
                return vote(j, r);
            case "POST /mobile/social/schedule/collect":
                return favorite(api, j, r);
            case "POST /mobile/social/partner/apply": {
                if (r.userId == null || !role(j, r.userId).equals("STRANGER")) return ApiServer.error("10002", "not a stranger", "您已在行程中");
                JsonArray applies = list(j, "applies");
                if (!applies.contains(new JsonPrimitive(r.userId))) applies.add(r.userId);
                return ApiServer.ok(null);
            }
            default:
                return null;
        }
    }

    private static JsonObject journey(ApiServer api, String id) {
        JsonObject j = api.journey(id);
        JsonObject template = api.seed.getAsJsonObject("template");
        return j == null && template.get("travelScheduleId").getAsString().equals(id) ? template : j;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String role(JsonObject j, String userId) {
        if (userId != null && userId.equals(ApiServer.text(j, "userId"))) return "ORGANIZER";
        return userId != null && list(j, "members").contains(new JsonPrimitive(userId)) ? "PARTNER" : "STRANGER";
    }

    private static boolean voteOpen(JsonObject j) {
        return "OPEN".equals(ApiServer.text(j, "voteAble"));
    }

    private static JsonObject up(ApiServer api, JsonObject j, String userId) {
        String id = j.get("travelScheduleId").getAsString();
        JsonObject brief = new JsonObject();
        brief.addProperty("travelScheduleId", id);
        brief.add("travelName", j.get("travelName"));
        brief.add("img", j.get("img"));
        brief.addProperty("consumeMoney", Double.parseDouble(ApiServer.text(j, "consumeMoney")));
        brief.addProperty("consumeMoneyAvg", j.has("avgConsume") ? Double.parseDouble(ApiServer.text(j, "avgConsume")) : null);
        brief.add("currencyUnit", j.get("currencyUnit"));
        brief.addProperty("startTime", Long.parseLong(ApiServer.text(j, "startTime")));
        brief.addProperty("endTime", Long.parseLong(ApiServer.text(j, "endTime")));
        brief.addProperty("partnerCount", ApiServer.partnerCount(j));
        brief.add("dayCount", j.get("travelDays"));
        JsonObject data = new JsonObject();
        data.add("scheduleBriefInfo", brief);
        data.addProperty("voteAble", voteOpen(j) ? "OPEN" : "CLOSE");
        data.addProperty("scheduleRole", role(j, userId));
        data.addProperty("status", Integer.parseInt(ApiServer.text(j, "status")));
        data.add("wishes", j.get("wishes"));
        JsonObject me = api.user(userId);
        data.addProperty("hasFavorite", me != null && list(me, "favorites").contains(new JsonPrimitive(id)));
        data.addProperty("favoriteCount", j.has("favoriteCount") ? j.get("favoriteCount").getAsInt() : 0);
        data.addProperty("hasPartnerApply", userId != null && list(j, "applies").contains(new JsonPrimitive(userId)));
        JsonArray cities = new JsonArray();
        JsonArray segments = new JsonArray();
        for (JsonElement s : list(j, "segments")) {
            JsonArray nodes = new JsonArray();
            for (JsonElement n : list(s.getAsJsonObject(), "nodeInfos")) {
                JsonObject node = new JsonObject();
                node.add("latitude", n.getAsJsonObject().get("latitude"));
                node.add("longitude", n.getAsJsonObject().get("longitude"));
                node.add("nodeName", n.getAsJsonObject().get("nodeName"));
                nodes.add(node);
            }
            JsonObject segment = new JsonObject();
            segment.add("nodeCoordinates", nodes);
            segments.add(segment);
            if (nodes.size() > 0) {
                JsonObject city = nodes.get(0).getAsJsonObject().deepCopy();
                city.remove("nodeName");
                city.add("cityName", list(s.getAsJsonObject(), "cities").get(0));
                cities.add(city);
            }
        }
        JsonObject map = new JsonObject();
        map.add("cityCoordinates", cities);
        map.add("segmentCoordinates", segments);
        data.add("mapCoordinate", map);
        JsonObject share = new JsonObject();
        share.addProperty("copyLink", api.url() + "/share/schedule/" + id);
        share.addProperty("downloadLink", api.url() + "/download/app.apk");
        share.addProperty("detailImgUrl", api.url() + "/share/schedule/" + id + ".png");
        share.addProperty("excelUrl", api.url() + "/share/schedule/" + id + ".xlsx");
        share.addProperty("path", "pages/schedule/detail?id=" + id);
        share.add("userName", j.get("userNickName"));
        share.addProperty("shareType", "H5");
        share.addProperty("productType", "FORMAL");
        data.add("shareAndDownloadResponse", share);
        JsonArray partners = new JsonArray();
        for (JsonElement m : list(j, "members")) {
            JsonObject u = api.user(m.getAsString());
            if (u == null) continue;
            JsonObject p = new JsonObject();
            p.add("id", u.get("userId"));
            p.addProperty("organizer", m.getAsString().equals(ApiServer.text(j, "userId")));
            p.addProperty("activeUser", m.getAsString().equals(userId));
            p.add("headPortrait", u.get("headPortrait"));
            p.add("nickName", u.get("nickName"));
            p.add("idNum", u.get("idNum"));
            partners.add(p);
        }
        data.add("userPartnerInfos", partners);
        return data;
    }

    /** The node as the details list reads it, with its vote counts while voting is open. */
    private static JsonObject node(JsonObject j, JsonObject n, String userId) {
        JsonObject node = n.deepCopy();
        if (voteOpen(j)) node.add("voteInfo", voteInfo(j, n.get("nodeId").getAsString(), ApiServer.text(n, "nodeType"), userId));
        return node;
    }

    static JsonObject down(JsonObject j, String userId) {
        JsonArray brief = new JsonArray();
        JsonArray detail = new JsonArray();
        for (JsonElement e : list(j, "segments")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray names = new JsonArray();
            JsonArray nodes = new JsonArray();
            for (JsonElement n : list(s, "nodeInfos")) {
                names.add(n.getAsJsonObject().get("nodeName"));
                nodes.add(node(j, n.getAsJsonObject(), userId));
            }
            JsonObject b = new JsonObject();
            b.add("date", s.get("date"));
            b.add("cities", list(s, "cities"));
            b.add("nodes", names);
            brief.add(b);
            JsonObject d = s.deepCopy();
            d.add("nodeInfos", nodes);
            detail.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("briefResponses", brief);
        data.add("segmentDetail", detail);
        data.addProperty("voteAble", voteOpen(j) ? "OPEN" : "CLOSE");
        return data;
    }

    private static JsonObject voteInfo(JsonObject j, String targetId, String voteType, String userId) {
        JsonObject votes = object(object(j, "votes"), targetId);
        int approve = 0, disapprove = 0;
        for (String voter : votes.keySet()) {
            if (votes.get(voter).getAsString().equals("APPROVE")) approve++;
            else disapprove++;
        }
        JsonObject info = new JsonObject();
        info.addProperty("targetId", targetId);
        info.addProperty("voteType", voteType);
        info.addProperty("approveNumber", approve);
        info.addProperty("disapproveNumber", disapprove);
        info.add("voteAttitude", userId == null ? null : votes.get(userId));
        return info;
    }

    private static JsonObject vote(JsonObject j, ApiServer.Request r) {
        if (!voteOpen(j)) return ApiServer.error("10002", "voting is closed", "该行程未开启投票");
        if (role(j, r.userId).equals("STRANGER")) return ApiServer.error("10002", "not a member", "只有同行者可以投票");
        String targetId = ApiServer.text(r.form, "targetId");
        String agreed = ApiServer.text(r.form, "agreed");
        JsonObject votes = object(object(j, "votes"), targetId);
        if (agreed.equals("CANCEL")) votes.remove(r.userId);
        else votes.addProperty(r.userId, agreed);
        return ApiServer.ok(voteInfo(j, targetId, ApiServer.text(r.form, "voteType"), r.userId));
    }

    /** One statistics entry per day: each place of the day in the list of its kind. */
    private static JsonArray statistics(JsonObject j, String userId) {
        JsonArray data = new JsonArray();
        for (JsonElement s : list(j, "segments")) {
            JsonObject stats = new JsonObject();
            for (JsonElement e : list(s.getAsJsonObject(), "nodeInfos")) {
                JsonObject n = e.getAsJsonObject();
                String type = ApiServer.text(n, "nodeType");
                String key = type.equals("SCENIC_SPOT") ? "scenicAreaVoteInfos" : type.equals("HOTEL") ? "hotelVoteInfos"
                        : type.equals("FOOD") ? "foodVoteInfos" : "othersVoteInfos";
                JsonObject info = new JsonObject();
                info.addProperty("price", n.has("price") ? n.get("price").getAsDouble() : 0);
                info.addProperty("currencyUnit", ApiServer.text(j, "currencyUnit"));
                info.add("nodeName", n.get("nodeName"));
                info.add("voteInfo", voteInfo(j, n.get("nodeId").getAsString(), type, userId));
                list(stats, key).add(info);
            }
            data.add(stats);
        }
        return data;
    }

    private static JsonObject favorite(ApiServer api, JsonObject j, ApiServer.Request r) {
        JsonObject me = api.user(r.userId);
        if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
        JsonArray favorites = list(me, "favorites");
        JsonPrimitive id = new JsonPrimitive(j.get("travelScheduleId").getAsString());
        boolean add = r.form.get("type").getAsBoolean();
        if (add != favorites.contains(id)) {
            if (add) favorites.add(id);
            else favorites.remove(id);
            j.addProperty("favoriteCount", (j.has("favoriteCount") ? j.get("favoriteCount").getAsInt() : 0) + (add ? 1 : -1));
        }
        return ApiServer.ok(null);
    }

    /** The segment (day) holding that node, from any journey or the sample; null if none. */
    private static JsonObject segmentOf(ApiServer api, String nodeId) {
        List<JsonElement> all = new ArrayList<>();
        api.journeys.forEach(all::add);
        all.add(api.seed.get("template"));
        for (JsonElement j : all) {
            for (JsonElement s : list(j.getAsJsonObject(), "segments")) {
                for (JsonElement n : list(s.getAsJsonObject(), "nodeInfos")) {
                    if (ApiServer.text(n.getAsJsonObject(), "nodeId").equals(nodeId)) return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A place of the itinerary as the preview pages read it: its details, its neighbours on the day, its remark. */
    private static JsonObject place(ApiServer api, String nodeId) {
        JsonObject segment = segmentOf(api, nodeId);
        if (segment == null) return ApiServer.error("10005", "no such place: " + nodeId, "地点不存在");
        JsonArray nodes = list(segment, "nodeInfos");
        int i = 0;
        while (!ApiServer.text(nodes.get(i).getAsJsonObject(), "nodeId").equals(nodeId)) i++;
        JsonObject n = nodes.get(i).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("destinationId", n.get("destinationId"));
        data.add("destinationName", n.get("nodeName"));
        data.add("location", n.get("location"));
        data.addProperty("price", n.has("price") ? n.get("price").getAsString() : null);
        data.add("openTime", n.get("openTime"));
        data.addProperty("latitude", n.get("latitude").getAsString());
        data.addProperty("longitude", n.get("longitude").getAsString());
        data.add("cityName", list(segment, "cities").get(0));
        data.addProperty("cityLatitude", n.get("latitude").getAsString());
        data.addProperty("cityLongitude", n.get("longitude").getAsString());
        data.add("preNode", i > 0 ? nodes.get(i - 1).getAsJsonObject().get("nodeName") : null);
        if (i + 1 < nodes.size()) {
            JsonObject next = nodes.get(i + 1).getAsJsonObject();
            data.add("nextNode", next.get("nodeName"));
            double dLat = Math.toRadians(next.get("latitude").getAsDouble() - n.get("latitude").getAsDouble());
            double dLng = Math.toRadians(next.get("longitude").getAsDouble() - n.get("longitude").getAsDouble());
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(n.get("latitude").getAsDouble()))
                    * Math.cos(Math.toRadians(next.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            data.addProperty("distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
        }
        data.add("remarkInfo", n.get("remarkInfo"));
        return ApiServer.ok(data);
    }

    /** RemarkInfoBean (new or changed) kept on its node in the shape the details list reads. */
    private static JsonObject remark(ApiServer api, ApiServer.Request r) {
        String nodeId = ApiServer.text(r.form, "nodeId");
        JsonObject segment = segmentOf(api, nodeId);
        if (segment == null) return ApiServer.error("10005", "no such place: " + nodeId, "地点不存在");
        for (JsonElement e : list(segment, "nodeInfos")) {
            JsonObject n = e.getAsJsonObject();
            if (!ApiServer.text(n, "nodeId").equals(nodeId)) continue;
            JsonObject remark = new JsonObject();
            String price = ApiServer.text(r.form, "unitPrice");
            String count = ApiServer.text(r.form, "count");
            remark.addProperty("id", n.has("remarkInfo") ? ApiServer.text(n.getAsJsonObject("remarkInfo"), "id") : api.nextId("r"));
            remark.addProperty("remark", ApiServer.text(r.form, "remark"));
            remark.addProperty("unitPrice", price.isEmpty() ? null : Double.valueOf(price));
            remark.addProperty("count", count.isEmpty() ? 1 : (int) Double.parseDouble(count));
            remark.addProperty("currencyUnit", ApiServer.text(r.form, "currencyUnit"));
            remark.addProperty("checkInTime", ApiServer.text(r.form, "inTime"));
            remark.addProperty("getOutTime", ApiServer.text(r.form, "leaveTime"));
            remark.addProperty("referenceLink", ApiServer.text(r.form, "link"));
            remark.addProperty("nodeId", nodeId);
            remark.addProperty("preAdded", false);
            remark.addProperty("nextAdded", false);
            n.add("remarkInfo", remark);
        }
        return ApiServer.ok(null);
    }

    /** A new journey of the caller's own with the source's itinerary; the sample is copied too. */
    private static JsonObject copy(ApiServer api, ApiServer.Request r, JsonObject source) {
        JsonObject me = api.user(r.userId);
        if (source == null) return ApiServer.error("10005", "no such journey", "行程不存在");
        if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
        JsonObject copy = source.deepCopy();
        String id = api.nextId("j");
        copy.addProperty("travelScheduleId", id);
        copy.addProperty("id", id);
        copy.addProperty("userId", r.userId);
        copy.add("userNickName", me.get("nickName"));
        copy.add("userLogo", me.get("headPortrait"));
        JsonArray members = new JsonArray();
        members.add(r.userId);
        copy.add("members", members);
        copy.addProperty("isPublic", false);
        copy.addProperty("favoriteCount", 0);
        copy.addProperty("status", "1");
        for (String key : new String[]{"applies", "votes", "reason", "accesssStatus", "moments", "boardMessages"}) copy.remove(key);
        api.journeys.add(copy);
        MomentsApi.made(api, copy, r.userId, "CREATED");
        return ApiServer.ok(new JsonPrimitive(id));
    }
}
