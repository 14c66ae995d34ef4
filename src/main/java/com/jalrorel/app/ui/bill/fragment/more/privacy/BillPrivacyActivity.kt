/*
 * Lets the user view and change a bill's edit permission, its public status, and whether voting is
 * open, and opens the change record. startActivity passes the current values as extras. initView
 * copies them into fields and views. The click listeners pass BillParameterControl.checkPermission
 * and a login check, then open bottom dialogs that call the view model. The initData observers
 * apply each result by list index and set needRefreshAfterBack, so onBackPressed returns the
 * current values to the calling fragment.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import cn.nortebex.baselib.utils.LogUtils

import com.kyleduo.switchbutton.SwitchButton
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityBillPrivacyBinding
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.more.privacy.bean.PermissionBean
import com.jalrorel.app.ui.bill.fragment.more.privacy.list_dialog.PermissionAdapter
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.ModifyRecordActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.login.LoginActivity

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The rows for edit permission and public status appear only for the creator; the vote switch and
 * change record are shown to everyone.
 */
class BillPrivacyActivity : BaseViewModelActivity<ActivityBillPrivacyBinding>() {


    override val layoutId: Int = R.layout.activity_bill_privacy

    /**
     * Only the view model observers in initData set this to true; while it is false, onBackPressed
     * returns no result data at all.
     */
    private var needRefreshAfterBack = false
    var publicStatus = false
    var recommended = false
    private val TAG = "BillPrivacyActivity"
    /**
     * initView overwrites this default with the extra, so it becomes null when the caller passed
     * no value.
     */
    var modifyPermissions: String? = "ALL"


    override val viewModel: BillPrivacyViewModel by viewModel()

    companion object{
        // Used as the request code in startActivity and as the result code in onBackPressed, so
        // the caller must compare resultCode with 753 rather than RESULT_OK.
        const val REQUEST = 753
        fun startActivity(fragment: Fragment,modifyPermissions: String?,voteAble: String,publicStatus: Boolean, creator: Boolean, recommended: Boolean, accesssStatus: Int){
            // The intent is built only inside the isLogin callback, and fragment.activity!! throws
            // if the fragment is not attached.
            LoginActivity.isLogin(fragment.activity!!){
                val intent = Intent(fragment.context, BillPrivacyActivity::class.java)
                intent.putExtra("modifyPermissions",modifyPermissions)
                intent.putExtra("voteAble",voteAble)
                intent.putExtra("publicStatus",publicStatus)
                intent.putExtra("creator",creator)
                intent.putExtra("accesssStatus",accesssStatus)
                intent.putExtra("recommended",recommended)
                fragment.startActivityForResult(intent, REQUEST)
            }
        }
    }

    //用户修改状态-状态列表
    val permissionsList = arrayListOf(
        PermissionBean("同行者和我都能改", "ALL"),
        PermissionBean("只有我能改", "ONLY"),
        PermissionBean("同行者和我都不能改", "NONE"),
    )

    //小编审核状态
    private var accesssStatus = 1

    //公共状态
    val publicStatusList = arrayListOf(
        PermissionBean("我想公开到【发现】", "PUBLIC", true),
        PermissionBean("我不想公开到【发现】", "PRIVATE", false),
    )

