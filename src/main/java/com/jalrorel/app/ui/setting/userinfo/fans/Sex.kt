/*
 * Declares two sex values, MALE and FEMALE, with no extra data.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

enum class Sex{
    MALE,FEMALE
}
