/*
 * Builds the app's Koin networking graph: a singleton Retrofit bound to a channel-selected base
 * URL, and a singleton OkHttpClient that Retrofit resolves through get(). The client uses
 * 60-second connect and read timeouts, adds a token header from shared preferences, and logs full
 * bodies only in debuggable builds.
 */
package com.jalrorel.app.di

import com.meituan.android.walle.WalleChannelReader
import com.jalrorel.app.MyApplication
import cn.nortebex.baselib.http.BasicParamsInterceptor
import cn.nortebex.baselib.http.CustomGsonConverterFactory
import android.content.pm.ApplicationInfo
import com.vondear.rxtool.RxSPTool
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

const val OSS_BASE_URL: String = "https://img.app.example/"
const val PAGE_SIZE: Int = 10
val TIME_OUT_SECONDS: Int = 60
/**
 * Chosen once from the Walle channel; an APK with no channel reads as "master" and takes the else
 * branch.
 */
var MQ_BASE_URL: String = when (WalleChannelReader.getChannel(MyApplication.INSTANCE, "master")) {
    "p-test" -> "203.0.113.10"
    else -> "203.0.113.20"
}
var BASE_URL: String = when (WalleChannelReader.getChannel(MyApplication.INSTANCE, "master")) {
    "p-test" -> "https://pre-api.app.example"
    "test" -> "http://10.39.1.47:9999"
    else -> "https://api.app.example"
}
val httpClientModule: Module = module {
    single {
        Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(get())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .build()
    }
    single {
        OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .addInterceptor(
                        BasicParamsInterceptor.Builder()
                                .addHeaderParam("token", RxSPTool.getString(MyApplication.INSTANCE, "SP_TOKEN"))
                                .addHeaderParam("versionName","")
                                .build()
                )
                // 日志配置
                .addInterceptor(HttpLoggingInterceptor().setLevel(
                        if ((MyApplication.INSTANCE?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                            HttpLoggingInterceptor.Level.BODY
                        else
                            HttpLoggingInterceptor.Level.NONE))
                .build()
    }
}
