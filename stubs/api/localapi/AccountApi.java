// Stand-in for the account area of the app's REST API: third-party login, phone binding and change, the profile, bindings, account cancel.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Users keep their third-party identities under "wxOpenId" / "qqOpenId", and "sex", "signature" besides the shared
 * keys. Codes go to api.codes (phone → code) as for the phone login.
 */
public class AccountApi implements ApiServer.Area {
    private static final int IM_APP_ID = 0;
    private static final int IM_EXPIRE = 604800;
    private static final String IM_KEY = "YOUR_IM_SECRET_KEY";
    /** caller (the guest's userId, or null) → the third-party account waiting for a phone */
    private final Map<String, JsonObject> pending = new HashMap<>();
    /** userIds that passed the identity check for cancelling */
    private final Set<String> confirmed = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "POST /mobile/wanya/authentication/wx-login":
                return otherLogin(api, r);
            case "POST /mobile/wanya/setting/update-phone-send-code": {
                String phone = r.param("phone");
                if (phone.length() != 11) return ApiServer.error("10002", "phone must have 11 digits", "请输入正确的手机号");
                JsonObject owner = api.findByPhone(phone);
                if ("PHONE".equals(r.param("type"))) {
                    if (api.user(r.userId) == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                    if (owner != null) return ApiServer.error("10007", "phone taken", "该手机号已注册");
                    issueCode(api, phone);
                    return ApiServer.ok(JsonNull.INSTANCE);
                }
                issueCode(api, phone);
                if (owner == null) return ApiServer.error("10006", "phone not registered", "新用户，验证码已发送");
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/setting/update-phone":
                return updatePhone(api, r);
            case "POST /mobile/wanya/setting/check-phone": {
                JsonObject me = api.user(r.userId);
                if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                if (!r.param("phone").equals(ApiServer.text(me, "phone"))) {
                    return ApiServer.error("10008", "not this account's phone", "与当前绑定的手机号不一致");
                }
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "GET /mobile/wanya/setting/userinfo": {
                JsonObject me = api.user(r.userId);
                if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                return ApiServer.ok(info(api, me));
            }
            case "POST /mobile/wanya/setting/update-head-portrait":
                return set(api, r, "headPortrait", "请选择头像");
            case "POST /mobile/wanya/setting/update-nick-name":
                return set(api, r, "nickName", "昵称不能为空");
            case "POST /mobile/wanya/setting/update-signature":
                return set(api, r, "signature", "签名不能为空");
            case "POST /mobile/wanya/setting/update-sex":
                if (!r.param("sex").equals("MALE") && !r.param("sex").equals("FEMALE")) {
                    return ApiServer.error("10002", "sex is MALE or FEMALE", "请选择性别");
                }
                return set(api, r, "sex", "请选择性别");
            case "GET /mobile/user-center/profession/list":
                return ApiServer.ok(api.seed.get("professions"));
            case "GET /mobile/user-center/user-detail/region":
                return ApiServer.ok(api.seed.get("regions"));
            case "POST /mobile/wanya/setting/binding": {
                JsonObject me = api.user(r.userId);
                if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                String key = openIdKey(r.param("type"));
                JsonObject other = byOpenId(api, key, r.param("openId"));
                if (r.param("openId").isEmpty() || (other != null && other != me)) {
                    return ApiServer.error("10009", "identity bound to another account", "该账号已绑定其他用户");
                }
                me.addProperty(key, r.param("openId"));
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "GET /mobile/wanya/setting/remove-binding": {
                JsonObject me = api.user(r.userId);
                if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                me.remove(openIdKey(r.param("type")));
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/authentication/destroyed-send-code": {
                JsonObject me = api.user(r.userId);
                if (me == null || ApiServer.text(me, "phone").isEmpty()) return ApiServer.error("14000", "unknown token", "请重新登录");
                issueCode(api, ApiServer.text(me, "phone"));
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/authentication/destroyed-check-code": {
                JsonObject me = api.user(r.userId);
                if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                String phone = ApiServer.text(me, "phone");
                if (!r.param("code").equals(api.codes.get(phone))) return ApiServer.error("10003", "wrong code", "验证码错误");
                api.codes.remove(phone);
                confirmed.add(r.userId);
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/authentication/destroyed-confirm": {
                if (!confirmed.remove(r.userId)) return ApiServer.error("10003", "identity not confirmed", "请先验证身份");
                api.users.remove(r.userId);
                api.tokens.values().removeIf(r.userId::equals);
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    /** The third-party identity logs in; an account with no phone gets an empty token and waits for one. */
    private JsonObject otherLogin(ApiServer api, ApiServer.Request r) {
        String openId = r.param("openId");
        if (openId.isEmpty()) return ApiServer.error("10002", "openId missing", "授权失败");
        String key = openIdKey(r.param("qqorWXEnum"));
        JsonObject user = byOpenId(api, key, openId);
        if (user == null) {
            String id = api.nextId("u");
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("idNum", String.valueOf(100000 + Integer.parseInt(id.substring(1))));
            user.addProperty("nickName", r.param("name"));
            user.addProperty("headPortrait", r.param("headPortrait"));
            user.addProperty("sex", r.param("sex"));
            user.addProperty(key, openId);
            api.users.put(id, user);
        }
        JsonObject data = new JsonObject();
        if (ApiServer.text(user, "phone").isEmpty()) {
            pending.put(r.userId, user);
            data.addProperty("token", "");
        } else {
            data.addProperty("token", token(api, user));
        }
        data.add("userInfoResponse", info(api, user));
        return ApiServer.ok(data);
    }

    /** type PHONE: the caller's new phone; else the waiting third-party account gets its phone (or joins the account that has it). */
    private JsonObject updatePhone(ApiServer api, ApiServer.Request r) {
        String phone = r.param("phone");
        String code = api.codes.get(phone);
        if (code == null || !code.equals(r.param("code"))) return ApiServer.error("10003", "wrong code", "验证码错误");
        JsonObject user;
        if ("PHONE".equals(r.param("type"))) {
            user = api.user(r.userId);
            if (user == null) return ApiServer.error("14000", "unknown token", "请重新登录");
            if (api.findByPhone(phone) != null) return ApiServer.error("10007", "phone taken", "该手机号已注册");
            user.addProperty("phone", phone);
        } else {
            JsonObject waiting = pending.get(r.userId);
            if (waiting == null) return ApiServer.error("10005", "no account waiting for a phone", "请重新授权登录");
            String key = openIdKey(r.param("type"));
            user = api.findByPhone(phone);
            if (user == null) {
                user = waiting;
                user.addProperty("phone", phone);
            } else if (user != waiting) {
                if (user.has(key)) return ApiServer.error("10009", "phone has another identity", "该手机号已绑定其他账号");
                user.add(key, waiting.get(key));
                api.users.remove(ApiServer.text(waiting, "userId"));
            }
            pending.remove(r.userId);
        }
        api.codes.remove(phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token(api, user));
        data.add("userInfoResponse", info(api, user));
        return ApiServer.ok(data);
    }

    private JsonObject set(ApiServer api, ApiServer.Request r, String key, String empty) {
        JsonObject me = api.user(r.userId);
        if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
        if (r.param(key).trim().isEmpty()) return ApiServer.error("10002", key + " is empty", empty);
        me.addProperty(key, r.param(key));
        return ApiServer.ok(JsonNull.INSTANCE);
    }

    /** The user as PersonalDetailsBean reads it; birthday, home and profession from what user-detail/update stored. */
    private static JsonObject info(ApiServer api, JsonObject u) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"userId", "idNum", "phone", "nickName", "headPortrait", "sex", "signature"}) {
            if (u.has(k)) b.add(k, u.get(k));
        }
        String birthday = ApiServer.text(u, "birthday");
        if (!birthday.isEmpty()) {
            try {
                b.addProperty("birthday", String.valueOf(birthday.matches("\\d+") ? Long.parseLong(birthday)
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday).getTime()));
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
        for (JsonElement p : api.seed.getAsJsonArray("professions")) {
            if (ApiServer.text(p.getAsJsonObject(), "id").equals(ApiServer.text(u, "professionId"))) b.add("professionName", p.getAsJsonObject().get("name"));
        }
        for (JsonElement c : api.seed.getAsJsonArray("regions")) {
            for (JsonElement city : c.getAsJsonObject().getAsJsonArray("cityOrCountrys")) {
                if (ApiServer.text(city.getAsJsonObject(), "id").equals(ApiServer.text(u, "cityId"))) {
                    b.addProperty("homeName", ApiServer.text(c.getAsJsonObject(), "name") + "·" + ApiServer.text(city.getAsJsonObject(), "name"));
                }
            }
        }
        b.addProperty("weChat", u.has("wxOpenId") ? "BINDING" : "NOT_BINDING");
        b.addProperty("qq", u.has("qqOpenId") ? "BINDING" : "NOT_BINDING");
        b.addProperty("apple", "NOT_BINDING");
        b.addProperty("usersig", userSig(ApiServer.text(u, "userId")));
        return b;
    }

    /** The IM login signature that the server issues (TLS.sig 2.0); the IM app id and key are placeholders kept on the server. */
    public static String userSig(String userId) {
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\nTLS.sdkappid:" + IM_APP_ID + "\nTLS.time:" + time + "\nTLS.expire:" + IM_EXPIRE + "\n";
        JsonObject sig = new JsonObject();
        sig.addProperty("TLS.ver", "2.0");
        sig.addProperty("TLS.identifier", userId);
        sig.addProperty("TLS.sdkappid", IM_APP_ID);
        sig.addProperty("TLS.expire", IM_EXPIRE);
        sig.addProperty("TLS.time", time);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(IM_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            sig.addProperty("TLS.sig", Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(sig.toString().getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        byte[] buffer = new byte[2048];
        int length = deflater.deflate(buffer);
        deflater.end();
        return Base64.getEncoder().encodeToString(Arrays.copyOf(buffer, length))
                .replace('+', '*').replace('/', '-').replace('=', '_');
    }

    private static String openIdKey(String type) {
        return "WX".equals(type) ? "wxOpenId" : "qqOpenId";
    }

    private static JsonObject byOpenId(ApiServer api, String key, String openId) {
        for (JsonObject u : api.users.values()) {
            if (ApiServer.text(u, key).equals(openId)) return u;
        }
        return null;
    }

    /**
     * The code is only kept in api.codes and nothing goes to the phone, although the replies of
     * this area tell the user a code was sent.
     */
    private void issueCode(ApiServer api, String phone) {
        api.codes.put(phone, String.format("%04d", random.nextInt(10000)));
    }

    private static String token(ApiServer api, JsonObject user) {
        String token = UUID.randomUUID().toString();
        api.tokens.put(token, ApiServer.text(user, "userId"));
        return token;
    }
}
