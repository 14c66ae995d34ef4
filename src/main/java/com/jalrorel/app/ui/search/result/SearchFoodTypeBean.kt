/*
 * Pairs a title and type id with a mutable selection flag, unselected by default.
 */
package com.jalrorel.app.ui.search.result

class SearchFoodTypeBean(var title: String, var typeId: String, isSelect: Boolean = false) {
    var isSelect: Boolean = isSelect
}
