/*
 * Feeds a fixed list of fragments to a ViewPager2 by position, with the page count equal to the
 * list size.
 */
package com.jalrorel.app.widget.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 数据源
 */
class Pager2Adapter(
    fm: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the list's own instance for the position rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
