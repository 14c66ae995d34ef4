/*
 * Builds home with no stored consent and reads its two dialog fragments by tag. The server's
 * notice shows first, and the consent only appears after the notice is dismissed. The consent flag
 * must stay false until the agree button is clicked and turn true right away. After that the
 * consent fragment must be gone.
 */
package com.jalrorel.app

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J2: the day's notice from the server, then the privacy consent; agreeing is stored, declining exits. */
class ConsentTest : AppTest() {

    /**
     * Returns null while no fragment carries the tag, so the waits can poll before the dialog
     * exists.
     */
    private fun dialog(home: MyJourneyActivity, tag: String) =
        home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun noticeThenConsentAgreeIsStored() {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        waitFor("the notice") { dialog(home, "placardDialog_tag")?.dialog?.isShowing == true }
        val notice = dialog(home, "placardDialog_tag")!!.dialog!!
        assertEquals("欢迎使用！今日公告：新版行程编辑上线。", notice.findViewById<TextView>(R.id.content).text.toString())
        notice.findViewById<android.view.View>(R.id.placardCancel).performClick()
        waitFor("the consent") { dialog(home, "pactDialog_tag")?.dialog?.isShowing == true }
        // The flag is read before agreeing, to show that only the click stores it.
        assertFalse(RxSPTool.getBoolean(home, "SP_PACT_DIALOG"))
        dialog(home, "pactDialog_tag")!!.dialog!!.findViewById<android.view.View>(R.id.privacyAgreementYes).performClick()
        assertTrue(RxSPTool.getBoolean(home, "SP_PACT_DIALOG"))
        waitFor("the consent to close") { dialog(home, "pactDialog_tag") == null }
    }
}
