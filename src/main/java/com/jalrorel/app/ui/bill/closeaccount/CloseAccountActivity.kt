/*
 * Lists the per-person settlement entries for one travel schedule. startActivity passes the
 * schedule id as an intent extra. initView reads that id and wires up the header and the list.
 * initData then asks CloseAccountViewModel to load the data and puts each closeaccountBean update
 * into the adapter.
 */
package com.jalrorel.app.ui.bill.closeaccount

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityCloseAccountBinding
import com.jalrorel.app.ui.bill.closeaccount.list.CloseAccountListAdapter

import kotlinx.android.synthetic.main.activity_close_account.*

import org.koin.android.viewmodel.ext.android.viewModel

class CloseAccountActivity : BaseViewModelActivity<ActivityCloseAccountBinding>() {

    /**
     * Set only in initView from the intent extra; initData reads it, so it must run after
     * initView.
     */
    private lateinit var travelScheduleId: String
    private val TAG = "CloseAccountActivity"
    private val adapter = CloseAccountListAdapter()

    override val viewModel: CloseAccountViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_close_account


    override fun initView() {

        travelScheduleId = intent.getStringExtra("travelScheduleId")

        LogUtils.e(TAG, "id ${travelScheduleId}")

        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }

        })

        closeAccountList.layoutManager = LinearLayoutManager(this)

        closeAccountList.adapter = adapter

        // The adapter shows this layout whenever its list is empty, including before the first
        // result arrives.
        adapter.setEmptyView(R.layout.close_account_empty_layout,closeAccountList)

    }

    override fun initData() {

        viewModel.closeAccountData(travelScheduleId)

        // Each emission replaces the whole list with personEndList rather than appending to it.
        viewModel.closeaccountBean.observe(this, Observer {
            LogUtils.e(TAG,"closeaccountBean $it")
            adapter.setNewData(it.personEndList)
        })

    }

    companion object {

        fun startActivity(context: Context?,travelScheduleId:String) {
            val i = Intent(context, CloseAccountActivity::class.java)
            // This key must match the one initView reads.
            i.putExtra("travelScheduleId",travelScheduleId)
            context?.startActivity(i)
        }
    }

}
