package com.jalrorel.app

import android.app.Activity
import com.google.gson.JsonObject
import com.jalrorel.app.ui.bill.BillActivity
import com.vondear.rxtool.RxSPTool
import localapi.ApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Logs userId in (a token the stand-in knows) and opens the journey's tab as BillActivity.startActivity does.
 * The journey header (schedule-detail-up) belongs to the details area; until that area is merged, a plain
 * answer from the journey's members stands behind every registered area.
 */
fun AppTest.openJourneyAs(userId: String, journeyId: String, tab: Int, permissionUser: Int = 2): BillActivity {
    api.tokens["t-$userId"] = userId
    RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-$userId")
    RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", userId)
    RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", api.users[userId]!!.get("phone").asString)
    val areas = ApiServer::class.java.getDeclaredField("areas").apply { isAccessible = true }.get(api) as MutableList<ApiServer.Area>
    areas.add(ApiServer.Area { server, r ->
        if (r.route != "GET /mobile/wanya/schedule-detail/schedule-detail-up") return@Area null
        val j = server.journey(r.scheduleId)
        val data = JsonObject()
        data.addProperty("scheduleRole", if (j != null && j.getAsJsonArray("members").contains(com.google.gson.JsonPrimitive(r.userId))) "PARTNER" else "STRANGER")
        data.addProperty("voteAble", j?.get("voteAble")?.asString ?: "CLOSE")
        data.addProperty("status", 1)
        ApiServer.ok(data)
    })
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    BillActivity.startActivity(caller, journeyId, permissionUser, tab)
    return Robolectric.buildActivity(BillActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
}
