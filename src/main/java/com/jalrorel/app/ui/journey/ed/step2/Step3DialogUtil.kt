/*
 * Builds bottom sheets with SYDialog and reports the user's choice back to the caller through a
 * SelectPos callback. Each function sets up the same builder pattern: a layout, a 0.5 dim level,
 * full screen width, bottom gravity and the AnimUp style. The views are bound inside
 * onBuildChildView, after the layout has been inflated. Data only goes in as arguments and comes
 * out through SelectPos, apart from showToDayDialog, which also flips isSelect on the SegmentInfo
 * objects it is given. Most choice clicks call SelectPos first and dismiss the dialog afterwards.
 */
package com.jalrorel.app.ui.journey.ed.step2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog.OnBuildListener
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityListDialogAdapter
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddDesDialogAdapter
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.ActiveUser
import com.jalrorel.app.ui.journey.ed.step2.bean.MiniTransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.util.UiUtils

/**
 * Holds no state: everything lives in companion functions plus the SelectPos callback interface,
 * so each call builds a fresh dialog.
 */
class Step3DialogUtil {
    companion object {
        /**
         * 通用选择弹窗
         */
        fun showChooseDialog(
            context: Context, title: String, list: List<String>, mSelectPos: SelectPos, isCity: Boolean = false
        ) {
            // The only dialog here with a fixed height, 300 dp converted to pixels by
            // UiUtils.dip2Px. The others size themselves or use a fraction of the screen.
            SYDialog.Builder(context).setDialogView(R.layout.layout_add_traffic_city_dialog).setWindowBackgroundP(0.5f)
                .setScreenWidthP(1.0f).setHeight(UiUtils.dip2Px(300)).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.AnimUp).setBuildChildListener(object : OnBuildListener {
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                        val adapter = CityListDialogAdapter(R.layout.item_add_traffic_city_list)
                        adapter.setNewData(list)
                        if (isCity) {
                            // In city mode the extra "其他" entry is appended after the caller's
                            // list, so it is always the last adapter item, and the click handler
                            // below treats it specially.
                            adapter.addData("其他")
                        }
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        recyclerView.adapter = adapter
                        adapter.onItemClickListener = OnItemClickListener { baseQuickAdapter, view, position ->
                            if (isCity) {
                                // Compares against the adapter's data size, which includes the
                                // appended entry. For example, three cities give four items:
                                // tapping position 3 reports -1 and positions 0 to 2 are passed
                                // through unchanged.
                                if (position == baseQuickAdapter.data.size - 1) {
                                    mSelectPos.selectPosId(-1)
                                } else {
                                    mSelectPos.selectPosId(position)
                                }
                            } else {
                                // Without city mode, positions match indexes in the caller's list
                                // one to one.
                                mSelectPos.selectPosId(position)
                            }
                            // Dismissal comes after the callback, so the selection handler runs
                            // while the dialog is still showing.
                            dialog.dismiss()
                        }

                        val titleTv: TextView = view.findViewById(R.id.title_tv)
                        titleTv.text = title
                        view.findViewById<View>(R.id.close_iv).setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }).show()
        }

        /**
         *选择日期的弹窗
         */
        fun showDateChooseDialog(
            context: Context, title: String, mSelectPos: SelectPos, adapter: CityListDialogAdapter
        ) {
            // The adapter comes from the caller, so its data outlives the dialog, and the caller
            // can change it while the dialog is open. No height is set, so the sheet sizes itself.
            SYDialog.Builder(context).setDialogView(R.layout.layout_add_traffic_city_dialog).setWindowBackgroundP(0.5f)
                .setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(object : OnBuildListener {
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        recyclerView.adapter = adapter
                        // Replaces any click listener the caller's adapter already had, so this
                        // adapter's clicks keep reaching this SelectPos after the dialog closes.
                        adapter.onItemClickListener = OnItemClickListener { baseQuickAdapter, view, position ->
                            mSelectPos.selectPosId(position)
                            dialog.dismiss()
                        }
                        val layout: LinearLayout = view.findViewById(R.id.add_day_ll)
                        // showChooseDialog uses the same layout but never touches this row. Here
                        // it is made visible so the user can add a day.
                        layout.visibility = View.VISIBLE
                        // Unlike the item clicks, adding a day does not dismiss, so the user stays
                        // in the list. The caller can update the adapter it passed in so the new
                        // day appears.
                        layout.setOnClickListener {
                            mSelectPos.addNewDay()
                        }
                        val titleTv: TextView = view.findViewById(R.id.title_tv)
                        titleTv.text = title
                        view.findViewById<View>(R.id.close_iv).setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }).show()
        }

