/*
 * One left-list subject entry; its name, id and type become RecommendThemeBean fields.
 */
package com.jalrorel.app.ui.recommend.theme

data class SubjectDetailLeftDTO(
    var subjectId: String,
    val subjectName: String,
    val subjectType: String
)
