/*
 * Wraps one page of records with total, size, current and pages counters.
 */
package com.jalrorel.app.bean

import java.util.ArrayList

data class PageDTOBean <T> (
    var records: ArrayList<T>,
    var total: Int,
    var size: Int,
    var current: Int,
    var pages: Int
)
