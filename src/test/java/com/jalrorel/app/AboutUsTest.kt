/*
 * Walks from Settings into the About screen and waits until the contact texts fetched from the
 * ApiServer are shown. It then opens each agreement row in turn and checks three things: the
 * agreement screen's title, that its WebView was pointed at the server's /agreement/<page>.html,
 * and that the served page carries the same title as its h1 heading.
 */
package com.jalrorel.app

import android.view.View
import android.webkit.WebView
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.adboutUs.AboutUsActivity
import com.jalrorel.app.ui.setting.agreement.AgreementActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J44, about: Settings opens About with the server's contacts; each agreement opens on the page the server serves. */
class AboutUsTest : AppTest() {

    @Test
    fun aboutOpensBothAgreements() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.about_me_item).performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        waitFor("the contacts") { texts(about).containsAll(listOf("一起规划旅程、分享账单和相册。", "商务合作:   bd@mail.example", "QQ交流群:   100000")) }

        // Each triple pairs a row's view id with the title the agreement screen must show and the
        // page name its URL must end in.
        for ((row, title, page) in listOf(Triple(R.id.yjxy_tv, "服务协议", "service"), Triple(R.id.ysxy_tv, "隐私协议", "privacy"))) {
            about.findViewById<View>(row).performClick()
            val agreement = Robolectric.buildActivity(AgreementActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
            assertTrue(texts(agreement).contains(title))
            val url = shadowOf(agreement.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            assertEquals(api.url() + "/agreement/$page.html", url)
            // The page is fetched over HTTP from the running ApiServer, so this also proves the
            // server serves it, not only that the app built the URL.
            assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
        }
    }
}
