/*
 * One test, as u2 on j1 with role 0. `bottomJoin` asks for confirmation and the apply lands in
 * j1's applies. A second tap shows a notice instead and adds nothing to applies.
 */
package com.jalrorel.app

import android.view.View
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J20: a user asks to join another user's journey; asking again is told it is already asked. */
class JourneyJoinTest : AppTest() {

    @Test
    fun strangerAsksToJoinOnce() {
        loginAs("u2")
        val bill = openJourney("j1", 0)
        waitFor("the journey") { texts(bill).containsAll(listOf("加入行程", "滇池", "同行者 1人")) }
        bill.findViewById<View>(R.id.bottomJoin).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains("你要申请加入行程吗？"))
        ask.findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        // The wait needs a new dialog showing the success text, not the confirmation dialog still
        // on top.
        waitFor("the apply") { ShadowDialog.getLatestDialog() != ask && texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("申请提交成功，请耐心等待") }
        assertTrue(api.journey("j1").getAsJsonArray("applies").contains(JsonPrimitive("u2")))
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_cancel).performClick()

        bill.findViewById<View>(R.id.bottomJoin).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("你已提交过加入申请，请等待创建者审核，不要重复提交哦~"))
        // applies still holds u2 once: the second tap does not add u2 again.
        assertTrue(api.journey("j1").getAsJsonArray("applies").size() == 1)
    }
}
