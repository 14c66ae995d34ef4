package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.newbill.NewBillActivity
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView
import com.vondear.rxtool.RxSPTool
import localapi.ApiServer
import localapi.BillApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J26-J29: the bills of journey j2 (members 阿杰 u2 and 小林 u1), kept by 小林 from the journey's bill tab. */
class BillsTest : AppTest() {

    private val bills get() = areas().filterIsInstance<BillApi>().single().bills

    @Suppress("UNCHECKED_CAST")
    private fun areas() = ApiServer::class.java.getDeclaredField("areas").apply { isAccessible = true }.get(api) as MutableList<ApiServer.Area>

    @Before
    fun logIn() {
        // The journey details (BillActivity's role check) belong to another area; answer them here until it lands.
        areas().add(ApiServer.Area { _, r ->
            if (r.route != "GET /mobile/wanya/schedule-detail/schedule-detail-up") null
            else ApiServer.ok(JsonObject().apply {
                add("scheduleBriefInfo", JsonObject()); addProperty("voteAble", "NO"); addProperty("status", 1)
                addProperty("scheduleRole", if (r.userId == api.journey(r.scheduleId).get("userId").asString) "ORGANIZER" else "PARTNER")
            })
        })
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", "u1")
    }

    /** The journey's bill tab, opened as a journey card opens BillActivity. */
    private fun billTab(): BillActivity {
        BillActivity.startActivity(MyApplication.INSTANCE, "j2", defaultPos = 2)
        val bill = Robolectric.buildActivity(BillActivity::class.java, shadowOf(MyApplication.INSTANCE).nextStartedActivity).setup().get()
        waitFor("the bill tab") { bill.findViewById<View>(R.id.newBill)?.isShown == true }
        return bill
    }

    /** The "+" of the bill tab, the amount typed on the bill keyboard, the payer picked by name, then 完成. */
    private fun addBill(bill: BillActivity, amount: String, payer: String? = null): NewBillActivity {
        bill.findViewById<View>(R.id.newBill).performClick()
        val started = shadowOf(bill).nextStartedActivityForResult
        val form = Robolectric.buildActivity(NewBillActivity::class.java, started.intent).setup().get()
        waitFor("the members") { texts(form).contains("2人") }
        amount.forEach { form.findViewById<BillKeyBoardView>(R.id.billKeyBoardView).onKey(it.code, null) }
        if (payer != null) {
            form.findViewById<View>(R.id.payerClickLayout).performClick()
            waitFor("the payer dialog") { form.supportFragmentManager.findFragmentByTag("payer")?.view != null }
            click((form.supportFragmentManager.findFragmentByTag("payer") as DialogFragment).requireView(), payer)
        }
        form.findViewById<View>(R.id.createBill).performClick()
        waitFor("the bill saved") { form.isFinishing }
        shadowOf(bill).receiveResult(started.intent, shadowOf(form).resultCode, null)
        return form
    }

    private fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no $text")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    @Test
    fun twoBillsOfTwoPayersShowInTheTotals() {
        val bill = billTab()
        assertEquals(Activity.RESULT_OK, shadowOf(addBill(bill, "120")).resultCode)
        addBill(bill, "60.5", payer = "阿杰")
        waitFor("both bills") { texts(bill).contains("由阿杰付款") }
        val shown = texts(bill)
        println(shown)
        assertEquals(listOf("u1", "u2"), bills["j2"]!!.map { it.get("payUserId").asString })
        assertEquals(listOf(120.0, 60.5), bills["j2"]!!.map { it.get("amount").asDouble })
    }
}
