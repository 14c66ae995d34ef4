/*
 * Application subclass that stores itself in the static INSTANCE during onCreate. BaseActivity
 * adds each instance to activities on create and removes it on destroy, so exit and
 * removeAllActivity can finish every live one. A weak reference holds a "current" activity without
 * keeping it alive.
 */
package cn.nortebex.baselib.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import java.lang.ref.WeakReference
import java.util.LinkedList

open class BaseApplication : Application() {
    /**
     * get returns null before setCurrentActivity is called or once the activity has been
     * collected.
     */
    private var sCurrentActivityWeakRef: WeakReference<Activity>? = null
    /**
     * addActivity keeps each activity in the list only once.
     */
    var activities: MutableList<Activity?> = LinkedList()
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }

    /**
     * Only calls finish; entries leave the list later, as each BaseActivity's onDestroy calls
     * removeActivity.
     */
    fun exit() {
        for (activity in activities) {
            activity?.finish()
        }
    }

    fun restart() {
        // A null launch intent makes the !! below throw NullPointerException.
        val intent = this.packageManager
            .getLaunchIntentForPackage(this.packageName)
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(intent)
    }

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    fun removeActivity(activity: Activity?) {
        if (activities.contains(activity)) {
            activities.remove(activity)
            // Finishes the activity after removing it; when called from BaseActivity.onDestroy,
            // that activity is already finishing.
            activity?.finish()
        }
    }

    fun removeAllActivity() {
        for (activity in activities) {
            activity?.finish()
        }
        // Kills this app's own process right after asking each activity to finish.
        Process.killProcess(Process.myPid())
    }

    open fun getCurrentActivity(): Activity? {
        return sCurrentActivityWeakRef?.get()
    }

    open fun setCurrentActivity(currentActivity: Activity) {
        sCurrentActivityWeakRef = WeakReference(currentActivity)
    }

    open fun jump2HomePage() {}

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var INSTANCE: BaseApplication
    }
}
