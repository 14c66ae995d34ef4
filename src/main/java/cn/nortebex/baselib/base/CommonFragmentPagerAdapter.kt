/*
 * Serves a fixed list of fragments to a ViewPager by index; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches the resumed state.
 */
package cn.nortebex.baselib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommonFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
