/*
 * Handles taps on the share control. Sample schedules (permissionUser 1) get a copy prompt, and
 * users who are not logged in go to the login screen. Logged-in users get a share dialog built
 * from the view model's current schedule data. The option they pick is then handled here: an image
 * card is shown in BillActivity, the copy link is put on the clipboard, or the spreadsheet link
 * opens in a browser.
 */
package com.jalrorel.app.ui.bill.fragment.details

import android.content.ClipboardManager
import android.content.Context
import android.view.View

import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.MyApplication
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.CopyNowClickListener
import com.jalrorel.app.ui.bill.LaterClickListener
import com.jalrorel.app.ui.bill.fragment.details.body.ShareImgBean
import com.jalrorel.app.ui.journey.ShareBean
import com.jalrorel.app.ui.journey.ShareEnum
import com.jalrorel.app.ui.journey.ShareUtil
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.util.jump2browser

internal class ShareClickListener(private val fragment: BillDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dc = BillParameterControl
        val context = fragment.context
        // Sample schedules are read-only: offer to copy them instead of sharing
        if (dc.permissionUser == 1) {
            LogUtils.e("BillParameterControl", "SAMPLE click  travelScheduleId-${dc.travelScheduleId}")
            DialogUtil.createDefaultDialog(
                context,
                "当前仅为展示状态，复制样例行程后方可编辑",
                "",
                "立即复制",
                CopyNowClickListener(context),
                "稍后再说",
                LaterClickListener
            )
        } else if (MyApplication.isLogin()) {
            // Reads the latest upper-detail value. A null anywhere in the chain leaves the
            // matching share fields null instead of failing.
            val journey = fragment.viewModel.scheduleDetailUpBean.value?.scheduleBriefInfo
            val share = fragment.viewModel.scheduleDetailUpBean.value?.shareAndDownloadResponse
            // shareType and productType are not constructor arguments, so they are set on the bean
            // after it is built.
            ShareUtil.shareDialog(fragment.activity!!,
                ShareBean(
                    journey?.travelName,
                    journey?.img,
                    share?.copyLink,
                    share?.downloadLink,
                    share?.userName,
                    share?.path
                ).also {
                    it.shareType = share?.shareType
                    it.productType = share?.productType
                },
                object : ShareUtil.ShareListener {
                    override fun selectShare(mShareEnum: ShareEnum) {
                        // The cast requires the fragment to be hosted by a BillActivity; any other
                        // host throws a ClassCastException when an option is chosen.
                        val activity = (fragment.activity as BillActivity)
                        when (mShareEnum) {
                            ShareEnum.IMG -> {
                                // Picks the first partner flagged as organizer. If there is none,
                                // the avatar, nickname and id on the image card are null.
                                val f = fragment.viewModel.scheduleDetailUpBean.value?.userPartnerInfos?.firstOrNull {
                                    it.organizer
                                }
                                // Mixes data from both the upper and lower detail LiveData, so the
                                // image shows whatever each holds at the moment of the tap.
                                activity.showImgShare(
                                    ShareImgBean(
                                        mShareAndDownloadResponse = share,
                                        briefResponses = fragment.viewModel.scheduleDetailDownBean.value?.briefResponses,
                                        journeyTitle = journey?.travelName,
                                        journeyImgUrl = journey?.img,
                                        userLogoUrl = f?.headPortrait,
                                        userSignature = f?.nickName,
                                        userId = f?.idNum,

                                        sendWord = fragment.viewModel.scheduleDetailUpBean.value?.wishes,
                                        startTime = fragment.viewModel.scheduleDetailUpBean.value?.scheduleBriefInfo?.startTime,
                                        endTime = fragment.viewModel.scheduleDetailUpBean.value?.scheduleBriefInfo?.endTime

                                    )
                                )
                            }
                            ShareEnum.URL -> {
                                val cmb = fragment.activity!!
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // A null copy link is still written to the clipboard, and the
                                // success toast appears either way.
                                cmb.text = share?.copyLink
                                fragment.showToast("复制成功！")
                            }
                            ShareEnum.EXCEL -> {
                                // The spreadsheet link may be null and is passed to jump2browser
                                // as it is.
                                jump2browser(share?.excelUrl, fragment.activity)
                            }
                            else -> {}
                        }
                    }
                }
            )
        } else {
            // Without a login, no share dialog is shown; the user is sent to the login screen
            // instead.
            LoginActivity.jump2LoginActivity(fragment.activity!!)
        }
    }
}
