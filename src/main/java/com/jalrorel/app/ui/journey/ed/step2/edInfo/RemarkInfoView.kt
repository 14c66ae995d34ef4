/*
 * Fills an inflated remark card from a RemarkInfo, showing either a filled card or an empty
 * placeholder. The filled card holds price, check-in and check-out times, a note and a reference
 * link. setData picks the price label by type, shows each row only when its field is present, and
 * wires the tappable areas to addRemark. addRemark opens the remark editor with the node id and
 * type unless the card is read-only. setData has to be called after construction, because the
 * layout is inflated in init.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoBean
import com.jalrorel.app.util.jump2browser

import java.math.BigDecimal
import java.math.RoundingMode

class RemarkInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    /**
     * With attachToRoot true, inflate returns the root passed in, so this is the view itself and
     * the cast succeeds.
     */
    private var rootView: RemarkInfoView
        private set

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_remark_info_view, this, true) as RemarkInfoView
   }

    /**
     * Type 1 labels the price as a nightly total, and any other type gets a generic spent-amount
     * label; type and nodeId are also handed to the editor on each tap.
     */
    @SuppressLint("SetTextI18n")
    fun  setData(mRemarkInfo: RemarkInfo?, readOnlyRemark: Boolean,type:Int, nodeId: String){
        if (type == 1){
            rootView.findViewById<TextView>(R.id.price_title_tv).text = "每晚总消费："
        }else{
            rootView.findViewById<TextView>(R.id.price_title_tv).text = "花费金额："
        }

        // The filled branch runs only for a non-null info whose isAllNull returns false; a null
        // info goes to the placeholder branch.
        if (mRemarkInfo?.isAllNull() == false) {
            rootView.findViewById<LinearLayout>(R.id.has_remark).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.no_remark).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.remark_ll).visibility = View.VISIBLE
            // The edit icon appears only when the card is editable.
            rootView.findViewById<ImageView>(R.id.step3_des_info_ed_remark_iv).visibility =
                setGone(!readOnlyRemark)
            // Amounts are rounded half-up to two decimals. A missing count is shown as 1, e.g. price 12.5 and count 3 give
            // "12.50*3=¥37.50".
            rootView.findViewById<TextView>(R.id.money_tv).text = "${
                mRemarkInfo.unitPrice?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal(0)
            }*${mRemarkInfo.count ?: BigDecimal(1)}=¥${
                mRemarkInfo.unitPrice?.multiply(mRemarkInfo?.count ?: BigDecimal(1))?.setScale(2, RoundingMode.HALF_UP)
            }"
            rootView.findViewById<TextView>(R.id.remark_tv).text = mRemarkInfo.remark
            rootView.findViewById<TextView>(R.id.checkInTime).text = mRemarkInfo.checkInTime
            rootView.findViewById<TextView>(R.id.getOutTime).text = mRemarkInfo.getOutTime
            rootView.findViewById<TextView>(R.id.currency_unit_tv).text = mRemarkInfo.currencyUnit
            // The row shows only when both unit price and count are present, so the zero and one
            // fallbacks in the money text are never visible.
            rootView.findViewById<LinearLayout>(R.id.money_ll).visibility = setGone(
                mRemarkInfo.unitPrice != null && mRemarkInfo?.count != null
            )
            rootView.findViewById<LinearLayout>(R.id.reference_ll).visibility =
                setGone(!mRemarkInfo.referenceLink.isNullOrEmpty())
            rootView.findViewById<LinearLayout>(R.id.remark_info_ll).visibility =
                setGone(!mRemarkInfo.remark.isNullOrEmpty())
            rootView.findViewById<LinearLayout>(R.id.check_in_item_ll).visibility =
                setGone(!mRemarkInfo.checkInTime.isNullOrEmpty())
            rootView.findViewById<LinearLayout>(R.id.get_out_time_ll).visibility =
                setGone(!mRemarkInfo.getOutTime.isNullOrEmpty())

            // The context must be an Activity, or the cast throws when the reference is tapped.
            rootView.findViewById<TextView>(R.id.reference_tv).setOnClickListener {
                jump2browser(
                    mRemarkInfo.referenceLink,
                    context as Activity
                )
            }

        } else {
            // With no remark, the placeholder replaces the card, and the whole remark block stays
            // visible only when the card is editable.
            rootView.findViewById<LinearLayout>(R.id.has_remark).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.no_remark).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.remark_ll).visibility =
                setGone(!readOnlyRemark)
        }

        // These listeners are set on both branches, so each setData call replaces them with ones
        // that capture the latest info and flags.
        rootView.findViewById<LinearLayout>(R.id.no_remark).setOnClickListener {
            addRemark(nodeId, type, mRemarkInfo, readOnlyRemark)
        }

        rootView.findViewById<ImageView>(R.id.step3_des_info_ed_remark_iv).setOnClickListener{
            addRemark(nodeId, type, mRemarkInfo, readOnlyRemark)
        }

        // my_remark_ll gets a listener only when the card is editable.
        if (!readOnlyRemark) {
            findViewById<LinearLayout>(R.id.my_remark_ll).setOnClickListener {
                addRemark(nodeId, type, mRemarkInfo, readOnlyRemark)
            }
        }

        rootView.findViewById<LinearLayout>(R.id.has_remark).setOnClickListener {
            addRemark(nodeId, type, mRemarkInfo, readOnlyRemark)

        }
    }

    /**
     * Builds a RemarkInfoBean from the info, then opens the editor only when the card is editable.
     * A null info is passed on as null instead of the bean.
     */
    private fun addRemark(
        nodeId: String,
        type: Int,
        mRemarkInfo: RemarkInfo?,
        readOnlyRemark: Boolean
    ) {
        val bean = RemarkInfoBean()
        bean.transitionRemarkInfo(mRemarkInfo)
        if (!readOnlyRemark) {
            RemarkInfoActivity.jum2RemarkInfoActivity(
                context as Activity, nodeId, type,
                if (mRemarkInfo == null) null else bean
            )
        }
    }


    /**
     * GONE also removes the view from layout, so hidden rows take no space.
     */
    fun setGone(isShow: Boolean): Int {
        return if (isShow) View.VISIBLE else View.GONE
    }
}
