/*
 * Shows every currency in a list whose side index bar follows scrolling, and lets a tap mark a
 * currency as used through the currency view model. getAllCurrency fills allcurrencyBean, which
 * replaces the adapter contents. A tap calls updateCurrencyUsed, and its result arrives on
 * updateBean to refresh that one row.
 */
package com.jalrorel.app.ui.bill.allcurrency

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView

import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAllCurrencyBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.bill.allcurrency.list.AllCurrencyAdapter
import com.jalrorel.app.ui.bill.allcurrency.list.AllCurrencyItemDecoration
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean

import kotlinx.android.synthetic.main.activity_all_currency.*

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 全部货币
 */
class AllCurrencyActivity : BaseViewModelActivity<ActivityAllCurrencyBinding>() {
    private val TAG = "AllCurrencyActivity"
    private val adapter = AllCurrencyAdapter()
    override val viewModel: CurrencyViewModel by viewModel()
    override val layoutId = R.layout.activity_all_currency

    override fun initView() {
        allCurrencyList.layoutManager = LinearLayoutManager(this)
        allCurrencyList.adapter = adapter
        allCurrencyList.addItemDecoration(AllCurrencyItemDecoration(adapter.data))
        allCurrencyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The index follows the first visible row's title, and the common-currencies
                // section ("常用货币") maps to the "#" tag on the index bar.
                val firstItem = (allCurrencyList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val title = (adapter.data[firstItem] as BillCurencydbBean).title
                indexBar.moveToPositionFormTag(if (title == "常用货币") "#" else title)
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.updateCurrencyUsed(adapter.data[position] as BillCurencydbBean)
        }
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }
        })
    }

    override fun initData() {
        // Requesting before observing works because LiveData hands its latest value to an observer
        // once it is attached and active.
        viewModel.getAllCurrency()
        viewModel.allcurrencyBean.observe(this, Observer {
            adapter.updateData(it)
        })
        viewModel.updateBean.observe(this, Observer {
            // A null result means the update was refused, and the toast says the currently
            // selected currency can't be removed.
            if (it != null)
                adapter.updateBean(it)
            else showToast("不能删除当前选中货币")
        })
    }

    companion object {
        /**
         * No intent flags are added, so the caller needs an Activity context.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AllCurrencyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
