// Stand-in for the currency area of the app's REST API: the currencies of seed.json ("currencies"), used ones first, the rest grouped by title.
package localapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** GET /mobile/wanya/currency/currency-info, and the lookup of a currency by its abbreviation for the other areas. */
public class CurrencyApi implements ApiServer.Area {

    @Override
    public Object answer(ApiServer api, ApiServer.Request r) {
        return r.route.equals("GET /mobile/wanya/currency/currency-info") ? ApiServer.ok(api.seed.get("currencies")) : null;
    }

    /** The seeded currency with that abbreviation (CNY, USD, ...), or null. */
    public static JsonObject find(ApiServer api, String abbreviation) {
        JsonObject all = api.seed.getAsJsonObject("currencies");
        for (JsonElement c : all.getAsJsonArray("usedCurrencys")) {
            if (ApiServer.text(c.getAsJsonObject(), "currencyNameAbbreviation").equals(abbreviation)) return c.getAsJsonObject();
        }
        for (JsonElement group : all.getAsJsonArray("currencyNotUsedList")) {
            for (JsonElement c : group.getAsJsonObject().getAsJsonArray("currencyAddVOList")) {
                if (ApiServer.text(c.getAsJsonObject(), "currencyNameAbbreviation").equals(abbreviation)) return c.getAsJsonObject();
            }
        }
        return null;
    }
}
