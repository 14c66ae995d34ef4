/*
 * Shows the dynamic feed for the travel schedule in BillParameterControl.travelScheduleId. The
 * feed has a message-board header, pull-to-refresh and load-more through SpringView, and a banner
 * that tracks publishing progress. initView wires the listeners, registers the local broadcast
 * receiver and builds the header. initData starts the first load and observes the view model's
 * LiveData, which fills the header, replaces or appends list pages, patches favorite and follow
 * state in nested rows, and drives the publish banner. The page counter and the pending
 * WaitPublishBean are shared by the refresh listener, the observers and the publish path.
 * boardTitle and boardTime must be set by initHeader before the message-board observer fires.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentBillDynamicBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.BillParameterControlCheckPermission1
import com.jalrorel.app.ui.bill.BillParameterControlCheckPermission2
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillMessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.list.DynamicListener
import com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter.DynamicAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter.DynamicHeaderAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter.DynamicItemAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.list.decoration.DynamicDecoration
import com.jalrorel.app.ui.bill.fragment.dynamic.list.decoration.DynamicHeaderItemDecoration
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.MessageBoardActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.DynamicPublishActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.WaitPublishBean
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType
import com.jalrorel.app.util.VibratorUitl
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView

import java.io.File

import kotlinx.android.synthetic.main.fragment_bill_dynamic.*
import org.koin.android.viewmodel.ext.android.viewModel

class BillDynamicFragment : BaseViewModelFragment<FragmentBillDynamicBinding>() {

    val TAG = "BillDynamicFragment"
    /**
     * Outer list adapter; each of its rows holds a nested RecyclerView whose DynamicItemAdapter
     * holds the Moment items.
     */
    private val adapter = DynamicAdapter()
    /**
     * Feeds the horizontal row of user logos inside the header view.
     */
    private val headerAdapter = DynamicHeaderAdapter()
    /**
     * Set only in initHeader and written by the messageBoardBean observer, so initHeader must run
     * before that observer fires.
     */
    private lateinit var boardTitle: TextView
    private lateinit var boardTime: TextView
    /**
     * Page number of the feed, starting at 1. Refresh, a successful publish and result code 734
     * reset it to 1, and load-more advances it before requesting. The list observer reads it to
     * choose between replacing and appending.
     */
    var page = 1
    /**
     * Kept so a running progress animation can be cancelled before the next progress value starts
     * a new one.
     */
    var animator: ObjectAnimator? = null
    /**
     * The post waiting to be published, taken from the last broadcast; the retry click on the
     * failure banner publishes it again.
     */
    private var waitPublishBean: WaitPublishBean? = null
    /**
     * On an ACTION broadcast, reads the parcelable "bean" extra and starts publishing. If the
     * extra is absent, waitPublishBean becomes null and publishDynamic does nothing.
     */
    private val broadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            waitPublishBean = intent?.getParcelableExtra("bean")
            Log.e(TAG, "onReceive  " + waitPublishBean)
            publishDynamic()
        }
    }

    override val viewModel: BillDynamicViewModel by viewModel()

    override val layoutId = R.layout.fragment_bill_dynamic

    /**
     * Places the toolbar below the status bar, uses dark status-bar icons, and lets the layout
     * adjust for the keyboard.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION)
        // Paired with unregisterReceiver in onDestroyView, so the receiver lives as long as this
        // view.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(broadReceiver, intentFilter)
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD)
        springView.setFooter(LoadMoreFooterView(context!!))
        springView.setHeader(RefreshHeadView(context!!))
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onLoadmore() {
                // Pre-increment requests the next page: on page 1 this asks for page 2, and page
                // stays at 2 afterwards.
                viewModel.getDynamicList(++page, BillParameterControl.travelScheduleId)
            }

            // Resets to page 1 and turns the footer back on, because the list observer disables it
            // after an empty page. It then calls getAllData, not getDynamicList.
            override fun onRefresh() {
                page = 1
                springView.setEnableFooter(true)
                viewModel.getAllData(page, BillParameterControl.travelScheduleId)
            }

        })
        // The vertical offset is 0 when the bar is fully expanded and negative while it collapses.
        // The moment count in num is therefore visible only at full expansion.
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            val percent = -i.toFloat()
            if (percent == 0F) {
                num.visibility = View.VISIBLE
            } else {
                num.visibility = View.GONE
            }
        })
        toolbarBack.setOnClickListener {
            activity?.finish()
        }

        // With permissionUser 0 the right toolbar button is hidden. With 1, a click only shows the
        // copy dialog. Any other value runs the login check and then opens the publish flow.
        if (BillParameterControl.permissionUser == 0) {
            toolbarRight.visibility = View.GONE
        } else {
            toolbarRight.visibility = View.VISIBLE
            toolbarRight.setOnClickListener {
                if (BillParameterControl.permissionUser == 1) {
                    LogUtils.e(
                        "BillParameterControl",
                        "SAMPLE click  travelScheduleId-${BillParameterControl.travelScheduleId}"
                    )
                    DialogUtil.createDefaultDialog(
                        context,
                        "当前仅为展示状态，复制样例行程后方可编辑",
                        "",
                        "立即复制",
                        BillParameterControlCheckPermission1(context),
                        "稍后再说",
                        BillParameterControlCheckPermission2
                    )
                } else {
                    LoginActivity.isLogin(activity!!) {
                        // A stored draft under SP_DYNAMIC_DRAFT reopens the publish screen with
                        // that draft. An empty value, or JSON that fails to parse, falls back to
                        // picking up to nine images.
                        if (TextUtils.isEmpty(RxSPTool.getString(context, "SP_DYNAMIC_DRAFT"))) {
                            startAlbum(9)
                        } else {
                            try {
                                val waitPublishBean =
                                    Gson().fromJson(
                                        RxSPTool.getString(context, "SP_DYNAMIC_DRAFT"),
                                        WaitPublishBean::class.java
                                    )
                                DynamicPublishActivity.startActivity(context, waitPublishBean)
                            } catch (e: java.lang.Exception) {
                                startAlbum(9)
                            }
                        }
                    }
                }

            }
        }

        adapter.setListener(object : DynamicListener {
            override fun goDetails(bean: BillDynamicListBean.Moment) {
                Log.e(TAG, "goDetails  " + bean)
                DynamicDetailsActivity.startActivity(
                    this@BillDynamicFragment,
                    bean.id,
                    BillParameterControl.permissionUser
                )
            }

            override fun goHomepage(bean: BillDynamicListBean.Moment) {
                Log.e(TAG, "goHomepage  " + bean)
                // Opening a user's homepage is skipped when permissionUser is 1.
                if (BillParameterControl.permissionUser != 1) {
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(context!!, bean.userId)
                }
            }

            // Tapping the comment count opens the same details screen as tapping the post.
            override fun goCommentNum(bean: BillDynamicListBean.Moment) {
                Log.e(TAG, "goCommentNum  " + bean)
                DynamicDetailsActivity.startActivity(
                    this@BillDynamicFragment,
                    bean.id,
                    BillParameterControl.permissionUser
                )
            }

            // With permissionUser 1 this only shows the copy dialog; otherwise it runs behind the
            // login check. The phone vibrates only when adding a favorite. The current hasFavorite
            // and both positions go to the view model. The favoriteResult observer reads back a
            // Point whose x is the outer row and whose y is the item within it.
            override fun favorite(
                parentPos: Int,
                adapterPosition: Int,
                bean: BillDynamicListBean.Moment
            ) {
                Log.e(TAG, "favorite  " + parentPos + " -- " + adapterPosition + " -- " + bean)
                if (BillParameterControl.permissionUser == 1) {
                    LogUtils.e(
                        "BillParameterControl",
                        "SAMPLE click  travelScheduleId-${BillParameterControl.travelScheduleId}"
                    )
                    DialogUtil.createDefaultDialog(
                        context,
                        "当前仅为展示状态，复制样例行程后方可编辑",
                        "",
                        "立即复制",
                        BillParameterControlCheckPermission1(context),
                        "稍后再说",
                        BillParameterControlCheckPermission2
                    )
                } else {
                    LoginActivity.isLogin(activity!!) {
                        if (!bean.hasFavorite) {
                            VibratorUitl.vibrator()
                        }
                        viewModel.favorite(bean.id, bean.hasFavorite, parentPos, adapterPosition)
                    }
                }
            }

            override fun privateMessage(bean: BillDynamicListBean.Moment) {
                Log.e(TAG, "privateMessage  " + bean)
                if (BillParameterControl.permissionUser == 1) {
                    LogUtils.e(
                        "BillParameterControl",
                        "SAMPLE click  travelScheduleId-${BillParameterControl.travelScheduleId}"
                    )
                    DialogUtil.createDefaultDialog(
                        context,
                        "当前仅为展示状态，复制样例行程后方可编辑",
                        "",
                        "立即复制",
                        BillParameterControlCheckPermission1(context),
                        "稍后再说",
                        BillParameterControlCheckPermission2
                    )
                } else {
                    ChatActivity.jump2ChatActivity(
                        activity!!,
                        bean.userId,
                        bean.userNickName
                    )
                }
            }

            // Only ever adds a follow (EditUserType.ADD). The editUserResult observer then marks
            // the located item as followed.
            override fun follow(
                parentPos: Int,
                adapterPosition: Int,
                bean: BillDynamicListBean.Moment
            ) {
                Log.e(TAG, "follow  " + parentPos + " -- " + adapterPosition + " -- " + bean)
                if (BillParameterControl.permissionUser == 1) {
                    LogUtils.e(
                        "BillParameterControl",
                        "SAMPLE click  travelScheduleId-${BillParameterControl.travelScheduleId}"
                    )
                    DialogUtil.createDefaultDialog(
                        context,
                        "当前仅为展示状态，复制样例行程后方可编辑",
                        "",
                        "立即复制",
                        BillParameterControlCheckPermission1(context),
                        "稍后再说",
                        BillParameterControlCheckPermission2
                    )
                } else {
                    LoginActivity.isLogin(activity!!) {
                        viewModel.editUser(bean.userId, EditUserType.ADD, parentPos, adapterPosition)
                    }
                }
            }

            // The as? cast makes this a no-op when the host is not BillActivity.
            override fun request(bean: BillDynamicListBean.Moment) {
                Log.e(TAG, "request  " + bean)
                (activity as? BillActivity)?.goToRequest()

            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(recyclerView)
        // The decoration is given the adapter, so it can lay out spacing from the adapter's data.
        recyclerView.addItemDecoration(DynamicDecoration(adapter))
        initHeader()
        // Hides the favorite animation view once it finishes playing. The favoriteResult observer
        // makes it visible before each play.
        processJsonView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                processJsonView.visibility = View.GONE
            }
        })
        //第一次进入动态页面，展示新手引导
        if (!RxSPTool.getBoolean(context, "SP_FIRST_DYNAMIC")) {
            (activity as? BillActivity)?.showGuideDynamic()
        }
    }

    /**
     * Opens the image-only picker with no camera and no GIFs, allowing between 1 and count
     * selections, with compression at quality 60. setTargetClass routes the picked images to
     * DynamicPublishActivity, using request code 188.
     */
    internal fun startAlbum(count: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(count)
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
            .setTargetClass(DynamicPublishActivity::class.java)
            .forResult(188)
    }

    /**
     * The header is inflated against recyclerView with attach false: it takes its layout params
     * from the RecyclerView and is then added as the adapter's header. Tapping it opens the
     * message board for the current schedule and permission.
     */
    private fun initHeader() {
        val header = LayoutInflater.from(context).inflate(
            R.layout.dynamic_header_layout,
            recyclerView,
            false
        )
        boardTitle = header.findViewById(R.id.boardTitle)
        boardTime = header.findViewById(R.id.boardTime)
        header.setOnClickListener {
            MessageBoardActivity.startActivity(
                context, BillParameterControl.travelScheduleId, BillParameterControl.permissionUser
            )

        }
        adapter.addHeaderView(header)
        header.findViewById<RecyclerView>(R.id.boardList).apply {
            layoutManager = LinearLayoutManager(
                this@BillDynamicFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = headerAdapter
            addItemDecoration(DynamicHeaderItemDecoration())
        }
    }

    override fun initData() {

        // The first load uses the current page, which is 1 on a fresh fragment.
        viewModel.getAllData(page, BillParameterControl.travelScheduleId)


        // Fills the header from the board data. The time string is parsed as a Long before
        // formatting. For example, totalMoments 12 shows "·12条" in num.
        viewModel.messageBoardBean.observe(this, Observer<BillMessageBoardBean> {
            (activity as? BillActivity)?.showContent()
            boardTitle.text = it.recentMsg
            boardTime.text = DateUtil.getTimeFormatText1(it.time.toLong())
            num.text = "·" + it.totalMoments + "条"
            headerAdapter.updateData(it.userLogos)
        })

        // An empty or null page disables load-more. On page 1 it clears the list; on later pages
        // the rows already shown stay. For example, if page 3 comes back empty, the footer turns
        // off and pages 1–2 remain. The spring refresh or load indicator is finished in every
        // case.
        viewModel.dynamicListBean.observe(this, Observer<List<BillDynamicListBean>> {
            Log.e(TAG, "dynamicListBean  " + it)
            if (it.isNullOrEmpty()) {
                springView.setEnableFooter(false)
                if (page == 1) adapter.update(emptyList())
            } else {
                if (page == 1) {
                    adapter.update(it)
                } else {
                    adapter.addUpdate(it)
                }
            }
            springView.onFinishFreshAndLoadDelay()
        })
        // Finds the nested adapter through the outer row at position x. findViewByPosition returns
        // null for a row that is not laid out, and then neither the flag nor the view is updated.
        // Item y is the one marked as followed.
        viewModel.editUserResult.observe(this, Observer<Point> {
            (((recyclerView.layoutManager as LinearLayoutManager)
                .findViewByPosition(it.x)
                ?.findViewById<View>(R.id.recyclerView) as? RecyclerView)?.adapter as? DynamicItemAdapter)?.let { item ->
                (item.data[it.y] as BillDynamicListBean.Moment).hasFollow = true
                item.updateFollow(
                    ((recyclerView.layoutManager as LinearLayoutManager)
                        .findViewByPosition(it.x)
                        ?.findViewById<RecyclerView>(R.id.recyclerView)
                        ?.findViewHolderForLayoutPosition(it.y)?.itemView)
                )
            }

        })
        // Flips the local hasFavorite flag rather than reading a value from the result. The
        // animation plays only when the flip turns the favorite on, and updateFavorite redraws the
        // item's view with the new state.
        viewModel.favoriteResult.observe(this, Observer<Point> {
            (((recyclerView.layoutManager as LinearLayoutManager)
                .findViewByPosition(it.x)
                ?.findViewById<View>(R.id.recyclerView) as? RecyclerView)?.adapter as? DynamicItemAdapter)?.let { item ->
                var bean = item.data[it.y] as BillDynamicListBean.Moment
                bean.hasFavorite = !bean.hasFavorite
                if (bean.hasFavorite) {
                    processJsonView.visibility = View.VISIBLE
                    processJsonView.playAnimation()
                }
                item.updateFavorite(
                    ((recyclerView.layoutManager as LinearLayoutManager)
                        .findViewByPosition(it.x)
                        ?.findViewById<RecyclerView>(R.id.recyclerView)
                        ?.findViewHolderForLayoutPosition(it.y)?.itemView),
                    bean.hasFavorite
                )
            }

        })
        // Progress 0 means success: hide the banner, reload from page 1 and clear the stored
        // draft. Progress -1 means failure: show a retry banner whose click resets the bar to 0
        // and republishes the same waitPublishBean. Any other value animates the bar.
        viewModel.publishProgress.observe(this, Observer<Int> {
            Log.e(TAG, "publishProgress  " + it)
            if (it == 0) {
                publishLayout.visibility = View.GONE
                showToast("发布成功")
                page = 1
                springView.setEnableFooter(true)
                viewModel.getAllData(page, BillParameterControl.travelScheduleId)
                RxSPTool.putString(context, "SP_DYNAMIC_DRAFT", null)
            } else if (it == -1) {
                publishDes.text = "发布失败，再次点击重新发布"
                publishDes.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_text_640
                    )
                )
                publishLayout.isClickable = true
                publishLayout.setOnClickListener {
                    process.progress = 0
                    publishDynamic()
                    publishLayout.isClickable = false
                }
            } else {
                // Cancelling first stops two animators from fighting over progress. Each new one
                // runs for 200 ms from the bar's current value, for example from 40 to 70.
                animator?.cancel()
                animator =
                    ObjectAnimator.ofInt(process, "progress", process.progress, it).setDuration(200)
                animator?.interpolator = DecelerateInterpolator()
                animator?.start()
            }
        })
    }

    /**
     * Runs only when a pending bean exists. It shows the banner with the first image's thumbnail,
     * so imgList must hold at least one entry, then hands the bean to the view model.
     */
    internal fun publishDynamic() {

        if (waitPublishBean != null) {
            publishLayout.visibility = View.VISIBLE
            publishDes.text = "正在发布…"
            publishDes.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_text_4A1
                )
            )
            Log.e(TAG, "publishDynamic  " + waitPublishBean!!.imgList[0].path)
            File(waitPublishBean!!.imgList[0].path).loadImg(publishImg)
            viewModel.publishDynamic(waitPublishBean!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The feed reloads only when both the request code and the result code are 734. It starts
        // again at page 1 with load-more re-enabled.
        if (requestCode == 734 && resultCode == 734) {
            page = 1
            springView.setEnableFooter(true)
            viewModel.getAllData(page, BillParameterControl.travelScheduleId)
        }
    }

    /**
     * Stops a running favorite animation and unregisters the receiver before the view is torn
     * down.
     */
    override fun onDestroyView() {
        if (processJsonView.isAnimating) {
            processJsonView.cancelAnimation()
        }
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(broadReceiver)
        super.onDestroyView()
    }

    companion object {
        /**
         * The local-broadcast action that the receiver listens for. Senders must attach the
         * WaitPublishBean as the "bean" extra.
         */
        const val ACTION = "publish_data"
    }
}
