package com.jalrorel.app

import androidx.fragment.app.DialogFragment
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J2: declining the privacy consent closes the app and stores nothing; the notice shows once a day. */
class DeclineConsentTest : AppTest() {

    @Test
    fun declineExitsTheApp() {
        RxSPTool.putLong(MyApplication.INSTANCE, "SP_PLACARD_DIALOG", System.currentTimeMillis())
        // Signed in but never agreed: home's first requests don't race to make a guest (ConsentTest starts as a guest).
        loginAs("u2")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        val pact = { home.supportFragmentManager.findFragmentByTag("pactDialog_tag") as DialogFragment? }
        waitFor("the consent") { pact()?.dialog?.isShowing == true }
        assertTrue(home.supportFragmentManager.findFragmentByTag("placardDialog_tag") == null)
        pact()!!.dialog!!.findViewById<android.view.View>(R.id.privacyAgreementNo).performClick()
        assertTrue(home.isFinishing)
        assertFalse(RxSPTool.getBoolean(home, "SP_PACT_DIALOG"))
    }
}
