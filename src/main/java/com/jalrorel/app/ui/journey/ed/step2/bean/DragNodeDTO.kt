/*
 * Bundles a Step3LeftDTO with a Step3RightDTO, both required and non-null.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class DragNodeDTO(
    val stepThreeUpAndLeft: Step3LeftDTO,
    val segmentDetail: Step3RightDTO
)
