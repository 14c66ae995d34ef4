/*
 * Base for the bill tests: logs in as u1, with token, phone and user id in preferences. It reads
 * the bills held by the ApiServer's BillApi area by reaching its private areas list. billTab opens
 * BillActivity for journey j2. addBill drives the new-bill form through the bill keyboard and its
 * dialogs, then hands the form's result code back to the tab by hand. twoBills builds the two-bill
 * setup shared by the edit, settle and statistics tests.
 */
package com.jalrorel.app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.newbill.NewBillActivity
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView
import com.vondear.rxtool.RxSPTool
import localapi.ApiServer
import localapi.BillApi
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The bills of journey j2 (members 阿杰 u2 and 小林 u1), kept by 小林 from the journey's bill tab (J26-J29). */
abstract class BillAppTest : AppTest() {

    /**
     * single() fails the test unless the server holds exactly one BillApi area. Its bills are
     * looked up by journey id, as in bills["j2"].
     */
    val bills get() = areas().filterIsInstance<BillApi>().single().bills

    @Suppress("UNCHECKED_CAST")
    private fun areas() = ApiServer::class.java.getDeclaredField("areas").apply { isAccessible = true }.get(api) as MutableList<ApiServer.Area>

    @Before
    fun logIn() {
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", "u1")
    }

    /** The journey's bill tab, opened as a journey card opens BillActivity. */
    fun billTab(): BillActivity {
        // Started from the application context, so the intent is recorded on the application's
        // shadow and read from there.
        BillActivity.startActivity(MyApplication.INSTANCE, "j2", defaultPos = 2)
        val bill = Robolectric.buildActivity(BillActivity::class.java, shadowOf(MyApplication.INSTANCE).nextStartedActivity).setup().get()
        waitFor("the bill tab") { bill.findViewById<View>(R.id.newBill)?.isShown == true }
        return bill
    }

    /** The "+" of the bill tab, the amount typed on the bill keyboard, the payer picked by name, then 完成. */
    fun addBill(bill: BillActivity, amount: String, payer: String? = null, currency: String? = null): NewBillActivity {
        bill.findViewById<View>(R.id.newBill).performClick()
        val started = shadowOf(bill).nextStartedActivityForResult
        val form = Robolectric.buildActivity(NewBillActivity::class.java, started.intent).setup().get()
        // The form is usable only after the members, the bill types and the default currency CNY
        // have loaded. Checking the currency text keeps keys from being typed before then.
        waitFor("the members, the currency and the types") { texts(form).containsAll(listOf("2人", "吃喝")) && form.findViewById<TextView>(R.id.currency).text.toString() == "CNY" }
        if (currency != null) {
            form.findViewById<BillKeyBoardView>(R.id.billKeyBoardView).onKey(1, null)
            // A lambda, so each call rereads the latest dialog, which may not exist yet.
            val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
            waitFor("the currencies") { dialog()?.let { texts(it).contains(currency) } == true }
            assertTrue(texts(dialog()!!).containsAll(listOf("人民币元 CNY", "美元 USD")))
            click(dialog()!!, currency)
        }
        // Each character, digit or '.', is one key press; "60.5" becomes four presses.
        amount.forEach { form.findViewById<BillKeyBoardView>(R.id.billKeyBoardView).onKey(it.code, null) }
        if (payer != null) {
            form.findViewById<View>(R.id.payerClickLayout).performClick()
            // The payer picker is a DialogFragment tagged "payer". Its view exists only after the
            // fragment transaction has run on the looper.
            waitFor("the payer dialog") { form.supportFragmentManager.findFragmentByTag("payer")?.view != null }
            click((form.supportFragmentManager.findFragmentByTag("payer") as DialogFragment).requireView(), payer)
        }
        form.findViewById<View>(R.id.createBill).performClick()
        waitFor("the bill saved") { form.isFinishing }
        // The form's own result code is passed on with no data intent, as the tab would receive on
        // a real return.
        shadowOf(bill).receiveResult(started.intent, shadowOf(form).resultCode, null)
        return form
    }

    fun click(root: View, text: String) {
        // Depth-first search; the first TextView whose text equals the target wins.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no $text")
        // Climbs to the row that is a direct child of a RecyclerView and clicks that row. The text
        // must sit inside a RecyclerView, or the cast fails once the window's top is passed.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /** Two bills: 120 paid by me (小林), 60.5 paid by 阿杰, both shared by the two. */
    fun twoBills(): BillActivity {
        val bill = billTab()
        addBill(bill, "120")
        addBill(bill, "60.5", payer = "阿杰")
        // Waiting for the second payer's label ensures the list already shows both bills.
        waitFor("both bills") { texts(bill).contains("由阿杰付款") }
        return bill
    }
}
