/*
 * Writes error and info messages to the Android log, writing a null message as the literal text
 * "null"; the one-argument error variant uses the default tag.
 */
package cn.nortebex.baselib.utils

import android.util.Log

/**
 * 日志工具，tag 缺省为 LogUtils
 */
object LogUtils {
    private const val TAG = "LogUtils"

    @JvmStatic
    fun e(msg: String?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag ?: TAG, msg ?: "null")
    }
}
