// Stand-in for the album area of the app's REST API (not available here): shared albums linked to journeys, their photos and space.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * An album belongs to one journey and is shared by its members: it is kept on the journey object under
 * "albums" ({albumId, title, createTime, photos: [{photoId, photoName, size (MB), uploadTime,
 * uploaderId}]}). Photos are the OBS keys the app uploaded; their URLs point at this server's OBS objects.
 */
public class AlbumApi implements ApiServer.Area {
    /** Space of one album, in MB. */
    static final float SPACE = 1024f;

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        if (!r.route.contains(" /mobile/wanya/album/")) return null;
        if (api.user(r.userId) == null) return ApiServer.error("14000", "unknown token", "请重新登录");
        switch (r.route) {
            case "POST /mobile/wanya/album/album-linked": {
                JsonArray list = new JsonArray();
                for (JsonObject j : journeysOf(api, r.userId)) {
                    JsonObject rec = new JsonObject();
                    rec.add("id", j.get("travelScheduleId"));
                    rec.add("travelName", j.get("travelName"));
                    rec.addProperty("startTime", j.get("startTime").getAsLong());
                    rec.addProperty("endTime", j.get("endTime").getAsLong());
                    rec.add("titlePage", j.get("travelImage"));
                    rec.add("days", j.get("travelDays"));
                    list.add(rec);
                }
                return ApiServer.ok(ApiServer.page(list, r.form));
            }
            case "POST /mobile/wanya/album/album-create": {
                JsonObject journey = api.journey(r.param("travelScheduleId"));
                if (journey == null || !isMember(journey, r.userId)) return ApiServer.error("10002", "no such journey", "行程不存在");
                JsonObject album = new JsonObject();
                album.addProperty("albumId", api.nextId("a"));
                album.add("title", journey.get("travelName"));
                album.addProperty("createTime", System.currentTimeMillis());
                album.add("photos", new JsonArray());
                if (!journey.has("albums")) journey.add("albums", new JsonArray());
                journey.getAsJsonArray("albums").add(album);
                JsonObject data = new JsonObject();
                data.add("albumId", album.get("albumId"));
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/album/album-list": {
                JsonArray list = new JsonArray();
                for (JsonObject album : albumsOf(api, r.userId)) {
                    JsonArray photos = album.getAsJsonArray("photos");
                    JsonObject rec = new JsonObject();
                    rec.add("albumId", album.get("albumId"));
                    rec.add("title", album.get("title"));
                    rec.addProperty("count", photos.size());
                    if (photos.size() > 0) rec.addProperty("titlePage", url(api, photos.get(photos.size() - 1).getAsJsonObject()));
                    list.add(rec);
                }
                return ApiServer.ok(ApiServer.page(list, r.form));
            }
            case "GET /mobile/wanya/album/album-chose": {
                JsonArray list = new JsonArray();
                for (JsonObject album : albumsOf(api, r.userId)) {
                    JsonObject vo = new JsonObject();
                    vo.add("id", album.get("albumId"));
                    vo.add("title", album.get("title"));
                    vo.add("startTime", album.get("createTime"));
                    vo.addProperty("occupySpace", occupied(album));
                    list.add(vo);
                }
                JsonObject data = new JsonObject();
                data.addProperty("msg", "");
                data.add("albumVOList", list);
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/album/album-upload": {
                JsonObject album = album(api, r.userId, r.param("albumId"));
                if (album == null) return ApiServer.error("10002", "no such album", "相册不存在");
                JsonArray vos = r.form.getAsJsonArray("photoVOS");
                float size = 0;
                for (JsonElement vo : vos) size += vo.getAsJsonObject().get("size").getAsFloat();
                if (occupied(album) + size > SPACE) return ApiServer.error("10002", "album full", "相册空间不足");
                for (JsonElement vo : vos) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("photoId", api.nextId("p"));
                    photo.add("photoName", vo.getAsJsonObject().get("photoName"));
                    photo.add("size", vo.getAsJsonObject().get("size"));
                    photo.addProperty("uploadTime", System.currentTimeMillis());
                    photo.addProperty("uploaderId", r.userId);
                    album.getAsJsonArray("photos").add(photo);
                }
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "GET /mobile/wanya/album/album-info": {
                JsonObject album = album(api, r.userId, r.param("albumId"));
                if (album == null) return ApiServer.error("10002", "no such album", "相册不存在");
                JsonArray newest = new JsonArray();
                JsonArray photos = album.getAsJsonArray("photos");
                for (int i = photos.size() - 1; i >= 0; i--) newest.add(photos.get(i));
                JsonObject form = new JsonObject();
                form.addProperty("page", Integer.parseInt(r.param("page")));
                form.addProperty("size", Integer.parseInt(r.param("size")));
                JsonObject page = ApiServer.page(newest, form);
                // the page's photos, grouped by the day they were uploaded
                JsonArray days = new JsonArray();
                JsonObject day = null;
                for (JsonElement p : page.getAsJsonArray("records")) {
                    JsonObject photo = p.getAsJsonObject();
                    long date = dayOf(photo.get("uploadTime").getAsLong());
                    if (day == null || day.get("date").getAsLong() != date) {
                        day = new JsonObject();
                        day.addProperty("date", date);
                        day.add("photoInfoList", new JsonArray());
                        days.add(day);
                    }
                    JsonObject info = new JsonObject();
                    info.add("uploadTime", photo.get("uploadTime"));
                    info.add("photoId", photo.get("photoId"));
                    info.add("photoName", photo.get("photoName"));
                    info.addProperty("photoUrl", url(api, photo));
                    info.add("uploaderId", photo.get("uploaderId"));
                    JsonObject uploader = api.user(photo.get("uploaderId").getAsString());
                    info.addProperty("uploaderImg", uploader == null ? "" : ApiServer.text(uploader, "headPortrait"));
                    day.getAsJsonArray("photoInfoList").add(info);
                }
                page.add("records", days);
                return ApiServer.ok(page);
            }
            case "POST /mobile/wanya/album/photo-delete": {
                int removed = 0;
                for (JsonElement id : r.form.getAsJsonArray("photoId")) {
                    for (JsonObject album : albumsOf(api, r.userId)) {
                        JsonArray photos = album.getAsJsonArray("photos");
                        for (int i = 0; i < photos.size(); i++) {
                            if (photos.get(i).getAsJsonObject().get("photoId").equals(id)) {
                                photos.remove(i);
                                removed++;
                                break;
                            }
                        }
                    }
                }
                if (removed == 0) return ApiServer.error("10002", "no such photo", "照片不存在");
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/album/album-delete": {
                String albumId = r.param("albumId");
                JsonObject album = album(api, r.userId, albumId);
                if (album == null) return ApiServer.error("10002", "no such album", "相册不存在");
                if (album.getAsJsonArray("photos").size() > 0) return ApiServer.error("10002", "album not empty", "只有空相册才能删除");
                for (JsonObject j : journeysOf(api, r.userId)) {
                    if (j.has("albums")) j.getAsJsonArray("albums").remove(album);
                }
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    private static boolean isMember(JsonObject journey, String userId) {
        return journey.getAsJsonArray("members").contains(new JsonPrimitive(userId));
    }

    private static List<JsonObject> journeysOf(ApiServer api, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement j : api.journeys) {
            if (isMember(j.getAsJsonObject(), userId)) list.add(j.getAsJsonObject());
        }
        return list;
    }

    /** The albums of the user's journeys, newest first. */
    private static List<JsonObject> albumsOf(ApiServer api, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject j : journeysOf(api, userId)) {
            if (j.has("albums")) for (JsonElement a : j.getAsJsonArray("albums")) list.add(a.getAsJsonObject());
        }
        list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return list;
    }

    private static JsonObject album(ApiServer api, String userId, String albumId) {
        for (JsonObject a : albumsOf(api, userId)) {
            if (a.get("albumId").getAsString().equals(albumId)) return a;
        }
        return null;
    }

    private static float occupied(JsonObject album) {
        float size = 0;
        for (JsonElement p : album.getAsJsonArray("photos")) size += p.getAsJsonObject().get("size").getAsFloat();
        return size;
    }

    /** The photo's object on this server's OBS (the bucket the app uploads to). */
    private static String url(ApiServer api, JsonObject photo) {
        return api.url() + "/yutu/" + photo.get("photoName").getAsString();
    }

    private static long dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
