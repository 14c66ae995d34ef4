/*
 * Seeds moments on j2 and a board message on j1 from u2, then logs in as u1. It goes through the
 * message center's three counted menus, checking each list's row and the screen its tap starts. It
 * then checks that reopening the center hides the counts. A second test checks the empty likes
 * list and its link home. messageCenter builds home and follows its message entry on each call,
 * row searches every shown recycler_view, and num reads a menu's count badge.
 */
package com.jalrorel.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.MessageBoardActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity
import com.jalrorel.app.ui.notification.messgae.comment.NewCommentActivity
import com.jalrorel.app.ui.notification.messgae.dynamic.NewDynamicActivity
import com.jalrorel.app.ui.notification.messgae.like.NewLikeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J36: 阿杰 liked and commented on 小林's moment, posted a moment on their shared journey and left a message on
 * 小林's board; 小林 sees each in the message center's lists, and each row opens what it names.
 */
class MessageListsTest : AppTest() {

    /**
     * Builds a new home on each call, so the second call loads the counts again after the lists
     * were opened.
     */
    private fun messageCenter(): MessageCenterActivity {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.message_item_view).performClick()
        return Robolectric.buildActivity(MessageCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The shown list row holding that text. */
    private fun row(root: View, text: String): View = viewsWithId(root, R.id.recycler_view).flatMap { list ->
        (0 until (list as ViewGroup).childCount).map { list.getChildAt(it) }
    }.first { texts(it).contains(text) }

    /**
     * The badge is the num_tv inside that menu's view.
     */
    private fun num(center: MessageCenterActivity, menu: Int) = center.findViewById<View>(menu).findViewById<TextView>(R.id.num_tv)

    @Test
    fun organiserSeesLikesMomentsCommentsAndBoardMessages() {
        // Timestamps come from now, so the seeded entries are recent; m1 is one second older than
        // m2.
        val now = System.currentTimeMillis()
        // m2 is u2's own moment on j2. m1 is u1's moment, liked by u2 and commented on by u2,
        // which gives u1 one like and one comment.
        api.journey("j2").add("moments", JsonParser.parseString("""[
            {"id":"m2","userId":"u2","scheduleId":"j2","content":"西湖日落","createTime":"$now","images":[],"favorites":[],"comments":[]},
            {"id":"m1","userId":"u1","scheduleId":"j2","content":"骑车环湖","createTime":"${now - 1000}","images":[],"favorites":["u2"],
             "comments":[{"id":"c1","userId":"u2","content":"拍得真好","createTime":"$now","type":"COMMENT","replyCommentId":"","replyedContent":"","replyedUserName":""}]}]"""))
        // A board message from u2 on j1's board, counted under comments along with the comment on
        // m1.
        api.journey("j1").add("boardMessages", JsonParser.parseString("""[
            {"id":"b1","userId":"u2","content":"想一起去","createTime":"$now","type":"COMMENT","replyCommentId":"","replyedContent":"","replyedUserName":""}]"""))
        loginAs("u1")
        val center = messageCenter()
        // The comments count is 2: the comment on m1 plus the board message.
        waitFor("the counts") { num(center, R.id.xgzMenu).text.toString() == "1" && num(center, R.id.plMenu).text.toString() == "2" }
        // One new moment, m2, posted by the other member.
        assertEquals("1", num(center, R.id.xdtMenu).text.toString())

        center.findViewById<View>(R.id.xgzMenu).performClick()
        val likes = Robolectric.buildActivity(NewLikeActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        waitFor("the like") { texts(likes).containsAll(listOf("阿杰", "喜欢了你的动态")) }
        row(likes.window.decorView, "喜欢了你的动态").performClick()
        val moment = shadowOf(likes).nextStartedActivity
        assertEquals(DynamicDetailsActivity::class.java.name, moment.component!!.className)
        // The like row opens the liked moment, m1, passed as momentsId.
        assertEquals("m1", moment.getStringExtra("momentsId"))

        center.findViewById<View>(R.id.xdtMenu).performClick()
        val moments = Robolectric.buildActivity(NewDynamicActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        waitFor("阿杰's moment") { texts(moments).containsAll(listOf("阿杰", "杭州周末")) }
        row(moments.window.decorView, "杭州周末").performClick()
        val journey = shadowOf(moments).nextStartedActivity
        assertEquals(BillActivity::class.java.name, journey.component!!.className)
        // The moment row opens j2's BillActivity with defaultPos 1.
        assertEquals(listOf("j2", 1), listOf(journey.getStringExtra("travelScheduleId"), journey.getIntExtra("defaultPos", 0)))

        center.findViewById<View>(R.id.plMenu).performClick()
        val comments = Robolectric.buildActivity(NewCommentActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        waitFor("the board message") { texts(comments).contains("想一起去") }
        row(comments.window.decorView, "想一起去").performClick()
        val board = shadowOf(comments).nextStartedActivity
        assertEquals(MessageBoardActivity::class.java.name, board.component!!.className)
        // A board message row opens the board of its own journey, j1.
        assertEquals("j1", board.getStringExtra("travelScheduleId"))
        // Comments on moments are on the pager's second page.
        comments.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        waitFor("the comment") { texts(comments).contains("拍得真好") }
        row(comments.window.decorView, "拍得真好").performClick()
        assertEquals("m1", shadowOf(comments).nextStartedActivity.getStringExtra("momentsId"))

        val again = messageCenter()
        // This text shows the new center has loaded before its badges are checked.
        waitFor("the counts again") { texts(again).contains("没有更多系统消息了") }
        // After each list was opened, none of the three badges is shown.
        assertTrue(listOf(R.id.xgzMenu, R.id.xdtMenu, R.id.plMenu).none { num(again, it).isShown })
    }

    @Test
    fun noLikesYetLinksToMyJourneys() {
        // Nothing of u2's is liked in this test, so the likes list shows its empty text.
        loginAs("u2")
        val center = messageCenter()
        center.findViewById<View>(R.id.xgzMenu).performClick()
        val likes = Robolectric.buildActivity(NewLikeActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        waitFor("the empty list") { texts(likes).contains("还没有人喜欢，试试多创建行程或动态吧～") }
        likes.findViewById<View>(R.id.tv_click).performClick()
        val home = shadowOf(likes).nextStartedActivity
        assertEquals(MyJourneyActivity::class.java.name, home.component!!.className)
        // The empty list's link opens home with showJourney set.
        assertTrue(home.getBooleanExtra("showJourney", false))
    }
}
