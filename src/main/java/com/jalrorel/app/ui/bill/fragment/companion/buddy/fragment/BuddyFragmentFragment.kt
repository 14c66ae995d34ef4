/*
 * Shows one paged list of users, fans or follows as chosen by TYPE, for the current travel
 * schedule. A tap on a row's child view invites that user as a companion, and a tap on the row
 * opens that user's homepage. Pull-to-refresh resets page to 1 and turns load-more back on, while
 * load-more raises page. Both ask the view model for data, and the single observer of
 * buddyfragmentBean uses page to decide whether to replace the list or append to it. The invite
 * result only shows a toast.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseNewViewModelFragment
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentBuddyFragmentBinding
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyFragmentBean
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.list.BuddyFragmentAdapter
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.view.BuddySpringView
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView
import org.koin.android.viewmodel.ext.android.viewModel

class BuddyFragmentFragment() :
    BaseNewViewModelFragment<FragmentBuddyFragmentBinding>() {

    /**
     * The no-argument primary constructor remains so the framework can rebuild the fragment, and
     * this one only stores the type.
     */
    constructor(TYPE: Int) : this() {
        arguments = Bundle().apply { putInt("TYPE", TYPE) }
    }

    /** Kept in the arguments, so a fragment that the system rebuilds still knows its list. */
    val TYPE: Int get() = requireArguments().getInt("TYPE")

    /**
     * Page last requested. The observer compares it to 1 to choose between replace and append, so
     * it must be set before each request.
     */
    private var page = 1
    private val adapter = BuddyFragmentAdapter()
    override val viewModel: BuddyFragmentViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_buddy_fragment


    override fun initView() {
        requireView().findViewById<BuddySpringView>(R.id.springView)
            .run { footer = LoadMoreFooterView(this@BuddyFragmentFragment.context!!) }
        requireView().findViewById<BuddySpringView>(R.id.springView)
            .run { header = RefreshHeadView(this@BuddyFragmentFragment.context!!) }
        requireView().findViewById<BuddySpringView>(R.id.springView).run {
            setListener(object : SpringView.OnFreshListener {
                override fun onLoadmore() {
                    // Example: after page 1 loads, the first load-more asks for page 2, and that
                    // response is appended.
                    page += 1
                    viewModel.getBuddyData(page, TYPE, BillParameterControl.travelScheduleId)
                }

                override fun onRefresh() {
                    page = 1
                    requireView().findViewById<BuddySpringView>(R.id.springView)
                        .run { this.setEnableFooter(true) }
                    viewModel.getBuddyData(page, TYPE, BillParameterControl.travelScheduleId)
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@BuddyFragmentFragment.context)
            adapter = this@BuddyFragmentFragment.adapter
        }
        adapter.run {
            setOnItemChildClickListener { _, view, position ->
                viewModel.addCompanion(data[position].userId, BillParameterControl.travelScheduleId,position)
            }
            setOnItemClickListener { adapter, view, position ->
                PersonalHomepageActivity.jump2PersonalHomepageActivity(context!!,data[position].userId)
            }
        }
    }

    override fun initData() {
        // The first load asks for page 1, and its result reaches the observer registered just
        // below.
        viewModel.getBuddyData(page, TYPE, BillParameterControl.travelScheduleId)
        viewModel.buddyfragmentBean.observe(this, Observer<BuddyFragmentBean> {
            // An empty page turns off load-more; an empty page 1 also empties the list.
            if (it.records.isNullOrEmpty()) {
                requireView().findViewById<BuddySpringView>(R.id.springView).setEnableFooter(false)
                if (page == 1) adapter.update(emptyList())
            } else {
                if (page == 1) {
                    adapter.update(it.records)
                } else {
                    adapter.addUpdate(it.records)
                }
            }

            // Ends the refresh or load-more animation, whether the page had records or not.
            requireView().findViewById<BuddySpringView>(R.id.springView).onFinishFreshAndLoadDelay()
        })
        viewModel.companionAddBean.observe(this,Observer{
            showToast("邀请已发送，请等待对方同意")
        })
    }

}
