/*
 * Handles taps on the favorite control. Sample schedules (permissionUser 1) get a prompt to copy
 * them instead. Other schedules first pass a login check and then toggle the favorite through the
 * fragment's view model.
 */
package com.jalrorel.app.ui.bill.fragment.details

import android.view.View

import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.CopyNowClickListener
import com.jalrorel.app.ui.bill.LaterClickListener
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.util.VibratorUitl

internal class FavoriteClickListener(private val fragment: BillDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dc = BillParameterControl
        val context = fragment.context
        // Sample schedules are read-only: offer to copy them instead of favoriting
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
        } else {
            // The block runs only once the login check passes, and the fragment must still be
            // attached because activity is force-unwrapped.
            LoginActivity.isLogin(fragment.activity!!) {
                // If the schedule details have not loaded yet, the tap does nothing.
                if (fragment.scheduleDetailUpBean != null) {
                    // Vibrates only when a favorite is being added, that is, when the schedule is
                    // not yet favorited.
                    if (!fragment.scheduleDetailUpBean!!.hasFavorite) VibratorUitl.vibrator()
                    // Passes the current hasFavorite flag, not the target state, so the view model
                    // receives what the schedule is before the tap.
                    fragment.viewModel.favoriteSchedule(
                        BillParameterControl.travelScheduleId,
                        fragment.scheduleDetailUpBean!!.hasFavorite
                    )
                }
            }
        }
    }
}
