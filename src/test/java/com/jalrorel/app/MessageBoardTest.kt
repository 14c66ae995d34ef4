/*
 * Opens journey j2's moments tab as member u1 and goes from the board header to
 * MessageBoardActivity. There it sends three inputs through the chat input's send action: a blank
 * one and two messages. It then checks that api keeps the two with the newest first, deletes one
 * through the row's more sheet and a confirm dialog, and reopens the journey to see the remaining
 * message in the header. The held array is read once and checked again after the deletion, so
 * those checks rely on api changing that same array.
 */
package com.jalrorel.app

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.MessageBoardActivity
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J25: from the moments tab's header a member opens the board, leaves two messages (a blank one is not sent) and deletes one; the header shows the latest. */
class MessageBoardTest : AppTest() {

    @Test
    fun memberLeavesTwoMessagesAndDeletesOne() {
        api.tokens["t-u1"] = "u1"
        mapOf("SP_TOKEN" to "t-u1", "SP_USER_ID" to "u1", "SP_USER_PHONE" to "13800000001", "SP_USER_NICK_NAME" to "小林")
            .forEach { (k, v) -> RxSPTool.putString(MyApplication.INSTANCE, k, v) }
        val tab = openJourneyAs("u1", "j2", 1)
        waitFor("the feed") { texts(tab).contains("·0条") }
        (tab.momentsTab().findViewById<View>(R.id.boardTitle).parent as View).performClick()
        val board = Robolectric.buildActivity(MessageBoardActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        waitFor("the empty board") { texts(board).contains("0条") }

        val input = board.findViewById<InputLayout>(R.id.inputLayout).inputText
        // For the blank entry the wait passes at once, since no text is expected to appear.
        listOf("  ", "周六西湖边集合", "记得带伞").forEach {
            input.setText(it)
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            waitFor("the message sent") { it.isBlank() || texts(board).contains(it) }
        }
        waitFor("two messages") { texts(board).containsAll(listOf("周六西湖边集合", "记得带伞", "2条")) }
        val held = api.journey("j2").getAsJsonArray("boardMessages")
        // api holds the later message first.
        assertEquals(listOf("记得带伞", "周六西湖边集合"), held.map { it.asJsonObject.get("content").asString })

        val list = board.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("周六西湖边集合") }.findViewById<View>(R.id.itemMore).performClick()
        // The more sheet is a DialogFragment tagged more, and the wait lasts until its dialog is
        // showing.
        waitFor("the more sheet") { (board.supportFragmentManager.findFragmentByTag("more") as DialogFragment?)?.dialog?.isShowing == true }
        (board.supportFragmentManager.findFragmentByTag("more") as DialogFragment).dialog!!.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the deletion") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // The same held array is read again, so its size shows that api removed the message.
        assertEquals(1, held.size())
        assertFalse(texts(board).contains("周六西湖边集合"))
        assertTrue(texts(board).contains("1条"))

        // A fresh BillActivity loads the header again, which must now show the remaining message.
        val again = openJourneyAs("u1", "j2", 1)
        waitFor("the latest message in the header") { texts(again).contains("记得带伞") }
    }
}
