// Stand-in for the app's REST API server (not available here): a small HTTP server on 127.0.0.1 that keeps what the app sends in memory.
package localapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the endpoints of RequestService in the ResponseData shape ({code, msg, friendlyMsg, data},
 * code "10000" on success). Reference data and the seeded users and journeys come from seed.json
 * beside this folder; tokens, users, codes and journeys the app creates live in memory.
 */
public class ApiServer {
    public static final String OK = "10000";
    private static final Gson GSON = new Gson();

    public final JsonObject seed;
    /** token → userId; guests get a token of their own */
    public final Map<String, String> tokens = new HashMap<>();
    /** userId → user */
    public final Map<String, JsonObject> users = new HashMap<>();
    /** phone → the last code issued for it */
    public final Map<String, String> codes = new HashMap<>();
    public final JsonArray journeys;
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    /** The other areas of RequestService, one class each; each answers its own routes from the state here. */
    private final List<Area> areas = new ArrayList<>();
    public final ObsApi obs = new ObsApi();
    public final MqApi mq = new MqApi();
    public final MessageApi messages = new MessageApi();
    private int nextId = 1000;

    /** One area of RequestService: answers its routes (a JsonObject, or byte[] for a raw body), null for a route not its own. */
    public interface Area {
        Object answer(ApiServer api, Request request);
    }

    /** What one call brings: "VERB /path", the JSON body, the query, the caller (from the token header), the scheduleId header, the raw body. */
    public static final class Request {
        public final String route;
        public final JsonObject form;
        public final Map<String, String> query;
        public final String userId;
        public final String scheduleId;
        public final byte[] body;

        Request(String route, JsonObject form, Map<String, String> query, String userId, String scheduleId, byte[] body) {
            this.route = route;
            this.form = form;
            this.query = query;
            this.userId = userId;
            this.scheduleId = scheduleId;
            this.body = body;
        }

        /** A value from the query, else from the JSON body; "" when neither has it. */
        public String param(String key) {
            return query.containsKey(key) ? query.get(key) : text(form, key);
        }
    }

