// Stand-in for the itinerary editor's part of the app's server: the days of a journey, a day's places, a new day (with its co-editing notice), the destination search, and places added to days.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the days a journey holds under "segments" (each: date in millis, cities, nodeInfos); a day gets
 * its "id" the first time the editor asks for it. An edit by a member is announced to the other members' editors
 * through {@link MqApi#publish}.
 */
public class EditorApi implements ApiServer.Area {
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** The place lists, tags and details of the add-a-place screens. */
    private final PlaceApi places = new PlaceApi();

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "GET /mobile/wanya/make-journey/third/my-schedule-v2": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                return ApiServer.ok(left(api, journey, r.userId));
            }
            case "POST /mobile/wanya/make-journey/third/segment-detail": {
                JsonObject seg = findSegment(api, r.param("segmentId"));
                if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                return ApiServer.ok(right(api, seg));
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
                String destinationId = r.param("destinationId"), type = r.param("destinationType");
                JsonArray days = new JsonArray();
                JsonArray segments = segments(journey);
                for (int i = 0; i < segments.size(); i++) {
                    JsonObject seg = segments.get(i).getAsJsonObject();
                    JsonObject day = new JsonObject();
                    day.addProperty("id", id(api, seg));
                    day.addProperty("date", seg.get("date").getAsString());
                    day.addProperty("count", seg.getAsJsonArray("nodeInfos").size());
                    day.add("cityList", seg.get("cities"));
                    JsonArray names = new JsonArray();
                    for (JsonElement n : seg.getAsJsonArray("nodeInfos")) {
                        if (type.equals(ApiServer.text(n.getAsJsonObject(), "nodeType"))) names.add(n.getAsJsonObject().get("nodeName"));
                    }
                    day.add("sampleName", type.equals("AREA") ? seg.get("cities") : names);
                    days.add(day);
                }
                JsonObject data = new JsonObject();
                data.add("segmentInfo", days);
                data.add("dayIndexes", daysHolding(journey, destinationId));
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
            case "DELETE /mobile/wanya/xie-tong/segment": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                JsonObject seg = findSegment(api, r.param("segmentId"));
                if (journey == null || seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                int day = pos(segments(journey), seg) + 1;
                segments(journey).remove(seg);
                JsonArray transports = list(journey, "transports");
                for (int i = transports.size() - 1; i >= 0; i--) {
                    JsonObject leg = transports.get(i).getAsJsonObject();
                    if (id(api, seg).equals(ApiServer.text(leg, "startSegmentId")) || id(api, seg).equals(ApiServer.text(leg, "arrivedSegmentId"))) transports.remove(i);
                }
                redate(api, journey);
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, seg), r.userId, "DELETE_SEGMENT", "删除了第" + day + "天");
                return ApiServer.ok(dto(api, journey, segments(journey).get(0).getAsJsonObject(), r.userId));
            }
            case "DELETE /mobile/wanya/xie-tong/transportation": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                JsonArray transports = list(journey, "transports");
                for (int i = transports.size() - 1; i >= 0; i--) {
                    if (r.param("transportationId").equals(ApiServer.text(transports.get(i).getAsJsonObject(), "group"))) transports.remove(i);
                }
                redate(api, journey);
                JsonObject seg = findSegment(api, r.param("segmentId"));
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), r.param("segmentId"), r.userId, "DELETE_TRANSPORTATION", "删除了一段交通");
                return ApiServer.ok(dto(api, journey, seg == null ? segments(journey).get(0).getAsJsonObject() : seg, r.userId));
            }
            case "DELETE /mobile/wanya/xie-tong/node": {
                JsonObject seg = segmentOfNode(api, r.param("nodeId"));
                if (seg == null) return ApiServer.error("10012", "no such place", "该地点已被删除");
                JsonObject node = takeNode(seg, r.param("nodeId"));
                JsonObject journey = api.journey(scheduleIdOf(api, seg));
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, seg), r.userId, "DELETE_NODE", "删除了" + ApiServer.text(node, "nodeName"));
                return ApiServer.ok(dto(api, journey, seg, r.userId));
            }
            case "DELETE /mobile/wanya/xie-tong/segment-city": {
                JsonObject seg = findSegment(api, r.param("segmentId"));
                if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonPrimitive city = new JsonPrimitive(r.param("dragCityId"));
                if (!seg.getAsJsonArray("cities").remove(city)) return ApiServer.error("10021", "no such city", "该城市已被删除");
                JsonArray nodes = seg.getAsJsonArray("nodeInfos");
                for (int i = nodes.size() - 1; i >= 0; i--) { // the day no longer passes through the city, nor its places
                    JsonObject n = nodes.get(i).getAsJsonObject(), place = n.has("cityName") ? n : place(api, ApiServer.text(n, "destinationId"));
                    if (place != null && city.equals(place.get("cityName"))) nodes.remove(i);
                }
                JsonObject journey = api.journey(scheduleIdOf(api, seg));
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, seg), r.userId, "EDIT_NORMAL", "删除了城市" + city.getAsString());
                return ApiServer.ok(dto(api, journey, seg, r.userId));
            }
            case "PUT /mobile/wanya/make-journey/third/mini-transportation": {
                JsonObject seg = segmentOfNode(api, r.param("nodeId"));
                if (seg == null) return ApiServer.error("10012", "no such place", "该地点已被删除");
                JsonObject node = find(seg.getAsJsonArray("nodeInfos"), "nodeId", r.param("nodeId")).getAsJsonObject();
                if (r.param("miniTransportationType").isEmpty()) node.remove("miniTransportation");
                else node.addProperty("miniTransportation", r.param("miniTransportationType"));
                api.mq.publish(api, scheduleIdOf(api, seg), id(api, seg), r.userId, "EDIT_NORMAL", "修改了" + ApiServer.text(node, "nodeName") + "的小交通");
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/xie-tong/drag-node": {
                JsonObject from = segmentOfNode(api, r.param("nodeId"));
                if (from == null) return ApiServer.error("10012", "no such place", "该地点已被删除");
                JsonObject to = r.param("segmentId").isEmpty() ? from : findSegment(api, r.param("segmentId"));
                if (to == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonObject node = takeNode(from, r.param("nodeId"));
                passThrough(api, to, node);
                JsonArray nodes = to.getAsJsonArray("nodeInfos");
                move(nodes, node, find(nodes, "nodeId", r.param("upNodeId")), find(nodes, "nodeId", r.param("lowNodeId")));
                JsonObject journey = api.journey(scheduleIdOf(api, to));
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, to), r.userId, "EDIT_NORMAL", "调整了" + ApiServer.text(node, "nodeName") + "的顺序");
                return ApiServer.ok(dto(api, journey, to, r.userId));
            }
            case "POST /mobile/wanya/xie-tong/drag-node-to-segment": {
                JsonObject from = segmentOfNode(api, r.param("nodeId"));
                JsonObject to = findSegment(api, r.param("segmentId"));
                if (from == null) return ApiServer.error("10012", "no such place", "该地点已被删除");
                if (to == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonObject node = takeNode(from, r.param("nodeId"));
                to.getAsJsonArray("nodeInfos").add(node);
                passThrough(api, to, node);
                JsonObject journey = api.journey(scheduleIdOf(api, to));
                int day = pos(segments(journey), to) + 1;
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, to), r.userId, "DRAG_NODE_TO_SEGMENT", "把" + ApiServer.text(node, "nodeName") + "移到了第" + day + "天");
                return ApiServer.ok(dto(api, journey, from, r.userId));
            }
            case "POST /mobile/wanya/xie-tong/drag-segment": {
                JsonObject seg = findSegment(api, r.param("segmentId"));
                if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonObject journey = api.journey(scheduleIdOf(api, seg));
                JsonArray segments = segments(journey);
                move(segments, seg, findSegment(api, r.param("upSegmentId")), findSegment(api, r.param("lowSegmentId")));
                redate(api, journey);
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, seg), r.userId, "DRAG_SEGMENT", "把一天移到了第" + (pos(segments, seg) + 1) + "天");
                return ApiServer.ok(dto(api, journey, seg, r.userId));
            }
            case "PUT /mobile/wanya/xie-tong/drag-city": {
                JsonObject seg = findSegment(api, r.param("segmentId"));
                if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonArray cities = seg.getAsJsonArray("cities");
                JsonPrimitive city = new JsonPrimitive(r.param("dragCityId"));
                if (!cities.contains(city)) return ApiServer.error("10021", "no such city", "该城市已被删除");
                move(cities, city, new JsonPrimitive(r.param("upDragCityId")), new JsonPrimitive(r.param("lowDragCityId")));
                JsonObject journey = api.journey(scheduleIdOf(api, seg));
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, seg), r.userId, "EDIT_NORMAL", "调整了城市的顺序");
                return ApiServer.ok(dto(api, journey, seg, r.userId));
            }
            case "PUT /mobile/wanya/xie-tong/schedule-time": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                long start = Long.parseLong(r.param("startDate")), end = Long.parseLong(r.param("endDate"));
                JsonArray segments = segments(journey);
                if ((end - start) / DAY + 1 < segments.size()) return ApiServer.error("10015", "fewer dates than days", "所选日期少于行程天数");
                while (segments.size() < (end - start) / DAY + 1) {
                    JsonObject seg = new JsonObject();
                    seg.add("cities", new JsonArray());
                    seg.add("nodeInfos", new JsonArray());
                    segments.add(seg);
                }
                journey.addProperty("startTime", String.valueOf(start));
                redate(api, journey);
                api.mq.publish(api, r.param("scheduleId"), null, r.userId, "EDIT_NORMAL", "修改了出行日期");
                return ApiServer.ok(dto(api, journey, segments.get(0).getAsJsonObject(), r.userId));
            }
            case "GET /mobile/wanya/make-journey/third/cites": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                JsonArray cities = new JsonArray();
                JsonArray names = new JsonArray();
                for (JsonElement s : segments(journey)) {
                    for (JsonElement c : s.getAsJsonObject().getAsJsonArray("cities")) {
                        if (names.contains(c)) continue;
                        names.add(c);
                        JsonObject city = new JsonObject();
                        city.addProperty("cityId", cityId(api, c.getAsString()));
                        city.add("cityName", c);
                        city.addProperty("isSelect", false);
                        cities.add(city);
                    }
                }
                return ApiServer.ok(cities);
            }
            case "GET /mobile/wanya/make-journey/third/segments": {
                JsonObject journey = api.journey(r.param("scheduleId"));
                if (journey == null) return ApiServer.error("10013", "no such journey", "行程不存在");
                JsonArray dates = new JsonArray();
                for (JsonElement s : segments(journey)) {
                    JsonObject date = new JsonObject();
                    date.add("date", s.getAsJsonObject().get("date"));
                    date.addProperty("segmentId", id(api, s.getAsJsonObject()));
                    date.addProperty("index", dates.size() + 1);
                    dates.add(date);
                }
                return ApiServer.ok(dates);
            }
            case "POST /mobile/wanya/make-journey/third/transportation":
            case "PUT /mobile/wanya/make-journey/third/transportation": {
                JsonArray legs = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray();
                JsonObject first = legs.get(0).getAsJsonObject();
                JsonObject seg = findSegment(api, ApiServer.text(first, "startSegmentId"));
                if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                JsonObject journey = api.journey(scheduleIdOf(api, seg));
                JsonArray transports = list(journey, "transports");
                String group = api.nextId("t");
                for (int i = transports.size() - 1; i >= 0 && r.route.startsWith("PUT"); i--) {
                    JsonObject old = transports.get(i).getAsJsonObject();
                    if (ApiServer.text(old, "id").equals(ApiServer.text(first, "id"))) group = ApiServer.text(old, "group");
                }
                for (int i = transports.size() - 1; i >= 0; i--) {
                    if (group.equals(ApiServer.text(transports.get(i).getAsJsonObject(), "group"))) transports.remove(i);
                }
                for (JsonElement e : legs) {
                    JsonObject leg = e.getAsJsonObject();
                    if (ApiServer.text(leg, "id").isEmpty()) leg.addProperty("id", api.nextId("l"));
                    leg.addProperty("group", group);
                    transports.add(leg);
                }
                redate(api, journey);
                api.mq.publish(api, ApiServer.text(journey, "travelScheduleId"), id(api, seg), r.userId, r.route.startsWith("PUT") ? "EDIT_NORMAL" : "CREATE_TRANSPORTATION",
                        (r.route.startsWith("PUT") ? "修改了" : "添加了") + ApiServer.text(first, "startCityName") + "到" + ApiServer.text(legs.get(legs.size() - 1).getAsJsonObject(), "arrivedCityName") + "的交通");
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/make-journey/third/transportation-drive-all-the-way":
            case "PUT /mobile/wanya/make-journey/third/transportation-drive-all-the-way": {
                JsonObject journey = api.journey(r.scheduleId);
                if (journey == null || segments(journey).size() == 0) return ApiServer.error("10013", "no such journey", "行程不存在");
                JsonArray transports = list(journey, "transports");
                String group = r.route.startsWith("PUT") ? r.param("transportationId") : api.nextId("t");
                for (int i = transports.size() - 1; i >= 0; i--) {
                    if (group.equals(ApiServer.text(transports.get(i).getAsJsonObject(), "group"))) transports.remove(i);
                }
                JsonObject leg = new JsonObject();
                leg.addProperty("id", group);
                leg.addProperty("group", group);
                leg.addProperty("transportationType", "SELF_DRIVE");
                leg.addProperty("allTheTime", true);
                leg.addProperty("startCityId", r.param("startCityId"));
                JsonObject city = place(api, r.param("startCityId"));
                leg.addProperty("startCityName", city == null ? r.param("startCityId") : ApiServer.text(city, "cityName"));
                leg.addProperty("startSegmentId", id(api, segments(journey).get(0).getAsJsonObject()));
                leg.add("arrivedSegmentId", leg.get("startSegmentId"));
                transports.add(leg);
                redate(api, journey);
                api.mq.publish(api, r.scheduleId, ApiServer.text(leg, "startSegmentId"), r.userId, "CREATE_TRANSPORTATION", "设置了从" + ApiServer.text(leg, "startCityName") + "出发全程自驾");
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "GET /mobile/wanya/make-journey/third/transportation-detail": {
                for (JsonElement j : api.journeys) {
                    for (JsonArray legs : groups(j.getAsJsonObject())) {
                        if (!r.param("transportationId").equals(ApiServer.text(legs.get(0).getAsJsonObject(), "group"))) continue;
                        JsonArray found = new JsonArray();
                        for (JsonElement e : legs) {
                            JsonObject leg = e.getAsJsonObject().deepCopy();
                            JsonObject start = findSegment(api, ApiServer.text(leg, "startSegmentId")), end = findSegment(api, ApiServer.text(leg, "arrivedSegmentId"));
                            leg.addProperty("transportationId", ApiServer.text(leg, "id"));
                            leg.add("startDate", start.get("date"));
                            leg.add("endDate", end.get("date"));
                            leg.addProperty("startDay", pos(segments(j.getAsJsonObject()), start) + 1);
                            leg.addProperty("arrivedDay", pos(segments(j.getAsJsonObject()), end) + 1);
                            found.add(leg);
                        }
                        return ApiServer.ok(found);
                    }
                }
                return ApiServer.error("10020", "no such transport", "该交通已被删除");
            }
            case "POST /mobile/wanya/make-journey/third/segment/remarks": {
                String remark = r.param("remark").trim();
                if (remark.isEmpty()) return ApiServer.error("10014", "empty remark", "备注不能为空");
                for (JsonElement s : r.form.getAsJsonArray("segmentIds")) {
                    JsonObject seg = findSegment(api, s.getAsString());
                    if (seg == null) return ApiServer.error("10011", "no such day", "该天已被删除");
                    JsonObject info = new JsonObject();
                    info.addProperty("remarkId", api.nextId("sr"));
                    info.addProperty("content", remark);
                    list(seg, "segmentRemarkInfos").add(info);
                    api.mq.publish(api, scheduleIdOf(api, seg), id(api, seg), r.userId, "CREATE_SEGMENT_REMARK", "添加了备注：" + remark);
                }
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "PUT /mobile/wanya/make-journey/third/segment/remarks":
            case "DELETE /mobile/wanya/make-journey/third/segment/remarks": {
                for (JsonElement j : api.journeys) {
                    for (JsonElement s : segments(j.getAsJsonObject())) {
                        JsonArray remarks = list(s.getAsJsonObject(), "segmentRemarkInfos");
                        int i = indexOf(remarks, "remarkId", r.param("remarkId"));
                        if (i < 0) continue;
                        if (r.route.startsWith("PUT")) remarks.get(i).getAsJsonObject().addProperty("content", r.param("remark"));
                        else remarks.remove(i);
                        api.mq.publish(api, ApiServer.text(j.getAsJsonObject(), "travelScheduleId"), id(api, s.getAsJsonObject()), r.userId, "EDIT_NORMAL",
                                r.route.startsWith("PUT") ? "修改了备注：" + r.param("remark") : "删除了一条备注");
                        return ApiServer.ok(JsonNull.INSTANCE);
                    }
                }
                return ApiServer.error("10014", "no such remark", "该备注已被删除");
            }
            default:
                return places.answer(api, r);
        }
    }

    /** The editor's days (Step3LeftDTO): leftInfo and upInfo. */
    static JsonObject left(ApiServer api, JsonObject journey, String userId) {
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
        int editing = 0;
        for (JsonElement m : journey.getAsJsonArray("members")) {
            JsonObject partner = activeUser(api, journey, m.getAsString(), userId);
            if (partner.get("editing").getAsBoolean()) editing++;
            partners.add(partner);
        }
        up.add("activeUser", activeUser(api, journey, userId, userId));
        up.add("userPartnerInfos", partners);
        up.add("startDate", journey.get("startTime"));
        up.add("endDate", journey.get("endTime"));
        up.addProperty("editingNumber", String.valueOf(editing));
        JsonObject data = new JsonObject();
        data.add("leftInfo", left);
        data.add("upInfo", up);
        return data;
    }

    /** One day as the editor's right side reads it (Step3RightDTO): its cities, places, remarks and transport. */
    static JsonObject right(ApiServer api, JsonObject seg) {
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
            node.add("miniTransportation", n.get("miniTransportation"));
            node.add("latitude", n.get("latitude"));
            node.add("longitude", n.get("longitude"));
            nodes.add(node);
        }
        JsonObject data = new JsonObject();
        data.add("cityInfos", cities);
        data.add("nodeList", nodes);
        data.add("remarkInfos", list(seg, "segmentRemarkInfos"));
        JsonArray transports = new JsonArray();
        JsonObject journey = api.journey(scheduleIdOf(api, seg));
        for (JsonArray legs : groups(journey)) {
            if (id(api, seg).equals(ApiServer.text(legs.get(0).getAsJsonObject(), "startSegmentId"))) transports.add(transport(journey, legs));
        }
        data.add("canEditTransportationList", transports);
        data.add("cannotEditTransportationList", new JsonArray());
        return data;
    }

    /** The days (numbered from 1) of the journey that hold the destination. */
    static JsonArray daysHolding(JsonObject journey, String destinationId) {
        JsonArray days = new JsonArray();
        if (journey == null || destinationId.isEmpty()) return days;
        JsonArray segments = segments(journey);
        for (int i = 0; i < segments.size(); i++) {
            for (JsonElement n : segments.get(i).getAsJsonObject().getAsJsonArray("nodeInfos")) {
                if (destinationId.equals(ApiServer.text(n.getAsJsonObject(), "destinationId"))) {
                    days.add(i + 1);
                    break;
                }
            }
        }
        return days;
    }

    /** A place (seed "places", or one a user made) by its destinationId, or a city (seed "cities") by its cityId. */
    static JsonObject place(ApiServer api, String id) {
        for (String key : new String[]{"places", "cities"}) {
            for (JsonElement e : api.seed.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                if (id != null && id.equals(ApiServer.text(o, key.equals("places") ? "destinationId" : "cityId"))) return o;
            }
        }
        return null;
    }

    /** What every xie-tong edit answers (DragNodeDTO): the days again, and the day shown on the right. */
    private static JsonObject dto(ApiServer api, JsonObject journey, JsonObject seg, String userId) {
        JsonObject data = new JsonObject();
        data.add("stepThreeUpAndLeft", left(api, journey, userId));
        data.add("segmentDetail", right(api, seg));
        return data;
    }

    /** Days follow their order: day i is startTime + i days; the transport each day starts with goes on it for the details. */
    private static void redate(ApiServer api, JsonObject journey) {
        JsonArray segments = segments(journey);
        long start = journey.get("startTime").getAsLong();
        for (int i = 0; i < segments.size(); i++) {
            JsonObject seg = segments.get(i).getAsJsonObject();
            seg.addProperty("date", start + i * DAY);
            seg.add("transportationInfos", new JsonArray());
        }
        journey.addProperty("travelDays", segments.size());
        journey.addProperty("endTime", String.valueOf(start + (segments.size() - 1) * DAY));
        for (JsonArray legs : groups(journey)) {
            JsonArray shown = new JsonArray();
            for (JsonElement e : legs) {
                JsonArray one = new JsonArray();
                one.add(e);
                JsonObject leg = transport(journey, one);
                leg.remove("startCityId");
                leg.remove("arrivedCityId");
                leg.remove("startSegmentId");
                leg.remove("arrivedSegmentId");
                leg.addProperty("transportationNumber", ApiServer.text(e.getAsJsonObject(), "transportationNumber"));
                shown.add(leg);
            }
            JsonObject info = new JsonObject();
            info.add("transportationList", shown);
            JsonObject seg = findIn(journey, ApiServer.text(legs.get(0).getAsJsonObject(), "startSegmentId"));
            if (seg != null) seg.getAsJsonArray("transportationInfos").add(info);
        }
    }

    /** The journey's transport, one list of legs per transport (a transfer makes two legs). */
    private static List<JsonArray> groups(JsonObject journey) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : list(journey, "transports")) {
            groups.computeIfAbsent(ApiServer.text(e.getAsJsonObject(), "group"), g -> new JsonArray()).add(e);
        }
        return new ArrayList<>(groups.values());
    }

    /** A transport as the editor's row reads it (EditTransportation): from its first leg's start to its last leg's arrival. */
    private static JsonObject transport(JsonObject journey, JsonArray legs) {
        JsonObject t = new JsonObject();
        if (legs.size() == 0) return t;
        JsonObject first = legs.get(0).getAsJsonObject(), last = legs.get(legs.size() - 1).getAsJsonObject();
        JsonObject start = findIn(journey, ApiServer.text(first, "startSegmentId")), end = findIn(journey, ApiServer.text(last, "arrivedSegmentId"));
        JsonArray segments = segments(journey);
        t.addProperty("id", ApiServer.text(first, "group"));
        t.add("transportationType", first.get("transportationType"));
        t.addProperty("allTheTime", first.has("allTheTime") && first.get("allTheTime").getAsBoolean());
        for (String key : new String[]{"startCityId", "startCityName", "startMoment", "startLocation", "startSegmentId", "currencyUnit"}) t.add(key, first.get(key));
        for (String key : new String[]{"arrivedCityId", "arrivedCityName", "arrivedMoment", "arrivedLocation", "arrivedSegmentId"}) t.add(key, last.get(key));
        if (start != null) {
            t.addProperty("startDate", start.get("date").getAsString());
            t.addProperty("startDay", pos(segments, start) + 1);
        }
        if (end != null) {
            t.addProperty("endDate", end.get("date").getAsString());
            t.addProperty("arrivedDay", pos(segments, end) + 1);
            if (start != null && pos(segments, end) > pos(segments, start)) t.addProperty("arrivedAddDay", pos(segments, end) - pos(segments, start));
        }
        t.addProperty("sameDay", start == end);
        t.addProperty("transfer", legs.size() > 1);
        t.addProperty("startTransportationNumber", ApiServer.text(first, "transportationNumber"));
        if (legs.size() > 1) t.addProperty("arrivedTransportationNumber", ApiServer.text(last, "transportationNumber"));
        String price = ApiServer.text(first, "personalPrice"), people = ApiServer.text(first, "numberOfPeople");
        if (!price.isEmpty()) t.addProperty("personalPrice", price);
        if (!people.isEmpty()) t.addProperty("numberOfPeople", Integer.parseInt(people));
        return t;
    }

    private static JsonObject findIn(JsonObject journey, String segmentId) {
        for (JsonElement s : segments(journey)) {
            if (segmentId.equals(ApiServer.text(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
        }
        return null;
    }

    /** Moves item (in list or not) to just after up, else just before low, else to the front. */
    private static void move(JsonArray list, JsonElement item, JsonElement up, JsonElement low) {
        list.remove(item);
        int at = up != null && list.contains(up) ? pos(list, up) + 1 : low != null && list.contains(low) ? pos(list, low) : 0;
        JsonArray rest = new JsonArray();
        while (list.size() > at) rest.add(list.remove(at));
        list.add(item);
        list.addAll(rest);
    }

    /** Where e is in list (Gson 2.8 has no indexOf), -1 if absent. */
    private static int pos(JsonArray list, JsonElement e) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(e)) return i;
        }
        return -1;
    }

    private static JsonElement find(JsonArray list, String key, String value) {
        int i = indexOf(list, key, value);
        return i < 0 ? null : list.get(i);
    }

    private static int indexOf(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (!value.isEmpty() && value.equals(ApiServer.text(list.get(i).getAsJsonObject(), key))) return i;
        }
        return -1;
    }

    private static JsonObject segmentOfNode(ApiServer api, String nodeId) {
        for (JsonElement j : api.journeys) {
            for (JsonElement s : segments(j.getAsJsonObject())) {
                if (indexOf(s.getAsJsonObject().getAsJsonArray("nodeInfos"), "nodeId", nodeId) >= 0) return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject takeNode(JsonObject seg, String nodeId) {
        JsonArray nodes = seg.getAsJsonArray("nodeInfos");
        return nodes.remove(indexOf(nodes, "nodeId", nodeId)).getAsJsonObject();
    }

    /** A day a place moves to passes through the place's city. */
    private static void passThrough(ApiServer api, JsonObject seg, JsonObject node) {
        JsonObject place = node.has("cityName") ? node : place(api, ApiServer.text(node, "destinationId"));
        if (place != null && place.has("cityName") && !seg.getAsJsonArray("cities").contains(place.get("cityName"))) {
            seg.getAsJsonArray("cities").add(place.get("cityName"));
        }
    }

    /** The seed's cityId for a city name (days keep city names), else the name itself. */
    private static String cityId(ApiServer api, String name) {
        for (JsonElement c : api.seed.getAsJsonArray("cities")) {
            if (name.equals(ApiServer.text(c.getAsJsonObject(), "cityName"))) return ApiServer.text(c.getAsJsonObject(), "cityId");
        }
        return name;
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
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

    /** A member as the editor's heads read it: editing while their editor is open (the caller's, which asks, or one that declared its queue). */
    private static JsonObject activeUser(ApiServer api, JsonObject journey, String userId, String caller) {
        JsonObject user = api.user(userId);
        JsonObject active = new JsonObject();
        active.addProperty("headPortrait", user == null ? "" : ApiServer.text(user, "headPortrait"));
        active.addProperty("nickName", user == null ? "" : ApiServer.text(user, "nickName"));
        active.addProperty("editing", String.valueOf(userId).equals(caller) || api.mq.declared(ApiServer.text(journey, "travelScheduleId"), userId));
        active.addProperty("organizer", String.valueOf(userId).equals(ApiServer.text(journey, "userId")));
        return active;
    }
}
