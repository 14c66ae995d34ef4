/*
 * Holder for a push payload parsed by Gson; every field is nullable and defaults to null, so
 * missing JSON keys stay null.
 */
package com.jalrorel.app

data class PhoneMakerBean(
    val display_type: String? = null,
    val extra: Extra? = null,
    val body: Body? = null,
    val msg_id: String? = null
) {
    data class Extra(
        val jumpType: String? = null,
        val scheduleId: String? = null
    )

    data class Body(
        val after_open: String? = null,
        val ticker: String? = null,
        val title: String? = null,
        val text: String? = null
    )
}
