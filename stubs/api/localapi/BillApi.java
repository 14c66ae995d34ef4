// Stand-in for the bill area of the app's REST API: the bills of each journey kept in memory, their totals, day lists and the settlement.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A bill is kept as {id, travelScheduleId, type, amount, currencyNameAbbreviation, payUserId, participateUserId,
 * createTime, description, userId (who wrote it)}. Amounts are shared equally among the participants.
 */
public class BillApi implements ApiServer.Area {
    /** travelScheduleId → its bills, in the order they were added */
    public final Map<String, List<JsonObject>> bills = new LinkedHashMap<>();

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        switch (r.route) {
            case "GET /mobile/wanya/bill/bill-add": {
                JsonObject data = new JsonObject();
                data.add("billTypes", api.seed.get("billTypes"));
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/bill/bill-userpick": {
                JsonObject journey = api.journey(r.param("travelScheduleId"));
                if (journey == null) return ApiServer.error("10002", "no such journey", "行程不存在");
                JsonArray users = new JsonArray();
                for (JsonElement id : journey.getAsJsonArray("members")) users.add(userVo(api, id.getAsString(), false));
                JsonObject data = new JsonObject();
                data.add("userVOS", users);
                return ApiServer.ok(data);
            }
            case "POST /mobile/wanya/bill/bill-addDo": {
                if (api.journey(r.param("travelScheduleId")) == null) return ApiServer.error("10002", "no such journey", "行程不存在");
                JsonObject bill = new JsonObject();
                bill.addProperty("id", api.nextId("b"));
                bill.addProperty("travelScheduleId", r.param("travelScheduleId"));
                bill.addProperty("userId", r.userId);
                JsonObject wrong = fill(api, bill, r.form);
                if (wrong != null) return wrong;
                list(bill.get("travelScheduleId").getAsString()).add(bill);
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/bill/bill-update": {
                JsonObject bill = find(r.param("id"));
                if (bill == null) return ApiServer.error("10002", "no such bill", "账单不存在");
                JsonObject wrong = fill(api, bill, r.form);
                return wrong != null ? wrong : ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/bill/bill-remove": {
                JsonObject bill = find(r.param("id"));
                if (bill == null) return ApiServer.error("10002", "no such bill", "账单不存在");
                list(bill.get("travelScheduleId").getAsString()).remove(bill);
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            case "POST /mobile/wanya/bill/bill-info": {
                JsonObject bill = find(r.param("id"));
                if (bill == null) return ApiServer.error("10002", "no such bill", "账单不存在");
                return ApiServer.ok(details(api, bill));
            }
            case "POST /mobile/wanya/bill/bill-home":
                return ApiServer.ok(home(api, list(r.param("travelScheduleId")), r.userId));
            case "POST /mobile/wanya/bill/bill-end":
                return ApiServer.ok(settle(api, r.param("travelScheduleId")));
            default:
                return null;
        }
    }

    private List<JsonObject> list(String travelScheduleId) {
        return bills.computeIfAbsent(travelScheduleId, k -> new ArrayList<>());
    }

    private JsonObject find(String id) {
        for (List<JsonObject> list : bills.values()) {
            for (JsonObject bill : list) if (bill.get("id").getAsString().equals(id)) return bill;
        }
        return null;
    }

    /** Copies the fields of NewBillSaveForm / NewBillEditForm onto the bill; an error for an amount of 0 or less or an unknown currency. */
    private static JsonObject fill(ApiServer api, JsonObject bill, JsonObject form) {
        double amount = form.has("amount") ? form.get("amount").getAsDouble() : 0;
        if (amount <= 0) return ApiServer.error("10002", "amount must be above 0", "金额需大于0");
        if (CurrencyApi.find(api, ApiServer.text(form, "currencyNameAbbreviation")) == null) return ApiServer.error("10002", "unknown currency", "币种不存在");
        bill.addProperty("amount", Math.round(amount * 100) / 100.0);
        for (String key : new String[]{"type", "currencyNameAbbreviation", "payUserId", "description"}) bill.addProperty(key, ApiServer.text(form, key));
        bill.add("createTime", form.get("createTime"));
        bill.add("participateUserId", form.getAsJsonArray("participateUserId"));
        return null;
    }

