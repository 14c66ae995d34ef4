/*
 * Shows and edits the extra settings of the trip whose id is in
 * BillParameterControl.travelScheduleId. initData asks the view model for that trip's data, and
 * each billmoreBean update fills the cover, name and budget and stores the object in bean. Click
 * handlers need bean to be loaded, then pass through BillParameterControl.checkPermission before
 * they open edit screens with fields from bean. onActivityResult matches results by request code,
 * writes the returned values back into the same bean and refreshes the views. A cover change runs
 * from the gallery picker to the view model upload, and then to the updateTitleImgBean observer,
 * which swaps the image only on success.
 */
package com.jalrorel.app.ui.bill.fragment.more

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer

import org.koin.android.viewmodel.ext.android.viewModel

import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import cn.nortebex.baselib.utils.LogUtils

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentBillMoreBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreBean
import com.jalrorel.app.ui.bill.fragment.more.budget.BudgetActivity
import com.jalrorel.app.ui.bill.fragment.more.message.MoreMessageActivity
import com.jalrorel.app.ui.bill.fragment.more.privacy.BillPrivacyActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.personalDetails.ed.EdNickNameActivity
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg

import kotlinx.android.synthetic.main.fragment_bill_more.*

import java.io.File

class BillMoreFragment : BaseViewModelFragment<FragmentBillMoreBinding>() {

    private val TAG = "BillMoreFragment"

    override val layoutId: Int = R.layout.fragment_bill_more

    override fun initImmersionBar() {

        // titleBar pads the head view below the status bar, and keyboardEnable lets the layout
        // adjust when the soft keyboard opens.
        this.immersionBar {
            titleBar(R.id.headView)
            statusBarDarkFont(true, 0.2f)    //指定状态栏字体颜色
            keyboardEnable(true)
        }
    }

    /**
     * Holds the picked gallery path while the upload is pending, so the success observer can show
     * that same file.
     */
    private lateinit var updateTitleImgPath: String
    /**
     * Only the billmoreBean observer assigns this, so the click listeners check isInitialized
     * first, because a tap can come before the first response.
     */
    private lateinit var bean: BillMoreBean

    override val viewModel: BillMoreViewModel by viewModel()

