/*
 * Shows the current user's notices about travel companions as a paged list with pull-to-refresh
 * and load-more, and lets them open a profile or trip, delete a notice, or accept a join request
 * or invitation. The list is drawn by NewTogetherAdapter, and every action is sent to
 * MessageCenterViewModel. Results come back through three LiveData observers set up in initData.
 * Each observer refreshes the adapter, using the page counter or the row position that was passed
 * along with the request.
 */
package com.jalrorel.app.ui.notification.messgae.together

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseActivity
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityNewTogetherBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.widget.ShapeTextView
import kotlinx.android.synthetic.main.activity_new_together.*
import org.koin.android.viewmodel.ext.android.viewModel

class NewTogetherActivity : BaseViewModelActivity<ActivityNewTogetherBinding>() {
    companion object {
        fun launch(activity: BaseActivity<*>) {
            activity.startActivity(Intent(activity, NewTogetherActivity::class.java))
        }
    }

    /**
     * Shared by every action on this screen. The observers in initData are the only place results
     * flow back into the adapter.
     */
    override val viewModel by viewModel<MessageCenterViewModel>()
    override val layoutId: Int = R.layout.activity_new_together
    private val mAdapter by lazy { NewTogetherAdapter() }
    /**
     * Page that the next arriving list belongs to. The newTogetherBean observer reads it when data
     * arrives, so each fetch sets it first. For example, a refresh sets it to 1, and two
     * load-mores after that take it to 2 and then 3.
     */
    private var page = 1

    override fun initView() {
        headView.setOnIconClick(object :
            HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }
        })
        recycler_view.adapter = mAdapter
        // Pull-down and load-more both go through the same view-model call, and only the page
        // number differs.
        mAdapter.setLoadMoreListener(this, mSpringView, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                viewModel.getNewTogether(page)
            }

            override fun onLoadmore() {
                page++
                viewModel.getNewTogether(page)
            }
        })
        // Shown when the adapter has no rows. Its button sends the user to their trips instead of
        // leaving a blank list.
        val noView = LayoutInflater.from(this)
            .inflate(R.layout.layout_like_list_empty, recycler_view, false)
        noView.findViewById<TextView>(R.id.hint_tv).text = "暂无新的同行者，试试参与行程～"
        noView.findViewById<ShapeTextView>(R.id.tv_bottom_tip).text = "去发现"
        noView.findViewById<ShapeTextView>(R.id.tv_bottom_tip).setOnClickListener {
            MyJourneyActivity.jump2MyJourneyActivity(this)
        }
        mAdapter.addEmptyView(noView)
        // Only views registered with addOnClickListener in NewTogetherAdapter.convert reach this
        // handler, and position indexes into the adapter's current data.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.iv_head,R.id.tv_name-> {
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(this, bean.userId)
                }
                R.id.tv_tour_des, R.id.btn_detail -> {
                    // A schedule flagged as deleted only shows a hint dialog, so BillActivity is
                    // opened only for live schedules.
                    if (bean.scheduleDeleted) {
                        ShowSelectDialog.showHintDialog(this, "提示!", "内容不存在！", {})
                    } else {
                        BillActivity.startActivity(
                            this,
                            bean.scheduleId!!
                        )
                    }
                }
                R.id.delete_ll -> {
                    // The row position travels with the request and is sent back through
                    // messageRemoveBean, so the matching row can be removed.
                    viewModel.messageRemove(
                        bean.id,
                        MessageRemoveForm.MessageType.PARTNER,
                        position
                    )
                }
                R.id.btn_accept -> {
                    // APPLY and INVITE lead to the same approval call and differ only in dialog
                    // text. Any other type does nothing here.
                    if (bean.type.value == NewTogetherBean.Type.APPLY.value) {
                        ShowSelectDialog.showAgreeDialog(
                            this,
                            "同意对方加入行程",
                            "TA将成为该行程的同行者，可以邀请同行者、发表动态、编辑行程等"
                        ) {
                            viewModel.partnerApprove(bean.id, position)
                        }

                    } else if (bean.type.value == NewTogetherBean.Type.INVITE.value) {
                        ShowSelectDialog.showAgreeDialog(
                            this, "同意加入行程",
                            "你将成为该行程的同行者，可以邀请同行者、发表动态、编辑行程等，可以邀请同行者、发表动态、编辑行程等",
                        ) {
                            viewModel.partnerApprove(bean.id, position)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.newTogetherBean.observe(this, Observer {
            mAdapter.addPageData(it, page)
        })
        viewModel.partnerApproveResult.observe(this, Observer {
            // Setting applyStatus to 2 makes convert hide btn_accept and show btn_accepted,
            // because any value other than 1 counts as handled. The whole list is then rebound.
            mAdapter.data[it].applyStatus = 2
            mAdapter.notifyDataSetChanged()
            showToast("操作成功！")
        })
        viewModel.messageRemoveBean.observe(this, Observer {
            mAdapter.remove(it)
        })
        // The first load runs while page is still 1, so the observer treats it as the first page.
        viewModel.getNewTogether()
    }

}
