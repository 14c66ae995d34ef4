/*
 * Shows the user's journey albums in a three-column grid that loads page by page, and lets the
 * user open, add or delete an album. Paging state is held in page: refresh() resets it to 1,
 * clears the adapter and requests page 1. Each result with records is appended by the observer in
 * initData, which advances page and enables the load-more footer, and that footer requests the
 * next page. For a delete, the tapped position is stored in deletePosition before the view model
 * is called, and the delete observer uses that position to remove the item.
 */
package com.jalrorel.app.ui.album.albumhome

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityJourneyAlbumHomeActivityBinding
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumHomeBean
import com.jalrorel.app.ui.album.albumhome.list.JourneyAlbumHomeAdapter
import com.jalrorel.app.ui.album.albumphoto.AlbumPhotoActivity
import com.jalrorel.app.ui.album.connectionjourney.ConnectionJourneyActivity
import com.jalrorel.app.ui.login.LoginActivity
import org.koin.android.viewmodel.ext.android.viewModel

class JourneyAlbumHomeActivity :
    BaseViewModelActivity<ActivityJourneyAlbumHomeActivityBinding>() {
    val TAG = "JourneyAlbumHome"
    override val viewModel: JourneyAlbumHomeViewModel by viewModel()
    /**
     * Number of the next page to request; it starts at 1 and advances only when a response
     * contains records.
     */
    private var page = 1
    private lateinit var journeyAlbumHomeAdapter: JourneyAlbumHomeAdapter
    /**
     * Adapter position of the album whose deletion is pending; it stays -1 until a delete is
     * confirmed, and the delete observer reads it to remove that item.
     */
    var deletePosition = -1

    override val layoutId: Int = R.layout.activity_journey_album_home_activity

    override fun initView() {
        initAlbumListView()
        // Creating an album requires login; otherwise the login screen opens instead.
        findViewById<ImageView>(R.id.addAlbum).setOnClickListener {
            if (MyApplication.isLogin()) {
                startActivity(ConnectionJourneyActivity::class.java)
            } else {
                LoginActivity.jump2LoginActivity(this)
            }
        }
        findViewById<HeadView>(R.id.headView).apply {
            setOnIconClick(
                object : HeadView.OnIconClick {
                    override fun setOnLeftIconOnclick() {
                        this@JourneyAlbumHomeActivity.finish()
                    }

                    override fun setOnRightIconOnclick() {
                    }

                }
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refresh()
    }

    private fun initAlbumListView() {
        findViewById<RecyclerView>(R.id.journeyAlbumListView).apply {
            layoutManager = GridLayoutManager(this@JourneyAlbumHomeActivity, 3)
            val adapter =
                JourneyAlbumHomeAdapter(
                    this, this@JourneyAlbumHomeActivity
                )
            journeyAlbumHomeAdapter = adapter
            adapter.setListener(object : JourneyAlbumHomeAdapter.Listener {
                override fun click(bean: JourneyAlbumHomeBean.Records) {
                    LogUtils.e(TAG, "$bean")
                    // Both title and albumId are forced non-null, so a record missing either
                    // throws here.
                    AlbumPhotoActivity.startActivity(
                        this@JourneyAlbumHomeActivity,
                        bean.title!!,
                        bean.albumId!!, )
                }

                override fun deleteClick(position: Int, bean: JourneyAlbumHomeBean.Records) {
                    // 点击删除按钮
                    if (bean.count < 1) {
                        // 此相册为空，可以删除
                        DialogUtil.createDefaultDialog(
                            this@JourneyAlbumHomeActivity,
                            "确定删除吗？",
                            "相册删除后可以重新创建",
                            "确定",
                            object: IDialog.OnClickListener {
                                override fun onClick(dialog: IDialog) {
                                    dialog.dismiss()
                                    // A blank album id skips the request without setting
                                    // deletePosition.
                                    if (!TextUtils.isEmpty(bean.albumId)) {
                                        deletePosition = position
                                        viewModel.deleteAlbum(bean.albumId!!)
                                    }
                                }

                            },
                            "取消",
                            object: IDialog.OnClickListener {
                                override fun onClick(dialog: IDialog) {
                                    dialog.dismiss()
                                }
                            })

                    } else {
                        // 此相册内的有照片，不允许删除
                        DialogUtil.createDefaultDialog(
                            this@JourneyAlbumHomeActivity,
                            "提示",
                            "只有空相册才能删除，该相册内包含照片，不可删除",
                            "我知道了",
                            object: IDialog.OnClickListener {
                                override fun onClick(dialog: IDialog) {
                                    dialog.dismiss()
                                }
                            },
                            "取消",
                            null)
                    }

                }

            })
            this.adapter = this@JourneyAlbumHomeActivity.journeyAlbumHomeAdapter
        }

        findViewById<SpringView>(R.id.springView).apply {
            footer = DefaultFooter(this@JourneyAlbumHomeActivity)
            // The footer stays disabled until a page with records arrives, so load-more cannot
            // fire before any data is shown.
            setEnableFooter(false)
        }
        findViewById<SpringView>(R.id.springView).setListener(object : SpringView.OnFreshListener {
            // Pull-to-refresh does nothing; reloading happens through refresh() on restart, new
            // intent and retry.
            override fun onRefresh() {

            }

            override fun onLoadmore() {
                LogUtils.e(TAG, "onLoadmore")
                // Requests the current page value, which the observer has already advanced past
                // the last page that had records.
                viewModel.getJourneyAlbumMainActivityData(page)
            }

        })
    }

    override fun initData() {
        // refresh() clears the adapter, so journeyAlbumHomeAdapter must already be assigned by
        // initAlbumListView.
        refresh()
        viewModel.journeyAlbumHomeBean.observe(this, {
            hideNetworkErrorView()
            if (!it.records.isNullOrEmpty()) {
                // For example, page 1 returns records, so page becomes 2 and the footer is
                // enabled; load-more then asks for page 2, and if that comes back empty the footer
                // is disabled and the loaded list is kept.
                page++
                journeyAlbumHomeAdapter.updateData(it.records)
                findViewById<Group>(R.id.group).visibility = View.GONE
                findViewById<SpringView>(R.id.springView).visibility = View.VISIBLE
                findViewById<SpringView>(R.id.springView).setEnableFooter(true)
            } else {
                // The empty-state group is shown only when the first page is empty; an empty later
                // page just stops paging.
                if (page == 1) {
                    findViewById<Group>(R.id.group).visibility = View.VISIBLE
                    findViewById<SpringView>(R.id.springView).visibility = View.GONE
                }
                findViewById<SpringView>(R.id.springView).setEnableFooter(false)
            }
            // Runs in both branches so the refresh or load-more indicator always finishes.
            findViewById<SpringView>(R.id.springView).onFinishFreshAndLoadDelay()
        })

        viewModel.journeyAlbumDeleteBean.observe(this, {
            LogUtils.e(TAG, "delete success")
            // Removes the item at the position saved when deletion was confirmed, then switches to
            // the empty state if no albums remain.
            journeyAlbumHomeAdapter.deleteSuccess(deletePosition)
            if (journeyAlbumHomeAdapter.allData.isNullOrEmpty()) {
                findViewById<Group>(R.id.group).visibility = View.VISIBLE
                findViewById<SpringView>(R.id.springView).visibility = View.GONE
            }
        })
    }


    override fun onRestart() {
        super.onRestart()
        refresh()
    }

    private fun refresh() {
        page = 1
        // Clearing before requesting page 1 keeps previously appended pages from being shown
        // twice.
        journeyAlbumHomeAdapter.clearData()
        viewModel.getJourneyAlbumMainActivityData(page)
    }

    override fun requestError(it: Exception?) {
        super.requestError(it)
        // After a failed request, the adapter's long-press state is cleared.
        journeyAlbumHomeAdapter.clearLongClickState()
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // The error view shown here is hidden by the list observer when the next response arrives.
        showNetworkErrorView()
    }

    override fun repeatRequest() {
        // Retrying after a network error reloads from page 1.
        refresh()
    }

    companion object {
        /**
         * Opens the album screen only for a logged-in user; otherwise it opens the login screen.
         */
        fun jump2JourneyAlbumHomeActivity(context: Activity) {
            if (MyApplication.isLogin()) {
                context.startActivity(
                    Intent(context, JourneyAlbumHomeActivity::class.java)
                )
            } else {
                LoginActivity.jump2LoginActivity(context)
            }

        }
    }

}
