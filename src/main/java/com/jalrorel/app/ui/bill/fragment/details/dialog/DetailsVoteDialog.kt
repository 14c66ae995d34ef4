/*
 * Shows voting statistics as a bottom-sheet list that slides up and closes on an outside touch or
 * on back. One VoteDialogAdapter is created with the dialog and holds both the rows and the vote
 * callback, so setVoteClick and updateVote can be called whether or not the view exists yet.
 * initView only attaches that adapter to the RecyclerView. showDialog loads the statistics before
 * showing, and updateVote passes a new VoteBean result on to the adapter.
 */
package com.jalrorel.app.ui.bill.fragment.details.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.VoteBean
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean
import com.jalrorel.app.ui.bill.fragment.details.list.adapter.VoteDialogAdapter
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.util.UiUtils

/**
 * 投票Dialog
 */
class DetailsVoteDialog : BaseFragmentDialog() {

    private val adapter = VoteDialogAdapter()

    override fun getLayout(): Int {
        return R.layout.bill_details_vote_dialog
    }

    override fun getStyleAnimations(): Int {
        return R.style.AnimUp
    }

    override fun setDialogConfigure() {
        setCanceledOnTouchOutside(true)
        setCanceledOnBack(true)
    }

    override fun setWindowConfigure(win: Window) {
        val params: WindowManager.LayoutParams = win.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is 87% of the screen height, truncated: a 2000 px screen gives 1740 px.
        params.height = (UiUtils.getScreenHeight() * 0.87f).toInt()
        win.attributes = params
    }

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.detailsVoteList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun setVoteClick(voteCall: (targetId: String, voteType: String?, agreed: String?) -> Unit) {
        adapter.setVoteClick(voteCall)
    }

    fun showDialog(tag: String, bean: List<VotingStatisticsBean>) {
        // The data goes in before showing, so the list is already filled when initView attaches
        // the adapter.
        adapter.setNewData(bean)
        super.showDialog(tag)
    }

    fun updateVote(bean: VoteBean) {
        adapter.updateVote(bean)
    }
}
