/*
 * Shows one of three user lists, chosen by an integer "type" extra: followers (0), followed users
 * (1) or the block list (2), optionally for another user given by a "userId" extra. initView reads
 * the extras first and then builds the adapter, whose refresh and load-more callbacks ask
 * MyFansViewModel for a page. initData observes the list LiveData, appends each result at the
 * current page, and then requests page 1. Row button clicks call editUser with the row position to
 * follow, unfollow or unblock. The editUserResult observer gets that position back and flips the
 * row's follow flag or removes the row.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityMyFansBinding
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.ui.setting.userinfo.fans.search.FanSearchActivity
import com.jalrorel.app.widget.ShapeTextView
import kotlinx.android.synthetic.main.activity_my_fans.*
import org.koin.android.viewmodel.ext.android.viewModel

class MyFansActivity : BaseViewModelActivity<ActivityMyFansBinding>() {

    companion object {
        /**
         * 跳到 粉丝/关注/黑名单列表界面
         * @param type 0我的粉丝 1我的关注 2黑名单列表
         */
        fun jump2MyFansActivity(activity: Activity, userId: String?, type: Int = 0) {
            // The intent is built and started inside the callback passed to LoginActivity.isLogin,
            // so whether and when the screen opens depends on that helper.
            LoginActivity.isLogin(activity) {
                val intent = Intent(activity, MyFansActivity::class.java)
                intent.run {
                    // These keys must match the ones read in initIntent; a null userId makes the
                    // screen use the 我的 texts and show the go buttons.
                    putExtra("type", type)
                    putExtra("userId", userId)
                    activity.startActivity(this)
                }
            }
        }
    }

    override val viewModel by viewModel<MyFansViewModel>()

    var type = 0//页面type 0我的粉丝 1我的关注 2黑名单列表
    var userId: String? = null

    lateinit var adapter: FansListAdapter

    override val layoutId = R.layout.activity_my_fans

    override fun initView() {
        // initIntent has to run first, because the adapter, the empty view and the title all read
        // type and userId, which would otherwise still be 0 and null.
        initIntent()
        initAdapter()
        // Type 0 and type 2 hide the right search icon, so only type 1 keeps it; for example, type
        // 1 with a non-null userId gives "Ta的关注".
        isFansTv.text = when (type) {
            0 -> {
                headView.hideRightView(true)
                userId?.let {
                    "Ta的粉丝"
                } ?: "我的粉丝"
            }
            1 -> userId?.let {
                "Ta的关注"
            } ?: "我的关注"
            2 -> {
                headView.hideRightView(true)
                "黑名单管理"
            }
            else -> ""
        }
    }

    private fun initAdapter() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives type at construction, so type must be settled before this line.
        adapter = FansListAdapter(type)
        mRecyclerView.adapter = adapter
        // Refresh resets page to 1 and load more increments it before requesting; the myFansList
        // observer later reads the same page value when adding the result.
        adapter.setLoadMoreListener(this, mSpringView, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                viewModel.loadData(page, type, userId)
            }

            override fun onLoadmore() {
                page++
                viewModel.loadData(page, type, userId)
            }
        })
        // The empty view is inflated against the RecyclerView for its layout params, but it is not
        // attached to it; the adapter shows it when the list is empty.
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_like_list_empty, mRecyclerView, false)
        when (type) {
            0 -> {
                emptyView.findViewById<TextView>(R.id.hint_tv).text = userId?.let {
                    "Ta还没有粉丝关注~"
                } ?: "你还没有粉丝哦，试试多创建行程吧～"
                val goBtn = emptyView.findViewById<ShapeTextView>(R.id.goBtn)
                goBtn.text = "去创建行程"
                goBtn.visibility
                goBtn.setOnClickListener {
                    RecommendActivity.jump2RecommendActivity(this@MyFansActivity)
                }
                // 只在本人界面 展示去创建行程按钮
                goBtn.visibility = if (userId == null) View.VISIBLE else View.GONE
                adapter.emptyView = emptyView
            }
            1 -> {
                emptyView.findViewById<TextView>(R.id.hint_tv).text = userId?.let {
                    "Ta还没有关注任何人~"
                } ?: "你还没有关注任何人哦，去发现更多～"
                val goBtn = emptyView.findViewById<ShapeTextView>(R.id.goBtn)
                goBtn.text = "去发现"
                goBtn.setOnClickListener {
                    MyJourneyActivity.jump2MyJourneyActivity(this@MyFansActivity)
                }
                // 只在本人界面 展示去发现按钮
                goBtn.visibility = if (userId == null) View.VISIBLE else View.GONE
                adapter.emptyView = emptyView
            }
            2 -> {//页面type 0我的粉丝 1我的关注 2黑名单列表
                emptyView.findViewById<TextView>(R.id.hint_tv).text = "暂无黑名单～"
                val goBtn = emptyView.findViewById<ShapeTextView>(R.id.goBtn)
                emptyView.findViewById<ImageView>(R.id.empty_iv).setImageResource(R.mipmap.black_list_empty_icon)
                goBtn.visibility = View.GONE
                adapter.emptyView = emptyView
            }
        }

        // For types 0 and 1, the row button toggles follow state; for type 2 it unblocks. The
        // position is forwarded so the result observer can find the same row.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = this.adapter.data[position]
            when (type) {
                0,1 -> {
                    if (item.hasFollow) {// 已关注 弹出弹窗 取消关注
                        showUnFollowedList(item.userId, position)
                    } else {
                        viewModel.editUser(EditUserForm(item.userId, EditUserType.ADD), position)
                    }
                }
                2 -> {//页面type 0我的粉丝 1我的关注 2黑名单列表
                    showUnBlackList(this.adapter.data[position].userId, position)
                }
            }
        }
        // A tap on the whole row opens that user's homepage for every type; the cast is needed
        // because this listener hands back a generic adapter.
        adapter.setOnItemClickListener { adapter, _, position ->
            PersonalHomepageActivity.jump2PersonalHomepageActivity(
                this@MyFansActivity,
                (adapter.data[position] as FansBean).userId
            )
        }
    }

    private fun initIntent() {
        // If the extra is missing, the type falls back to 0 (followers).
        type = intent.getIntExtra("type", 0)
        userId = intent.getStringExtra("userId")
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
                FanSearchActivity.startActivity(this@MyFansActivity)
            }
        })
    }

    /**
     * 解除黑名单弹窗
     */
    private fun showUnBlackList(userId: String?, position: Int) {
        // Bottom sheet at full screen width with a 50% dim; only sure_tv sends the UNFREEZE edit,
        // and cancel_tv just dismisses the dialog.
        SYDialog.Builder(this)
            .setDialogView(R.layout.layout_un_black_list)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1.0f)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener { dialog, view, _ ->
                view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
                    dialog.dismiss()
                }
                view.findViewById<View>(R.id.sure_tv).setOnClickListener {
                    viewModel.editUser(
                        EditUserForm(userId, EditUserType.UNFREEZE),
                        position
                    )
                    dialog.dismiss()
                }
            }.show()
    }

    private fun showUnFollowedList(userId: String?, position: Int) {
        // The REMOVE edit is sent only from the callback given to the unfollow dialog.
        ShowSelectDialog.showUnFollowedDialog(this) {
            viewModel.editUser(EditUserForm(userId, EditUserType.REMOVE), position)
        }
    }


    /**
     * Shared between the load callbacks and the myFansList observer.
     */
    private var page = 1

    override fun initData() {
        viewModel.myFansList.observe(this, Observer {
            // The page passed here is the value last set by whichever callback issued the request.
            adapter.addPageData(it, page)
        })
        // A value already held when observing began was handled by an earlier instance of this screen.
        var staleResult = viewModel.editUserResult.value != null
        viewModel.editUserResult.observe(this, Observer {
            if (staleResult) {
                staleResult = false
                return@Observer
            }
            when (type) {
                0,1 -> {
                    // The emitted value is the row position; the toast is picked from the state
                    // before the toggle, so a row with hasFollow true shows "取消关注成功！" and then
                    // becomes false.
                    val fansBean = adapter.data[it]
                    showToast(if (fansBean.hasFollow) "取消关注成功！" else "关注成功！")
                    fansBean.hasFollow = !fansBean.hasFollow
                    adapter.notifyDataSetChanged()
                }
                2 -> {
                    // An unblocked user leaves the block list, so the row is removed.
                    adapter.remove(it)
                    showToast("移除黑名单成功！")
                }
            }
        })
        // The first load passes 1 directly; page also starts at 1, so the observer adds this
        // result as page 1.
        viewModel.loadData(1, type, userId)

    }

}
