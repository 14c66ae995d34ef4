/*
 * Holds one preference option; type picks its adapter layout (0 content, 3 text), and select is
 * the only mutable field.
 */
package com.jalrorel.app.ui.journey.ed.preference

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PreferenceType(val id:String, val name:String,val  url:String, val priceDesc:String?,val maxPrice:Int? ,val minPrice:Int?,
                          var select:Boolean = false,val type: Int = 0) :MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
