/*
 * Shows one bill's details, fetched by the id passed in the launching intent, and lets the user
 * delete or edit that bill. initView reads the id and wires the header icons and the edit button,
 * while initData asks the view model for the details and observes two LiveData streams. The
 * details stream fills the icon and the participant grid, and it caches the bean that editing
 * needs. A completed delete or a successful edit both close the screen with RESULT_OK, so the
 * launching fragment learns that something changed. Both delete and edit are wrapped in
 * BillParameterControl.checkPermission.
 */
package com.jalrorel.app.ui.bill.billdetails

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityBillDetailsBinding
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.BillType
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsBean
import com.jalrorel.app.ui.bill.billdetails.list.BillDetailsAdapter
import com.jalrorel.app.ui.bill.newbill.NewBillActivity
import com.jalrorel.app.util.loadImg

import kotlinx.android.synthetic.main.activity_bill_details.*

import org.koin.android.viewmodel.ext.android.viewModel

class BillDetailsActivity : BaseViewModelActivity<ActivityBillDetailsBinding>() {
    private val TAG = "BillDetailsActivity"

    companion object {
        /**
         * Serves as the request code when a fragment launches this screen, and it is also the only
         * code onActivityResult reacts to.
         */
        const val REQUEST_CODE = 666
        fun startActivityForResult(context: Fragment, id: String) {
            val intent = Intent(context.context, BillDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private val adapter = BillDetailsAdapter()
    private lateinit var id: String
    /**
     * Stays unset until the first details emission, so tapping edit before the data arrives does
     * nothing.
     */
    private lateinit var billdetailsBean: BillDetailsBean;
    override val viewModel: BillDetailsViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_bill_details

    override fun initView() {
        // The call throws if the "id" extra is missing; initData reads this field and has no other
        // source for it.
        id = intent.getStringExtra("id")!!
        LogUtils.e(TAG, "id  $id")
        initList()

        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
                // Sample itineraries are read-only; otherwise ask before deleting
                BillParameterControl.checkPermission(this@BillDetailsActivity) {
                    DialogUtil.createDefaultDialog(
                        this@BillDetailsActivity,
                        "确定删除吗？",
                        "辛苦记的账就找不回来了！",
                        "确定",
                        {
                            it.dismiss()
                            // The screen closes only when billdetailsDeleteBean emits; dismissing
                            // the dialog alone leaves it open.
                            viewModel.deleteDetails(id)
                        },
                        "取消",
                        { it.dismiss() }
                    )
                }

            }

        })
        detailsEdit.setOnClickListener {
            if (!::billdetailsBean.isInitialized) return@setOnClickListener
            BillParameterControl.checkPermission(this@BillDetailsActivity) {
                // 编辑账单
                NewBillActivity.startEditForResult(
                    this@BillDetailsActivity,
                    billdetailsBean,  BillParameterControl.travelScheduleId
                )
            }

        }
    }

    private fun initList() {
        // Participants are laid out five per row.
        participateList.layoutManager = GridLayoutManager(this, 5)
        participateList.adapter = adapter
    }

    override fun initData() {
        // The request is sent before the observers are attached; LiveData still delivers the value
        // once it is observed.
        viewModel.getDetailsData(id)
        viewModel.billdetailsBean.observe(this, Observer {
            LogUtils.e(TAG, "billdetailsBean  $it")
            billdetailsBean = it
            // This assumes the view model has already set type by the time details arrive,
            // otherwise the call throws.
            val type: BillType = viewModel.type.value!!
            loadImg(type.icon, billDetailsImg)

            adapter.setNewData(it.participateUserList)
            // The note section is only ever hidden here and is never shown again, even if a later
            // emission has a description.
            if (TextUtils.isEmpty(it.description)) {
                noteLayout.visibility = View.GONE
            }
        })
        viewModel.billdetailsDeleteBean.observe(this, Observer {
            LogUtils.e(TAG, "delete success")
            setResult(RESULT_OK)
            finish()
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            LogUtils.e(TAG, "change done")
            setResult(RESULT_OK)
            finish()
        }
        // The super call runs for every request code, including after finish() has been called.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
