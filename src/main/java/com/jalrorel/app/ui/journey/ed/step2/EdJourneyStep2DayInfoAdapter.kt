/*
 * Renders one day of an itinerary being edited as a mixed list of destination rows, remark rows
 * and rows that hold a nested list of transportation entries, either editable or read-only.
 * convert picks the binding work by itemType and casts each item to the bean class that type
 * implies. Destination rows show a formatted distance, travel mode and place icon. The row whose
 * index equals lastDesId, which the caller sets, instead reports the distance to the first entry
 * of its distanceFromHotel list. Child views register click ids for the host's item-child click
 * handling, and onSwap reorders the backing list during drags.
 */
package com.jalrorel.app.ui.journey.ed.step2

import android.app.Activity
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lihang.ShadowLayout
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.EdDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.EditTransportation
import com.jalrorel.app.ui.journey.ed.step2.bean.MiniTransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanNotEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean
import com.jalrorel.app.ui.journey.ed.step2.widget.Step3RightCanTransAdapter
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.widget.SlideRecyclerView

import java.util.Collections
import java.util.Formatter

/**
 * scheduleId is passed on when an editable transportation entry is opened. The adapter starts with
 * an empty list and receives its data later.
 */
class EdJourneyStep2DayInfoAdapter(val scheduleId: String) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Each type constant is tied to its row layout here, so the companion constants and these
     * registrations must stay in step.
     */
    init {
        addItemType(DES_TYPE, R.layout.item_ed_step2_right_des)
        addItemType(REMARK_TYPE, R.layout.item_ed_step2_right_remark)
        addItemType(CAN_EDIT_TRANS, R.layout.item_ed_step2_right_can_ed_traffic)
        addItemType(CAN_NOT_EDIT_TRANS, R.layout.item_ed_step2_right_can_not_ed_traffic)
    }

    /**
     * Copied into each nested editable-transport adapter when its row is bound, so it must be set
     * before binding. Rows that are already bound keep the old value until they are rebound.
     */
    var canEdTrafficDeleteListener: Step3RightCanTransAdapter.Listener? =
        null

    /**
     * Each branch casts the item to the bean class paired with its type, so an item whose itemType
     * and class disagree fails with a ClassCastException. Types other than the four constants bind
     * nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            CAN_EDIT_TRANS -> {
                setCanEditTrans(helper, item as Step2CanEdTrafficBean)
            }
            CAN_NOT_EDIT_TRANS -> {
                setCanNotEditTrans(helper, item as Step2CanNotEdTrafficBean)
            }
            REMARK_TYPE -> {
                item as RemarkInfo
                helper.setText(R.id.remark_tv, item.content)
                // These child ids, like those on destination rows, are delivered through the
                // adapter's item-child click listener rather than handled here.
                helper.addOnClickListener(R.id.delete_remark_ll)
                helper.addOnClickListener(R.id.remark_item_ll)
            }
            DES_TYPE -> {
                item as Step2DesBean
                val iv = helper.getView<ShadowLayout>(R.id.item_ll)
                // Opacity is reset on every bind so that a recycled holder does not keep an alpha
                // that was changed elsewhere.
                iv.alpha = 1f
                // A newly created holder is normally not laid out yet, so the shadow colour is
                // applied only when an already measured view is rebound.
                if (iv.height > 0 && iv.width > 0) {
                    iv.setmShadowColor(Color.parseColor("#0D000000"))
                }
                iv.setMDy(UiUtils.dip2Px(2))

                // Distances above 1000 are shown in kilometres, so 2500 gives 2.50km. Other values
                // are printed as they are with two decimals and an m suffix. Formatter uses the
                // default locale, so the decimal separator can vary.
                val dis =
                    if (item.dis > 1000) "${Formatter().format(
                        "%.2f",
                        item.dis / 1000.0
                    )}km" else "${Formatter().format(
                        "%.2f",
                        item.dis
                    )}m"
                // Suffix appended to the distance text. Walking and riding add only the dot
                // separator before the title, and the four vehicle modes also add a riding prefix.
                // An unmatched mode gets the generic icon and an empty suffix.
                var miniTransportationTypeTitle = ""
                when (item.miniTransportation) {
                    MiniTransportationType.WALK -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.step3_mini_walk_c_icon
                        )
                        miniTransportationTypeTitle = "·" + MiniTransportationType.WALK.title
                    }
                    MiniTransportationType.RIDE -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.step3_mini_ride_c_icon
                        )
                        miniTransportationTypeTitle = "·" + MiniTransportationType.RIDE.title
                    }
                    MiniTransportationType.TAXI -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.step3_mini_taxi_c_icon
                        )
                        miniTransportationTypeTitle =
                            "·乘坐" + MiniTransportationType.TAXI.title
                    }
                    MiniTransportationType.BUS -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.step3_mini_bus_c_icon
                        )
                        miniTransportationTypeTitle =
                            "·乘坐" + MiniTransportationType.BUS.title
                    }
                    MiniTransportationType.SCENIC_BUS -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.scenic_circle_bus_icon
                        )
                        miniTransportationTypeTitle =
                            "·乘坐" + MiniTransportationType.SCENIC_BUS.title
                    }
                    MiniTransportationType.SUBWAY -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.step3_mini_subway_c_icon
                        )
                        miniTransportationTypeTitle =
                            "·乘坐" + MiniTransportationType.SUBWAY.title
                    }
                    else -> {
                        helper.setImageResource(
                            R.id.mini_trans_iv,
                            R.mipmap.step3_mini_other_icon
                        )
                        miniTransportationTypeTitle = ""
                    }
                }
                // Picks the place-category icon from nodeType. Values not listed set no icon.
                when (item.nodeType) {
                    DestinationType.OTHERS -> {
                        helper.setImageResource(
                            R.id.type_icon_iv,
                            R.mipmap.other_icon
                        )
                    }
                    DestinationType.SCENIC_SPOT -> {
                        helper.setImageResource(
                            R.id.type_icon_iv,
                            R.mipmap.step2_day_info_jd_icon
                        )
                    }
                    DestinationType.FOOD -> {
                        helper.setImageResource(
                            R.id.type_icon_iv,
                            R.mipmap.food_icon
                        )
                    }
                    DestinationType.HOTEL -> {
                        helper.setImageResource(
                            R.id.type_icon_iv,
                            R.mipmap.step3_hotel_icon
                        )
                    }
                    DestinationType.AREA -> {
                        helper.setImageResource(
                            R.id.type_icon_iv,
                            R.mipmap.city_icon
                        )
                    }
                    else -> {
                    }
                }
                // With hasDistance, the text is the distance phrase plus the mode suffix: 2500
                // with TAXI gives 相距2.50km·乘坐 followed by the taxi title. Without it, the
                // unknown-distance phrase is used. The drag handle shows only for draggable rows,
                // and the transportation row shows for every destination except the last.
                helper
                    .setText(R.id.address_tv, item.name)
                    .setText(
                        R.id.dis_tv,
                        "${if (item.hasDistance) "相距${dis}" else "未知距离"}$miniTransportationTypeTitle"
                    )
                    .setText(R.id.index_tv, item.index.toString())
                    .setGone(R.id.drag_tag_iv, item.canDrag)
                    .addOnClickListener(R.id.delete_ll)
                    .addOnClickListener(R.id.transportation_ll)
                    .addOnClickListener(R.id.des_item_ll)
                    .setGone(R.id.transportation_ll, item.index != lastDesId)

                // Only the first entry of distanceFromHotel is used. When that list is null or
                // empty, the last row keeps the default text set above and its transportation row
                // stays hidden.
                if (item.index == lastDesId) {
                    // 是最后的目的地，显示与第一个酒店的距离
                    item.distanceFromHotel?.let {
                        if (it.isNotEmpty()) {
                            val firstDis = it[0].distance
                            val firstDisName = it[0].name

                            val disStr =
                                if (firstDis > 1000) "${Formatter().format(
                                    "%.2f",
                                    firstDis / 1000.0
                                )}km" else "${Formatter().format(
                                    "%.2f",
                                    firstDis
                                )}m"

                            // Shows the transportation row again for the last destination and
                            // replaces the distance text with the first entry's name and distance.
                            // A first distance of 1200, for example, shows as 1.20km.
                            helper
                                .setGone(R.id.transportation_ll, true)
                                .setText(
                                    R.id.dis_tv,
                                    "与${firstDisName}相距${disStr}$miniTransportationTypeTitle"
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new layout manager and nested adapter on every bind, so nothing from a previously
     * bound item carries over to the recycled holder.
     */
    private fun setCanEditTrans(
        helper: BaseViewHolder,
        item: Step2CanEdTrafficBean
    ) {
        val rv = helper.getView<SlideRecyclerView>(R.id.can_ed_recycler_view)
        rv.layoutManager = LinearLayoutManager(mContext)
        val adapter = Step3RightCanTransAdapter(
            R.layout.item_step3_right_can_ed_trans
        )
        adapter.listener = canEdTrafficDeleteListener

        adapter.setNewData(item.list)
        rv.adapter = adapter
        // Tapping an entry opens the transportation editor for that entry's id and type name
        // within this schedule. The cast of mContext requires the list to sit in an Activity.
        adapter.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val editTransportation =
                        adapter.data[position] as EditTransportation
                    EdDestinationActivity.jumpFromEd2EdTrans(
                        mContext as Activity,
                        editTransportation.id!!,
                        editTransportation.transportationType.name,
                        scheduleId
                    )
                }
            }
    }

    /**
     * Read-only counterpart of setCanEditTrans. It uses the same nested adapter class with a
     * different row layout, and sets no delete listener or click handler.
     */
    private fun setCanNotEditTrans(
        helper: BaseViewHolder,
        item: Step2CanNotEdTrafficBean
    ) {
        val rv = helper.getView<RecyclerView>(R.id.can_not_ed_recycler_view)
        rv.layoutManager = LinearLayoutManager(mContext)
        val adapter = Step3RightCanTransAdapter(
            R.layout.item_step3_right_can_not_ed_trans
        )

        adapter.setNewData(item.list)
        rv.adapter = adapter
    }

    // Swap two items and notify the move
    fun onSwap(from: Int, to: Int) {
        // Equal positions return early, so no move notification is sent when nothing changes.
        if (from == to) {
            return
        }
        swap(from, to)
        notifyItemMoved(from, to)
    }

    /**
     * Only exchanges the two entries in the backing list. Callers that change the visible order
     * must notify the adapter themselves, as onSwap does.
     */
    fun swap(fromPos: Int, toPos: Int) {
        Collections.swap(mData, fromPos, toPos)
    }

    /**
     * Compared with each destination's index in convert. Rows bound before a change to this value
     * keep their old layout until they are rebound.
     */
    var lastDesId = 0

    companion object {
        /**
         * Values that the beans report as itemType. They are registered against layouts in init.
         */
        const val DES_TYPE = 1
        const val REMARK_TYPE = 2
        const val CAN_EDIT_TRANS = 6
        const val CAN_NOT_EDIT_TRANS = 7
    }
}
