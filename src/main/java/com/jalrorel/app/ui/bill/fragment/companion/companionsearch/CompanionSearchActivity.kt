/*
 * Lets the user find companions for the travel schedule whose id arrives as an intent extra, then
 * invite them or share an invitation. initView reads that id and wires the search box, result
 * list, share and invite buttons; initData asks the view model for recent companions and observes
 * its recent, search and add results. The recent result fills the list and is kept in
 * recentCompanionBean for the share buttons, while a search result swaps the list for a single
 * user or an empty-state layout. initData reads travelScheduleId, so it relies on initView having
 * assigned it first.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils

import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityCompanionSearchBinding
import com.jalrorel.app.ui.bill.fragment.companion.ShareUtil
import com.jalrorel.app.ui.bill.fragment.companion.buddy.BillBuddyInviteActivity
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.list.CompanionSearchAdapter
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.util.NotificationsUtils

import org.koin.android.viewmodel.ext.android.viewModel

class CompanionSearchActivity :
    BaseViewModelActivity<ActivityCompanionSearchBinding>() {

    private val TAG = "CompanionSearchActivity"

    /**
     * Set only in initView from the "travelScheduleId" extra; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var travelScheduleId: String

    /**
     * One adapter serves both the recent list and search results; each update() call replaces what
     * it shows.
     */
    private val adapter = CompanionSearchAdapter()

    companion object {
        // Does nothing for a null context; the extra key must match the one read in initView.
        fun startActivity(context: Context?, travelScheduleId: String) {
            if (context == null) return
            val intent = Intent(context, CompanionSearchActivity::class.java)
            intent.putExtra("travelScheduleId",travelScheduleId)
            context?.startActivity(intent)
        }
    }

    override val viewModel: CompanionSearchViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_companion_search

    override fun initView() {
        travelScheduleId = intent.getStringExtra("travelScheduleId")
        findViewById<TextView>(R.id.searchCancle).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.searchX).setOnClickListener {
            findViewById<EditText>(R.id.searchEt).setText("")
        }
        findViewById<EditText>(R.id.searchEt).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            // Keeps the clear button in step with the text, for example hiding it once the user
            // deletes the last character.
            override fun afterTextChanged(s: Editable) {
                // 当无输入时，隐藏自定义的删除按钮
                val ivDeleteText: ImageView = findViewById(R.id.searchX)
                ivDeleteText.visibility = if ((s.length == 0)) View.GONE else View.VISIBLE
            }
        })
        findViewById<EditText>(R.id.searchEt).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard closes on every search action, but only non-empty text starts a
                // search and consumes the event; otherwise false lets the default editor handling
                // run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeSoftInput(findViewById<EditText>(R.id.searchEt))
                    if (findViewById<EditText>(R.id.searchEt).text.isNotEmpty()) {
                        search(findViewById<EditText>(R.id.searchEt).text.toString())
                        return true
                    }
                }
                return false
            }
        })
        findViewById<RecyclerView>(R.id.searchList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.searchList).adapter = adapter
        // Child clicks invite the user in that row to this schedule; the cast assumes every item
        // is a RecentCompanionBean.User, and the result comes back through the companionAddBean
        // observer.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            LogUtils.e(TAG,"OnItemChildClickListener ${position}")
            viewModel.addCompanion((adapter.data[position] as RecentCompanionBean.User).id,travelScheduleId)
        }
        // A click on the row itself opens that user's homepage instead of inviting them.
        adapter.setOnItemClickListener { adapter, view, position ->
            PersonalHomepageActivity.jump2PersonalHomepageActivity(this,(adapter.data[position] as RecentCompanionBean.User).id)
        }
        // Share does nothing until the recent data has arrived, since recentCompanionBean stays
        // null until then; the WeChat and QQ handlers pass the same fields in the same order.
        findViewById<TextView>(R.id.companionWXText).setOnClickListener {
            recentCompanionBean?.apply {
               ShareUtil.share(this@CompanionSearchActivity,SHARE_MEDIA.WEIXIN,ShareUtil.ShareBean(
                   shareLink,
                   invitePath,
                   detailImgUrl,
                   title,
                   userName,
                   path,
                   shareType,
                   productType
               ))
            }
        }
        findViewById<TextView>(R.id.companionQQText).setOnClickListener {
            recentCompanionBean?.apply {
                ShareUtil.share(this@CompanionSearchActivity,SHARE_MEDIA.QQ,ShareUtil.ShareBean(
                    shareLink,
                    invitePath,
                    detailImgUrl,
                    title,
                    userName,
                    path,
                    shareType,
                    productType
                ))
            }
        }
        // Inviting a bill buddy needs a logged-in user; otherwise the login screen opens.
        findViewById<TextView>(R.id.companionBuddyText).setOnClickListener {
            if (MyApplication.isLogin()) {
                BillBuddyInviteActivity.startActivity(this)
            } else {
                LoginActivity.jump2LoginActivity(this)
            }
        }
        // Each time initView runs with notifications disabled, a dialog offers to open the app's
        // settings; cancelling only dismisses it.
        if (!(NotificationsUtils.isNotificationEnabled(this))) {
            DialogUtil.createDefaultDialog(
                this,
                "提示？",
                "暂无推送权限，是否设置",
                "确定",
                { iDialog: IDialog ->
                    iDialog.dismiss()
                    NotificationsUtils.startAppSetting(this, 0)
                },
                "取消",
                { iDialog: IDialog ->
                    iDialog.dismiss()
                }
            )
        }
    }

    override fun initData() {
        // The request is made before the observers are attached, but LiveData hands its latest
        // value to an observer once it becomes active, so the reply is still delivered.
        viewModel.getRecent(travelScheduleId)
        viewModel.companionRecentBean.observe(this, Observer {
            LogUtils.e(TAG,"recent $it")
            adapter.update(it.partnerLasts)
            recentCompanionBean = it
        })
        viewModel.companionAddBean.observe(this, Observer {
            showToast("邀请已发送，请等待对方同意")
        })
        // Any search result hides the default title; a found user replaces the list with just that
        // one entry, and a null user shows the no-data layout instead.
        viewModel.companionSearchBean.observe(this, Observer {
            LogUtils.e(TAG,"search $it")
            findViewById<TextView>(R.id.defaultTitle).visibility = View.GONE
            if (it.invitedUserVO != null) {
                findViewById<ConstraintLayout>(R.id.searchNoDataLayout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.searchList).visibility = View.VISIBLE
                adapter.update(arrayListOf(it.invitedUserVO))
            } else {
                findViewById<RecyclerView>(R.id.searchList).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.searchNoDataLayout).visibility = View.VISIBLE

            }
        })
    }

    /**
     * Latest recent-companion response, used as the source of the share content; null until the
     * first response arrives.
     */
    private var recentCompanionBean:RecentCompanionBean? = null

    /**
     * Sends the query together with the schedule id; the answer arrives through the
     * companionSearchBean observer registered in initData.
     */
    private fun search(searchText: String) {
        viewModel.search(searchText,travelScheduleId)
        LogUtils.e(TAG,"search")
    }

}
