/*
 * Query for subject detail info; PageFrom is always built with 0 and -1.
 */
package com.jalrorel.app.ui.recommend.theme

import com.jalrorel.app.bean.PageFrom

data class SubjectDetailInfoForm(val batchId: String, val locationType: String, val subjectId: String):PageFrom(0, -1)
