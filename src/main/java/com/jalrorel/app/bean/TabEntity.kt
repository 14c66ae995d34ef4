/*
 * Supplies one tab's title and two icon values through CustomTabEntity's getters, which return
 * whatever the mutable properties last held.
 */
package com.jalrorel.app.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
