/*
 * Renders PreferenceType items in a grid using two layouts chosen by each item's type: full-width
 * text headers and single-cell content cards. Content cards show a name, an optional price
 * description, an image and selection overlays driven by the item's select flag.
 */
package com.jalrorel.app.ui.journey.ed.preference

import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg

class PreferenceAdapter : BaseMultiItemQuickAdapter<PreferenceType, BaseViewHolder>(null){
    companion object {
       /**
        * These values must match PreferenceType.type, so items built with the default type 0
        * render as CONTENT.
        */
       const val TXT = 3
        const val CONTENT = 0
    }
    init {
        addItemType(TXT, R.layout.preference_text_item)
        addItemType(CONTENT, R.layout.preference_content_item)

        // Text items span the whole row, content items take a single cell
        spanSizeLookup = object : BaseQuickAdapter.SpanSizeLookup{
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                val item = data[position].itemType
                return if(item== TXT) gridLayoutManager.spanCount else 1
            }

        }
    }

    override fun convert(helper: BaseViewHolder, item: PreferenceType) {
        when (helper.itemViewType) {
            TXT -> {
                helper.setText(R.id.title,item.name)

            }
            CONTENT -> {
                helper.setText(R.id.title,item.name)
                helper.setText(R.id.desc,item.priceDesc)
                // setGone shows the view when its flag is true, so the description appears only
                // when priceDesc is non-empty.
                helper.setGone(R.id.desc,!TextUtils.isEmpty(item.priceDesc))
                val url = item.url
                loadImg(url,helper.getView(R.id.img))
                // The overlay and check icon are visible only while select is true, and a new
                // select value shows only after this item is bound again.
                helper.setGone(R.id.bg,item.select)
                helper.setGone(R.id.selectImg,item.select)
            }
        }
    }
}
