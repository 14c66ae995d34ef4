// Stand-in for the settings area of the app's REST API: feedback types and feedback, the agreement pages, the APK download.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

/**
 * Feedback the app sends is kept on its sender's user object ("feedbacks"); the feedback types and the agreement texts come from
 * seed.json ("feedbackTypes", "agreements"), the APK offered is the one named by the seed's "version".
 */
public class SettingApi implements ApiServer.Area {
    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "GET /mobile/wanya/setting/feedback-list": {
                JsonObject data = new JsonObject();
                data.add("feedBackEnumList", api.seed.get("feedbackTypes"));
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/setting/feedback": {
                JsonObject user = api.user(r.userId);
                if (user == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                if (!user.has("phone")) return ApiServer.error("10005", "guests can't send feedback", "请先登录");
                String type = r.param("feedBackType");
                String text = r.param("feedback");
                if (!api.seed.getAsJsonArray("feedbackTypes").contains(new JsonPrimitive(type)))
                    return ApiServer.error("10002", "unknown feedBackType", "请先选择吐槽的场景");
                if (text.trim().isEmpty()) return ApiServer.error("10002", "empty feedback", "吐槽内容不能为空");
                JsonObject feedback = new JsonObject();
                feedback.addProperty("feedBackType", type);
                feedback.addProperty("feedback", text);
                if (!user.has("feedbacks")) user.add("feedbacks", new JsonArray());
                user.getAsJsonArray("feedbacks").add(feedback);
                return ApiServer.ok(JsonNull.INSTANCE);
            }
        }
        if (!r.route.startsWith("GET /")) return null;
        String path = r.route.substring(4);
        if (path.startsWith("/agreement/") && path.endsWith(".html")) {
            JsonElement page = api.seed.getAsJsonObject("agreements").get(path.substring(11, path.length() - 5));
            if (page == null) return null;
            String title = ApiServer.text(page.getAsJsonObject(), "title");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + ApiServer.text(page.getAsJsonObject(), "text") + "</p></body></html>";
            return html.getBytes(StandardCharsets.UTF_8);
        }
        JsonObject version = api.seed.getAsJsonObject("version");
        if (path.equals(ApiServer.text(version, "downloadUrl"))) return apk(version);
        return null;
    }

    /** The offered APK: a small file of 64 KiB that names its version. */
    private static byte[] apk(JsonObject version) {
        byte[] name = ("APK " + ApiServer.text(version, "versionName") + " (" + ApiServer.text(version, "versionCode") + ")\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = name[i % name.length];
        return apk;
    }
}
