/*
 * Shows a recommendation feed in a grid where item types 0 and 1 are city tiles one column wide,
 * while themes (type 2) and every other type, shown as title rows, span the full row. update
 * rebuilds the shown data from the full feed kept in list. It shows at most nine tiles per city
 * type and flags the ninth as a more tile when further ones exist. append extends both list and
 * data, and expansion later copies a type's hidden tiles from list back into data right after its
 * flagged tile. convert binds every view type from the same beans, so the isMore flag set here
 * decides how a tile looks.
 */
package com.jalrorel.app.ui.recommend.recommend.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.recommend.bean.RecommendBean
import com.jalrorel.app.util.loadImg

class RecommendAdapter : BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder>(null) {
    /**
     * Full feed from the last update plus every appended batch; data holds only the shown subset,
     * and expansion reads the hidden tiles from here.
     */
    private var list = ArrayList<RecommendBean>()
    //热门城市占一格 其余占满一行
    init {
        addItemType(0, R.layout.item_recommen_hot)
        addItemType(1, R.layout.item_recommen_hot)
        addItemType(2, R.layout.item_recommen_theme)
        addItemType(3, R.layout.item_recommen_text)
        // Span size reads itemType from the adapter data; with a spanCount of 3, for example,
        // three city tiles share a row and a theme takes all three columns.
        setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
            override fun getSpanSize(manager: GridLayoutManager, position: Int): Int {
                return when (data[position].itemType) {
                    0 -> 1
                    1 -> 1
                    else -> manager.spanCount
                }
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        when (helper.itemViewType) {
            0, 1 -> {
                // A more tile shows the more background and the more text and image in place of
                // the city name.
                if (item.isMore) {
                    helper.setImageResource(R.id.back_iv, R.mipmap.city_more_bg)
                        .setGone(R.id.moreText, true)
                        .setGone(R.id.moreImg, true)
                        .setGone(R.id.city_name, false)
                } else {
                    // Normal tile: check_iv follows the city's isSelect flag, and the more widgets
                    // get the opposite flag to city_name.
                    helper.setText(R.id.city_name, item.overSeasCityBean!!.cityName)
                        .setGone(R.id.city_name, true)
                        .setGone(R.id.check_iv, item.overSeasCityBean!!.isSelect)
                        .setGone(R.id.moreText, false)
                        .setGone(R.id.moreImg, false)
                    loadImg(item.overSeasCityBean!!.img, helper.getView(R.id.back_iv))
                }
            }
            // Types outside 0..2, such as 3, are title rows.
            !in 0..2 -> helper.setText(R.id.recommendTitle,item.title)
            else -> {
                loadImg(item.themeDTOBean!!.img, helper.getView(R.id.head_img),R.mipmap.placeholder_them_icon)
                val rootll = arrayListOf(
                    helper.getView<LinearLayout>(R.id.des_ll1),
                    helper.getView(R.id.des_ll2),
                    helper.getView(R.id.des_ll3),
                    helper.getView(R.id.des_ll4)
                )
                val desCounty = arrayListOf(
                    helper.getView<TextView>(R.id.des_county1),
                    helper.getView(R.id.des_county2),
                    helper.getView(R.id.des_county3),
                    helper.getView(R.id.des_county4)
                )
                val desMessage = arrayListOf(
                    helper.getView<TextView>(R.id.des_message1),
                    helper.getView(R.id.des_message2),
                    helper.getView(R.id.des_message3),
                    helper.getView(R.id.des_message4)
                )
                // Four fixed slots: slot i is filled only when there are at least i+1
                // recommendations, otherwise it turns INVISIBLE and keeps its space; 2
                // recommendations fill slots 0 and 1, and a fifth is never shown.
                for (i in 0..3) {
                    if (item.themeDTOBean!!.recommendations.size < i + 1) {
                        rootll[i].visibility = View.INVISIBLE
                    } else {
                        rootll[i].visibility = View.VISIBLE
                        desCounty[i].text =
                            item.themeDTOBean!!.recommendations[i].cityOrCountry
                        desMessage[i].text =
                            item.themeDTOBean!!.recommendations[i].recommendMessage
                    }
                }
                helper.setText(R.id.subjectEnNameTv, item.themeDTOBean!!.subjectEnName?:"")
                    .setText(R.id.subjectNameTv, item.themeDTOBean!!.subjectName?:"")
            }
        }
    }

    /**
     * Counters start at 1, so each count equals the tile's position among the tiles of its type.
     */
    private val startIndex = 1
    /**
     * Most tiles shown for each city type before the rest are folded behind a more tile.
     */
    private val maxNum = 9
    fun update(it: ArrayList<RecommendBean>) {

        list = it

        data.clear()
        // Types 0 and 1 are counted separately across the whole list, so each type gets its own
        // nine-tile limit.
        var hotNum = startIndex
        var moreNum = startIndex
        list.forEach {
            when (it.type) {
                0 -> {
                    putHotData(hotNum++, it)
                }
                1 -> {
                    putHotData(moreNum++, it)
                }
                else -> {
                    data.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Index 1..9 adds the tile. Index 10 adds nothing and instead flags the last added data item
     * as more; that item is the ninth tile when the type's items are contiguous. Index 11 and up
     * are dropped, so 12 tiles of type 0 show 9, with the 9th marked more.
     */
    private fun putHotData(index: Int, it: RecommendBean) {
        if (index <= maxNum + 1) {
            if (index == maxNum + 1) {
                data[data.size - 1].isMore = true
            } else {
                data.add(it)
            }
        }
    }

    fun append(it: ArrayList<RecommendBean>) {
        // Compares against the last item already in list; the removal changes the caller's list
        // before it is added to both list and data.
        if (list.get(list.size - 1).type == 2) {
            //末尾是主题时 去掉新数据的第一项
            it.removeAt(0)
        }
        list.addAll(it)

        data.addAll(it)
        // The inserted range starts at the old data size and covers the batch after any removal.
        notifyItemRangeInserted(data.size - it.size, it.size)
    }

    fun expansion(type: Int) {//展开该类型超出 maxNum 的部分
        var hasMoreRange: Int = -1
        // Finds the type's last shown item in data and its first position in list; nothing changes
        // unless that shown item is flagged more.
        for (index in data.lastIndex downTo 0) {
            if (data.get(index).type == type) {
                hasMoreRange = index
                break
            }
        }
        var listIndex = -1
        var index = 0
        for (i in list) {
            if (i.type == type) {
                listIndex = index
                break
            }
            index++
        }
        if (data.getOrNull(hasMoreRange)?.isMore != true) return
        // The flag sits on the bean object that list shares, so clearing it here clears it there
        // too.
        data[hasMoreRange].isMore = false
        var newAdd = 0
        // Hidden tiles start maxNum past the type's first list position and continue while the
        // type matches. A type that starts at list index 2 with 12 tiles shows list items 2..10,
        // and this loop inserts 11..13 after the flagged tile, so newAdd is 3.
        while (listIndex + newAdd + maxNum < list.size && list.get(listIndex + newAdd + maxNum).type == type) {
            data.add(hasMoreRange + newAdd + 1, list.get(listIndex + newAdd + maxNum))
            newAdd++
        }
        // Rebinds the former more tile so it shows as a normal city.
        notifyItemChanged(hasMoreRange)
        if (newAdd > 0)
            notifyItemRangeInserted(hasMoreRange + 1, newAdd)
    }
}