    private ApiServer(JsonObject seed, int port) throws IOException {
        this.seed = seed;
        this.journeys = seed.getAsJsonArray("journeys");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("userId").getAsString(), u.getAsJsonObject());
        }
        areas.add(obs);
        areas.add(messages);
        areas.add(new CreateApi());
        areas.add(mq);
        areas.add(new EditorApi());
        areas.add(new JourneyApi());
        areas.add(new MomentsApi());
        areas.add(new BillApi());
        areas.add(new CurrencyApi());
        areas.add(new CompanionApi());
        areas.add(new AlbumApi());
        areas.add(new AccountApi());
        areas.add(new SettingApi());
        areas.add(new PeopleApi());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the seed file found from the working directory. */
    public static ApiServer start(int port) throws IOException {
        File file = new File("stubs/api/seed.json");
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new ApiServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        mq.close();
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("API stand-in at " + api.url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            byte[] raw = readAll(ex);
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonObject form = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            String userId = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            Request request = new Request(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), form,
                    query(ex.getRequestURI().getRawQuery()), userId, ex.getRequestHeaders().getFirst("scheduleId"), raw);
            reply = answer(request.route, form, userId);
            for (int i = 0; reply == null && i < areas.size(); i++) reply = areas.get(i).answer(this, request);
            if (reply == null) reply = error("10004", "no such endpoint: " + request.route, "接口不存在");
        } catch (RuntimeException e) {
            reply = error("10001", "bad request: " + e, "请求有误");
        }
        boolean json = !(reply instanceof byte[]);
        byte[] out = json ? GSON.toJson(reply).getBytes(StandardCharsets.UTF_8) : (byte[]) reply;
        ex.getResponseHeaders().add("Content-Type", json ? "application/json; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String route, JsonObject form, String userId) {
        switch (route) {
            case "POST /mobile/wanya/authentication/default": {
                JsonObject guest = new JsonObject();
                guest.addProperty("userId", "g" + (nextId++));
                guest.addProperty("idNum", "");
                guest.addProperty("nickName", "游客");
                users.put(guest.get("userId").getAsString(), guest);
                JsonObject data = new JsonObject();
                data.addProperty("token", issueToken(guest.get("userId").getAsString()));
                data.add("userId", guest.get("userId"));
                data.add("idNum", guest.get("idNum"));
                return ok(data);
            }
            case "POST /mobile/wanya/authentication/sendcode": {
                String phone = text(form, "phone");
                if (phone.length() != 11) return error("10002", "phone must have 11 digits", "请输入正确的手机号");
                codes.put(phone, String.format("%04d", random.nextInt(10000)));
                if (findByPhone(phone) == null) return error("10006", "phone not registered", "新用户，验证码已发送");
                return ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/authentication/phone-login": {
                String phone = text(form, "phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(text(form, "code"))) return error("10003", "wrong code", "验证码错误");
                codes.remove(phone);
                JsonObject user = findByPhone(phone);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("userId", "u" + (nextId++));
                    user.addProperty("idNum", String.valueOf(100000 + nextId));
                    user.addProperty("phone", phone);
                    user.addProperty("nickName", "用户" + phone.substring(7));
                    user.addProperty("headPortrait", "");
                    users.put(user.get("userId").getAsString(), user);
                }
                JsonObject data = new JsonObject();
                data.addProperty("token", issueToken(user.get("userId").getAsString()));
                JsonObject info = user.deepCopy();
                info.addProperty("usersig", AccountApi.userSig(user.get("userId").getAsString()));
                data.add("userInfoResponse", info);
                return ok(data);
            }
            case "GET /mobile/user-center/user-info": {
                JsonObject user = user(userId);
                if (user == null) return error("14000", "unknown token", "请重新登录");
                JsonObject data = new JsonObject();
                data.add("userId", user.get("userId"));
                data.add("idNum", user.get("idNum"));
                data.add("userNickName", user.get("nickName"));
                data.add("userLogo", user.get("headPortrait"));
                data.addProperty("fansCount", String.valueOf(count(user, "fans")));
                data.addProperty("followCount", String.valueOf(count(user, "follows")));
                data.addProperty("friendMessageCount", 0);
                data.addProperty("messageCount", messages.unread(this, userId, false));
                return ok(data);
            }
            case "GET /mobile/moments/partner/message/count":
                return ok(GSON.toJsonTree(messages.unread(this, userId, true)));
            case "POST /mobile/wanya/setting/set-driven-token":
                return ok(JsonNull.INSTANCE);
            case "GET /mobile/wanya/authentication/version":
                return ok(seed.get("version"));
            case "GET /mobile/wanya/config/list": {
                JsonObject config = seed.getAsJsonObject("config").deepCopy();
                config.addProperty("aboutUsProtocol", url() + "/agreement/service.html");
                config.addProperty("aboutUsPrivacyProtocol", url() + "/agreement/privacy.html");
                return ok(config);
            }
            case "POST /mobile/wanya/my-journey/list": {
                JsonArray mine = new JsonArray();
                for (JsonElement j : journeys) {
                    if (j.getAsJsonObject().getAsJsonArray("members").contains(GSON.toJsonTree(String.valueOf(userId)))) mine.add(listed(j.getAsJsonObject()));
                }
                return ok(page(mine, form));
            }
            case "POST /mobile/wanya/my-journey/template-journey":
                return ok(seed.get("template"));
            case "GET /mobile/moments/discover/recommend": {
                JsonObject data = new JsonObject();
                JsonArray recommends = new JsonArray();
                for (JsonElement j : publicJourneys(userId)) {
                    if (j.getAsJsonObject().has("reason")) recommends.add(j);
                }
                data.add("recommends", recommends);
                JsonObject activities = seed.getAsJsonObject("discoverActivities").deepCopy();
                activities.addProperty("url", url() + text(activities, "url"));
                data.add("discoverActivities", activities);
                data.addProperty("subjectColor", "#1E88E5");
                return ok(data);
            }
            case "POST /mobile/moments/discover/schedule":
                return ok(page(publicJourneys(userId), form));
            default:
                return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new id for what the app creates. */
    public synchronized String nextId(String prefix) {
        return prefix + (nextId++);
    }

    /** The journey with that id (travelScheduleId), or null. */
    public JsonObject journey(String id) {
        for (JsonElement j : journeys) {
            if (j.getAsJsonObject().get("travelScheduleId").getAsString().equals(id)) return j.getAsJsonObject();
        }
        return null;
    }

    /** The public journeys as the Discover lists show them to the caller: each with the caller's scheduleRole in it. */
    private JsonArray publicJourneys(String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement j : journeys) {
            if (!j.getAsJsonObject().get("isPublic").getAsBoolean()) continue;
            JsonObject row = listed(j.getAsJsonObject());
            row.addProperty("scheduleRole", JourneyApi.role(j.getAsJsonObject(), userId));
            list.add(row);
        }
        return list;
    }

    /** A journey's companions: its members, the organiser counted. */
    public static int partnerCount(JsonObject journey) {
        return journey.has("members") ? journey.getAsJsonArray("members").size() : 0;
    }

    /** A journey as the lists show it: partnerCount from its members; accesssStatus 2 while it asks to go public, else 1 public, 3 private. */
    public static JsonObject listed(JsonObject journey) {
        JsonObject row = journey.deepCopy();
        row.addProperty("partnerCount", partnerCount(journey));
        boolean review = journey.has("accesssStatus") && journey.get("accesssStatus").getAsInt() == 2;
        row.addProperty("accesssStatus", review ? 2 : journey.get("isPublic").getAsBoolean() ? 1 : 3);
        return row;
    }

    /** PageFrom {page, size}: pages count from 1 (0 means the first page too); size -1 means all. */
    public static JsonObject page(JsonArray all, JsonObject form) {
        int size = form.has("size") ? form.get("size").getAsInt() : 10;
        int current = Math.max(1, form.has("page") ? form.get("page").getAsInt() : 1);
        if (size <= 0) size = Math.max(1, all.size());
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.add("orders", new JsonArray());
        page.addProperty("searchCount", true);
        return page;
    }

    private String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    public JsonObject user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public JsonObject findByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.has("phone") && u.get("phone").getAsString().equals(phone)) return u;
        }
        return null;
    }

    private static int count(JsonObject user, String key) {
        return user.has(key) ? user.getAsJsonArray(key).size() : 0;
    }

    public static String text(JsonObject form, String key) {
        return form.has(key) && !form.get(key).isJsonNull() ? form.get(key).getAsString() : "";
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject r = error(OK, "success", "");
        r.add("data", data);
        return r;
    }

    public static JsonObject error(String code, String msg, String friendlyMsg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.addProperty("friendlyMsg", friendlyMsg);
        return r;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = ex.getRequestBody().read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
