/*
 * Runs caller blocks in viewModelScope on the IO dispatcher, after first checking that a Wi-Fi or
 * cellular transport is present. Failures become ApiException values posted to mutableError.
 * showDialog and mutableFinally tell observers when a dialog should show or hide and when a run
 * has ended. An offline device fails the check and goes straight to the error path without running
 * the block.
 */
package cn.nortebex.baselib.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.utils.LogUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.text.ParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

const val LOGIN_ERROR_CODE = "14000"
/**
 * Same value as the literal code used when the network check fails and for IOException below.
 */
const val CONNECT_ERROR_CODE = "100086"

open class BaseViewModel : ViewModel(), LifecycleObserver {

    val mutableError: MutableLiveData<Exception> by lazy { MutableLiveData<Exception>() }
    /**
     * The one-argument launchUI and launchDialogUI post 200 here after every run, whether the
     * block succeeded or failed.
     */
    val mutableFinally: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val showDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // Read-only views of the mutable live data above
    val error_2: LiveData<Exception> get() = mutableError
    val finally_2: LiveData<Int> get() = mutableFinally

    /**
     * The caller's handler runs first, then the raw exception is posted unchanged to mutableError.
     * This variant bypasses detailException and never posts to mutableFinally.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit,
                 errors: suspend (Throwable) -> Unit
    ): Job {
        return viewModelScope.launch {
            try {
                isNetworkAvailable()
               withContext(Dispatchers.IO){
                   block()
               }
            } catch (e: Exception) {
                errors(e) // 异常处理
                mutableError.postValue(e)
            }
        }
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            try {
                isNetworkAvailable()
                withContext(Dispatchers.IO){
                    block()
                }
            } catch (e: Exception) {
               detailException(e)//异常处理
                e.stackTrace
            } finally {
                mutableFinally.postValue(200)
            }
        }
    }

    /**
     * showDialog turns true only after the network check passes, so an offline run posts an error
     * and a false with no preceding true.
     */
    fun launchDialogUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            try {
                isNetworkAvailable()
                showDialog.postValue(true) // 显示dialog
                withContext(Dispatchers.IO){
                    block()
                }
            } catch (e: Exception) {
                detailException(e)//异常处理
                e.stackTrace
            } finally {
                showDialog.postValue(false) // 隐藏dialog
                mutableFinally.postValue(200)
            }
        }
    }

    /**
     * Returns normally only when the active network reports Wi-Fi or cellular transport. A missing
     * ConnectivityManager, no active network, null capabilities or any other transport falls
     * through to the throw.
     */
    internal fun isNetworkAvailable() {
        val cm = BaseApplication.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // `network` is the default network of this app whenever there is one.
        val network = cm?.getActiveNetwork()

        if (network != null) {
            val capabilities = cm?.getNetworkCapabilities(network)
            capabilities?.let {
                if (it.hasTransport(TRANSPORT_WIFI)) {
                  LogUtils.e("BaseViewModel","is wifi")
                    return
                } else if (it.hasTransport(TRANSPORT_CELLULAR)) {
                    LogUtils.e("BaseViewModel","is mobile network")
                    return
                }
            }
        }
            throw ApiException("100086", "网络连接错误：已断开和互联网的连接~")
       }

    /**
     * Branches are tried top down and the first matching type wins. ApiException passes through
     * unchanged, IOException gets code 100086, and any other type gets a message-only
     * ApiException.
     */
    protected fun detailException(e: Exception?) {
        when (e) {
            is HttpException -> mutableError.postValue(
                ApiException(
                    "Http请求错误：${e?.code()},${e?.response()},${e?.message()}"
                )
            )
            is JsonParseException, is JSONException, is ParseException -> mutableError.postValue(
                ApiException(
                    "JOSN解析错误：${e?.localizedMessage}"
                )
            )
            is ApiException -> mutableError.postValue(e)
            is IOException -> {
                mutableError.postValue(
                    ApiException(
                        "100086",
                        "网络连接错误：${e.localizedMessage}",
                        "已断开和互联网的连接~"
                    )
                )
            }
            else -> mutableError.postValue(ApiException("未知错误：${e?.localizedMessage}"))
        }
        // For a null e, the when above takes its else branch and posts "未知错误：null", and this line
        // logs the fallback text.
        val errMsg = e?.localizedMessage?:"错误信息未知"
        LogUtils.e(errMsg)

        //获取异常行号
        e?.stackTrace?.forEach {
            LogUtils.e(it.toString())
        }
    }
}
