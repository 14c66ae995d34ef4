/*
 * Lists the mini transportation modes, each with a display title string.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

enum class MiniTransportationType(val title: String) {
    BUS("公交"),
    SUBWAY("地铁"),
    TAXI("的士"),
    RIDE("骑行"),
    WALK("步行"),
    SCENIC_BUS("景区巴士")
}