    override fun initView() {
        // This goes through onBackPressed, so the same result is returned as for the system back.
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        // The handler sends the switch's current checked state as the new vote setting, through
        // the checkPermission callback.
        findViewById<SwitchButton>(R.id.voteChange).setOnClickListener {

            LogUtils.e(TAG,"voteChange  "+findViewById<SwitchButton>(R.id.voteChange).isChecked)
            BillParameterControl.checkPermission(this){
                BillParameterControl.isChangeVoteAble = true
                viewModel.updateVoteAble(findViewById<SwitchButton>(R.id.voteChange).isChecked,BillParameterControl.travelScheduleId)
            }
            // This runs after checkPermission whatever its callback did; when permissionUser is 1
            // the switch is flipped back to the state it had before the click.
            if (BillParameterControl.permissionUser == 1){

                //恢复初始状态
                findViewById<SwitchButton>(R.id.voteChange).isChecked = !findViewById<SwitchButton>(R.id.voteChange).isChecked
            }
        }

        findViewById<TextView>(R.id.permissionLabel).setOnClickListener(privacyClickListener)
        findViewById<TextView>(R.id.permission).setOnClickListener(privacyClickListener)

        findViewById<TextView>(R.id.commonLabel).setOnClickListener(commonClickListener)
        findViewById<TextView>(R.id.common).setOnClickListener(commonClickListener)

        findViewById<TextView>(R.id.changeRecordLabel).setOnClickListener(modifyRecordClickListener)
        findViewById<TextView>(R.id.changeRecord).setOnClickListener(modifyRecordClickListener)


        // Extras are read after the listeners are attached; the permission label comes from
        // matching this type against permissionsList.
        modifyPermissions = intent.getStringExtra("modifyPermissions")
        publicStatus = intent.getBooleanExtra("publicStatus",false)
        findViewById<TextView>(R.id.permission).text = PermissionBean.getMsgForType(permissionsList,modifyPermissions)

        // Per the field's comment, status 2 is the review state; it replaces the public label and
        // blocks the public dialog in commonClickListener.
        accesssStatus = intent.getIntExtra("accesssStatus", 1)
        if (accesssStatus == 2){
            findViewById<TextView>(R.id.common).text = "审核中"
        }else{
            findViewById<TextView>(R.id.common).text = PermissionBean.getMsgForBType(publicStatusList,publicStatus)
        }


        // Only the exact value "OPEN" checks the switch; "CLOSE", any other value or a missing
        // extra leaves it unchecked.
        findViewById<SwitchButton>(R.id.voteChange).isChecked = intent.getStringExtra("voteAble") == "OPEN"

        if (!intent.getBooleanExtra("creator", false)){
            findViewById<LinearLayout>(R.id.permissionLayout).visibility = View.GONE
            findViewById<View>(R.id.permissionLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.publicLayout).visibility = View.GONE
            findViewById<View>(R.id.publicLine).visibility = View.GONE
        }

        recommended = intent.getBooleanExtra("recommended", false)
    }

    override fun initData() {
        viewModel.updateVoteAbleBean.observe(this){
            LogUtils.e(TAG,"updateVoteAble  "+it)
            needRefreshAfterBack = true
        }
        viewModel.updatePermissionBean.observe(this){
            LogUtils.e(TAG,"updatePermission  "+it)

            // The emitted value is the adapter index passed to updatePermission, so for example
            // index 2 sets modifyPermissions to "NONE" and shows that entry's text.
            modifyPermissions = permissionsList[it].type
            findViewById<TextView>(R.id.permission).text = permissionsList[it].msg

            needRefreshAfterBack = true
        }
        viewModel.setPerfectinformationBean.observe(this){
            LogUtils.e(TAG,"setPerfectinformation  "+it)

            // Choosing public (index 0, btype true) does not change publicStatus; it sets
            // accesssStatus to 2, so the returned status is review. Choosing private (index 1)
            // sets publicStatus to false.
            if (publicStatusList[it].btype) {
                accesssStatus = 2
                findViewById<TextView>(R.id.common).text = "审核中"
            }else{
                publicStatus = publicStatusList[it].btype
                findViewById<TextView>(R.id.common).text = publicStatusList[it].msg
            }

            needRefreshAfterBack = true
        }
    }

    private fun showChangePermissionDialog(){
        SYDialog.Builder(this)
            .setDialogView(R.layout.dialog_update_permission)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener(object : IDialog.OnBuildListener{
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {

                    view.findViewById<TextView>(com.lihang.R.id.title).text = "修改权限"

                    view.findViewById<RecyclerView>(R.id.recyclerView).run {

                        layoutManager = LinearLayoutManager(this@BillPrivacyActivity)
                        val adapter = PermissionAdapter(permissionsList)
                        this.adapter = adapter

                        // Preselects the current type; indexOfFirst gives -1 when nothing matches,
                        // for example when modifyPermissions is null, which the check on confirm
                        // guards against.
                        adapter.setSelect( permissionsList.indexOfFirst { it.type == modifyPermissions})

                        view.findViewById<View>(R.id.sure).setOnClickListener {
                            // The unbraced if covers only the updatePermission call, so the dialog
                            // is dismissed whether or not a request is sent; choosing the current
                            // type sends nothing.
                            if (adapter.getSelect() >= 0 && modifyPermissions != permissionsList[adapter.getSelect()].type)
                            viewModel.updatePermission(permissionsList[adapter.getSelect()].type,BillParameterControl.travelScheduleId,adapter.getSelect())
                            dialog.dismiss()
                        }


                    }
                }

            })
            .show()
    }

