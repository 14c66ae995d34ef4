/*
 * Shows the bill home screen for one itinerary: a pull-to-refresh list of daily bills, with a
 * header holding three short lists (spending, payments, advances) that are all fed the same data.
 * Home data for BillParameterControl.travelScheduleId is requested on first load, on pull-down
 * refresh, on retry and when a child screen returns RESULT_OK with request code 666. Three
 * LiveData streams from the view model fill the adapters. Two of them also cache statisticsDay and
 * statisticsTotal for the statistics screen. The observers use lateinit adapters and homeFoldImg,
 * which are assigned only while the list header is built, so the list must exist before data is
 * delivered.
 */
package com.jalrorel.app.ui.bill.fragment.bill

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.utils.LogUtils

import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentBillBinding
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.billdetails.BillDetailsActivity
import com.jalrorel.app.ui.bill.closeaccount.CloseAccountActivity
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.ui.bill.fragment.bill.list.AdvanceAdapter
import com.jalrorel.app.ui.bill.fragment.bill.list.BillHomeDecoration
import com.jalrorel.app.ui.bill.fragment.bill.list.CostAdapter
import com.jalrorel.app.ui.bill.fragment.bill.list.HomeDataAdapter
import com.jalrorel.app.ui.bill.fragment.bill.list.PayAdapter
import com.jalrorel.app.ui.bill.newbill.NewBillActivity
import com.jalrorel.app.ui.bill.statistics.BillStatisticsActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.widget.refresh.RefreshHeadView

import kotlinx.android.synthetic.main.fragment_bill.*

import org.koin.android.viewmodel.ext.android.viewModel

class BillFragment : BaseViewModelFragment<FragmentBillBinding>() {

