/*
 * Settings screen that routes list rows to other screens, asks for confirmation before logging out
 * or clearing the cache, and shows the results the view model reports. initView attaches the click
 * handlers and shows the logout button only for a logged-in user, and initData starts the
 * cache-size and update lookups and then observes their LiveData. The hasCache flag is shared:
 * formatCacheSize sets it, and the clear-cache row reads it and resets it. updateDialog is built
 * lazily on the first update click that has an update bean, and it passes download progress from
 * the view model to the dialog.
 */
package com.jalrorel.app.ui.setting

import android.content.Intent
import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivitySettingBinding
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.adboutUs.AboutUsActivity
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.suggest.SuggestActivity
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity
import com.jalrorel.app.util.update_apk.UpdateDialog
import java.text.DecimalFormat
import org.koin.android.viewmodel.ext.android.viewModel

class SettingActivity : BaseViewModelActivity<ActivitySettingBinding>() {
    override val layoutId: Int = R.layout.activity_setting
    private val settingViewModel by viewModel<SettingViewModel>()
    override val viewModel: SettingViewModel
        get() = settingViewModel

    override fun initView() {
        findViewById<HeadView>(R.id.head_view).apply {
            this.setOnIconClick(object : HeadView.OnIconClick {
                override fun setOnLeftIconOnclick() {
                    finish()
                }

                override fun setOnRightIconOnclick() {

                }

            })
        }
        findViewById<ItemLineView>(R.id.suggest_item).setOnClickListener {
            // Feedback needs a logged-in user, so a guest is sent to the login screen instead.
            if (MyApplication.isLogin()) {
                SuggestActivity.jump2SuggestActivity(this)
            } else {
                LoginActivity.jump2LoginActivity(this)
            }
        }
        findViewById<ItemLineView>(R.id.hmdgl_ll).setOnClickListener {
            MyFansActivity.jump2MyFansActivity(this, null, 2)
        }
        findViewById<ItemLineView>(R.id.zhgl_ll).setOnClickListener {
            PersonalDetailsActivity.jump2PersonalDetailsActivity(this,1)
        }
        findViewById<TextView>(R.id.login_out_btn).setOnClickListener {
            // defaultLogin runs only when the OK button is pressed; the defaultLoginBean observer
            // in initData then hides this button.
            DialogUtil.createDefaultDialog(
                context = this,
                title = "确定要退出登录吗？",
                message = "退出将回到游客模式",
                okBtnText = "确定",
                okBtnClickListener = {
                    it.dismiss()
                    viewModel.defaultLogin()
                },
                cancelBtnText = "取消",
                cancelBtnClickListener = {
                    it.dismiss()
                }
            )

        }
        findViewById<ItemLineView>(R.id.about_me_item).setOnClickListener {
            AboutUsActivity.jump2AboutUsActivity(this)
        }

        findViewById<ItemLineView>(R.id.updateApk).setOnClickListener {
            // With no update bean in the view model the row only shows a toast; otherwise the bean
            // is handed to the lazily created dialog before it is shown.
            if (viewModel.updateAPKBean != null){
                updateDialog.setBean(bean = viewModel.updateAPKBean!!)
                updateDialog.showDialog("updateDialog_tag")
            }else{
                showToast("已经是最新版本啦~")
            }
        }
        findViewById<ItemLineView>(R.id.clearCache).setOnClickListener {
            // The confirmation dialog appears only after formatCacheSize has seen at least 1 KB of
            // cache.
            if (hasCache) {
                DialogUtil.createDefaultDialog(
                    context = this,
                    title = "确定要清除缓存嘛？",
                    message = "清除后不可恢复",
                    okBtnText = "确定",
                    okBtnClickListener = {
                        it.dismiss()
                        viewModel.clearCache()
                        hasCache = false
                    },
                    cancelBtnText = "取消",
                    cancelBtnClickListener = {
                        it.dismiss()
                    }
                )
            } else {
                showToast("不需要清除")
            }
        }
        // This is set once at init; after a logout only the observer changes it.
        findViewById<TextView>(R.id.login_out_btn)
            .visibility = if (MyApplication.isLogin()) View.VISIBLE else View.GONE
    }

    /**
     * Set by formatCacheSize, cleared by the clear-cache confirmation; it starts false, so
     * clearing is refused until a size is reported.
     */
    var hasCache = false

    override fun initData() {
        //获取信息
        viewModel.getCacheSize()
        viewModel.getUpdateBean()
        // LiveData sends its latest value to an observer once it becomes active, so registering
        // observers after starting the requests does not lose results.
        viewModel.updateAPKBeanUi.observe(
            this@SettingActivity,
            androidx.lifecycle.Observer
            {
                findViewById<ItemLineView>(R.id.updateApk).showPoint(true)
                findViewById<ItemLineView>(R.id.updateApk).setItemRightTitle(it.versionName)
            }
        )

        //获取缓存
        viewModel.cacheSizeBean.observe(
            this@SettingActivity,
            androidx.lifecycle.Observer
            {
                formatCacheSize(it)
            }
        )
        //清除缓存
        viewModel.clearCacheBean.observe(
            this@SettingActivity,
            androidx.lifecycle.Observer
            {
                showToast("清除成功")
            }
        )
        viewModel.settingBean.observe(
            this@SettingActivity,
            androidx.lifecycle.Observer
            {

            }
        )

        //登出
        viewModel.defaultLoginBean.observe(
            this@SettingActivity,
            androidx.lifecycle.Observer
            {
                findViewById<TextView>(R.id.login_out_btn)
                    .visibility = View.GONE
            }
        )

    }

    /**
     * The byte count is divided by 1024 per step. For example, 1536 bytes gives r = 1.5 and
     * "1.5K", and 5,242,880 bytes gives r = 5120, then r1 = 5 and "5M". A size below 1024 bytes
     * shows "0K" and leaves hasCache unchanged.
     */
    private fun formatCacheSize(cacheSize: Long) {
        val r = cacheSize / 1024F
        val size = if (r < 1) {
            "0K"
        } else {
            hasCache = true
            // "#.##" prints at most two decimals and drops trailing zeros.
            val decimalFormat = DecimalFormat("#.##");
            when {
                r >= 1024 -> {
                    val r1 = r / 1024
                    if (r1 >= 1024) {
                        decimalFormat.format(r1 / 1024) + "G"
                    } else {
                        decimalFormat.format(r1) + "M"
                    }
                }
                else -> decimalFormat.format(r) + "K"
            }
        }
        findViewById<ItemLineView>(R.id.clearCache).setItemRightTitle(size)

    }


    private val updateDialog by lazy {
        UpdateDialog().apply {
            this.setActivity(this@SettingActivity)
            this.setOnUpdateClick {
                // A progress of -1 marks the end of the download and hands over the file; any
                // other value updates the dialog's progress.
                viewModel.downLoadApk(it) { progress, file ->
                    if (progress != -1) {
                        this.setProgress(progress)
                    } else {
                        this.downDone(file)
                    }
                }
            }
        }
    }

    companion object {
        fun jump2SettingActivity(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
