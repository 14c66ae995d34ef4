/*
 * Lets the user pick a place for a post, either from a local list handed in by the caller or from
 * a server list fetched through the view model, and returns the choice to the caller. The local
 * list sits in a header view inside the server list's RecyclerView, so both scroll as one list.
 * Each pick goes through updateAllAdapter, which pushes one destinationId into both adapters and
 * records the current bean, while the no-address button clears it. The choice goes back under key
 * "bean".
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAddressChooseBinding
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.bean.AddressChooseBean
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.list.InternetAddressAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.list.LocalAddressAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.SelectAddressBean
import kotlinx.android.synthetic.main.activity_address_choose.*
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 选择地点的list 页面
 */
@Suppress("DEPRECATION")
class AddressChooseActivity : BaseViewModelActivity<ActivityAddressChooseBinding>() {
    private val TAG = "AddressChooseActivity"

    override val layoutId = R.layout.activity_address_choose

    private val internetAdapter = InternetAddressAdapter()
    private lateinit var localAddressAdapter: LocalAddressAdapter
    private var selectAddress: SelectAddressBean? = null

    private lateinit var localData: ArrayList<SelectAddressBean>

    /**
     * Current choice that choose returns; null means no address, which is also the start state
     * when nothing was passed in.
     */
    private var selectAddressBean: SelectAddressBean? = null

    override fun initView() {
        // Read before initHeader, which builds LocalAddressAdapter from this list; the caller must
        // supply "list", as startActivity does.
        localData = intent.getParcelableArrayListExtra("list")
        selectAddress = intent.getParcelableExtra("selectAddress")
        Log.e(TAG, "localList  " + localData.size)

        internetList.layoutManager = LinearLayoutManager(this)
        internetList.adapter = internetAdapter

        // Must run before updateAllAdapter, which writes to the lateinit localAddressAdapter
        // created here; calling them the other way round would throw.
        initHeader()
        if (selectAddress != null) {
            updateAllAdapter(selectAddress!!)
        } else {
            check.visibility = View.VISIBLE
        }
        // On the else path this leaves the selection null, matching the visible check.
        selectAddressBean = selectAddress

        // Server rows are turned into the same SelectAddressBean shape as local rows, with
        // latitude and longitude converted to Double.
        internetAdapter.setOnItemClickListener { _, _, position ->
            val bean = internetAdapter.data[position] as AddressChooseBean.MomentsLocation
            updateAllAdapter(
                SelectAddressBean(
                    bean.latitude.toDouble(),
                    bean.longitude.toDouble(),
                    bean.address,
                    bean.destinationName,
                    bean.destinationId
                )
            )
        }
        // Clears destinationId in both adapters and shows check, so choose will return a null
        // bean.
        noAddress.setOnClickListener {
            internetAdapter.destinationId = ""
            internetAdapter.notifyDataSetChanged()
            localAddressAdapter.destinationId = ""
            localAddressAdapter.notifyDataSetChanged()
            check.visibility = View.VISIBLE
            selectAddressBean = null
        }

        choose.setOnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("bean", selectAddressBean)
            intent.putExtras(bundle)
            // A null selection is still sent under "bean", so the caller has to handle a null
            // value.
            this.setResult(RESULT, intent)
            this.finish()
        }
        toolbarBack.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Keeps both lists in step: each adapter gets the same destinationId and is redrawn, and check
     * is hidden because a place is now chosen.
     */
    private fun updateAllAdapter(bean: SelectAddressBean) {
        internetAdapter.destinationId = bean.destinationId
        internetAdapter.notifyDataSetChanged()
        localAddressAdapter.destinationId = bean.destinationId
        localAddressAdapter.notifyDataSetChanged()
        check.visibility = View.GONE
        selectAddressBean = bean
    }

    private fun initHeader() {
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.local_address_header, internetList, false)
        val localList = headerView.findViewById<RecyclerView>(R.id.localList)
        localAddressAdapter =
            LocalAddressAdapter(localData)
        localAddressAdapter.setOnItemClickListener { _, _, position ->
            this.updateAllAdapter(localAddressAdapter.data[position] as SelectAddressBean)
        }
        localList.layoutManager = LinearLayoutManager(this)
        localList.adapter = localAddressAdapter
        // The local list becomes a header of internetList, so it shows above the server rows.
        internetAdapter.addHeaderView(headerView)
    }


    override fun initData() {
        // Fetches server places for the schedule id held in BillParameterControl; each emission
        // replaces the server rows through setNewData.
        viewModel.getAddressList(BillParameterControl.travelScheduleId)
        viewModel.addresschooseBean.observe(this, Observer { bean ->
            internetAdapter.setNewData(bean.momentsLocations)
        })
    }

    override val viewModel: AddressChooseViewModel by viewModel()


    companion object {
        // Used both as the request code in startActivity and as the result code in choose.
        const val RESULT = 4567

        /**
         * 跳转方法
         */
        fun startActivity(

            activity: Activity,
            list: ArrayList<SelectAddressBean>,
            selectAddress: SelectAddressBean?
        ) {
            val intent = Intent(activity, AddressChooseActivity::class.java)
            val bundle = Bundle()

            bundle.putParcelableArrayList("list", list)
            bundle.putParcelable("selectAddress", selectAddress)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, RESULT)
        }
    }
}
