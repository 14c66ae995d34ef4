// Stand-in for the make-journey part of the app's server: hot cities, themes, regions, a user's own place, the default cover, a new journey, preferences and the places recommended for them.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Reference data (cities, places, "subjects", "preferences") comes from seed.json; a place a user makes is appended
 * to the seed's places (or cities), and a started journey joins api.journeys with one day ("segments") per travel day.
 */
public class CreateApi implements ApiServer.Area {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "POST /mobile/wanya/make-journey/hot-city": {
                JsonArray china = new JsonArray();
                for (JsonElement e : api.seed.getAsJsonArray("cities")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.has("hot") || !c.get("hot").getAsBoolean()) continue;
                    JsonObject city = new JsonObject();
                    city.add("cityId", c.get("cityId"));
                    city.add("destinationId", c.get("cityId"));
                    city.add("cityName", c.get("cityName"));
                    city.addProperty("img", ApiServer.text(c, "img"));
                    city.addProperty("type", "AREA");
                    city.addProperty("selected", false);
                    china.add(city);
                }
                JsonObject data = new JsonObject();
                data.add("overSeasCites", new JsonArray());
                data.add("chinaCites", china);
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/make-journey/subject-group": {
                JsonArray themes = new JsonArray();
                for (JsonElement e : api.seed.getAsJsonArray("subjects")) {
                    JsonObject s = e.getAsJsonObject();
                    JsonObject theme = new JsonObject();
                    theme.add("subjectId", s.get("subjectId"));
                    theme.add("subjectName", s.get("subjectName"));
                    theme.add("subjectEnName", s.get("subjectEnName"));
                    theme.add("img", s.get("img"));
                    JsonArray recommendations = new JsonArray();
                    for (JsonElement d : recommendations(api, s)) {
                        JsonObject o = d.getAsJsonObject(), rec = new JsonObject();
                        for (String key : new String[]{"cityOrCountry", "destinationId", "destinationType", "recommendMessage", "imgList"}) rec.add(key, o.get(key));
                        recommendations.add(rec);
                    }
                    theme.add("recommendations", recommendations);
                    themes.add(theme);
                }
                return ApiServer.ok(ApiServer.page(themes, r.form));
            }
            case "POST /mobile/wanya/make-journey/subject-detail-left": {
                JsonArray left = new JsonArray();
                for (JsonElement e : api.seed.getAsJsonArray("subjects")) {
                    JsonObject s = e.getAsJsonObject(), item = new JsonObject();
                    for (String key : new String[]{"subjectId", "subjectName", "subjectType"}) item.add(key, s.get(key));
                    left.add(item);
                }
                return ApiServer.ok(left);
            }
            case "POST /mobile/wanya/make-journey/subject-recommendation": {
                JsonArray records = new JsonArray();
                for (JsonElement e : api.seed.getAsJsonArray("subjects")) {
                    JsonObject s = e.getAsJsonObject();
                    // the seeded themes are all in China: abroad they have nothing
                    if (ApiServer.text(s, "subjectId").equals(r.param("subjectId")) && !"OVERSEAS".equals(r.param("locationType"))) {
                        records = recommendations(api, s);
                    }
                }
                return ApiServer.ok(ApiServer.page(records, r.form));
            }
            case "POST /mobile/wanya/make-journey/area-with-level":
                return ApiServer.ok(ApiServer.page(areas(api, r.param("locationLevel"), r.param("parentLocationId")), r.form));
            case "POST /mobile/wanya/make-journey/new-destination": {
                String name = r.param("destinationName").trim();
                if (name.isEmpty()) return ApiServer.error("10002", "empty destinationName", "请输入地点名称");
                boolean city = "AREA".equals(r.param("additionType"));
                String id = api.nextId(city ? "c" : "dn");
                JsonObject place = new JsonObject();
                place.addProperty(city ? "cityId" : "destinationId", id);
                place.addProperty(city ? "cityName" : "nodeName", name);
                if (!city) {
                    place.addProperty("nodeType", r.param("additionType"));
                    place.addProperty("cityId", r.param("cityId"));
                    place.addProperty("cityName", r.param("cityName"));
                    place.addProperty("location", r.param("location"));
                    place.addProperty("price", 0);
                    place.add("tags", new JsonArray());
                    place.addProperty("star", 0);
                }
                place.addProperty("img", "");
                if (!r.param("latitude").isEmpty()) place.addProperty("latitude", Double.parseDouble(r.param("latitude")));
                if (!r.param("longitude").isEmpty()) place.addProperty("longitude", Double.parseDouble(r.param("longitude")));
                place.addProperty("selfBuilt", true);
                place.addProperty("creator", String.valueOf(r.userId));
                api.seed.getAsJsonArray(city ? "cities" : "places").add(place);
                return ApiServer.ok(new JsonPrimitive(id));
            }
            case "POST /mobile/wanya/make-journey/journey/default-cover": {
                JsonObject place = find(api, r.param("destinationId"));
                String img = place == null ? "" : ApiServer.text(place, "img");
                return ApiServer.ok(new JsonPrimitive(img.isEmpty() ? "journey/cover.jpg" : img));
            }
            case "POST /mobile/wanya/make-journey/start-journey":
                return startJourney(api, r);
            case "GET /mobile/wanya/make-journey/second/travel/preference":
                return ApiServer.ok(api.seed.get("preferences"));
            case "POST /mobile/wanya/make-journey/second/preference/scenic-areas":
                return ApiServer.ok(ApiServer.page(recommended(api, r.form, "SCENIC_SPOT"), r.form));
            case "POST /mobile/wanya/make-journey/second/hotels":
                return ApiServer.ok(ApiServer.page(recommended(api, r.form, "HOTEL"), r.form));
            case "POST /mobile/wanya/make-journey/second/preference/food":
                return ApiServer.ok(ApiServer.page(recommended(api, r.form, "FOOD"), r.form));
            default:
                return null;
        }
    }

    /** DestinationCacheFrom: departure cityId (a cityId or an adCode), cover, destinationInfo, startDate, travelDays. */
    private static JsonObject startJourney(ApiServer api, ApiServer.Request r) {
        JsonObject user = api.user(r.userId);
        if (user == null) return ApiServer.error("14000", "unknown token", "请重新登录");
        JsonArray chosen = r.form.has("destinationInfo") ? r.form.getAsJsonArray("destinationInfo") : new JsonArray();
        if (chosen.size() == 0) return ApiServer.error("10002", "no destination", "已选目的地不能为0");
        int days = Math.max(1, r.form.has("travelDays") ? r.form.get("travelDays").getAsInt() : 1);
        long start = r.form.has("startDate") && !r.form.get("startDate").isJsonNull() ? r.form.get("startDate").getAsLong()
                : (System.currentTimeMillis() / DAY + 1) * DAY;
        JsonArray segments = new JsonArray();
        for (int i = 0; i < days; i++) {
            JsonObject seg = new JsonObject();
            seg.addProperty("date", start + i * DAY);
            seg.add("cities", new JsonArray());
            seg.add("nodeInfos", new JsonArray());
            segments.add(seg);
        }
        JsonArray names = new JsonArray();
        for (int k = 0; k < chosen.size(); k++) {
            JsonObject d = chosen.get(k).getAsJsonObject();
            JsonObject place = find(api, ApiServer.text(d, "destinationId"));
            if (place == null) return ApiServer.error("10012", "no such place", "该地点不存在");
            // the k-th destination goes to day k+1 (the last day takes the rest)
            JsonObject seg = segments.get(Math.min(k, days - 1)).getAsJsonObject();
            if (!seg.getAsJsonArray("cities").contains(place.get("cityName"))) seg.getAsJsonArray("cities").add(place.get("cityName"));
            if (place.has("destinationId")) {
                JsonObject node = place.deepCopy();
                node.addProperty("nodeId", api.nextId("n"));
                seg.getAsJsonArray("nodeInfos").add(node);
            }
            if (!names.contains(place.get("cityName"))) names.add(place.get("cityName"));
        }
        // the days after the last destination stay in its city
        for (int i = 1; i < days; i++) {
            JsonArray cities = segments.get(i).getAsJsonObject().getAsJsonArray("cities");
            if (cities.size() == 0) cities.addAll(segments.get(i - 1).getAsJsonObject().getAsJsonArray("cities"));
        }
        JsonObject from = r.param("cityId").isEmpty() ? null : find(api, r.param("cityId"));
        for (JsonElement e : api.seed.getAsJsonArray("cities")) {
            String adCode = ApiServer.text(e.getAsJsonObject(), "adCode");
            if (from == null && adCode.length() > 3 && r.param("cityId").startsWith(adCode.substring(0, 4))) from = e.getAsJsonObject();
        }
        String id = api.nextId("j");
        JsonObject j = new JsonObject();
        j.addProperty("travelScheduleId", id);
        j.addProperty("id", id);
        j.add("userId", user.get("userId"));
        j.add("userNickName", user.get("nickName"));
        j.addProperty("userLogo", ApiServer.text(user, "headPortrait"));
        JsonArray members = new JsonArray();
        members.add(user.get("userId"));
        j.add("members", members);
        j.add("applies", new JsonArray());
        j.addProperty("isPublic", false);
        j.addProperty("travelName", names.get(0).getAsString() + "之旅");
        StringBuilder joined = new StringBuilder();
        for (JsonElement n : names) joined.append(joined.length() == 0 ? "" : "、").append(n.getAsString());
        j.addProperty("travelDestination", joined.toString());
        j.add("travelDestinations", names);
        j.add("destinations", chosen);
        j.addProperty("departureCity", from == null ? "" : ApiServer.text(from, "cityName"));
        j.addProperty("img", ApiServer.text(r.form, "cover"));
        j.addProperty("travelImage", ApiServer.text(r.form, "cover"));
        j.add("recommendImages", new JsonArray());
        j.add("momentsImage", new JsonArray());
        j.addProperty("consumeMoney", "0");
        j.addProperty("avgConsume", "0");
        j.addProperty("currencyUnit", "CNY");
        j.addProperty("startTime", String.valueOf(start));
        j.addProperty("endTime", String.valueOf(start + (days - 1) * DAY));
        j.addProperty("travelDays", days);
        j.addProperty("accesssStatus", 0);
        j.addProperty("status", "1");
        j.addProperty("scheduleRole", "ORGANIZER");
        j.addProperty("favoriteCount", 0);
        j.addProperty("hasFavorite", false);
        j.addProperty("viewCount", 0);
        j.addProperty("wishes", "");
        j.add("segments", segments);
        api.journeys.add(j);
        MomentsApi.made(api, j, r.userId, "CREATED");
        return ApiServer.ok(new JsonPrimitive(id));
    }

    /** A theme's destinations as SubjectDetailInfoDTO, names and cities read from the seeded place or city. */
    private static JsonArray recommendations(ApiServer api, JsonObject subject) {
        JsonArray list = new JsonArray();
        for (JsonElement e : subject.getAsJsonArray("recommendations")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject place = find(api, ApiServer.text(d, "destinationId"));
            if (place == null) continue;
            JsonObject rec = new JsonObject();
            rec.add("destinationId", d.get("destinationId"));
            rec.add("destinationType", d.get("destinationType"));
            rec.addProperty("cityOrCountry", ApiServer.text(place, place.has("nodeName") ? "nodeName" : "cityName"));
            rec.add("recommendMessage", d.get("recommendMessage"));
            rec.addProperty("reason", ApiServer.text(place, "description"));
            JsonArray imgs = new JsonArray();
            if (!ApiServer.text(place, "img").isEmpty()) imgs.add(place.get("img"));
            rec.add("imgList", imgs);
            rec.add("cityId", place.get("cityId"));
            rec.add("cityName", place.get("cityName"));
            list.add(rec);
        }
        return list;
    }

    /** CityFrom levels: COUNTRY (China), PROVINCE (from the seeded cities' provinces, id "p" + adCode's first two digits), CITY of a province. */
    private static JsonArray areas(ApiServer api, String level, String parent) {
        JsonArray list = new JsonArray();
        if ("COUNTRY".equals(level)) {
            list.add(site("中国", "cn", "", "Z", "", "", null));
            return list;
        }
        JsonArray seen = new JsonArray();
        for (JsonElement e : api.seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            String adCode = ApiServer.text(c, "adCode");
            if (adCode.length() < 2) continue;
            String province = "p" + adCode.substring(0, 2);
            if ("PROVINCE".equals(level) && !seen.contains(new JsonPrimitive(province))) {
                seen.add(province);
                list.add(site(ApiServer.text(c, "provinceName"), province, "", null, "", "", null));
            } else if ("CITY".equals(level) && province.equals(parent)) {
                list.add(site(ApiServer.text(c, "cityName"), ApiServer.text(c, "cityId"), ApiServer.text(c, "cityId"), null,
                        ApiServer.text(c, "latitude"), ApiServer.text(c, "longitude"), c));
            }
        }
        return list;
    }

    private static JsonObject site(String name, String id, String destinationId, String firstSpell, String lat, String lng, JsonObject city) {
        JsonObject s = new JsonObject();
        s.addProperty("locationName", name);
        s.addProperty("id", id);
        s.addProperty("destinationId", destinationId);
        s.addProperty("firstSpell", firstSpell);
        s.addProperty("latitude", lat);
        s.addProperty("longitude", lng);
        s.addProperty("cityId", city == null ? "" : ApiServer.text(city, "cityId"));
        s.addProperty("cityName", city == null ? null : ApiServer.text(city, "cityName"));
        s.addProperty("inChina", true);
        return s;
    }

    /**
     * RecommendPlaceBean: places of that type in the destination's city; sights with a tag among scenicPreference,
     * hotels priced within a chosen hotelPreference (none chosen: all). dayIndex: the days of the journey holding it.
     */
    private static JsonArray recommended(ApiServer api, JsonObject form, String type) {
        JsonArray scenic = list(form, "scenicPreference"), hotel = list(form, "hotelPreference");
        JsonObject journey = api.journey(ApiServer.text(form, "scheduleId"));
        JsonObject city = find(api, ApiServer.text(form, "cityId"));
        JsonArray found = new JsonArray();
        for (JsonElement e : api.seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!type.equals(ApiServer.text(p, "nodeType")) || !ApiServer.text(p, "cityId").equals(ApiServer.text(form, "cityId"))) continue;
            if (type.equals("SCENIC_SPOT") && scenic.size() > 0 && !matchesTag(p, scenic)) continue;
            if (type.equals("HOTEL") && hotel.size() > 0 && !inPriceRange(api, p, hotel)) continue;
            JsonObject o = PlaceApi.listRow(p);
            JsonArray dayIndex = EditorApi.daysHolding(journey, ApiServer.text(p, "destinationId"));
            o.add("dayIndex", dayIndex);
            int star = p.has("star") ? p.get("star").getAsInt() : 0;
            o.addProperty("score", star > 0 ? String.valueOf((double) star) : "");
            o.addProperty("distance", city == null || !city.has("latitude") || !p.has("latitude") ? null : metres(city, p));
            JsonArray tags = p.has("tags") ? p.getAsJsonArray("tags") : new JsonArray();
            String price = ApiServer.text(p, "price");
            if (type.equals("SCENIC_SPOT")) {
                o.addProperty("poiType", "SCENIC_SPOT");
                o.addProperty("colorType", 0);
                o.addProperty("cost", price);
                o.addProperty("selected", dayIndex.size() > 0);
                JsonArray tagInfos = new JsonArray();
                for (JsonElement t : tags) {
                    JsonObject tag = new JsonObject();
                    tag.add("tag", t);
                    tag.addProperty("tagColor", "#1E88E5");
                    tagInfos.add(tag);
                }
                o.add("tagInfos", tagInfos);
                o.add("star", p.get("star"));
            } else {
                o.addProperty("price", price);
                o.addProperty("tag", tags.size() > 0 ? tags.get(0).getAsString() : "");
                if (type.equals("HOTEL")) {
                    o.addProperty("selected", String.valueOf(dayIndex.size() > 0));
                    o.add("star", p.get("star"));
                    o.addProperty("type", "HOTEL");
                }
            }
            found.add(o);
        }
        return found;
    }

    /** Metres from the city's centre to the place, along the earth's surface (haversine). */
    private static double metres(JsonObject city, JsonObject place) {
        double lat1 = Math.toRadians(city.get("latitude").getAsDouble()), lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - city.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static boolean matchesTag(JsonObject place, JsonArray wanted) {
        for (JsonElement t : place.has("tags") ? place.getAsJsonArray("tags") : new JsonArray()) {
            if (wanted.contains(t)) return true;
        }
        return false;
    }

    private static boolean inPriceRange(ApiServer api, JsonObject place, JsonArray wanted) {
        double price = place.get("price").getAsDouble();
        for (JsonElement e : api.seed.getAsJsonObject("preferences").getAsJsonArray("hotelPreferenceType")) {
            JsonObject pref = e.getAsJsonObject();
            if (wanted.contains(pref.get("id")) && price >= pref.get("minPrice").getAsDouble() && price < pref.get("maxPrice").getAsDouble()) return true;
        }
        return false;
    }

    /** A seeded (or user-made) place by its destinationId, or a city by its cityId. */
    private static JsonObject find(ApiServer api, String id) {
        for (String key : new String[]{"places", "cities"}) {
            for (JsonElement e : api.seed.getAsJsonArray(key)) {
                if (id.equals(ApiServer.text(e.getAsJsonObject(), key.equals("places") ? "destinationId" : "cityId"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject form, String key) {
        return form.has(key) && form.get(key).isJsonArray() ? form.getAsJsonArray(key) : new JsonArray();
    }
}
