/*
 * Binds each OrdinaryInfos row. It sets the node name, shows a price line only when that is
 * enabled and a currency unit exists, then hands the vote part of the row to a BillVoteManager,
 * which also receives any vote-click callback set on the adapter.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean
import com.jalrorel.app.ui.bill.fragment.details.list.BillVoteManager
import com.jalrorel.app.util.amountFormat

class VoteTwoLocationAdapter :
    BaseQuickAdapter<VotingStatisticsBean.OrdinaryInfos, BaseViewHolder>(R.layout.vote_two_location_item) {
    private val billVoteManager = BillVoteManager()

    //是否显示价格
    private var showPay = false

    var priceText: String = ""

    override fun convert(helper: BaseViewHolder, item: VotingStatisticsBean.OrdinaryInfos) {
        helper.setText(R.id.locationTitle, item.nodeName)
        // The price line needs both the flag and a non-null currencyUnit, and reads as priceText,
        // then the unit, then the formatted price.
        val isShowPrice: Boolean = showPay && item.currencyUnit != null
        helper.setGone(R.id.locationPay, isShowPrice)
        if (isShowPrice)
            helper.setText(
                R.id.locationPay,
                "$priceText ${item.currencyUnit} ${amountFormat(item.price)}"
            )
        billVoteManager.convert(helper, item.voteInfo)
    }


    fun setVoteClick(voteCall: (String, String, String) -> Unit) {
        billVoteManager.setVoteClick(voteCall)
    }

    /**
     * Only convert reads this flag, so rows already bound keep their old price visibility until
     * they are bound again.
     */
    fun setIsShowPay(show: Boolean) {
        showPay = show
    }
}
