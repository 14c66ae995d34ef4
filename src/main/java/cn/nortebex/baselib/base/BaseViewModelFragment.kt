/*
 * Binds a BaseViewModel to the fragment's lifecycle and turns its LiveData into UI. Errors reach
 * requestError, which picks a toast, the host activity's login dialog or the onNetworkError hook
 * by exception type and code. The loading flag shows or hides the loading indicator, and the
 * finish value goes to requestFinally. A lazily inflated error view is added to or removed from
 * mRootView, tracked by isNetworkErrorShow.
 */
package cn.nortebex.baselib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import cn.nortebex.baselib.R
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.utils.LogUtils
import kotlinx.coroutines.TimeoutCancellationException

abstract class BaseViewModelFragment<B : ViewDataBinding> : BaseFragment<B>() {

    abstract val viewModel: BaseViewModel

    private var isNetworkErrorShow = false

    /**
     * Inflated on first use against mRootView for layout params only, so mRootView must already be
     * a ViewGroup by then; the same instance is reused each time the error view is shown.
     */
    open val errorView by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.layout_network_error,
            mRootView as ViewGroup,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
        // Observers use the fragment itself as lifecycle owner and are attached once per fragment
        // instance, not once per created view.
        startObserve()
    }

    private fun startObserve() {
        viewModel.error_2.observe(this, {
            requestError(it)
        })
        viewModel.showDialog.observe(this, {
            if (it)
                showLoading()
            else
                dismissLoading()
        })
        viewModel.finally_2.observe(this, {
            requestFinally(it)
        })
    }


    open fun repeatRequest() {

    }

    protected fun startActivity(z: Class<*>) {
        startActivity(Intent(activity, z))
    }

    open fun requestError(it: Exception?) {
        it?.apply {
            when (this) {
                is TimeoutCancellationException -> {
                    showToast("请求超时")
                }
                is ApiException -> {
                    LogUtils.e("ApiException：${this.localizedMessage}")
                    when (code) {
                        null -> {
                            showToast(this.friendlyMsg)
                        }
                        LOGIN_ERROR_CODE -> {
                            // Requires the host activity to be a BaseViewModelActivity, otherwise
                            // the cast throws; its flag keeps a second login dialog from being
                            // stacked on the first.
                            if (!(activity as BaseViewModelActivity<*>).isShowLoginErrorDialog) {
                                (activity as BaseViewModelActivity<*>).showLoginErrorDialog(this.friendlyMsg)
                            }
                        }
                        CONNECT_ERROR_CODE -> {
                            showToast(this.friendlyMsg)
                            // Subclasses can override onNetworkError, for example to call
                            // showNetworkErrorView.
                            onNetworkError()
                        }
                        else -> {
                            showToast(this.friendlyMsg)
                        }
                    }
                }
                else -> {
                    showToast(it.localizedMessage)
                }
            }
        }
        // Runs for every error value, null included, so the loading indicator is dismissed after
        // any error.
        dismissLoading()
    }


    protected open fun onNetworkError() {

    }

    /**
     * 网络出错页面
     */
    protected fun showNetworkErrorView(paddingTop: Int = 0) {
        // The flag stops the same view instance from being added to mRootView twice, which
        // ViewGroup rejects for a child that already has a parent.
        if (!isNetworkErrorShow) {
            errorView.setPadding(0, paddingTop, 0, 0)
            errorView.findViewById<ImageView>(R.id.left_icon_view).setOnClickListener {
                activity?.finish()
            }
            errorView.findViewById<ImageView>(R.id.icon_img).setOnClickListener {
                repeatRequest()
            }
            (mRootView as ViewGroup).addView(errorView)
            isNetworkErrorShow = true
        }
    }

    open fun hideNetworkErrorView() {
        if (isNetworkErrorShow) {
            isNetworkErrorShow = false
            (mRootView as ViewGroup).removeView(errorView)
        }
    }


    open fun requestFinally(it: Int?) {


    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }
}