    override val layoutId: Int = R.layout.fragment_bill

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            statusBarDarkFont(true, 0.2f)
            keyboardEnable(true)
            init()
        }
    }

    override val viewModel: BillViewModel by viewModel()

    private lateinit var homeFoldImg : ImageView
    private lateinit var costAdapter: CostAdapter
    private lateinit var payAdapter: PayAdapter
    private lateinit var advanceAdapter: AdvanceAdapter
    private lateinit var homeDataAdapter: HomeDataAdapter

    /**
     * Replaced on each homeList emission and passed unchanged to the statistics screen; both
     * caches are null until data arrives, so an early tap on the right icon passes null.
     */
    private var statisticsDay : ArrayList<BillHomeBean.Daybills>? = null
    private var statisticsTotal : ArrayList<BillHomeBean.Totalspends>? = null

    override fun initView() {
        // activity!! throws if the fragment is not attached when the view is set up.
        springView.setHeader(RefreshHeadView(activity!!))
        springView.setListener(object : SpringView.OnFreshListener{
            // Left empty, so there is no paging; only a pull-down refresh reloads data.
            override fun onLoadmore() {

            }

            // The refresh indicator is not closed here but in the homeList observer or in
            // onNetworkError.
            override fun onRefresh() {
                viewModel.getBillHomeData(BillParameterControl.travelScheduleId)
            }
        })

        initHomeDataList()

        newBill.setOnClickListener {
            // Sample itineraries are read-only: asks to copy the sample before a bill can be added
            BillParameterControl.checkPermission(context) {
                // Guests are sent to login instead; a saved bill comes back through
                // onActivityResult, where request code 666 with RESULT_OK reloads the home data.
                if (MyApplication.isLogin()){
                    NewBillActivity.startNewForResult(this@BillFragment,BillParameterControl.travelScheduleId)
                } else {
                    LoginActivity.jump2LoginActivity(activity!!)
                }
            }
        }

        headView.setOnIconClick(object : HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                activity?.finish()
            }

            override fun setOnRightIconOnclick() {
                BillStatisticsActivity.startActivity(activity,statisticsDay,statisticsTotal)
            }
        })
    }

    private fun initHomeDataList() {
        homeDataAdapter = HomeDataAdapter().apply {
            // Details are started for result, so edits made there can trigger the same reload in
            // onActivityResult.
            itemClickListener = {
                BillDetailsActivity.startActivityForResult(this@BillFragment,it.id)
            }
        }
        dataListView.layoutManager = LinearLayoutManager(activity)
        val header = initListheader()
        homeDataAdapter.addHeaderView(header)
        val footer = LayoutInflater.from(context).inflate(R.layout.bill_frament_footer_layout, dataListView, false)
        homeDataAdapter.addFooterView(footer)
        dataListView.adapter = homeDataAdapter
        // The decoration is given the adapter itself, so it can take the header and footer
        // positions into account.
        dataListView.addItemDecoration(BillHomeDecoration(homeDataAdapter))

        homeDataAdapter.setEmptyView(R.layout.bill_empty_layout,dataListView)
        // Keeps the header shown together with the empty view, so the summary lists and the fold
        // and close-account buttons stay reachable when there are no daily bills.
        homeDataAdapter.setHeaderAndEmpty(true)

    }

    private fun initListheader(): View {
        val header = LayoutInflater.from(context).inflate(R.layout.bill_home_header_layout, dataListView, false)
        // When permissionUser is 1, the titles are relabelled as the creator's spending, payments
        // and advances; any other value keeps the titles from the layout.
        if (BillParameterControl.permissionUser == 1){
            header.findViewById<TextView>(R.id.mySpendListTitle).text = "创建者的消费"
            header.findViewById<TextView>(R.id.myPayListTitle).text = "创建者的付款"
            header.findViewById<TextView>(R.id.myAdvanceListTitle).text = "创建者的垫付"
        }
        homeFoldImg = header.findViewById(R.id.homeFoldImg)
        val myConsumption = header.findViewById<RecyclerView>(R.id.mySpendList)
        // All three adapters start empty and later receive the same outlays list, so each adapter
        // decides which part of it to show.
        costAdapter = CostAdapter(arrayListOf())
        myConsumption.layoutManager = LinearLayoutManager(context)
        myConsumption.adapter = costAdapter
        val myPay = header.findViewById<RecyclerView>(R.id.myPayList)
        payAdapter = PayAdapter(arrayListOf())
        myPay.layoutManager = LinearLayoutManager(context)
        myPay.adapter = payAdapter
        val myAdvance = header.findViewById<RecyclerView>(R.id.myAdvanceList)
        advanceAdapter = AdvanceAdapter(arrayListOf())
        myAdvance.layoutManager = LinearLayoutManager(context)
        myAdvance.adapter = advanceAdapter
        header.findViewById<ImageView>(R.id.homeFoldImg).setOnClickListener {
            // The expand state is read from costAdapter only and pushed to all three lists,
            // keeping them in step; for example, a collapsed list becomes true on a tap, so all
            // three expand and the icon switches to bill_up_icon.
            val isExpand = !costAdapter.isExpand
            costAdapter.expandList(isExpand)
            payAdapter.expandList(isExpand)
            advanceAdapter.expandList(isExpand)
            (it as ImageView).setImageResource(
                if (isExpand) R.mipmap.bill_up_icon
                else R.mipmap.bill_drop_down_icon)
        }
        header.findViewById<ImageView>(R.id.billCloseAccount).setOnClickListener {
            // Not started for result, so returning from settling accounts does not reload this
            // screen.
            CloseAccountActivity.startActivity(context,BillParameterControl.travelScheduleId)
        }
        return header
    }

    override fun initData() {
        // The request is sent before the observers are registered, but LiveData hands its latest
        // value to a newly active observer, so an early result is still shown.
        viewModel.getBillHomeData(BillParameterControl.travelScheduleId)
        viewModel.totalspends.observe(this, Observer {
            hideNetworkErrorView()
            statisticsTotal = it
        })
        viewModel.outlays.observe(this, Observer {
            hideNetworkErrorView()
            // The fold icon is shown only for more than one outlay and is never hidden here, so it
            // stays visible if later data has fewer entries.
            if (it.size > 1){
                homeFoldImg.visibility = View.VISIBLE
            }
            costAdapter.updateData(it)
            payAdapter.updateData(it)
            advanceAdapter.updateData(it)
        })

        viewModel.homeList.observe(this, Observer {
            hideNetworkErrorView()
            homeDataAdapter.updateData(it)
            statisticsDay = it
            // Ends the pull-to-refresh animation once the daily list has been updated.
            springView.onFinishFreshAndLoadDelay()
        })

    }

    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()
        // Also stops the refresh animation, so a failed pull-down does not leave the spinner
        // running.
        springView.onFinishFreshAndLoadDelay()
    }

    override fun repeatRequest() {
        // Repeats the first-load request for the same itinerary id.
        viewModel.getBillHomeData(BillParameterControl.travelScheduleId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 666 with RESULT_OK reloads the data; every other result is passed to
        // super unchanged.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            viewModel.getBillHomeData(BillParameterControl.travelScheduleId)
            LogUtils.e("HomeDataUpdate")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
