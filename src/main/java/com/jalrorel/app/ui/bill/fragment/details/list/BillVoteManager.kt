/*
 * Binds a list row's approve and disapprove vote controls and turns taps into vote changes
 * reported through a callback. convert hides all four controls when there is no vote info.
 * Otherwise it shows them only when BillParameterControl.permissionVote is 2, stores the VoteInfo
 * in each control's tag, and picks selected or plain icons from voteAttitude. The two click
 * listeners read that tag back: tapping the side already chosen sends CANCEL, and tapping the
 * other side sends that side's title. setVoteClick must run before any tap, because voteCall is
 * lateinit.
 */
package com.jalrorel.app.ui.bill.fragment.details.list

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean

class BillVoteManager {
    /**
     * Receives the new attitude title, the target id and the vote type, in that order.
     */
    private lateinit var voteCall:((status:String, voteId:String, voteType:String) ->Unit)

    /**
     * Toggles approval. If voteAttitude is "APPROVE", a tap sends "CANCEL". If it is "DISAPPROVE",
     * null or anything else, the tap sends "APPROVE". A view whose tag is not a VoteInfo is
     * ignored.
     */
    private val voteApproveClick=object : View.OnClickListener{
        override fun onClick(v: View) {
            val tag=v.tag
            (tag as? ScheduleDetailDownBean.VoteInfo)?.let {
                if (it.voteAttitude == VoteType.APPROVE.title){
                    voteCall.invoke(VoteType.CANCEL.title,it.targetId,it.voteType)
                }else{
                    voteCall.invoke(VoteType.APPROVE.title,it.targetId,it.voteType)
                }
            }
        }
    }

    /**
     * Mirrors the approve listener. If voteAttitude is "DISAPPROVE", a tap sends "CANCEL"; any
     * other value sends "DISAPPROVE".
     */
    private val voteDisApproveClick=object : View.OnClickListener{
        override fun onClick(v: View) {
            val tag=v.tag
            (tag as? ScheduleDetailDownBean.VoteInfo)?.let {
                if (it.voteAttitude == VoteType.DISAPPROVE.title){
                    voteCall.invoke(VoteType.CANCEL.title,it.targetId,it.voteType)
                }else{
                    voteCall.invoke(VoteType.DISAPPROVE.title,it.targetId,it.voteType)
                }
            }
        }
    }

    fun setVoteClick(voteCall:((status:String, voteId:String, voteType:String) ->Unit)){
        this.voteCall=voteCall
    }

    fun convert(helper: BaseViewHolder, voteInfo: ScheduleDetailDownBean.VoteInfo?){
        if (voteInfo==null){
            helper.setVisible(R.id.voteOkImg,false)
            helper.setVisible(R.id.voteOkTex,false)
            helper.setVisible(R.id.voteNeyImg,false)
            helper.setVisible(R.id.voteNeyTex,false)
            return
        }
        // Only a permissionVote of exactly 2 shows the controls. Any other value hides them and
        // skips setting the tags, listeners, counts and icons.
        val visible = BillParameterControl.permissionVote == 2
        helper.setVisible(R.id.voteOkImg,visible)
        helper.setVisible(R.id.voteOkTex,visible)
        helper.setVisible(R.id.voteNeyImg,visible)
        helper.setVisible(R.id.voteNeyTex,visible)
        if (visible){
            val voteOkImg=helper.getView<ImageView>(R.id.voteOkImg)
            val voteOkTex=helper.getView<View>(R.id.voteOkTex)
            // The tags are rewritten on every bind because rows are recycled. The shared listeners
            // depend on the tag to know which row's vote was tapped.
            voteOkImg.tag=voteInfo
            voteOkTex.tag=voteInfo
            voteOkImg.setOnClickListener(voteApproveClick)
            voteOkTex.setOnClickListener(voteApproveClick)

            val voteNeyImg=helper.getView<ImageView>(R.id.voteNeyImg)
            val voteNeyTex=helper.getView<View>(R.id.voteNeyTex)
            voteNeyImg.tag=voteInfo
            voteNeyTex.tag=voteInfo
            voteNeyImg.setOnClickListener(voteDisApproveClick)
            voteNeyTex.setOnClickListener(voteDisApproveClick)

            helper.setText(R.id.voteOkTex,voteInfo.approveNumber.toString())
            helper.setText(R.id.voteNeyTex,voteInfo.disapproveNumber.toString())
            // Each icon shows its selected image only when voteAttitude equals its own side. A
            // CANCEL or unknown attitude shows both icons plain.
            if (voteInfo.voteAttitude == VoteType.APPROVE.title){
                voteOkImg.setImageResource(R.mipmap.vote_face_ok_seclect_icon)
            }else{
                voteOkImg.setImageResource(R.mipmap.vote_face_ok_icon)
            }
            if (voteInfo.voteAttitude == VoteType.DISAPPROVE.title){
                voteNeyImg.setImageResource(R.mipmap.vote_face_ney_select_icon)
            }else{
                voteNeyImg.setImageResource(R.mipmap.vote_face_ney_icon)
            }
        }
    }
}
