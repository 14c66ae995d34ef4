/*
 * Switches which fragment of a fixed list is visible in one container. All fragments are added
 * once and hidden at construction, and showFragment then toggles show and hide.
 */
package cn.nortebex.baselib.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 在同一容器中切换一组 Fragment：全部一次性加入并隐藏，showFragment 只显示其中一个
 */
class FragmentController(
    activity: FragmentActivity,
    private val containerId: Int,
    private val fragments: List<Fragment>
) {
    private val fragmentManager = activity.supportFragmentManager
    var currPosition = 0

    init {
        val ft = fragmentManager.beginTransaction()
        fragments.forEach { ft.add(containerId, it).hide(it) }
        // commitNow adds the fragments synchronously, so showFragment can act on them right after
        // construction.
        ft.commitNow()
    }

    fun showFragment(position: Int) {
        currPosition = position
        val ft = fragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f -> if (i == position) ft.show(f) else ft.hide(f) }
        // An out-of-range position matches no index, so every fragment is hidden while
        // currPosition still takes the value; allowing state loss lets the switch run after state
        // is saved.
        ft.commitNowAllowingStateLoss()
    }

    fun getFragment(position: Int): Fragment = fragments[position]
}