    private fun showCommonPermissionDialog(){
        SYDialog.Builder(this)
            .setDialogView(R.layout.dialog_update_permission)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener(object : IDialog.OnBuildListener{
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {

                    view.findViewById<TextView>(com.lihang.R.id.title).text = "修改权限"

                    view.findViewById<RecyclerView>(R.id.recyclerView).run {

                        layoutManager = LinearLayoutManager(this@BillPrivacyActivity)
                        val adapter = PermissionAdapter(publicStatusList)
                        this.adapter = adapter

                        // publicStatus is a Boolean and the list holds one true and one false
                        // entry, so the preselected index is always 0 or 1.
                        adapter.setSelect( publicStatusList.indexOfFirst { it.btype == publicStatus})

                        view.findViewById<View>(R.id.sure).setOnClickListener {
                            // When the choice differs, a confirmation dialog opens whose second
                            // message depends on whether public or private was chosen; the request
                            // is sent only from its callback.
                            if (publicStatus != publicStatusList[adapter.getSelect()].btype){
                                ShowSelectDialog.showAgreeDialog(this@BillPrivacyActivity,"确定修改状态？",if(publicStatusList[adapter.getSelect()].btype)"审核通过后将出现在【发现-与TA同途】" else "不会出现在【发现】页面，也不会被小编推荐") {
                                    // Switching to private while the trip is recommended only
                                    // shows a toast, and no request is made.
                                    if (!publicStatusList[adapter.getSelect()].btype && recommended){
                                        showToast("该行程当前展示于“今日推荐”，不可修改状态")
                                    }else{
                                        viewModel.changeCommonPermission(publicStatusList[adapter.getSelect()].type,BillParameterControl.travelScheduleId,adapter.getSelect())
                                    }
                                }
                            }
                            // The selection dialog closes right away, before the confirmation
                            // dialog has been answered.
                            dialog.dismiss()
                        }


                    }
                }

            })
            .show()
    }

    /**
     * Each row listener first passes checkPermission, then opens its dialog only for a logged-in
     * user and otherwise sends the user to login.
     */
    private val privacyClickListener = View.OnClickListener {
        BillParameterControl.checkPermission(this){

            if (MyApplication.isLogin()){
                showChangePermissionDialog()
            }else{
                LoginActivity.jump2LoginActivity(this)
            }

        }
    }

    private val commonClickListener = View.OnClickListener {
        BillParameterControl.checkPermission(this){
            if (MyApplication.isLogin()){
                // While accesssStatus is 2 the public dialog never opens; only a toast is shown.
                if (accesssStatus == 2){
                    showToast("该行程在审核中，不可修改状态")
                }else{
                    showCommonPermissionDialog()
                }
            }else{
                LoginActivity.jump2LoginActivity(this)
            }
        }
    }

    private val modifyRecordClickListener = View.OnClickListener {
        BillParameterControl.checkPermission(this){

            if (MyApplication.isLogin()){
                ModifyRecordActivity.startActivity(this, BillParameterControl.travelScheduleId)
            }else{
                LoginActivity.jump2LoginActivity(this)
            }
        }
    }

    /**
     * When a change was confirmed, returns all four settings. voteAble is read from the switch, so
     * it reflects the switch's state even if the update failed.
     */
    override fun onBackPressed() {

        if (needRefreshAfterBack){
            val intent = Intent()
            intent.putExtra("modifyPermissions",modifyPermissions)
            intent.putExtra("publicStatus",publicStatus)
            intent.putExtra("accesssStatus",accesssStatus)
            intent.putExtra("voteAble", if(findViewById<SwitchButton>(R.id.voteChange).isChecked) "OPEN" else "CLOSE")
            setResult(REQUEST,intent)
        }

        // setResult is called before super.onBackPressed finishes the activity, so the calling
        // fragment receives the data.
        super.onBackPressed()
    }



}
