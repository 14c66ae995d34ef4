/*
 * Holds process-wide mutable state for the bill screens and gates edit actions on it: callers set
 * permissionUser, titlePage and the other fields, then hand an action to checkPermission, which
 * either runs it or offers to copy a sample itinerary. Because this is a singleton object, every
 * screen reads and writes the same values.
 */
package com.jalrorel.app.ui.bill

import android.content.Context
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity

object BillParameterControl {

        const val OTHER = 0
        const val SAMPLE = 1
        const val VOTE = 2 // 正常

        /**
         * NORMAL shares the value 2 with VOTE, so a check against either constant matches the same
         * number.
         */
        const val NORMAL = 2
        /**
         * 无投票权限
         */
        const val NO_VOTE = 3


    var travelScheduleId:String = ""

    /**
     * 是否可以投票  投票轴关闭，获取不到投票角标，即无此权限
     */
    var isChangeVoteAble = false

    /**
     * 返回按钮是否需要刷新
     */
    var hasPartnerApply:Boolean? = false


    /**
     * 用户有无编辑权限   1：展示行程 (不可编辑，需要复制行程) 2：正常    other
     */
    var permissionUser = NORMAL
    /**
     * 用户投票权限   0：默认显示待投票(可修改时过期，不可修改时过期) 1：可以投票（已申请、已给他权限、不投票可修改）   2 不可投票（已申请、不投票不可修改）     3：无投票权限     other
     *
     */
    var permissionVote = NO_VOTE
    //删除 修改 投票 状态 -1：没更新状态前默认  2：已删除  3：已修改  10： 更新中
    var status:Int = -1
    //接口返回的title
    var titlePage:String? = ""


    fun checkPermission(context: Context?, event:()->Unit){
        // Only SAMPLE blocks the action, while NORMAL, OTHER or any other value runs event at
        // once; for example permissionUser = 1 shows the dialog and event never runs.
        if(permissionUser == SAMPLE){//展示行程
            LogUtils.e("BillParameterControl","SAMPLE click  travelScheduleId-$travelScheduleId")

            DialogUtil.createDefaultDialog(
                    context,
                    "当前仅为展示状态，复制样例行程后方可编辑",
                    "",
                    "立即复制",
                    object : IDialog.OnClickListener {
                        override fun onClick(dialog: IDialog) {
                            dialog.dismiss()
                            CopyJourneyActivity.startActivity(context, titlePage)
                        }
                    }, "稍后再说", object : IDialog.OnClickListener {
                override fun onClick(dialog: IDialog) {
                    dialog.dismiss()
                }
            })

        }else {
            event.invoke()
        }
    }

}
