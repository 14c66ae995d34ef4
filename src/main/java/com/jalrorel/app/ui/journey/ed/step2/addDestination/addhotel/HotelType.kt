/*
 * Fixed set of three hotel grades, each carrying a mutable display title.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel

enum class HotelType(var title: String) {
    CHEAP("经济型"),
    COMFORTABLE("舒适型"),
    HIGH_GRADE("高档型"),
}
