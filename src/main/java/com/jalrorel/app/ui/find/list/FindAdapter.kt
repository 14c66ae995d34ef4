/*
 * Binds each FindListBean.Record to a bill_find_item row: cover and avatar images, title,
 * hyphen-joined destinations, a plan summary, a colored status badge and a date range. The host
 * screen calls update to replace the whole list and redraw every row. Taps on the avatar and
 * nickname are registered as child clicks for the host to handle.
 */
package com.jalrorel.app.ui.find.list

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import cn.nortebex.baselib.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.find.bean.FindListBean
import com.jalrorel.app.ui.journey.JourneyStatusEnum
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.ShapeTextView

class FindAdapter : BaseQuickAdapter<FindListBean.Record, BaseViewHolder>(R.layout.bill_find_item) {


    override fun convert(helper: BaseViewHolder, item: FindListBean.Record) {

        val url = item.travelImage
        val imgTitleImg = helper.getView<ImageView>(R.id.titleBigBg)
        loadImg(url, imgTitleImg)
        helper.setText(com.lihang.R.id.title, item.travelName)

        // Registering these views sends their taps to the adapter's child-click listener instead
        // of the whole-row click.
        helper.addOnClickListener(R.id.titleBottomImg)
        helper.addOnClickListener(R.id.titleBottomName)
        val stringBuilder2 = StringBuilder("")
        // Example: destinations ["A","B"] build "A-B-", and the trim below leaves "A-B"; an empty
        // list stays "".
        item.travelDestinations.forEach {
            stringBuilder2.append(it)
            stringBuilder2.append("-")
        }
        // Drop the trailing separator
        if (stringBuilder2.isNotEmpty()) {
            stringBuilder2.deleteCharAt(stringBuilder2.length - 1)
        }
        helper.setText(R.id.titleCity, stringBuilder2.toString())

        // The per-person cost is added only when both the unit and the average are non-empty;
        // otherwise only the day count is shown.
        if (!TextUtils.isEmpty(item.currencyUnit) && !TextUtils.isEmpty(item.avgConsume)) {
            helper.setText(R.id.titleMoney, "·  " + "计划" + "${item.travelDays}" + "天，" + "人均" + "${item.avgConsume}" + "${item.currencyUnit}")
        } else {
            helper.setText(R.id.titleMoney, "·  " + "计划" + "${item.travelDays}" + "天")
        }

        val imgUserLogo = helper.getView<ImageView>(R.id.titleBottomImg)
        loadImg(item.userLogo, imgUserLogo)

        helper.setText(R.id.titleBottomName, item.userNickName)
        setStatus(helper.getView(R.id.status), item.status)
        var stringBuilder = StringBuilder("")
        // Times are numeric strings; toLong throws NumberFormatException on a non-empty value that
        // is not a number.
        if (!TextUtils.isEmpty(item.startTime)) {
            stringBuilder.append(DateUtil.getTimeFormatText1(item.startTime.toLong()))
        }
        // The hyphen goes in only before an end time, so a lone start time shows just that date
        // and a lone end time shows "-date".
        if (!TextUtils.isEmpty(item.endTime)) {
            stringBuilder.append("-")
            stringBuilder.append(DateUtil.getTimeFormatText1(item.endTime.toLong()))
        }
        helper.setText(com.lihang.R.id.time, stringBuilder.toString())
    }

    fun update(list: List<FindListBean.Record>) {
        // Clears and refills mData in place; notifyDataSetChanged then rebinds every row, and an
        // empty list leaves no rows.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    fun setStatus(mShapeTextView: ShapeTextView, statue: String) {
        // Codes other than "1", "2" and "3" match no branch, so the badge keeps whatever color and
        // text it already had.
        when (statue) {
            "1" -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#8028E38A"))
                mShapeTextView.setText(JourneyStatusEnum.WAITING.title)
            }
            "2" -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#80057EFF"))
                mShapeTextView.setText(JourneyStatusEnum.DOING.title)
            }
            "3" -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#80A8A8A8"))
                mShapeTextView.setText(JourneyStatusEnum.END.title)
            }
        }
    }
}
