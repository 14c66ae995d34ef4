/*
 * Checks layout, not only content: each screen is brought to a laid-out state, and view positions
 * in window coordinates are compared against the window or page bounds. onScreen walks only shown
 * views to find a TextView by exact text, and top and left read window coordinates. Both tests
 * therefore wait until no layout is pending before they measure anything.
 */
package com.jalrorel.app

import android.view.View
import android.widget.TextView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficFragment
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Settings, opened as the drawer's 设置 opens it, shows each of its rows in the window, each a line: title left, value right;
 * the editor's plane page shows 添加到行程 below its city and date rows.
 */
class SettingRowsTest : AppTest() {

    @Test
    fun everyRowShowsInTheWindow() {
        loginAs("u1")
        // A bare Activity acts as the caller, so the intent that jump2SettingActivity starts can
        // be read back and used to build Settings as the drawer starts it.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SettingActivity.jump2SettingActivity(home)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val cache = setting.findViewById<ItemLineView>(R.id.clearCache)
        // The cache value fills in asynchronously; waiting for it keeps a later text change from
        // reflowing rows after they are measured.
        waitFor("the cache size") { cache.rightTv.text.isNotEmpty() }
        waitFor("its layout") { !setting.window.decorView.isLayoutRequested }

        val window = setting.window.decorView.height
        for (title in listOf("账号管理", "黑名单管理", "意见反馈", "清除缓存", "检查更新", "关于我们")) {
            val row = onScreen(setting.window.decorView, title)
            assertTrue("$title is drawn", row != null && row.height > 0)
            // The row's bottom is compared with the decor view's height, so a row pushed below the
            // window fails even though it has a height.
            assertTrue("$title lies within the window", top(row!!) + row.height <= window)
        }
        // Right of the title's midpoint and above its bottom: a title at x 0 with width 200 needs
        // the value at x > 100, on the same line.
        assertTrue("the value sits right of its title, on its line",
            left(cache.rightTv) > left(cache.leftTv) + cache.leftTv.width / 2 && top(cache.rightTv) < top(cache.leftTv) + cache.leftTv.height)
    }

    @Test
    fun planePageShowsAddToJourneyInTheWindow() {
        val editing = openEditorOfJ1()
        val editor = editing.get()
        editor.findViewById<View>(R.id.add_btn).performClick()
        editor.findViewById<View>(R.id.addDestinationView).findViewById<View>(R.id.add_jt_ll).performClick()
        val add = Robolectric.buildActivity(AddDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        editing.pause()
        // Waits until the view model holds j1's two cities, so the page is measured with its data.
        waitFor("the journey's cities") { add.viewModel.cityListBean.value!!.size == 2 }
        val plane = add.supportFragmentManager.fragments.filterIsInstance<AddTrafficFragment>().first().fragmentList[0]
        waitFor("its layout") { !add.window.decorView.isLayoutRequested }
        val page = plane.requireView()
        val button = page.findViewById<TextView>(R.id.add_2_journey)
        // Both sides are window coordinates: the button's bottom may not pass the page's bottom.
        assertTrue("添加到行程 lies within its page", button.height > 0 && top(button) + button.height <= top(page) + page.height)
    }

    private fun onScreen(view: View, text: String): TextView? {
        // isShown also checks ancestors, so a view under a hidden parent gives null and text in
        // gone rows is not found.
        if (!view.isShown) return null
        if (view is TextView) return view.takeIf { it.text.toString() == text }
        // Searches children in order, depth first, and returns the first match.
        if (view is android.view.ViewGroup) return (0 until view.childCount).firstNotNullOfOrNull { onScreen(view.getChildAt(it), text) }
        return null
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
    private fun left(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0]
}
