/*
 * Follows the organiser, u2, from journey j3's companions tab into the companion search, which is
 * opened with j3 as travelScheduleId. An invite is sent twice: once from a phone search, once from
 * the fans tab of the buddy invite screen. Each is checked by its toast and by u1 being in j3's
 * invites on the server. The list is removed between the two, so the second check cannot pass on
 * the first invite.
 */
package com.jalrorel.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.jalrorel.app.ui.bill.fragment.companion.buddy.BillBuddyInviteActivity
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.CompanionSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J31: from a journey's companions tab, the organiser finds a recent companion, searches by phone (an empty search sends nothing) and invites from the fans tab. */
class CompanionInviteTest : AppTest() {

    @Test
    fun organiserSearchesAndInvitesCompanions() {
        val bill = openJourneyAs("u2", "j3", 3)
        waitFor("the companions") { texts(bill).contains("阿杰") }
        bill.findViewById<View>(R.id.right_icon).performClick()
        val started = shadowOf(bill).nextStartedActivity
        assertEquals("j3", started.getStringExtra("travelScheduleId"))
        val search = Robolectric.buildActivity(CompanionSearchActivity::class.java, started).setup().get()
        waitFor("the recent companions of j2") { texts(search).containsAll(listOf("小林", "邀请")) }

        val keyword = search.findViewById<EditText>(R.id.searchEt)
        // Searching with an empty field leaves the 邀请同行者 prompt in place, which shows that no
        // search was made.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(texts(search).contains("邀请同行者"))
        keyword.setText("13800000001")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The result is ready only when the prompt is gone and u1's nickname shows; the first list
        // child is then taken as that result.
        waitFor("the search result") { !texts(search).contains("邀请同行者") && texts(search).contains("小林") }
        val found = search.findViewById<RecyclerView>(R.id.searchList).getChildAt(0)
        found.findViewById<View>(R.id.companionItemAdd).performClick()
        waitFor("the invite") { ShadowToast.getTextOfLatestToast() == "邀请已发送，请等待对方同意" }
        assertTrue(api.journey("j3").getAsJsonArray("invites").contains(JsonPrimitive("u1")))

        api.journey("j3").remove("invites")
        search.findViewById<View>(R.id.companionBuddyText).performClick()
        val buddyIntent = shadowOf(search).nextStartedActivity
        assertEquals(BillBuddyInviteActivity::class.java.name, buddyIntent.component!!.className)
        // Clearing the toasts means the next wait can only be satisfied by the invite from the
        // fans tab, not the earlier toast with the same text.
        ShadowToast.reset()
        val buddiesScreen = Robolectric.buildActivity(BillBuddyInviteActivity::class.java, buddyIntent).setup()
        val buddies = buddiesScreen.get()
        waitFor("the fans tab") { texts(buddies).containsAll(listOf("我的粉丝", "小林", "邀请")) }
        val fans = buddies.findViewById<RecyclerView>(R.id.recyclerView)
        fans.getChildAt(0).findViewById<View>(R.id.companionItemAdd).performClick()
        waitFor("the invite from the fans") { ShadowToast.getTextOfLatestToast() == "邀请已发送，请等待对方同意" }
        assertTrue(api.journey("j3").getAsJsonArray("invites").contains(JsonPrimitive("u1")))

        // Rotated, the screen rebuilds its two lists and the fans tab shows the fans again.
        val rotated = buddiesScreen.recreate().get()
        // The kept controller recreates the same screen. The fans, the tab title and the invite
        // button must all be back after the rebuild.
        waitFor("the fans tab after a rotation") { texts(rotated).containsAll(listOf("我的粉丝", "小林", "邀请")) }
    }
}
