/*
 * Holds a required, read-only pair of left info and up info.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class Step3LeftDTO(
    val leftInfo: LeftInfo,
    val upInfo: UpInfo
) {
}
