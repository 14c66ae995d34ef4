/*
 * Handles a tapped push notification. onMessage reads the "body" string extra, parses it with Gson
 * into PhoneMakerBean, and passes its extra scheduleId and jumpType to startSpecificActivity. It
 * then finishes itself. The companion routine picks a screen from jumpType and accepts any
 * Context, so other callers can route the same way. A null or unrecognised jumpType opens nothing.
 */
package com.jalrorel.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.nortebex.baselib.utils.LogUtils
import com.google.gson.GsonBuilder
import com.umeng.message.UmengNotifyClickActivity
import com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.login.LoginActivity

class PushMainActivity : UmengNotifyClickActivity() {
    private val TAG = PushMainActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test2)

        LogUtils.e(TAG,"====onCreate======")
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val message = intent?.getStringExtra("body")
        LogUtils.e(TAG,"====onMessage====== $message")
        // If the body extra is absent, message is null and Gson returns null for it; routing then
        // stops early on the null jumpType.
        val bean: PhoneMakerBean? =
            GsonBuilder().create().fromJson(message, PhoneMakerBean::class.java)
        startSpecificActivity(bean?.extra?.scheduleId,bean?.extra?.jumpType,this)
        // finish runs after routing has started the target screen, so this activity does not stay
        // behind it.
        finish()
    }

    companion object {

        /**
         * 启动具体页面，跳转相应页面
         * @param jumpType ALBUM_LIST:相册列表  SCHEDULE_DETAIL:日程详情  FIND_SCHEDULE_AUDIT_PASS:我的行程
         */
        fun startSpecificActivity(
            scheduleId: String?,
            jumpType: String?,
            context: Context?
        ) {
            LogUtils.e(
                "PushMainActivity",
                "====startSpecificActivity======$scheduleId --- $jumpType"
            )
            // Both jumpType and context are required; without either, nothing is started.
            if (jumpType == null || context == null) return
            if (jumpType == "ALBUM_LIST") {
                // A user who is not logged in is sent to LoginActivity instead of the album home.
                // The NEW_TASK flag lets a non-Activity context start the screen.
                context.startActivity(Intent(context, if (MyApplication.isLogin()) JourneyAlbumHomeActivity::class.java else LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else if (jumpType == "SCHEDULE_DETAIL") {
                // SCHEDULE_DETAIL opens nothing when the payload carries no scheduleId.
                if (scheduleId != null) {
                    BillActivity.startActivity(context, scheduleId)
                }
            } else if (jumpType == "FIND_SCHEDULE_AUDIT_PASS") {
                MyJourneyActivity.jump2MyJourneyActivity(context)
            }
        }
    }
}
