/*
 * Adds a view model whose error, loading and request-finished LiveData drive toasts, the host
 * activity's loading dialog and hooks for subclasses. The view model is registered as a lifecycle
 * observer before super.onCreate and removed after onDestroy, and the LiveData observers are
 * attached in onCreate. Errors are sorted by exception type and API code; one code calls
 * onNetworkError, where subclasses can call showNetworkErrorView to overlay an error layout on the
 * root view and hideNetworkErrorView to remove it.
 */
package cn.nortebex.baselib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.nortebex.baselib.R
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.utils.LogUtils
import kotlinx.coroutines.TimeoutCancellationException

/**
 * @Description fragment 基类
 *
 */
abstract class BaseNewViewModelFragment<B : ViewDataBinding> : BaseNewFragment<B>() {

    //viewModel
    abstract val viewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the view model is already observing when this lifecycle
        // moves to CREATED.
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
        startObserve()
    }

    /**
     * 请求监听
     */
    private fun startObserve() {
        // Observers use the fragment, not its view lifecycle, as owner, so one set survives the
        // reused root view and is removed when the fragment is destroyed.
        viewModel.error_2.observe(this, Observer { requestError(it) })
        viewModel.showDialog.observe(this, Observer {
            // True shows and false hides the host activity's loading, so the host must be a
            // BaseActivity.
            if (it)
                showLoading()
            else
                dismissLoading()

        })
        viewModel.finally_2.observe(this, Observer { requestFinally(it) })
    }

    protected fun startActivity(z: Class<*>) {
        val intent = Intent(activity, z)
        startActivity(intent)
    }

    /**
     * 发送网络请求异常
     */
    open fun requestError(it: Exception?) {
        // A null exception skips every toast but still reaches dismissLoading.
        it?.let { e ->
            when (e) {

                is TimeoutCancellationException -> {
                    showToast("请求超时")
                }
                is ApiException -> {
                    LogUtils.e("ApiException：" + e.localizedMessage)
                    // Codes are compared as strings: "14000" opens the activity's login error
                    // dialog only while none is showing and needs a BaseViewModelActivity host,
                    // "100086" shows the message then calls onNetworkError, any other code only
                    // shows the friendly message.
                    when (e.code) {
                        "14000" -> {
                            //登录异常，显示登录错误弹窗
                            if (!(activity as BaseViewModelActivity<*>).isShowLoginErrorDialog) {
                                (activity as BaseViewModelActivity<*>).showLoginErrorDialog(e.friendlyMsg)
                            }
                        }
                        "100086" -> {
                            showToast(e.friendlyMsg)
                            onNetworkError()
                        }
                        else -> {
                            showToast(e.friendlyMsg)
                        }
                    }
                }
                else -> {
                    // Errors that are neither timeouts nor ApiException show their localized
                    // message.
                    showToast(e.localizedMessage)
                }
            }
        }
        // Loading is dismissed after every error, including a timeout.
        dismissLoading()
    }

    /**
     * 请求完成
     */
    open fun requestFinally(it: Int?) {

    }

    /**
     * ******************************************************** 网络请求错误view ************************************************************
     */

    open val errorView: View by lazy {
        // Inflated lazily with the cached root as parent for layout params but not attached; the
        // same instance is reused on every show.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_network_error, mRootView as ViewGroup, false)
    }

    /**
     * Prevents adding errorView twice, which would throw because it would already have a parent.
     */
    private var isNetworkErrorShow = false

    /**
     * 展示网络请求异常
     */
    protected fun showNetworkErrorView(paddingTop: Int = 0) {
        if (!isNetworkErrorShow) {
            errorView.setPadding(0, paddingTop, 0, 0)
            // The back icon finishes the activity; the retry icon calls repeatRequest, which
            // subclasses override to reload.
            errorView.findViewById<ImageView>(R.id.left_icon_view).setOnClickListener {
                activity?.finish()
            }
            errorView.findViewById<ImageView>(R.id.icon_img).setOnClickListener { repeatRequest() }
            (mRootView as ViewGroup).addView(errorView)
            isNetworkErrorShow = true
        }
    }

    /**
     * 异常隐藏
     */
    open fun hideNetworkErrorView() {
        if (isNetworkErrorShow) {
            isNetworkErrorShow = false
            (mRootView as ViewGroup).removeView(errorView)
        }
    }

    /**
     * 重试
     */
    open fun repeatRequest() {
    }

    /**
     * 网络请求错误
     */
    protected open fun onNetworkError() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, where the base has already unbound and dropped the root
        // view.
        lifecycle.removeObserver(viewModel)
    }
}