    private static JsonObject userVo(ApiServer api, String userId, boolean pay) {
        JsonObject user = api.user(userId);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", userId);
        vo.addProperty("nickName", user == null ? "" : ApiServer.text(user, "nickName"));
        vo.addProperty("headPortrait", user == null ? "" : ApiServer.text(user, "headPortrait"));
        vo.addProperty("userPay", pay);
        return vo;
    }

    /** BillDetailsBean: the participants, the payer among them flagged userPay (after them when not sharing the bill). */
    private static JsonObject details(ApiServer api, JsonObject bill) {
        JsonObject currency = CurrencyApi.find(api, bill.get("currencyNameAbbreviation").getAsString());
        JsonObject writer = api.user(ApiServer.text(bill, "userId"));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "type", "amount", "currencyNameAbbreviation", "createTime", "description"}) data.add(key, bill.get(key));
        data.add("currencyId", currency.get("id"));
        data.addProperty("nickName", writer == null ? "" : ApiServer.text(writer, "nickName"));
        data.addProperty("headPortrait", writer == null ? "" : ApiServer.text(writer, "headPortrait"));
        JsonArray users = new JsonArray();
        JsonArray ids = bill.getAsJsonArray("participateUserId").deepCopy();
        if (!ids.contains(bill.get("payUserId"))) ids.add(bill.get("payUserId"));
        for (JsonElement id : ids) {
            users.add(userVo(api, id.getAsString(), id.getAsString().equals(bill.get("payUserId").getAsString())));
        }
        data.add("participateUserList", users);
        return data;
    }

    private static double share(JsonObject bill) {
        return bill.get("amount").getAsDouble() / bill.getAsJsonArray("participateUserId").size();
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** BillHomeBean: the caller's cost, payments and advances per currency, the totals per currency, the bills by day and currency. */
    private static JsonObject home(ApiServer api, List<JsonObject> list, String userId) {
        Map<String, double[]> mine = new LinkedHashMap<>();   // currency → {cost, pay}
        Map<String, Double> totals = new LinkedHashMap<>();
        TreeMap<Long, Map<String, JsonArray>> days = new TreeMap<>();
        for (JsonObject bill : list) {
            String currency = bill.get("currencyNameAbbreviation").getAsString();
            double amount = bill.get("amount").getAsDouble();
            double[] m = mine.computeIfAbsent(currency, k -> new double[2]);
            if (bill.getAsJsonArray("participateUserId").contains(new JsonPrimitive(String.valueOf(userId)))) m[0] += share(bill);
            if (bill.get("payUserId").getAsString().equals(userId)) m[1] += amount;
            totals.merge(currency, amount, Double::sum);
            long day = Instant.ofEpochMilli(bill.get("createTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            JsonObject item = new JsonObject();
            item.addProperty("participateNum", bill.getAsJsonArray("participateUserId").size());
            item.addProperty("pay", amount);
            item.add("billTypeEnum", bill.get("type"));
            JsonObject payer = api.user(bill.get("payUserId").getAsString());
            item.addProperty("payUserName", payer == null ? "" : ApiServer.text(payer, "nickName"));
            item.add("id", bill.get("id"));
            days.computeIfAbsent(day, k -> new LinkedHashMap<>()).computeIfAbsent(currency, k -> new JsonArray()).add(item);
        }
        JsonArray outlays = new JsonArray();
        for (Map.Entry<String, double[]> e : mine.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("myCost", cents(e.getValue()[0]));
            o.addProperty("myPay", cents(e.getValue()[1]));
            o.addProperty("myAdvance", cents(e.getValue()[1] - e.getValue()[0]));
            o.addProperty("currencyAbbreviation", e.getKey());
            outlays.add(o);
        }
        JsonArray totalSpends = new JsonArray();
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            JsonObject t = currencyNamed(api, e.getKey(), "currencyNameAbbreviation", "currencyImg");
            t.addProperty("money", cents(e.getValue()));
            totalSpends.add(t);
        }
        JsonArray dayBills = new JsonArray();
        for (Map.Entry<Long, Map<String, JsonArray>> d : days.entrySet()) {
            JsonArray currencies = new JsonArray();
            for (Map.Entry<String, JsonArray> c : d.getValue().entrySet()) {
                JsonObject dc = currencyNamed(api, c.getKey(), "currency", "currencyImg");
                double cost = 0;
                for (JsonElement item : c.getValue()) cost += item.getAsJsonObject().get("pay").getAsDouble();
                dc.addProperty("currencyCost", cents(cost));
                dc.add("dayBillCurrencyItems", c.getValue());
                currencies.add(dc);
            }
            JsonObject day = new JsonObject();
            day.addProperty("billDate", d.getKey());
            day.add("dayBillCurrencies", currencies);
            dayBills.add(day);
        }
        JsonObject data = new JsonObject();
        data.add("outlays", outlays);
        data.add("totalSpends", totalSpends);
        data.add("dayBills", dayBills);
        return data;
    }

    /** {abbreviationKey: "CNY", currencyName, imageKey} of a seeded currency. */
    private static JsonObject currencyNamed(ApiServer api, String abbreviation, String abbreviationKey, String imageKey) {
        JsonObject currency = CurrencyApi.find(api, abbreviation);
        JsonObject o = new JsonObject();
        o.addProperty(abbreviationKey, abbreviation);
        o.addProperty("currencyName", currency == null ? abbreviation : ApiServer.text(currency, "currencyName"));
        o.addProperty(imageKey, currency == null ? "" : ApiServer.text(currency, "imageUrl"));
        return o;
    }

    /**
     * CloseAccountBean: per currency, each member's balance (what they paid less their shares); those who owe pay
     * those who are owed, largest first. Each transfer shows on the payer's row ("PAY") and on the receiver's ("BACK").
     */
    private JsonObject settle(ApiServer api, String travelScheduleId) {
        JsonObject journey = api.journey(travelScheduleId);
        Map<String, JsonArray> rows = new LinkedHashMap<>();
        if (journey != null) for (JsonElement id : journey.getAsJsonArray("members")) rows.put(id.getAsString(), new JsonArray());
        Map<String, Map<String, Double>> balances = new LinkedHashMap<>();
        for (JsonObject bill : list(travelScheduleId)) {
            Map<String, Double> b = balances.computeIfAbsent(bill.get("currencyNameAbbreviation").getAsString(), k -> new LinkedHashMap<>());
            b.merge(bill.get("payUserId").getAsString(), bill.get("amount").getAsDouble(), Double::sum);
            for (JsonElement id : bill.getAsJsonArray("participateUserId")) b.merge(id.getAsString(), -share(bill), Double::sum);
        }
        for (Map.Entry<String, Map<String, Double>> c : balances.entrySet()) {
            Map<String, Double> b = c.getValue();
            while (true) {
                String debtor = null, creditor = null;
                for (Map.Entry<String, Double> e : b.entrySet()) {
                    if (debtor == null || e.getValue() < b.get(debtor)) debtor = e.getKey();
                    if (creditor == null || e.getValue() > b.get(creditor)) creditor = e.getKey();
                }
                double money = cents(Math.min(-b.get(debtor), b.get(creditor)));
                if (money < 0.01) break;
                b.put(debtor, b.get(debtor) + money);
                b.put(creditor, b.get(creditor) - money);
                rows.computeIfAbsent(debtor, k -> new JsonArray()).add(transfer(api, c.getKey(), creditor, "PAY", money));
                rows.computeIfAbsent(creditor, k -> new JsonArray()).add(transfer(api, c.getKey(), debtor, "BACK", money));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> row : rows.entrySet()) {
            if (row.getValue().size() == 0) continue;
            JsonObject first = userVo(api, row.getKey(), false);
            first.remove("userPay");
            JsonObject person = new JsonObject();
            person.add("firstUser", first);
            person.add("secondPersonList", row.getValue());
            person.addProperty("userId", row.getKey());
            list.add(person);
        }
        JsonObject data = new JsonObject();
        data.add("personEndList", list);
        return data;
    }

    private static JsonObject transfer(ApiServer api, String currency, String otherUserId, String payOrBack, double money) {
        JsonObject second = userVo(api, otherUserId, false);
        second.remove("userPay");
        JsonObject t = new JsonObject();
        t.addProperty("currencyNameAbbreviation", currency);
        t.add("secondUser", second);
        t.addProperty("payOrBack", payOrBack);
        t.addProperty("money", money);
        return t;
    }
}
