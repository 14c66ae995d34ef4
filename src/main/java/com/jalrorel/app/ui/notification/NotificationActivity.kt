/*
 * Lists notifications in a RecyclerView and opens a screen chosen by each tapped item's jumpType.
 * initView sets up the list, the header back icon and the click handlers, then attaches the
 * adapter. initData registers observers on the view model's notificationBean and deleteBean before
 * calling getNotificationData. A child click asks the view model to delete by position, and the
 * list changes only when deleteBean emits. A network error shows the error view, and repeatRequest
 * fetches the data again.
 */
package com.jalrorel.app.ui.notification

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityNotificationBinding
import com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity
import com.jalrorel.app.ui.album.albumphoto.AlbumPhotoActivity
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.ModifyRecordActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.setting.agreement.AgreementActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.util.OkHttpUtil
import kotlinx.android.synthetic.main.activity_notification.*
import org.koin.android.viewmodel.ext.android.viewModel

class NotificationActivity : BaseViewModelActivity<ActivityNotificationBinding>() {


    override val layoutId = R.layout.activity_notification

    /**
     * Koin supplies the instance, and the override below hands this same object to the base class.
     */
    private val notificationViewModel: NotificationViewModel by viewModel()
    override val viewModel: NotificationViewModel get() = notificationViewModel

    val adapter = NotificationAdapter()
    override fun initView() {
        notification_recycler_view.layoutManager = LinearLayoutManager(this)

        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }
        })
        adapter.setEmptyView(
            R.layout.layout_notification_empty,
            notification_recycler_view
        )
        // Only the position is sent; the row is removed later, by the deleteBean observer.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.deleteNotification(position)
        }
        // The tapped item is marked read locally and all rows are redrawn without waiting for the
        // server call.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as NotificationBean
            // A null noticeId is sent as an empty string.
            viewModel.readNotification(bean.noticeId ?: "")
            bean.read = true
            adapter.notifyDataSetChanged()
            // Runs before any navigation, with an empty string when the item has no schedule id.
            OkHttpUtil.replaceScheduleId(bean.travelScheduleId ?: "")
            bean.jumpType?.let {
                when (it) {
                    NotificationBean.JumpType.HOMEPAGE -> {
                        PersonalDetailsActivity.jump2PersonalDetailsActivity(this)
                    }
                    NotificationBean.JumpType.SCHEDULE_DETAIL -> {
                        // This jump type, like USER_LIST and OPERATION_LOG, expects
                        // travelScheduleId to be set, because the !! throws on null.
                        BillActivity.startActivity(this, bean.travelScheduleId!!)
                    }
                    NotificationBean.JumpType.ALBUM_DETAIL -> {
                        AlbumPhotoActivity.startActivity(
                            this,
                            bean.jumpTargetName ?: "",
                            bean.jumpId ?: ""
                        )
                    }
                    NotificationBean.JumpType.USER_LIST -> {
                        // Opens the same screen as SCHEDULE_DETAIL but with defaultPos 3.
                        BillActivity.startActivity(this, bean.travelScheduleId!!, defaultPos = 3)
                    }
                    NotificationBean.JumpType.ALBUM_LIST -> {
                        JourneyAlbumHomeActivity.jump2JourneyAlbumHomeActivity(this)
                    }
                    NotificationBean.JumpType.OPERATION_LOG -> {
                        ModifyRecordActivity.startActivity(this, bean.travelScheduleId!!)
                    }
                    NotificationBean.JumpType.FIND_SCHEDULE_AUDIT_PASS -> {
                        MyJourneyActivity.jump2MyJourneyActivity(this)
                    }
                    // All three agreement types open the same screen with the arguments 0 and "".
                    NotificationBean.JumpType.SERVICE_AGREEMENT_OFF_SHELF,
                    NotificationBean.JumpType.SERVICE_AGREEMENT_SCHEDULE_DELETE,
                    NotificationBean.JumpType.SERVICE_AGREEMENT_MOMENTS_DELETE
                    -> {
                        AgreementActivity.jump2AgreementActivity(this, 0, "")
                    }
                    else -> {
                    }
                }
            }
        }
        // The adapter is attached only after its listeners and empty view are in place.
        notification_recycler_view.adapter = adapter
    }


    override fun initData() {
        // Each emission clears any error view and passes the data to the adapter as page 1.
        viewModel.notificationBean.observe(this, Observer {
            hideNetworkErrorView()
            adapter.addPageData(it, 1)
        })
        viewModel.deleteBean.observe(this, Observer {
            // The emitted value is handed to adapter.remove as it stands.
            adapter.remove(it)
        })
        viewModel.getNotificationData()
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // Runs after the base handling so that the error view appears on top of it.
        showNetworkErrorView()
    }

    override fun repeatRequest() {
        super.repeatRequest()
        // Sends the same request as initData again, for example after the user retries from the
        // error view.
        viewModel.getNotificationData()
    }

    companion object {
        /**
         * Starts the screen with no extras; it loads everything itself in initData.
         */
        fun jump2NotificationActivity(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }
}
