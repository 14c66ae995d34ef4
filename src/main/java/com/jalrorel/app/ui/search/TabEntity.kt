/*
 * Adapts a title and selected and unselected icon ids to the tab layout library's CustomTabEntity
 * interface; type is extra data that those getters don't expose.
 */
package com.jalrorel.app.ui.search

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title: String,
                var selectedIcon: Int,
                var unSelectedIcon: Int,
                var type: String? = null)
    : CustomTabEntity {

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }


    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
