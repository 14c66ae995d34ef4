// Stand-in for the add-a-place part of the app's server: the sights, hotels and food of a journey's cities (from the seed's "places"), their filters, counts and details.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers for EditorApi (which passes on the routes it doesn't answer itself). The filters are the journey's cities
 * (the day's first city selected) and the tags of the seed places of that type (hotels: their stars); a list is the
 * seed places of the chosen city, type and tags, each with the days of the journey it is already on.
 */
class PlaceApi implements ApiServer.Area {

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "GET /mobile/wanya/make-journey/third/scenic-areas/search-params":
                return ApiServer.ok(params(api, r, "SCENIC_SPOT"));
            case "GET /mobile/wanya/make-journey/third/hotels/hotel-params":
                return ApiServer.ok(params(api, r, "HOTEL"));
            case "GET /mobile/wanya/make-journey/third/food/food-params":
                return ApiServer.ok(params(api, r, "FOOD"));
            case "POST /mobile/wanya/make-journey/third/scenic-areas":
                return ApiServer.ok(ApiServer.page(found(api, r, "SCENIC_SPOT"), r.form));
            case "POST /mobile/wanya/make-journey/third/hotels":
                return ApiServer.ok(ApiServer.page(found(api, r, "HOTEL"), r.form));
            case "POST /mobile/wanya/make-journey/third/food":
                return ApiServer.ok(ApiServer.page(found(api, r, "FOOD"), r.form));
            case "POST /mobile/wanya/make-journey/third/destination/count":
                return ApiServer.ok(new com.google.gson.JsonPrimitive(found(api, r, ApiServer.text(r.form, "destinationType")).size()));
            case "GET /mobile/wanya/make-journey/third/scenic-area-detail":
            case "GET /mobile/wanya/make-journey/third/hotel-detail":
            case "GET /mobile/wanya/make-journey/third/food-detail": {
                JsonObject p = EditorApi.place(api, r.param("destinationId"));
                if (p == null || !p.has("destinationId")) return ApiServer.error("10012", "no such place", "该地点不存在");
                return ApiServer.ok(detail(p));
            }
            default:
                return null;
        }
    }

    /** ScenicTagDTO: the journey's cities, the day's first one selected, and the tags (hotels: stars) of that type. */
    private static JsonObject params(ApiServer api, ApiServer.Request r, String type) {
        JsonObject journey = api.journey(r.param("scheduleId"));
        JsonArray names = new JsonArray();
        if (journey != null && journey.has("segments")) {
            for (JsonElement s : journey.getAsJsonArray("segments")) {
                JsonObject seg = s.getAsJsonObject();
                if (r.param("segmentId").equals(ApiServer.text(seg, "id")) && seg.getAsJsonArray("cities").size() > 0) {
                    names.remove(seg.getAsJsonArray("cities").get(0));
                    JsonArray first = new JsonArray();
                    first.add(seg.getAsJsonArray("cities").get(0));
                    first.addAll(names);
                    names = first;
                }
                for (JsonElement c : seg.getAsJsonArray("cities")) if (!names.contains(c)) names.add(c);
            }
        }
        JsonArray cities = new JsonArray();
        for (JsonElement c : api.seed.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (!names.contains(city.get("cityName"))) continue;
            JsonObject info = new JsonObject();
            info.add("cityId", city.get("cityId"));
            info.add("cityName", city.get("cityName"));
            info.addProperty("isSelect", names.size() > 0 && city.get("cityName").equals(names.get(0)));
            cities.add(info);
        }
        JsonArray tags = new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonElement e : api.seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!type.equals(ApiServer.text(p, "nodeType"))) continue;
            for (JsonElement t : tagsOf(p)) {
                if (ids.contains(t)) continue;
                ids.add(t);
                JsonObject tag = new JsonObject();
                tag.addProperty("id", t.getAsString());
                tag.addProperty("name", type.equals("HOTEL") ? t.getAsString() + "星" : t.getAsString());
                tags.add(tag);
            }
        }
        JsonObject data = new JsonObject();
        data.add("cityInfos", cities);
        data.add("typeList", tags);
        return data;
    }

    /** The seed places of the form's city (cityId, else cityName), type, tags and keyword, as the list rows read them. */
    private static JsonArray found(ApiServer api, ApiServer.Request r, String type) {
        JsonObject form = r.form;
        JsonArray wanted = form.has("type") && form.get("type").isJsonArray() ? form.getAsJsonArray("type") : new JsonArray();
        JsonObject journey = api.journey(r.param("scheduleId"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : api.seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            String cityId = ApiServer.text(form, "cityId");
            if (!type.equals(ApiServer.text(p, "nodeType"))) continue;
            if (!cityId.isEmpty() ? !cityId.equals(ApiServer.text(p, "cityId")) : !ApiServer.text(form, "cityName").equals(ApiServer.text(p, "cityName"))) continue;
            if (!ApiServer.text(p, "nodeName").contains(ApiServer.text(form, "keyWord"))) continue;
            boolean tagged = wanted.size() == 0;
            for (JsonElement t : tagsOf(p)) tagged |= wanted.contains(t);
            if (!tagged) continue;
            JsonObject row = listRow(p);
            row.addProperty("score", "");
            row.addProperty("price", ApiServer.text(p, "price"));
            row.addProperty("cost", ApiServer.text(p, "price"));
            row.addProperty("star", p.has("star") ? p.get("star").getAsInt() : 0);
            row.addProperty("poiType", ApiServer.text(p, "nodeType"));
            row.addProperty("colorType", 0);
            row.addProperty("selected", false);
            row.addProperty("tag", String.join(" ", strings(p.getAsJsonArray("tags"))));
            JsonArray tagInfos = new JsonArray();
            for (JsonElement t : p.getAsJsonArray("tags")) {
                JsonObject info = new JsonObject();
                info.add("tag", t);
                info.addProperty("tagColor", "COLOR_ONE");
                tagInfos.add(info);
            }
            row.add("tagInfos", tagInfos);
            row.add("dayIndex", EditorApi.daysHolding(journey, ApiServer.text(p, "destinationId")));
            rows.add(row);
        }
        return rows;
    }

    /** What every list row of a seed place starts with: its id, name, type, image, point and address. */
    static JsonObject listRow(JsonObject p) {
        JsonObject row = new JsonObject();
        row.add("destinationId", p.get("destinationId"));
        row.add("destinationName", p.get("nodeName"));
        row.add("destinationType", p.get("nodeType"));
        row.addProperty("img", ApiServer.text(p, "img"));
        row.addProperty("latitude", ApiServer.text(p, "latitude"));
        row.addProperty("longitude", ApiServer.text(p, "longitude"));
        row.add("location", p.get("location"));
        return row;
    }

    /** A place as the info screens read it (ScenicInfoBean, HotelInfoBean, FoodInfoBean share these names). */
    private static JsonObject detail(JsonObject p) {
        JsonObject d = new JsonObject();
        JsonArray imgs = new JsonArray();
        if (!ApiServer.text(p, "img").isEmpty()) imgs.add(p.get("img"));
        String[] tags = strings(p.getAsJsonArray("tags"));
        d.add("destinationId", p.get("destinationId"));
        d.add("destinationName", p.get("nodeName"));
        d.add("location", p.get("location"));
        d.addProperty("businessArea", ApiServer.text(p, "cityName"));
        d.addProperty("latitude", ApiServer.text(p, "latitude"));
        d.addProperty("longitude", ApiServer.text(p, "longitude"));
        d.addProperty("price", ApiServer.text(p, "price"));
        d.addProperty("openTime", ApiServer.text(p, "openTime"));
        d.add("imgs", imgs);
        d.add("tag", p.getAsJsonArray("tags"));
        d.addProperty("middleType", tags.length > 0 ? tags[0] : "");
        d.addProperty("smallType", tags.length > 1 ? tags[1] : "");
        d.addProperty("introduction", String.join("、", tags));
        d.addProperty("introduce", String.join("、", tags));
        if ("HOTEL".equals(ApiServer.text(p, "nodeType"))) {
            d.addProperty("star", p.has("star") ? p.get("star").getAsInt() : 0);
            d.addProperty("type", tags.length > 0 ? tags[0] : "");
            JsonObject photos = new JsonObject();
            photos.add("images", imgs);
            photos.addProperty("type", "全部");
            JsonArray infos = new JsonArray();
            infos.add(photos);
            d.add("imageInfoList", infos);
        }
        return d;
    }

    /** A place's filter values: its tags, or for a hotel its star. */
    private static JsonArray tagsOf(JsonObject p) {
        if (!"HOTEL".equals(ApiServer.text(p, "nodeType"))) return p.getAsJsonArray("tags");
        JsonArray star = new JsonArray();
        star.add(ApiServer.text(p, "star"));
        return star;
    }

    private static String[] strings(JsonArray a) {
        String[] s = new String[a == null ? 0 : a.size()];
        for (int i = 0; i < s.length; i++) s[i] = a.get(i).getAsString();
        return s;
    }
}
