/*
 * Adds request headers to the shared OkHttpClient taken from Koin's root scope, so requests made
 * through that client carry them. Each of the three methods finds every BasicParamsInterceptor
 * among the client's interceptors and calls addHeaderParam on it with a fixed header name. The
 * "token" value is read from shared preferences, while "drivenToken" and "scheduleId" come from
 * the caller. The client is resolved on first use, so Koin must hold an OkHttpClient by then.
 */
package com.jalrorel.app.util

import cn.nortebex.baselib.http.BasicParamsInterceptor
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

object OkHttpUtil : KoinComponent{
    /**
     * Read when the object is first used, so Koin must already be started at that point.
     */
    private  val rootScope: Scope = getKoin().rootScope
    private val mOkHttpClient : OkHttpClient by lazy {
        rootScope.get <OkHttpClient> ()
    }

    fun replaceToken() {
        // interceptors() lists only the application interceptors, not the network ones.
        val interceptorList: List<Interceptor> = mOkHttpClient.interceptors()

        val interceptorList2: MutableList<Interceptor> = ArrayList()

        for (interceptor in interceptorList) {

            if (interceptor is BasicParamsInterceptor) {
                interceptorList2.add(interceptor)
            }
        }
        for (interceptor in interceptorList2) {
            (interceptor as BasicParamsInterceptor).addHeaderParam(
                    "token",
                    RxSPTool.getString(MyApplication.INSTANCE, "SP_TOKEN")
            )
        }
    }

    fun addDrivenToken(drivenToken:String) {
        val interceptorList: List<Interceptor> = mOkHttpClient.interceptors()
        val interceptorList2: MutableList<Interceptor> = ArrayList()

        for (interceptor in interceptorList) {

            if (interceptor is BasicParamsInterceptor) {
                interceptorList2.add(interceptor)
            }
        }
        // Same two-pass pattern as replaceToken: first filter, then cast and add the header.
        for (interceptor in interceptorList2) {
            (interceptor as BasicParamsInterceptor).addHeaderParam(
                "drivenToken",
                drivenToken
            )
        }

    }

    fun replaceScheduleId(scheduleId: String) {
        val interceptorList: List<Interceptor> = mOkHttpClient.interceptors()
        val interceptorList2: MutableList<Interceptor> = ArrayList()

        for (interceptor in interceptorList) {

            if (interceptor is BasicParamsInterceptor) {
                interceptorList2.add(interceptor)
            }
        }
        for (interceptor in interceptorList2) {
            (interceptor as BasicParamsInterceptor).addHeaderParam(
                "scheduleId",
                scheduleId
            )
        }
    }
}