    override fun initView() {

        nameLabel.setOnClickListener(nameClickListener)
        name.setOnClickListener(nameClickListener)
        privacyLabel.setOnClickListener(privacyClickListener)
        privacy.setOnClickListener(privacyClickListener)
        budgetLabel.setOnClickListener(budgetClickListener)
        budget.setOnClickListener(budgetClickListener)
        messageLabel.setOnClickListener(messageClickListener)
        message.setOnClickListener(messageClickListener)

        titlePager.setOnClickListener {
            BillParameterControl.checkPermission(context) {
                showTitlePagerDialog()
            }
        }
        // Copying needs bean.titlePage, so the dialog is only offered after the data has loaded.
        copyJourney.setOnClickListener() {
            if (::bean.isInitialized) showCopyJourneyDialog()
        }
        // When permissionUser is 1 the exit button is hidden and gets no listener at all.
        if(BillParameterControl.permissionUser==1){
            exitJourney.visibility= View.GONE
        }else{
            exitJourney.setOnClickListener() {
                showExitJourneyDialog()
            }
        }
        headView.setOnIconClick(object :HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                activity?.finish()
            }

            override fun setOnRightIconOnclick() {

            }

        })

    }

    override fun initData() {

        // The request is sent before the observers are attached. LiveData hands its latest value
        // to a newly active observer, so a fast response is not lost.
        viewModel.getBillMoreData(BillParameterControl.travelScheduleId)
        viewModel.billmoreBean.observe(this, Observer {
            // This clears the error view that onNetworkError may have shown, once a retry
            // succeeds.
            hideNetworkErrorView()
            LogUtils.e(TAG, "MoreData  ${it}")
            bean = it
            loadImg(bean.titlePage, titlePager, R.mipmap.bill_title_icon_placeholder)
            name.text = bean.title
            setBudget(bean.spendCurrencyAbbreviation, bean.predictSpend)
        })
        viewModel.updateTitleImgBean.observe(this, Observer {
            LogUtils.e(TAG, "updateTitleImg  ${it}")
            if (it) {
                // The new cover is shown only for a path this fragment picked. bean.titlePage is
                // updated too, so a later copy dialog passes the new cover.
                if (::updateTitleImgPath.isInitialized) {
                    if (::bean.isInitialized) bean.titlePage = updateTitleImgPath
                    loadImg(File(updateTitleImgPath), titlePager)
                }
            } else {
                // On failure the old cover stays and only the toast appears.
                showToast("更换失败")
            }
        })
        viewModel.exitBean.observe(this, Observer {
            LogUtils.e(TAG, "exit  ${it}")
            // A successful exit closes the host activity. False leaves the screen as it is.
            if (it) {
                activity?.finish()
            }
        })

    }

    /**
     * A null or empty currency, or a null amount, shows "未设置". Currency "CNY" with 1234.5 shows
     * "CNY" followed by amountFormat(1234.5).
     */
    private fun setBudget(spendCurrencyAbbreviation: String?, predictSpend: Double?) {
        if (TextUtils.isEmpty(spendCurrencyAbbreviation) || predictSpend == null) {
            budget.text =
                "未设置"
        } else {
            budget.text =
                spendCurrencyAbbreviation + amountFormat(predictSpend)
        }
    }

    /*================================================================================

        click  监听事件 区 开始

    =================================================================================*/
    private val nameClickListener=View.OnClickListener {
        // All four edit listeners are shared between a label and its value view, so both parts of
        // each row act the same.
        if (!::bean.isInitialized) return@OnClickListener
        BillParameterControl.checkPermission(context) {
            EdNickNameActivity.startJourneyNameActivity(
                this@BillMoreFragment,
                BillParameterControl.travelScheduleId, bean.title
            )
        }
    }

    private val privacyClickListener=View.OnClickListener {
        if (!::bean.isInitialized) return@OnClickListener
        BillParameterControl.checkPermission(context) {
            // Privacy editing also passes through LoginActivity.isLogin with the host activity,
            // inside the permission check.
            LoginActivity.isLogin(activity!!) {
                // The 753 branch of onActivityResult writes back four of these fields. creator and
                // recommended stay unchanged.
                BillPrivacyActivity.startActivity(
                    this@BillMoreFragment,
                    bean.modifyPermissions,
                    bean.voteAble,
                    bean.publicStatus,
                    bean.creator,
                    bean.recommended,
                    bean.accesssStatus
                )
            }
        }
    }

    private val budgetClickListener=View.OnClickListener {
        if (!::bean.isInitialized) return@OnClickListener
        BillParameterControl.checkPermission(context) {
            BudgetActivity.startActivity(
                this@BillMoreFragment,
                bean.spendCurrencyAbbreviation,
                bean.predictSpend
            )
        }
    }

    private val messageClickListener=View.OnClickListener {
        if (!::bean.isInitialized) return@OnClickListener
        BillParameterControl.checkPermission(context) {
            MoreMessageActivity.startActivity(
                this@BillMoreFragment,
                bean.wishes
            )
        }
    }


    /*================================================================================

        click  监听事件 区 结束

    =================================================================================*/


    /*================================================================================

        dialog 区 开始

    =================================================================================*/

    private fun showCopyJourneyDialog() {
        DialogUtil.createDefaultDialog(
            context,
            "确定复制该行程吗？",
            "复制后将成为你的行程",
            "确定",
            IDialog.OnClickListener{ iDialog ->
                iDialog.dismiss()
                // The copy screen receives only the current cover path from bean.
                CopyJourneyActivity.startActivity(context, bean.titlePage)
            },"取消",IDialog.OnClickListener{iDialog ->
                iDialog.dismiss()
            }

        )
    }

    private fun showExitJourneyDialog(){
        DialogUtil.createDefaultDialog(context,"确定要退出吗？","退出后将不再成为该行程的同行者，并同时退出该行程的相册，该行程将从列表中删除。","确定",IDialog.OnClickListener{ iDialog ->
            iDialog.dismiss()
            // Closing the screen waits for the exitBean observer, not for this call.
            viewModel.exitTheJourney(BillParameterControl.travelScheduleId)
        },"取消",IDialog.OnClickListener{iDialog ->
            iDialog.dismiss()
        })
    }


    private fun showTitlePagerDialog() {
        // A bottom sheet that spans the full width, over a window background value of 0.5. Confirm
        // dismisses the sheet before it opens the gallery.
        SYDialog.Builder(context)
            .setDialogView(R.layout.dialog_update_cover)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1.0f)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener(IDialog.OnBuildListener { iDialog, view, _ ->
                view.findViewById<View>(R.id.confirmChange).setOnClickListener {
                    iDialog.dismiss()
                    this@BillMoreFragment.startPhoto()
                }

                view.findViewById<View>(R.id.exit).setOnClickListener { iDialog.dismiss() }
            })
            .show()
    }


    /**
     * Picks exactly one image, with no camera and no GIF, compressed at quality 60. The result
     * comes back under request code 188, which onActivityResult matches.
     */
    fun startPhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(3)
            .isCamera(false)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isGif(false)
            .compress(true)
            .previewImage(false)
            .isOpenStyleCheckNumMode(true)
            .compressQuality(60)
            .minimumCompressSize(100)
            .setRemainingSpace(1024f)
            .isNormalMode(true)
            .forResult(188)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {

        // Code 10011 carries the new trip name in the "title" extra. It updates bean and the
        // label.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val title = it.getStringExtra("title")
                LogUtils.e(TAG, "title change   ${title}")
                bean.title = title
                name.text = bean.title
            }
        } else if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            LogUtils.e(TAG, "titlePager change")
            val result = PictureSelector.obtainMultipleResult(data)
            // maxSelectNum and minSelectNum are both 1, so result[0] is the single pick. The path
            // is stored before the upload so the observer can show it.
            updateTitleImgPath = result[0].path
            viewModel.updateTitleImg(updateTitleImgPath,BillParameterControl.travelScheduleId)

        } else if (requestCode == BudgetActivity.REQUEST_BUDGET&&resultCode== Activity.RESULT_OK){
            data?.let{
                val amount=it.getStringExtra("amount")
                val spendCurrencyAbbreviation=it.getStringExtra("spendCurrencyAbbreviation")

                bean.predictSpend=amount.toDoubleOrNull()
                bean.spendCurrencyAbbreviation=spendCurrencyAbbreviation
                setBudget(bean.spendCurrencyAbbreviation, bean.predictSpend)
            }
        }else if(requestCode == 753&&resultCode== 753){
            if(data!=null){
                bean.modifyPermissions=data.getStringExtra("modifyPermissions")
                bean.accesssStatus=data.getIntExtra("accesssStatus",0)
                bean.publicStatus=data.getBooleanExtra("publicStatus",false)
                bean.voteAble=data.getStringExtra("voteAble")
            }
        }else if(requestCode == 659&&resultCode== 659){
            if(data!=null){
                bean.wishes=data?.getStringExtra("wishes")
            }
        }

        // The base class still gets every result after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // The error view is offset by the status bar height so it starts below the immersive bar.
        showNetworkErrorView(ImmersionBar.getStatusBarHeight(this))
    }

    /**
     * A retry repeats the first load. Its result arrives through the same billmoreBean observer,
     * which also hides the error view.
     */
    override fun repeatRequest() {
         viewModel.getBillMoreData(BillParameterControl.travelScheduleId)
    }

}
