/*
 * Shows bill statistics for a list of daily bills and a list of total spends that the caller
 * passes in. startActivity puts both lists into the intent under "dayList" and "totalList".
 * initView reads them back into the two fields, and initList then either shows the empty layout or
 * binds each list to its own RecyclerView. The head view's left icon closes the screen.
 */
package com.jalrorel.app.ui.bill.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView

import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityBillStatisticsBinding
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.ui.bill.statistics.list.BillStatisticeDayAdapter
import com.jalrorel.app.ui.bill.statistics.list.BillStatisticeTotalAdapter

import org.koin.android.viewmodel.ext.android.viewModel

class BillStatisticsActivity:BaseViewModelActivity<ActivityBillStatisticsBinding>() {

    /**
     * Set in initView from the "dayList" extra, and null when that extra is missing or is not a
     * List.
     */
    private var statisticsDay: List<BillHomeBean.Daybills>? = null
    private var statisticsTotal: List<BillHomeBean.Totalspends>? = null
    override val viewModel: BillStatisticsViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_bill_statistics

    override fun initData() {
    }

    companion object{
        /**
         * ArrayList is taken because it is Serializable, which selects the putExtra(String,
         * Serializable) overload; with a null context nothing is started.
         */
        fun startActivity(
            context: Context?,
            statisticsDay: ArrayList<BillHomeBean.Daybills>?,
            statisticsTotal: ArrayList<BillHomeBean.Totalspends>?
        ) {
            val intent = Intent(context, BillStatisticsActivity::class.java)
            intent.putExtra("dayList",statisticsDay)
            intent.putExtra("totalList",statisticsTotal)

            context?.startActivity(intent)
        }
    }

    override fun initView() {
        // The as? cast gives null instead of throwing when the extra is absent or of another type;
        // element types are not checked because of erasure.
        statisticsDay = intent.getSerializableExtra("dayList") as? List<BillHomeBean.Daybills>
        statisticsTotal = intent.getSerializableExtra("totalList") as? List<BillHomeBean.Totalspends>
        // Must run after both fields are read, because initList tests them.
        initList()

        findViewById<HeadView>(R.id.headView).setOnIconClick(object :HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }

        })
    }

    private fun initList() {
        // Either list being null or empty hides everything: with 3 totals and 0 days, only the
        // empty layout is shown.
        if(statisticsTotal.isNullOrEmpty() || statisticsDay.isNullOrEmpty()){
            findViewById<NestedScrollView>(R.id.scrollView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
            return
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.isSmoothScrollbarEnabled =true
        findViewById<RecyclerView>(R.id.billStatisticsTotalList).layoutManager = layoutManager
        // The !! cannot fail here, because the check above has already returned on null.
        findViewById<RecyclerView>(R.id.billStatisticsTotalList).adapter = BillStatisticeTotalAdapter(statisticsTotal!!)
        findViewById<RecyclerView>(R.id.billStatisticsTotalList).setHasFixedSize(true)
        // Nested scrolling is off so that the list moves with the enclosing NestedScrollView
        // rather than scrolling on its own.
        findViewById<RecyclerView>(R.id.billStatisticsTotalList).isNestedScrollingEnabled = false

        val layoutDayManager = LinearLayoutManager(this)
        layoutDayManager.isSmoothScrollbarEnabled =true
        findViewById<RecyclerView>(R.id.billStatisticsDayList).layoutManager = layoutDayManager
        findViewById<RecyclerView>(R.id.billStatisticsDayList).adapter = BillStatisticeDayAdapter(statisticsDay!!)
        findViewById<RecyclerView>(R.id.billStatisticsDayList).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.billStatisticsDayList).isNestedScrollingEnabled = false
    }
}
