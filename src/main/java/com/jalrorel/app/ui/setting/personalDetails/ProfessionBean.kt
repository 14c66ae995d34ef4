/*
 * Holds one profession as an id and a display name pair.
 */
package com.jalrorel.app.ui.setting.personalDetails

data class ProfessionBean(
    var id: String,
    var name: String
)
