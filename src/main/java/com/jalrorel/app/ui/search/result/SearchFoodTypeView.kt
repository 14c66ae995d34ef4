/*
 * Shows CityInfo entries as a horizontal strip, and tapping the load_more_tv text opens a popup
 * with the same entries in a four-column grid. setNewData gives both adapters the same entry
 * objects, so an isSelect change made through one list also appears in the other once both are
 * refreshed. A tap in either list marks that entry as the only selected one, refreshes both lists,
 * sends its cityName to mOnClickItemListener and closes the popup. initVAdapter must run before
 * initListener, because initListener looks up out_view inside vRoot, which initVAdapter inflates.
 */
package com.jalrorel.app.ui.search.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrorel.app.R
import com.jalrorel.app.ui.search.SearchFoodResultDTO.CityInfo
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.widget.popu.EasyPopup

class SearchFoodTypeView : LinearLayout {
    private var popupWindow: EasyPopup? = null
    lateinit var vRoot: View
    /**
     * Position of the last tapped entry, used by setNewData to scroll both lists; it goes back to
     * 0 only when a new list arrives with its first entry selected.
     */
    private var selectPos = 0
    lateinit var mContext: Context
    private lateinit var rootView: SearchFoodTypeView
    private lateinit var vAdapter: SearchFoodTypeVAdapter
    private lateinit var hAdapter: SearchFoodTypeHAdapter

    /**
     * Must be assigned before any entry is tapped, since both tap handlers call it without a
     * check.
     */
    lateinit var mOnClickItemListener: OnClickItemListener

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot true, inflate returns this view itself, so the cast holds and rootView
        // is this strip.
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_search_food_type_view, this, true) as SearchFoodTypeView

        mContext = context
        initVAdapter(context)
        initHAdapter(context)
        initListener()
    }

    private fun initHAdapter(context: Context) {
        hAdapter = SearchFoodTypeHAdapter()
        hAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val choose = adapter.data[position] as CityInfo
                // Clears every other flag so at most one entry stays selected; since the objects
                // are shared, this also clears the grid's flags.
                hAdapter.data.filter {
                    (it as CityInfo).isSelect
                }.forEach {
                    it.isSelect = false
                }
                choose.isSelect = true
                adapter.notifyDataSetChanged()
                // The grid is refreshed as well because it shows the same flags.
                vAdapter.notifyDataSetChanged()

                mOnClickItemListener.onItemOnclick(choose.cityName)
                selectPos = position
                close()
            }

        val hLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rootView.findViewById<RecyclerView>(R.id.h_recycler_view).layoutManager = hLayoutManager
        rootView.findViewById<RecyclerView>(R.id.h_recycler_view).adapter = hAdapter
    }


    private fun initListener() {
        rootView.findViewById<TextView>(R.id.load_more_tv).setOnClickListener {
            open()
        }

        // Tapping the area outside the grid in the popup closes it.
        vRoot.findViewById<View>(R.id.out_view).setOnClickListener {
            close()
        }
    }

    private fun initVAdapter(context: Context) {
        vAdapter = SearchFoodTypeVAdapter()
        vAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val choose = adapter.data[position] as CityInfo
                // Same single-selection rule as the strip's handler, applied from the grid side.
                vAdapter.data.filter {
                    (it as CityInfo).isSelect
                }.forEach {
                    it.isSelect = false
                }
                choose.isSelect = true
                adapter.notifyDataSetChanged()
                hAdapter.notifyDataSetChanged()

                mOnClickItemListener.onItemOnclick(choose.cityName)
                selectPos = position
                close()
            }

        val vLayoutManager = GridLayoutManager(context, 4)
        // Inflated with this as parent only for layout params, not attached; it later becomes the
        // popup's content.
        vRoot = LayoutInflater.from(mContext).inflate(R.layout.search_food_type_list, this, false)
        vRoot.findViewById<RecyclerView>(R.id.v_recycler_view).layoutManager = vLayoutManager
        vRoot.findViewById<RecyclerView>(R.id.v_recycler_view).adapter = vAdapter
    }


    fun setNewData(typeList: List<CityInfo>?) {
        // A null or empty list hides the whole strip and leaves the adapters' previous data as it
        // was.
        if (typeList.isNullOrEmpty()) {
            rootView.visibility = View.GONE
            return
        }
        rootView.visibility = View.VISIBLE
        vAdapter.setNewData(typeList)
        hAdapter.setNewData(typeList)
        // If the first entry is already selected, both lists scroll to 0; otherwise they keep the
        // last tapped position, for example 5 after a tap on the sixth entry.
        if (typeList[0].isSelect) {
            selectPos = 0
        }
        vRoot.findViewById<RecyclerView>(R.id.v_recycler_view).scrollToPosition(selectPos)
        rootView.findViewById<RecyclerView>(R.id.h_recycler_view).scrollToPosition(selectPos)
    }

    fun open() {
        // Returns if a popup is already showing; otherwise a new popup is built around vRoot on
        // each call.
        popupWindow?.apply {
            if (isShowing) return
        }
        popupWindow = EasyPopup.create(mContext)
            .setBackgroundDimEnable(false)
            .setWidth(UiUtils.getScreenWidth())
            .setAnimationStyle(R.style.AnimDown)
            .setContentView(vRoot)
            .setOutsideTouchable(true)
            .setFocusAndOutsideEnable(true)
            .setNeedReMeasureWH(false)
            .apply()

        // Anchors the popup to h_ll in the strip, with the last offset set to 60 dp in pixels,
        // negated.
        popupWindow!!.showAtAnchorView(
            rootView.findViewById<RelativeLayout>(R.id.h_ll),
            2,
            0,
            0,
            -UiUtils.dip2Px(60)
        )
    }

    /**
     * Does nothing if open has never run.
     */
    fun close() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    interface OnClickItemListener {
        /**
         * Called with the chosen entry's cityName.
         */
        fun onItemOnclick(id: String)
    }
}
