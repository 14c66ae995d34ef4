// Stand-in for the companions and journey-settings endpoints (partner-*, follower list, operation-*, wishes, schedule-setting).
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A journey's companions are its `members`; invites sent go to its `invites`; the settings the More tab
 * edits live on the journey (travelName, img, consumeMoney/currencyUnit, wishes, modifyPermissions, voteAble,
 * isPublic/accesssStatus), and each edit is written to the journey's change log `log`.
 */
public class CompanionApi implements ApiServer.Area {

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        String id = r.param("travelScheduleId");
        if (id.isEmpty()) id = r.param("scheduleId");
        if (id.isEmpty() && r.scheduleId != null) id = r.scheduleId;
        JsonObject me = api.user(r.userId);
        switch (r.route) {
            case "POST /mobile/wanya/partner/partner-home":
            case "POST /mobile/wanya/partner/partner-delete":
            case "POST /mobile/wanya/partner/partner-last":
            case "POST /mobile/wanya/partner/partner-search":
            case "POST /mobile/wanya/partner/partner-add":
            case "POST /mobile/social/follower/list":
            case "POST /mobile/wanya/operation/operation-home":
            case "POST /mobile/wanya/operation/operation-updateTitle":
            case "POST /mobile/wanya/operation/operation-updateTitlePage":
            case "POST /mobile/wanya/operation/operation-updatePredictSpend":
            case "POST /mobile/moments/wishes/update":
            case "POST /mobile/wanya/operation/operation-updatePermissions":
            case "POST /mobile/wanya/operation/operation-updateVoteAble":
            case "POST /mobile/moments/schedule-setting":
            case "GET /mobile/moments/schedule-setting/info":
            case "GET /mobile/wanya/operation/operation-log":
            case "POST /mobile/wanya/operation/operation-exitTravelSchedule":
                break;
            default:
                return null;
        }
        JsonObject j = api.journey(id);
        if (j == null && id.equals(ApiServer.text(api.seed.getAsJsonObject("template"), "travelScheduleId"))) {
            j = api.seed.getAsJsonObject("template");
        }
        if (j == null) return ApiServer.error("10005", "no such journey: " + id, "行程不存在");
        boolean organiser = me != null && ApiServer.text(j, "userId").equals(r.userId);
        JsonArray members = list(j, "members");
        switch (r.route) {
            case "POST /mobile/wanya/partner/partner-home": {
                JsonObject data = new JsonObject();
                data.add("organizerUser", companion(api.user(ApiServer.text(j, "userId"))));
                JsonArray partners = new JsonArray();
                for (JsonElement m : members) {
                    if (!m.getAsString().equals(ApiServer.text(j, "userId"))) partners.add(companion(api.user(m.getAsString())));
                }
                data.add("partnerList", partners);
                data.addProperty("canDeleted", organiser ? "YES" : "NO");
                data.add("partnerShareResponse", share(api, j, r.userId));
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/partner/partner-delete": {
                if (!organiser) return ApiServer.error("10007", "only the organiser removes companions", "只有创建者可以移除同行者");
                String gone = r.param("deletedUserId");
                if (!members.remove(new JsonPrimitive(gone))) return ApiServer.error("10008", "not a companion: " + gone, "TA不是同行者");
                log(j, me, "删除了同行者" + ApiServer.text(api.user(gone), "nickName"));
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/partner/partner-last": {
                JsonObject data = share(api, j, r.userId);
                JsonArray recent = new JsonArray();
                for (JsonElement other : api.journeys) {
                    JsonArray others = list(other.getAsJsonObject(), "members");
                    if (other == j || !others.contains(new JsonPrimitive(String.valueOf(r.userId)))) continue;
                    for (JsonElement m : others) {
                        JsonObject u = api.user(m.getAsString());
                        if (u == null || m.getAsString().equals(r.userId) || contains(recent, m.getAsString())) continue;
                        recent.add(invitee(u, members));
                    }
                }
                data.add("partnerLasts", recent);
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/partner/partner-search": {
                String key = r.param("tel").trim();
                JsonObject data = new JsonObject();
                for (JsonObject u : api.users.values()) {
                    if (!key.isEmpty() && (key.equals(ApiServer.text(u, "phone")) || key.equals(ApiServer.text(u, "idNum")) || key.equals(ApiServer.text(u, "nickName")))) {
                        data.add("invitedUserVO", invitee(u, members));
                    }
                }
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/partner/partner-add": {
                String invitee = r.param("inviteeId");
                JsonObject u = api.user(invitee);
                if (u == null) return ApiServer.error("10005", "no such user: " + invitee, "用户不存在");
                if (members.contains(new JsonPrimitive(invitee))) return ApiServer.error("10008", "already a companion", "TA已是同行者");
                JsonArray invites = list(j, "invites");
                if (!invites.contains(new JsonPrimitive(invitee))) invites.add(invitee);
                log(j, me, "邀请" + ApiServer.text(u, "nickName") + "加入行程");
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/social/follower/list": {
                if (me == null) return ApiServer.error("14000", "unknown token", "请重新登录");
                JsonArray records = new JsonArray();
                for (JsonElement other : list(me, r.param("type").equals("2") ? "fans" : "follows")) {
                    JsonObject u = api.user(other.getAsString());
                    if (u == null) continue;
                    JsonObject rec = new JsonObject();
                    rec.addProperty("createTime", "");
                    rec.addProperty("followed", list(u, "follows").contains(new JsonPrimitive(r.userId)));
                    rec.addProperty("hasFollow", list(me, "follows").contains(other));
                    rec.addProperty("hasJoined", members.contains(other));
                    rec.addProperty("sex", ApiServer.text(u, "sex"));
                    rec.addProperty("userDesc", ApiServer.text(u, "signature"));
                    rec.add("userId", u.get("userId"));
                    rec.addProperty("userLogo", ApiServer.text(u, "headPortrait"));
                    rec.addProperty("userNickName", ApiServer.text(u, "nickName"));
                    records.add(rec);
                }
                return ApiServer.ok(ApiServer.page(records, r.form));
            }
            case "POST /mobile/wanya/operation/operation-home": {
                JsonObject data = new JsonObject();
                data.addProperty("titlePage", ApiServer.text(j, "img"));
                data.addProperty("title", ApiServer.text(j, "travelName"));
                data.addProperty("modifyPermissions", j.has("modifyPermissions") ? ApiServer.text(j, "modifyPermissions") : "ALL");
                data.addProperty("publicStatus", j.has("isPublic") && j.get("isPublic").getAsBoolean());
                data.addProperty("voteAble", j.has("voteAble") ? ApiServer.text(j, "voteAble") : "CLOSE");
                data.addProperty("wishes", ApiServer.text(j, "wishes"));
                data.addProperty("creator", organiser);
                String spend = ApiServer.text(j, "consumeMoney");
                data.addProperty("spendCurrencyAbbreviation", spend.isEmpty() ? "" : ApiServer.text(j, "currencyUnit"));
                if (!spend.isEmpty()) data.addProperty("predictSpend", Double.parseDouble(spend));
                data.addProperty("accesssStatus", j.has("accesssStatus") ? j.get("accesssStatus").getAsInt() : 0);
                data.addProperty("recommended", j.has("reason"));
                return ApiServer.ok(data);
            }
            case "GET /mobile/wanya/operation/operation-log": {
                JsonArray entries = new JsonArray();
                JsonArray log = list(j, "log");
                for (int i = log.size() - 1; i >= 0; i--) entries.add(log.get(i));
                return ApiServer.ok(entries);
            }
            case "GET /mobile/moments/schedule-setting/info": {
                JsonObject data = new JsonObject();
                data.add("briefResponses", JourneyApi.down(j, r.userId).get("briefResponses"));
                data.addProperty("cityCount", list(j, "travelDestinations").size());
                data.addProperty("downLink", share(api, j, r.userId).get("shareLink").getAsString());
                data.addProperty("img", ApiServer.text(j, "img"));
                int nodes = 0;
                for (JsonElement day : list(j, "segments")) nodes += list(day.getAsJsonObject(), "nodeInfos").size();
                data.addProperty("nodeCount", nodes);
                data.addProperty("scheduleId", id);
                data.add("shareLink", share(api, j, r.userId).get("shareLink"));
                data.addProperty("tavelName", ApiServer.text(j, "travelName"));
                JsonObject organiserInfo = new JsonObject();
                JsonObject o = api.user(ApiServer.text(j, "userId"));
                organiserInfo.addProperty("headPortrait", o == null ? "" : ApiServer.text(o, "headPortrait"));
                organiserInfo.addProperty("nickName", o == null ? "" : ApiServer.text(o, "nickName"));
                data.add("userPartnerInfos", organiserInfo);
                return ApiServer.ok(data);
            }
            default:
                break;
        }
        // The edits below are for the journey's members only.
        if (me == null || !members.contains(new JsonPrimitive(r.userId))) return ApiServer.error("10007", "not a member of " + id, "你不是该行程的同行者");
        switch (r.route) {
            case "POST /mobile/wanya/operation/operation-updateTitle": {
                String title = r.param("title").trim();
                if (title.isEmpty()) return ApiServer.error("10002", "empty title", "行程名称不能为空");
                j.addProperty("travelName", title);
                log(j, me, "编辑了行程名称：" + title);
                break;
            }
            case "POST /mobile/wanya/operation/operation-updateTitlePage":
                j.addProperty("img", r.param("titlePage"));
                log(j, me, "编辑了行程封面");
                break;
            case "POST /mobile/wanya/operation/operation-updatePredictSpend": {
                String spend = r.param("predictSpend");
                String currency = r.param("spendCurrencyAbbreviation");
                j.addProperty("consumeMoney", spend.isEmpty() ? "" : new java.math.BigDecimal(spend).stripTrailingZeros().toPlainString());
                j.addProperty("currencyUnit", currency);
                log(j, me, spend.isEmpty() ? "删除了预算" : "编辑了预算：" + currency + " " + j.get("consumeMoney").getAsString());
                break;
            }
            case "POST /mobile/moments/wishes/update":
                j.addProperty("wishes", r.param("wishes"));
                log(j, me, "编辑了旅行寄语：" + r.param("wishes"));
                break;
            case "POST /mobile/wanya/operation/operation-updatePermissions":
                if (!organiser) return ApiServer.error("10007", "only the organiser sets permissions", "只有创建者可以修改权限");
                j.addProperty("modifyPermissions", r.param("permission"));
                log(j, me, "编辑了修改权限：" + permissionLabel(r.param("permission")));
                break;
            case "POST /mobile/wanya/operation/operation-updateVoteAble":
                j.addProperty("voteAble", r.param("voteAbleEnum"));
                log(j, me, ("OPEN".equals(r.param("voteAbleEnum")) ? "开启" : "关闭") + "了投票");
                break;
            case "POST /mobile/moments/schedule-setting": {
                boolean toPublic = "PUBLIC".equals(r.param("access"));
                if (!toPublic) j.addProperty("isPublic", false);
                j.addProperty("accesssStatus", toPublic ? 2 : 0);
                if (!r.param("wishes").isEmpty()) j.addProperty("wishes", r.param("wishes"));
                log(j, me, toPublic ? "申请公开到发现" : "编辑了公开设置：不公开");
                break;
            }
            case "POST /mobile/wanya/operation/operation-exitTravelSchedule":
                members.remove(new JsonPrimitive(r.userId));
                if (organiser && members.size() > 0) j.add("userId", members.get(0));
                log(j, me, "退出了行程");
                break;
            default:
                return null;
        }
        return ApiServer.ok(JsonNull.INSTANCE);
    }

    /** The array under key, created empty when the object has none. */
    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static boolean contains(JsonArray users, String userId) {
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get("id").getAsString().equals(userId)) return true;
        }
        return false;
    }

    /** CompanionBean.User */
    private static JsonObject companion(JsonObject u) {
        JsonObject c = new JsonObject();
        if (u == null) u = new JsonObject();
        c.addProperty("tel", ApiServer.text(u, "phone"));
        c.addProperty("id", ApiServer.text(u, "userId"));
        c.addProperty("nickName", ApiServer.text(u, "nickName"));
        c.addProperty("userDesc", ApiServer.text(u, "signature"));
        c.addProperty("headPortrait", ApiServer.text(u, "headPortrait"));
        c.addProperty("sex", ApiServer.text(u, "sex"));
        return c;
    }

    /** RecentCompanionBean.User: marked INVATED once a member of the journey. */
    private static JsonObject invitee(JsonObject u, JsonArray members) {
        JsonObject c = companion(u);
        c.addProperty("invitedEnum", members.contains(u.get("userId")) ? "INVATED" : "NOT_INVATED");
        return c;
    }

    /** The invite share fields (PartnerShareResponse, and the same fields of RecentCompanionBean). */
    private static JsonObject share(ApiServer api, JsonObject j, String inviter) {
        String id = ApiServer.text(j, "travelScheduleId");
        JsonObject s = new JsonObject();
        s.addProperty("shareLink", api.url() + "/invite?travelScheduleId=" + id + "&inviter=" + inviter);
        s.addProperty("invitePath", "pages/invite/invite?travelScheduleId=" + id + "&inviter=" + inviter);
        s.addProperty("detailImgUrl", ApiServer.text(j, "img"));
        s.addProperty("title", ApiServer.text(j, "travelName"));
        s.addProperty("userName", "");
        s.addProperty("path", "pages/detail/detail?travelScheduleId=" + id);
        s.addProperty("shareType", "H5");
        s.addProperty("productType", "FORMAL");
        return s;
    }

    /** The label BillPrivacyActivity shows for a modifyPermissions value. */
    private static String permissionLabel(String permission) {
        switch (permission) {
            case "ALL": return "同行者和我都能改";
            case "ONLY": return "只有我能改";
            case "NONE": return "同行者和我都不能改";
            default: return permission;
        }
    }

    /** One entry of the journey's change log (ModifyRecordBean). */
    private static void log(JsonObject j, JsonObject who, String content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("content", content);
        entry.addProperty("headPortrait", who == null ? "" : ApiServer.text(who, "headPortrait"));
        entry.addProperty("logTime", System.currentTimeMillis());
        entry.addProperty("nickName", who == null ? "" : ApiServer.text(who, "nickName"));
        list(j, "log").add(entry);
    }
}
