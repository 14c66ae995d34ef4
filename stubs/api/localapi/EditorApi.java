// Stand-in for the itinerary editor's part of the app's server: the days of a journey, a day's places, a new day (with its co-editing notice), the destination search, and places added to days.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads and writes the days a journey holds under "segments" (each: date in millis, cities, nodeInfos); a day gets
 * its "id" the first time the editor asks for it. An edit by a member is announced to the other members' editors
 * through {@link MqApi#publish}.
 */
public class EditorApi implements ApiServer.Area {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "GET /mobile/wanya/make-journey/third/my-schedule-v2": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                JsonArray days = new JsonArray();
                JsonArray briefs = new JsonArray();
                for (JsonElement e : segments(journey)) {
                    JsonObject seg = e.getAsJsonObject();
                    JsonObject day = new JsonObject();
                    day.addProperty("id", id(api, seg));
                    day.addProperty("date", seg.get("date").getAsString());
                    day.addProperty("count", seg.getAsJsonArray("nodeInfos").size());
                    JsonArray names = new JsonArray();
                    JsonArray cities = new JsonArray();
                    for (JsonElement c : seg.getAsJsonArray("cities")) {
                        names.add(c);
                        JsonObject city = new JsonObject();
                        city.addProperty("cityId", c.getAsString());
                        city.add("cityName", c);
                        city.addProperty("isSelect", false);
                        cities.add(city);
                    }
                    day.add("sampleName", names);
                    day.add("cityList", cities);
                    days.add(day);
                    for (JsonElement n : seg.getAsJsonArray("nodeInfos")) {
                        JsonObject brief = new JsonObject();
                        brief.add("nodeId", n.getAsJsonObject().get("nodeId"));
                        brief.add("type", n.getAsJsonObject().get("nodeType"));
                        briefs.add(brief);
                    }
                }
                JsonObject left = new JsonObject();
                left.add("segmentInfos", days);
                left.add("nodeBriefInfos", briefs);
                left.addProperty("redPointFlag", false);
                JsonObject up = new JsonObject();
                JsonArray partners = new JsonArray();
                for (JsonElement m : journey.getAsJsonArray("members")) {
                    partners.add(activeUser(api, journey, m.getAsString()));
                }
                up.add("activeUser", activeUser(api, journey, r.userId));
                up.add("userPartnerInfos", partners);
                up.add("startDate", journey.get("startTime"));
                up.add("endDate", journey.get("endTime"));
                up.addProperty("editingNumber", String.valueOf(partners.size()));
                JsonObject data = new JsonObject();
                data.add("leftInfo", left);
                data.add("upInfo", up);
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/make-journey/third/segment-detail": {
                JsonObject seg = findSegment(api, r.param("segmentId"));
                if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonArray cities = new JsonArray();
                for (JsonElement c : seg.getAsJsonArray("cities")) {
                    JsonObject city = new JsonObject();
                    city.addProperty("cityId", c.getAsString());
                    city.add("cityName", c);
                    city.addProperty("dragCityId", c.getAsString());
                    cities.add(city);
                }
                JsonArray nodes = new JsonArray();
                for (JsonElement e : seg.getAsJsonArray("nodeInfos")) {
                    JsonObject n = e.getAsJsonObject();
                    JsonObject node = new JsonObject();
                    node.add("nodeId", n.get("nodeId"));
                    node.add("nodeName", n.get("nodeName"));
                    node.add("nodeType", n.get("nodeType"));
                    node.addProperty("segmentId", id(api, seg));
                    node.addProperty("hasCoordinate", n.has("latitude"));
                    node.add("latitude", n.get("latitude"));
                    node.add("longitude", n.get("longitude"));
                    nodes.add(node);
                }
                JsonObject data = new JsonObject();
                data.add("cityInfos", cities);
                data.add("nodeList", nodes);
                data.add("remarkInfos", new JsonArray());
                data.add("canEditTransportationList", new JsonArray());
                data.add("cannotEditTransportationList", new JsonArray());
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/make-journey/third/new-segment": {
                String scheduleId = r.param("scheduleId");
                JsonObject journey = api.journey(scheduleId);
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                if (!journey.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(String.valueOf(r.userId)))) {
                    return ApiServer.error("10001", "not a member", "你不是该行程的成员");
                }
                JsonArray segments = segments(journey);
                long last = segments.size() == 0 ? journey.get("startTime").getAsLong() - DAY
                        : segments.get(segments.size() - 1).getAsJsonObject().get("date").getAsLong();
                JsonObject seg = new JsonObject();
                seg.addProperty("date", last + DAY);
                seg.add("cities", new JsonArray());
                seg.add("nodeInfos", new JsonArray());
                String segmentId = id(api, seg);
                segments.add(seg);
                journey.addProperty("travelDays", segments.size());
                journey.addProperty("endTime", String.valueOf(last + DAY));
                api.mq.publish(api, scheduleId, segmentId, r.userId, "CREATE_SEGMENT", "新增了第" + segments.size() + "天");
                return ApiServer.ok(com.google.gson.JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/make-journey/search-destination": {
                String word = r.param("searchWord"), type = r.param("searchType"), cityName = r.param("cityName");
                JsonArray found = new JsonArray();
                for (String key : new String[]{"cities", "places"}) {
                    for (JsonElement e : api.seed.getAsJsonArray(key)) {
                        JsonObject o = e.getAsJsonObject();
                        boolean city = key.equals("cities");
                        String name = ApiServer.text(o, city ? "cityName" : "nodeName");
                        String kind = city ? "AREA" : ApiServer.text(o, "nodeType");
                        if (!name.contains(word) || (!type.isEmpty() && !type.equals(kind))
                                || (!cityName.isEmpty() && !cityName.equals(ApiServer.text(o, "cityName")))) continue;
                        JsonObject hit = new JsonObject();
                        hit.addProperty("destinationName", name);
                        hit.addProperty("id", ApiServer.text(o, city ? "cityId" : "destinationId"));
                        hit.addProperty("latitude", ApiServer.text(o, "latitude"));
                        hit.addProperty("longitude", ApiServer.text(o, "longitude"));
                        hit.addProperty("location", city ? ApiServer.text(o, "provinceName") : ApiServer.text(o, "location"));
                        hit.addProperty("type", kind);
                        hit.addProperty("cityId", ApiServer.text(o, "cityId"));
                        hit.addProperty("cityName", ApiServer.text(o, "cityName"));
                        found.add(hit);
                    }
                }
                return ApiServer.ok(ApiServer.page(found, r.form));
            }
            case "GET /mobile/wanya/make-journey/third/to-segment-list": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                String destinationId = r.param("destinationId");
                JsonArray days = new JsonArray();
                JsonArray dayIndexes = new JsonArray();
                JsonArray segments = segments(journey);
                for (int i = 0; i < segments.size(); i++) {
                    JsonObject seg = segments.get(i).getAsJsonObject();
                    JsonObject day = new JsonObject();
                    day.addProperty("id", id(api, seg));
                    day.addProperty("date", seg.get("date").getAsString());
                    day.addProperty("count", seg.getAsJsonArray("nodeInfos").size());
                    day.add("cityList", seg.get("cities"));
                    day.add("sampleName", seg.get("cities"));
                    days.add(day);
                    for (JsonElement n : seg.getAsJsonArray("nodeInfos")) {
                        if (!destinationId.isEmpty() && destinationId.equals(ApiServer.text(n.getAsJsonObject(), "destinationId"))) {
                            dayIndexes.add(String.valueOf(i + 1));
                            break;
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.add("segmentInfo", days);
                data.add("dayIndexes", dayIndexes);
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/make-journey/third/destinations": {
                JsonObject form = r.form;
                for (JsonElement s : form.getAsJsonArray("segmentIds")) {
                    JsonObject seg = findSegment(api, s.getAsString());
                    if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                    for (JsonElement d : form.getAsJsonArray("destinations")) {
                        String destinationId = ApiServer.text(d.getAsJsonObject(), "destinationId");
                        JsonObject place = place(api, destinationId);
                        if (place == null) return ApiServer.error("10012", "no such place", "该地点不存在");
                        if (place.has("cityName") && !seg.getAsJsonArray("cities").contains(place.get("cityName"))) {
                            seg.getAsJsonArray("cities").add(place.get("cityName"));
                        }
                        if (!place.has("destinationId")) continue; // a city: the day now passes through it
                        JsonObject node = place.deepCopy();
                        node.addProperty("nodeId", api.nextId("n"));
                        seg.getAsJsonArray("nodeInfos").add(node);
                        String scheduleId = scheduleIdOf(api, seg);
                        api.mq.publish(api, scheduleId, id(api, seg), r.userId, "CREATE_NODE", "添加了" + ApiServer.text(place, "nodeName"));
                    }
                }
                return ApiServer.ok(com.google.gson.JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    /** A place (seed "places", or one a user made) by its destinationId, or a city (seed "cities") by its cityId. */
    static JsonObject place(ApiServer api, String id) {
        for (String key : new String[]{"places", "cities"}) {
            for (JsonElement e : api.seed.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                if (id != null && (id.equals(ApiServer.text(o, "destinationId")) || id.equals(ApiServer.text(o, "cityId")))) return o;
            }
        }
        return null;
    }

    private static String scheduleIdOf(ApiServer api, JsonObject seg) {
        for (JsonElement j : api.journeys) {
            if (segments(j.getAsJsonObject()).contains(seg)) return ApiServer.text(j.getAsJsonObject(), "travelScheduleId");
        }
        return null;
    }

    private static JsonArray segments(JsonObject journey) {
        if (!journey.has("segments")) journey.add("segments", new JsonArray());
        return journey.getAsJsonArray("segments");
    }

    private static String id(ApiServer api, JsonObject seg) {
        if (!seg.has("id")) seg.addProperty("id", api.nextId("s"));
        return seg.get("id").getAsString();
    }

    private static JsonObject findSegment(ApiServer api, String segmentId) {
        for (JsonElement j : api.journeys) {
            for (JsonElement s : segments(j.getAsJsonObject())) {
                if (s.getAsJsonObject().has("id") && s.getAsJsonObject().get("id").getAsString().equals(segmentId)) return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject activeUser(ApiServer api, JsonObject journey, String userId) {
        JsonObject user = api.user(userId);
        JsonObject active = new JsonObject();
        active.addProperty("headPortrait", user == null ? "" : ApiServer.text(user, "headPortrait"));
        active.addProperty("nickName", user == null ? "" : ApiServer.text(user, "nickName"));
        active.addProperty("editing", true);
        active.addProperty("organizer", String.valueOf(userId).equals(ApiServer.text(journey, "userId")));
        return active;
    }
}
