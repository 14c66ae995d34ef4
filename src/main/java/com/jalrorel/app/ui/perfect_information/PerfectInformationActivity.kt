/*
 * Lets the user decide whether one trip, identified by the "scheduleId" extra, is published to the
 * discover page, and saves that choice along with a message. The companion starter puts the id in
 * the intent, and initView reads it before initData uses it to ask the view model for trip
 * details. The fetched details are cached in perfectInformationBean and show the city and station
 * counts. Tapping the right button saves through the view model. When the save result arrives,
 * FindEndDialog appears, and confirming it opens BillActivity and closes this screen.
 */
package com.jalrorel.app.ui.perfect_information

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.EditText

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.LogUtils

import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityPerfectInformationBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.body.ShareAndDownloadResponse
import com.jalrorel.app.ui.bill.fragment.details.body.ShareImgBean
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationBean
import com.jalrorel.app.ui.perfect_information.dialog.FindEndDialog
import com.jalrorel.app.ui.perfect_information.dialog.InformationDialog

import kotlinx.android.synthetic.main.activity_perfect_information.*

import org.koin.android.viewmodel.ext.android.viewModel

class PerfectInformationActivity : BaseViewModelActivity<ActivityPerfectInformationBinding>() {
    private val TAG = "PerfectInformationActivity"

    private val perfectInformationViewModel: PerfectInformationViewModel by viewModel()
    override val viewModel: PerfectInformationViewModel get() = perfectInformationViewModel
    override val layoutId = R.layout.activity_perfect_information

    override fun initBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(R.id.view_title)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
    }

    //定义全局的变量
    private lateinit var scheduleId: String
    /**
     * Created on first use, which is the first tap on permissionWarning.
     */
    private val informationDialog: InformationDialog by lazy {
        val informationDialog = InformationDialog()
        informationDialog.setActivity(this)
        informationDialog
    }
    private val findEndDialog: FindEndDialog by lazy {
        val findEndDialog = FindEndDialog()
        findEndDialog.setActivity(this)
        findEndDialog.setKnowListener {
            // The confirm action does nothing until the trip details have been fetched, so an
            // early tap leaves this screen open.
            perfectInformationBean?.run {
                if (MyApplication.isLogin()) {
                    val shareAndDownloadResponse = ShareAndDownloadResponse()
                    shareAndDownloadResponse.copyLink = perfectInformationBean!!.shareLink
                    shareAndDownloadResponse.downloadLink = perfectInformationBean!!.downLink
                    shareAndDownloadResponse.detailImgUrl = perfectInformationBean!!.img
                    // For a logged-in user, the bill screen gets share data built from the cached
                    // details, the stored "SP_USER_ID_NUM" preference and the current message
                    // text.
                    val iBriefResponses: List<ScheduleDetailDownBean.BriefResponses> = perfectInformationBean!!.briefResponses
                    val tavelName: String = perfectInformationBean!!.tavelName
                    val img: String = perfectInformationBean!!.img
                    val headPortrait: String? = perfectInformationBean!!.userPartnerInfos.headPortrait
                    val nickName: String? = perfectInformationBean!!.userPartnerInfos.nickName

                    val headImageStr: String = RxSPTool.getString(this@PerfectInformationActivity, "SP_USER_ID_NUM")
                    // The message is read when the dialog is confirmed, not when the save request
                    // was sent.
                    val msg_title = findViewById<EditText>(R.id.msg).text.toString()
                    BillActivity.startActivity(this@PerfectInformationActivity,
                            scheduleId, showViewBean = ShareImgBean(shareAndDownloadResponse, iBriefResponses, tavelName, img, headPortrait, nickName,headImageStr,msg_title,null,null))
                } else {
                    // For a logged-out user, only the trip id is passed on.
                    BillActivity.startActivity(this@PerfectInformationActivity,
                            scheduleId)
                }
                // Runs on both branches, so this screen closes after any confirmed dialog once
                // details exist.
                finish()
            }
        }
        findEndDialog
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Must be read here, because initData passes it to getInformation.
        scheduleId = intent.getStringExtra("scheduleId")

        // The default follows login state: logged-in users start as public and logged-out users as
        // private, each with its matching texts.
        if (MyApplication.isLogin()) {
            permissionChange.isChecked = true
            permissionDes.setText("我想公开到【发现】")
            permissionWarning.setText("审核通过后将出现在【发现-与Ta同途】")
        } else {
            permissionChange.isChecked = false
            permissionDes.setText("我不想公开到【发现】")
            permissionWarning.setText("不会出现在【发现】页面，也不会被小编推荐。")
        }

        permissionChange.setOnClickListener {
            if (!MyApplication.isLogin()) {
                // For a logged-out user the checked state is inverted here, so the texts below see
                // the reversed value.
                permissionChange.isChecked = !permissionChange.isChecked
            }
            // Inside this block the two texts are set from the checked state: checked shows the
            // public wording and unchecked shows the private wording.
            LoginActivity.isLogin(this@PerfectInformationActivity) {
                if (permissionChange.isChecked) {
                    LoginActivity.isLogin(this@PerfectInformationActivity) {
                        permissionDes.setText("我想公开到【发现】")
                        permissionWarning.setText("审核通过后将出现在【发现-与Ta同途】")
                    }

                } else {
                    permissionDes.setText("我不想公开到【发现】")
                    permissionWarning.setText("不会出现在【发现】页面，也不会被小编推荐。")
                }
            }
        }
        permissionWarning.setOnClickListener {
            // The dialog is given the switch's current checked state.
            informationDialog.showDialog("information", permissionChange.isChecked)
        }

        left_back.setOnClickListener {
            finish()
        }

        right_tv.setOnClickListener {
            //点击设置当前行程的可见性
            viewModel.setInformation(permissionChange.isChecked, scheduleId, msg.text.toString())
        }


    }

    //定义全局变量
    var perfectInformationBean: PerfectInformationBean? = null

    /**
     * The fetch is started before the observers are attached.
     */
    override fun initData() {
        //获取当前行程信息
        viewModel.getInformation(scheduleId)
        //根据获取结果更新页面
        viewModel.perfectinformationBean.observe(this@PerfectInformationActivity) {
            LogUtils.e(TAG, "perfectinformationBean  $it")
            // Cached so the FindEndDialog confirm action can build share data later.
            perfectInformationBean = it
            informationDes.setText("这个行程计划了${it.cityCount}个城市，${it.nodeCount}个站点")
        }
        //设置完成后弹出提示框
        viewModel.setPerfectinformationBean.observe(this@PerfectInformationActivity) {
            // Shown on every save result, using the switch state at that moment.
            findEndDialog.showDialog("findEnd", permissionChange.isChecked)
        }
    }
    companion object {
        /**
         * If context is null, nothing is started.
         */
        fun startActivity(context: Context?, scheduleId: String) {
            val intent = Intent(context, PerfectInformationActivity::class.java)
            intent.putExtra("scheduleId", scheduleId)
            context?.startActivity(intent)
        }
    }
}