        /**
         * 其他类型交通 选择类型
         */
        fun showChooseOtherDialog(
            context: Context, mSelectPos: SelectPos
        ) {
            // Three fixed rows, each mapped to one TransportationType. The title is set in code
            // rather than taken from the caller.
            SYDialog.Builder(context).setDialogView(R.layout.layout_add_traffic_other_dialog).setWindowBackgroundP(0.5f)
                .setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(object : OnBuildListener {
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        val titleTv: TextView = view.findViewById(R.id.title_tv)
                        titleTv.text = "选择交通方式"
                        view.findViewById<View>(R.id.close_iv).setOnClickListener {
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.bus_ll).setOnClickListener {
                            // Each choice reports its type first, then closes the sheet.
                            mSelectPos.selectOtherType(TransportationType.BUS)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.ship_ll).setOnClickListener {
                            mSelectPos.selectOtherType(TransportationType.SHIP)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.rent_drive_ll).setOnClickListener {
                            mSelectPos.selectOtherType(TransportationType.RENT_DRIVE)
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        }

        /**
         * 小交通方式选择弹窗
         */
        fun showMiniTransportationDialog(context: Context, mSelectPos: SelectPos) {
            // Six mini-transport rows plus a clear button. None of the handlers depends on a
            // previous selection, so reopening starts from the layout's own state.
            SYDialog.Builder(context).setDialogView(R.layout.layout_step3_mini_trans_dialog).setWindowBackgroundP(0.5f)
                .setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(object : OnBuildListener {
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        view.findViewById<View>(R.id.close_iv).setOnClickListener {
                            dialog.dismiss()
                        }
                        view.findViewById<View>(R.id.clear_iv).setOnClickListener {
                            // Clearing goes through its own callback rather than a null or
                            // sentinel type, so callers must override clearSelect to react to it.
                            mSelectPos.clearSelect()
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.bus_ll).setOnClickListener {
                            mSelectPos.selectMiniTran(MiniTransportationType.BUS)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.subway_ll).setOnClickListener {
                            mSelectPos.selectMiniTran(MiniTransportationType.SUBWAY)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.taxi_ll).setOnClickListener {
                            mSelectPos.selectMiniTran(MiniTransportationType.TAXI)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.ride_ll).setOnClickListener {
                            mSelectPos.selectMiniTran(MiniTransportationType.RIDE)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.walk_ll).setOnClickListener {
                            mSelectPos.selectMiniTran(MiniTransportationType.WALK)
                            dialog.dismiss()
                        }
                        view.findViewById<LinearLayout>(R.id.scenic_bus_ll).setOnClickListener {
                            mSelectPos.selectMiniTran(MiniTransportationType.SCENIC_BUS)
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        }

        /**
         * 展示参与人员的弹窗
         */
        fun showParticipantDialog(context: Context, list: MutableList<ActiveUser>) {
            // Display only: no SelectPos is taken and item taps are not handled. The height is
            // fixed at 40% of the screen.
            SYDialog.Builder(context).setDialogView(R.layout.layout_step3_show_participant_dialog)
                .setWindowBackgroundP(0.5f).setScreenWidthP(1.0f).setScreenHeightP(0.4f).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.AnimUp).setBuildChildListener(object : OnBuildListener {
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        view.findViewById<View>(R.id.close_iv).setOnClickListener {
                            dialog.dismiss()
                        }
                        // Two separate controls, the icon and the text, both only close the sheet.
                        view.findViewById<View>(R.id.close_tv).setOnClickListener {
                            dialog.dismiss()
                        }
                        val recyclerView: RecyclerView = view.findViewById(R.id.mRecyclerView)
                        // Five columns per row. For example, 12 participants fill three rows: 5, 5
                        // and 2.
                        recyclerView.layoutManager = GridLayoutManager(context, 5)
                        val adapter = Step3ParticipantAdapter()
                        adapter.setNewData(list)
                        recyclerView.adapter = adapter
                    }
                }).show()
        }

        /**
         * SegmentListBean
         * defaultSelect 默认选择days的第几天
         * showAddDay 是否显示已添加到多少天D1,D2...
         */
        fun showToDayDialog(
             bean: SegmentListBean, context: Context, mSelectPos: SelectPos,defaultSelect:Int = 0, showAddDay:Boolean =true
        ) {
            // Takes 70% of the screen height and can be cancelled by the back key or by touching
            // outside, which dismisses without calling selectIds.
            SYDialog.Builder(context).setDialogView(R.layout.layout_add_journey_to_day_dialog)
                .setWindowBackgroundP(0.5f).setScreenWidthP(1.0f).setScreenHeightP(0.7f).setGravity(Gravity.BOTTOM)
                .setCancelableOutSide(true).setAnimStyle(R.style.AnimUp).setCancelable(true)
                .setBuildChildListener(object : OnBuildListener {
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_add_journey_to_day)
                        val subTitleTv : TextView = view.findViewById(R.id.sub_title_tv)
                        // destinationType decides the adapter's typeName, which is used in the
                        // subtitle text below.
                        val adapter = AddDesDialogAdapter(R.layout.item_add_journey_to_day_dialog, bean.destinationType)

                        adapter.onItemClickListener = OnItemClickListener { q, view, position ->
                            val item = q.data[position] as SegmentInfo
                            // Toggles the flag on the bean's own SegmentInfo object, so the change
                            // stays in the bean even if the sheet is cancelled.
                            item.isSelect = !item.isSelect
                            // Redraws the whole list so the toggled row shows its new state.
                            q.notifyDataSetChanged()
                        }
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        recyclerView.adapter = adapter

                        // Preselects one day before the data is bound. defaultSelect must be a
                        // valid index into segmentInfo, and a null list skips this step. Flags
                        // already set on other items from earlier are left as they are.
                        bean.segmentListDTO.segmentInfo?.get(defaultSelect)?.isSelect = true
                        adapter.setNewData(bean.segmentListDTO.segmentInfo)
                        // The subtitle stays hidden when showAddDay is false or dayIndexes is null
                        // or empty.
                        if(showAddDay){
                            bean.segmentListDTO.dayIndexes?.let {
                                if (it.isNotEmpty()){
                                    subTitleTv.visibility = View.VISIBLE
                                    // Builds the text "该{typeName}已添加到" followed by each day index
                                    // with a D prefix and a comma. For example, [1, 3] becomes
                                    // "...D1,D3," before the trim below.
                                    val buffer = StringBuffer()
                                    buffer.append("该${adapter.typeName}已添加到")
                                    for(s in bean.segmentListDTO.dayIndexes!!){
                                        buffer.append("D")
                                        buffer.append(s)
                                        buffer.append(",")
                                    }
                                    // Drops the trailing comma. This is safe because the non-empty
                                    // check above guarantees at least one comma was appended.
                                    subTitleTv.text = buffer.substring(0,buffer.length-1)
                                }
                            }
                        }

                        // Confirming is the only path that reports the selected days. Cancelling
                        // or tapping outside leaves only the toggled flags behind.
                        view.findViewById<TextView>(R.id.add_tv).setOnClickListener {
                            // 收集所有已选中天的 id
                            val arr = adapter.data.filter { it.isSelect }.map { it.id }.toTypedArray()
                            // With nothing selected, no callback is made, but the dialog still
                            // closes.
                            if (arr.isNotEmpty()){
                                mSelectPos.selectIds(arr)
                            }
                            dialog.dismiss()
                        }
                    }
                }).show()
        }
    }

    /**
     * Every method has an empty default body, so each caller overrides only the ones its dialog
     * calls. showChooseDialog calls selectPosId. The date dialog calls selectPosId and addNewDay.
     * The other-type dialog calls selectOtherType. The mini-transport dialog calls selectMiniTran
     * and clearSelect. The day dialog calls selectIds.
     */
    interface SelectPos {
        /**
         * Receives a list position, or -1 when the appended other entry is chosen in city mode.
         */
        fun selectPosId(pos: Int) {}
        fun selectOtherType(type: TransportationType) {}
        fun selectMiniTran(type: MiniTransportationType) {}
        fun clearSelect() {}
        /**
         * Called without dismissing the date dialog, possibly several times while it stays open.
         */
        fun addNewDay() {}
        /**
         * Receives the selected day ids in adapter order, and is only called when at least one is
         * selected.
         */
        fun selectIds(list: Array<String>) {}
    }
}
