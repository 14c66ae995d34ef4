/*
 * Lifecycle callbacks that report an app start to the push agent for each created activity, but
 * only when the privacy-consent flag is stored. Each resumed activity is also recorded as
 * BaseApplication's current activity. All other callbacks do nothing.
 */
package com.jalrorel.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.nortebex.baselib.base.BaseApplication
import com.umeng.message.PushAgent
import com.vondear.rxtool.RxSPTool

class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        //已经同意隐私政策
        if (RxSPTool.getBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG")) {
            //推送统计打开
            PushAgent.getInstance(activity).onAppStart()
        }
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume overwrites the previous value, so the most recently resumed activity is the
        // one stored.
        BaseApplication.INSTANCE.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }
}
