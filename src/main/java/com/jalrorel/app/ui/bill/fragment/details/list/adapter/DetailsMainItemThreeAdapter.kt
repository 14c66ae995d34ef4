/*
 * Binds each stop of a schedule segment as one timeline row: connector lines, distance and
 * transport to the next stop, a type-specific image and icon, price, vote or star block, hotel
 * check-in/out time and remark. convert treats the last row specially by comparing layout position
 * with data size. Vote views and their callback are delegated to BillVoteManager. Clicking a row's
 * background passes a comma-joined tag string to the callback set by setDownClickCallback. update
 * replaces the data and refreshes every row.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.list.BillVoteManager
import com.jalrorel.app.ui.bill.fragment.details.list.LocationType
import com.jalrorel.app.ui.bill.fragment.details.list.getLocationType
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg
import java.text.DecimalFormat

class DetailsMainItemThreeAdapter :
    BaseQuickAdapter<ScheduleDetailDownBean.SegmentDetail.NodeInfos, BaseViewHolder>(R.layout.bill_de_main_item_three_item) {
    /**
     * setDownClickCallback must be called before any row is clicked, or reading this lateinit
     * property throws.
     */
    private lateinit var downCallback: (String) -> Unit;
    /**
     * Keeps at most one decimal and drops a zero fraction, so 3000 metres over 1000 prints "3".
     */
    private val df = DecimalFormat("#.#")

    /**
     * One listener is shared by every row; it relies on convert having set each background's tag
     * to a String.
     */
    private val click = object : View.OnClickListener {
        override fun onClick(view: View) {
            downCallback(view.tag as String)
        }
    }

    //投票
    private val billVoteManager= BillVoteManager()

    /**
     * Rebinds every view each time because row views are recycled, so each branch sets both the
     * shown and hidden states.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ScheduleDetailDownBean.SegmentDetail.NodeInfos
    ) {

        // Hides the top connector on the first row, so the timeline starts at the first stop.
        helper.setVisible(R.id.verticalLineTop, helper.layoutPosition != 0)

        // The last row has no next stop in this segment, so its text comes from distanceFromHotel.
        // The row's connector, next point and text are all gone when that list is null or empty.
        if (helper.layoutPosition == data.size - 1) {
            if (item.distanceFromHotel.isNullOrEmpty()) {
                helper.setGone(R.id.nextInformation, false)
                helper.setGone(R.id.down_line, false)
                helper.setGone(R.id.nextPoint, false)
            } else {
                helper.setGone(R.id.nextInformation, true)
                helper.setGone(R.id.down_line, true)
                helper.setGone(R.id.nextPoint, true)
                // Only the first entry is used; for example, a name X with distance 3000 gives
                // "与X相距3公里".
                val list: List<ScheduleDetailDownBean.SegmentDetail.NodeInfos.DistanceFromHotelList> =
                    item.distanceFromHotel!!
                helper.setText(
                    R.id.nextInformation,
                    if (item.miniTransportationType == null)
                        "与${list[0].name}相距${df.format(list[0].distance / 1000)}公里"
                    else
                        "与${list[0].name}相距${df.format(list[0].distance / 1000)}公里，${
                            getNextTransportationType(item.miniTransportationType)
                        }"
                )
            }
        } else {
            // Every row except the last always shows the downward connector and next point.
            helper.setGone(R.id.down_line, true)
            helper.setGone(R.id.nextPoint, true)
            helper.setVisible(R.id.nextInformation, true)

            // A null distance skips let and falls to the elvis branch, which shows the
            // unknown-distance text.
            item.distance?.let { it ->
                helper.setText(
                    R.id.nextInformation,
                    if (item.miniTransportationType == null)
                        "与下一站相距${df.format(it / 1000)}公里"
                    else
                        "与下一站相距${df.format(it / 1000)}公里，${
                            getNextTransportationType(item.miniTransportationType)
                        }"
                )
            } ?: helper.setText(
                R.id.nextInformation,
                if (item.miniTransportationType == null)
                    "未知距离"
                else
                    "未知距离，${getNextTransportationType(item.miniTransportationType)}"
            )
        }

       
        // Resolved once per row; it drives the placeholder image, icon, price label, star display,
        // hotel time and click tag.
        val nodeType = getLocationType(item.nodeType)
        ///自建行程图
        if (item.selfBuilt) {
            // Self-built stops always show the fixed background image and ignore item.img.
            val view1 = helper.getView<ImageView>(R.id.twoImg)
            loadImg(R.mipmap.self_build_info_back_ground, view1)
        } else {
            //美食图
            if (nodeType.title == LocationType.FOOD.title) {
                // Food, hotel and scenic stops load item.img, passing their own drawable in both
                // trailing arguments; any other type loads item.img alone.
                val view1 = helper.getView<ImageView>(R.id.twoImg)
                loadImg(
                    item.img,
                    view1,
                    R.drawable.two_adapter_food,
                    R.drawable.two_adapter_food
                )
            }
            //酒店图
            else if (nodeType.title == LocationType.HOTEL.title) {
                val view1 = helper.getView<ImageView>(R.id.twoImg)
                loadImg(
                    item.img,
                    view1,
                    R.drawable.two_adapter_hetol,
                    R.drawable.two_adapter_hetol
                )
            }
            //景点图
            else if (nodeType.title == LocationType.SCENIC_SPOT.title) {
                val view1 = helper.getView<ImageView>(R.id.twoImg)
                loadImg(
                    item.img,
                    view1,
                    R.drawable.two_adapter_scen,
                    R.drawable.two_adapter_scen
                )
            }
            //其他图片
            else
                loadImg(item.img, helper.getView<ImageView>(R.id.twoImg))
        }


        // The small icon comes from the resolved type, not from the item.
        loadImg(nodeType.icon, helper.getView<ImageView>(R.id.billMainItemTwoImg))
        helper.setText(R.id.billMainItemTwoItemTitle, item.nodeName)
        helper.setText(R.id.billMainItemTwoItemAddress, item.location)
        // A unit price in remarkInfo takes precedence over item.price and shows unit times count
        // equals total, each amount passed through amountFormat. For example, 100 and 2 give
        // amountFormat(100)*2=amountFormat(200).
        if (item.remarkInfo?.unitPrice != null) {
            helper.setVisible(R.id.billMainItemTwoItemLabel, true)
            helper.setVisible(R.id.billMainItemTwoItemMoney, true)
            helper.setVisible(R.id.billMainItemTwoItemCurrency, true)
            helper.setText(R.id.billMainItemTwoItemLabel, "花费")
            helper.setText(
                R.id.billMainItemTwoItemCurrency,
                item.remarkInfo.currencyUnit
            )
            helper.setText(
                R.id.billMainItemTwoItemMoney,
                "${
                    amountFormat(item.remarkInfo.unitPrice)
                }*${item.remarkInfo.count}=${
                    amountFormat(item.remarkInfo.unitPrice * item.remarkInfo.count)
                }"
            )
        } else {
            // Fallback to the item's own price; the label depends on comparing the type's title
            // with FOOD's name.
            if (item.price != null) {
                helper.setVisible(R.id.billMainItemTwoItemLabel, true)
                helper.setVisible(R.id.billMainItemTwoItemMoney, true)
                helper.setVisible(R.id.billMainItemTwoItemCurrency, true)
                if (LocationType.FOOD.name == nodeType.title) {
                    helper.setText(R.id.billMainItemTwoItemLabel, "人均")
                } else {
                    helper.setText(R.id.billMainItemTwoItemLabel, "花费")
                }
                helper.setText(R.id.billMainItemTwoItemMoney, amountFormat(item.price))
                // Currency defaults to "CNY" when remarkInfo or its currency unit is null.
                val currencyUnit = item.remarkInfo?.currencyUnit ?: "CNY"
                helper.setText(
                    R.id.billMainItemTwoItemCurrency,
                    currencyUnit
                )
            } else {
                // With neither price source, the label, amount and currency are hidden together.
                helper.setVisible(R.id.billMainItemTwoItemLabel, false)
                helper.setVisible(R.id.billMainItemTwoItemMoney, false)
                helper.setVisible(R.id.billMainItemTwoItemCurrency, false)
            }
        }

        //没加星，且没投票或投票权限为3时，不显示
        if (item.star==0&&(item.voteInfo==null||BillParameterControl.permissionVote==3)) {
            // permissionVote is read from shared static state, so it applies to every row in the
            // same way.
            helper.setGone(R.id.voteOkImg,false)
            helper.setGone(R.id.voteOkTex,false)
            helper.setGone(R.id.voteNeyImg,false)
            helper.setGone(R.id.voteNeyTex,false)
            helper.setGone(R.id.starImg,false)
            helper.setGone(R.id.scoreImg,false)
            helper.setGone(R.id.item_line,false)
        }
        else{
            // The divider shows, and BillVoteManager binds the vote views even when voteInfo is
            // null.
            helper.setGone(R.id.item_line,true)

            billVoteManager.convert(helper,item.voteInfo)

            //有星评才显示
            if (item.star == 0){
                // star is 0 here only when the vote block is what made this branch show.
                helper.setVisible(R.id.starImg, false)
                helper.setVisible(R.id.scoreImg, false)
            }else if (LocationType.HOTEL.name == nodeType.title) {
                // numStars and rating are both set to star, so every star is full; for example,
                // star 4 gives four filled stars.
                helper.setVisible(R.id.starImg, true)
                helper.setVisible(R.id.scoreImg, false)
                val  billMainItemTwoItemStar = helper.getView<RatingBar>(R.id.starImg)
                billMainItemTwoItemStar.numStars = item.star
                billMainItemTwoItemStar.rating = item.star.toFloat()
            } else {
                helper.setVisible(R.id.starImg, false)
                helper.setVisible(R.id.scoreImg,true)
                // Non-hotel stops show one "A" per star; for example, star 3 gives "AAA".
                val builder = StringBuilder()
                for (i in 0 until item.star) builder.append("A")
                val text = builder.toString()
                helper.setText(R.id.scoreImg,text)
            }

        }

        setHOTELTime(helper, nodeType, item.remarkInfo)

        val remarkInfo = item.remarkInfo
        // A null remarkInfo or an empty remark hides both the note and its icon.
        if (remarkInfo?.remark.isNullOrEmpty()) {
            helper.setGone(R.id.billMainItemTwoItemNote, false)
            helper.setGone(R.id.noteIcon,false)
        } else {
            helper.setGone(R.id.billMainItemTwoItemNote, true)
            helper.setGone(R.id.noteIcon,true)
            helper.setText(R.id.billMainItemTwoItemNote, item.remarkInfo!!.remark)
        }

        val bg = helper.getView<View>(R.id.billMainItemTwoBg)
        // Fields in order: type title, destinationId, nodeId, selfBuilt, img. The click callback
        // receives this exact string.
        bg.tag =
            "${nodeType.title},${item.destinationId},${item.nodeId},${item.selfBuilt},${item.img}"
        bg.setOnClickListener(click)
    }

    /**
     * Only hotel stops that have remarkInfo show a time. preAdded and nextAdded pick the wording:
     * check-in day, last day, a standalone stay, or hidden for a continuing stay.
     */
    private fun setHOTELTime(
        helper: BaseViewHolder,
        type: LocationType,
        remarkInfo: ScheduleDetailDownBean.SegmentDetail.NodeInfos.RemarkInfo?
    ) {
        if (LocationType.HOTEL.name == type.title && remarkInfo != null) {
            helper.setGone(R.id.timeIcon,true)
            helper.setGone(R.id.billMainItemTwoItemTime, true)
            //入住当天
            if (!remarkInfo.preAdded && remarkInfo.nextAdded && !TextUtils.isEmpty(remarkInfo.checkInTime)) {
                // For example, checkInTime "14:00" gives "14:00入住".
                helper.setText(R.id.billMainItemTwoItemTime, "${remarkInfo.checkInTime}入住")
            }
            //最后一天
            else if (remarkInfo.preAdded && !remarkInfo.nextAdded && !TextUtils.isEmpty(remarkInfo.getOutTime)) {
                // The check-out time is prefixed with "明日", matching the next-day departure.
                helper.setText(R.id.billMainItemTwoItemTime, "明日${remarkInfo.getOutTime}离店")
            }

            else if (!remarkInfo.preAdded && !remarkInfo.nextAdded) {
                // Joins whichever times exist; for example, "14:00" and "12:00" give
                // "14:00入住,明日12:00离店". A check-out time alone leaves a leading comma.
                val builder= StringBuilder("")
                if(!TextUtils.isEmpty(remarkInfo.checkInTime)) {
                    builder.append(remarkInfo.checkInTime)
                    builder.append("入住")
                }

                if(!TextUtils.isEmpty(remarkInfo.getOutTime)){
                    builder.append(",明日")
                    builder.append(remarkInfo.getOutTime)
                    builder.append("离店")
                }

                val string = builder.toString()
                if (!TextUtils.isEmpty(string)) {
                    helper.setText(R.id.billMainItemTwoItemTime, string)
                } else {
                    // With neither time present, both the time text and its icon are hidden.
                    helper.setGone(R.id.billMainItemTwoItemTime, false)
                    helper.setGone(R.id.timeIcon,false)
                }

            }
            //连住
            else {
                // Also reached on a check-in or last day whose needed time is empty, since those
                // branches require a non-empty time.
                helper.setGone(R.id.billMainItemTwoItemTime, false)
                helper.setGone(R.id.timeIcon,false)
            }

        } else {
            // Non-hotel stops and hotels without remarkInfo hide the time and its icon.
            helper.setGone(R.id.billMainItemTwoItemTime, false)
            helper.setGone(R.id.timeIcon,false)
        }
    }


    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every row, including the row that
     * is now last.
     */
    fun update(list: List<ScheduleDetailDownBean.SegmentDetail.NodeInfos>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
    fun setDownClickCallback(call: (String) -> Unit) {
        this.downCallback = call
    }

    /**
     * Only forwards the callback; BillVoteManager owns it and decides when it fires.
     */
    fun setVoteClick(voteCall:(String,String,String)->Unit){
        billVoteManager.setVoteClick(voteCall)
    }


    /**
     * Unlisted values, including null, map to the walking text.
     */
    private fun getNextTransportationType(miniTransportationType: String?) =
        when (miniTransportationType) {
            "TAXI" -> "乘坐出租车前往"
            "BUS" -> "乘坐公交车前往"
            "SUBWAY" -> "乘坐地铁前往"
            "SCENIC_BUS" -> "乘坐景区巴士前往"
            "RIDE" -> "骑自行车前往"

            else -> {
                "步行前往"
            }
        }
}
