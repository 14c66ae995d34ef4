// Stand-in for the object store the app uploads photos to (OBS): the upload settings, and the objects the served OBS client PUTs here.
package localapi;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * getOBSset gives this server's own address as the endpoint; the served OBS client then PUTs each object
 * path-style (/bucket/key), and the object is kept in memory and served back on GET.
 */
public class ObsApi implements ApiServer.Area {
    /** "bucket/key" → the bytes uploaded */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        if (r.route.equals("GET /mobile/hw/upload/sts/getconfig")) {
            JsonObject data = new JsonObject();
            data.addProperty("AccessKeyId", "local");
            data.addProperty("AccessKeySecret", "local");
            data.addProperty("SecurityToken", "");
            data.addProperty("endpoint", api.url());
            data.addProperty("Host", api.url());
            data.addProperty("Domain", api.url());
            return ApiServer.ok(data);
        }
        String[] verbPath = r.route.split(" ", 2);
        String object = verbPath[1].substring(1);
        if (!object.contains("/") || object.startsWith("mobile/")) return null;
        if (verbPath[0].equals("PUT")) {
            objects.put(object, r.body);
            return new byte[0];
        }
        return verbPath[0].equals("GET") ? objects.get(object) : null;
    }
}
