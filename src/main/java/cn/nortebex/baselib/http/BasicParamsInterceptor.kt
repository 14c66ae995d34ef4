/*
 * OkHttp interceptor that copies one shared table of header names and values onto every outgoing
 * request. The Builder fills the table and build returns that same instance. addHeaderParam can
 * still change the table after the interceptor is installed.
 */
package cn.nortebex.baselib.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为每个请求加上公共请求头；addHeaderParam 可在运行中替换某个头的值
 */
class BasicParamsInterceptor private constructor() : Interceptor {
    private val headerParams = LinkedHashMap<String, String>()

    fun addHeaderParam(key: String, value: String?) {
        // A null value is stored as an empty string, and a repeated key replaces the earlier value
        // while keeping its place in the table.
        synchronized(headerParams) { headerParams[key] = value ?: "" }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() overwrites any header of the same name already on the request, and the lock
        // keeps iteration from racing with addHeaderParam.
        synchronized(headerParams) { headerParams.forEach { (k, v) -> builder.header(k, v) } }
        return chain.proceed(builder.build())
    }

    class Builder {
        private val interceptor = BasicParamsInterceptor()

        fun addHeaderParam(key: String, value: String?): Builder {
            interceptor.addHeaderParam(key, value)
            return this
        }

        /**
         * Returns the single instance the Builder created, so later Builder calls still change it.
         */
        fun build(): BasicParamsInterceptor = interceptor
    }
}
