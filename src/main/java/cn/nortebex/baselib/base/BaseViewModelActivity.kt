/*
 * Base activity that ties one or more BaseViewModels to its lifecycle and turns their error,
 * loading and finally LiveData into UI reactions. onCreate registers view models through
 * addObserver before startObserve subscribes to them, and both run before super.onCreate. Errors
 * go to requestError, which maps timeouts and ApiException codes to toasts, an overridable
 * network-error hook, or a single account dialog. An error overlay can be laid over the content
 * root and removed again. onDestroy detaches the view models and empties the list.
 */
package cn.nortebex.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.nortebex.baselib.R
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import kotlinx.coroutines.TimeoutCancellationException

abstract class BaseViewModelActivity<B : ViewDataBinding> : BaseActivity<B>() {
    protected val viewModels: ArrayList<BaseViewModel> = ArrayList()
    var isShowLoginErrorDialog: Boolean = false //登录异常弹窗标记

    abstract val viewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // addObserver must run first, because startObserve only subscribes to view models already
        // in the list.
        addObserver()
        startObserve()
        super.onCreate(savedInstanceState)
    }

    private fun startObserve() {
        viewModels.forEach {
            lifecycle.addObserver(it)
            it.error_2.observe(this, Observer<Exception> {
                requestError(it)
            })
            it.showDialog.observe(this, Observer<Boolean> {
                if (it) {
                    this.showLoading()
                } else {
                    this.dismissLoading()
                }
            })
            it.finally_2.observe(this, Observer {
                requestFinally(it)
            })
        }
    }

    fun showLoginErrorDialog(msg: String) {
        // The flag is cleared only when the dialog button is pressed, so requestError opens no
        // second dialog while this one is showing.
        isShowLoginErrorDialog = true
        DialogUtil.createDefaultDialog(this, "账号禁用", msg, "我知道了", object : IDialog.OnClickListener {
            override fun onClick(dialog: IDialog) {
                BaseApplication.INSTANCE.jump2HomePage()
                dialog.dismiss()
                isShowLoginErrorDialog = false
            }
        })
    }

    open fun onNetworkError() {}

    open fun requestError(it: Exception?) {
        // A null exception skips every branch and only dismisses loading.
        if (it != null) if (it is TimeoutCancellationException) {
            showToast("请求超时")
        } else if (it is ApiException) {
            LogUtils.e("ApiException：" + it.localizedMessage)
            when (it.code) {
                "100086" -> {
                    //网络异常
                    showToast(it.friendlyMsg)
                    // Subclasses can override onNetworkError, for example to call
                    // showNetworkErrorView.
                    onNetworkError()
                }
                "14000" -> {
                    if (!isShowLoginErrorDialog) {
                        val msg = it.friendlyMsg
                        showLoginErrorDialog(msg)
                    }
                }
                else -> showToast(it.friendlyMsg)
            }
        } else {
            LogUtils.e("未知错误：" + it.localizedMessage)
        }
        this.dismissLoading()
    }

    open val errorView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_network_error, null, false)
    }
    private var isNetworkErrorShow = false

    open fun repeatRequest() {}

    protected fun showNetworkErrorView(showBackGround: Boolean = true) {
        // The flag keeps the shared lazy errorView from being added to the content root twice.
        if (!isNetworkErrorShow) {
            val mRootView: ViewGroup = window.decorView.findViewById(android.R.id.content)

            val backBtn = errorView.findViewById<ImageView>(R.id.left_icon_view)
            if (showBackGround) {
                backBtn.visibility = View.VISIBLE//显示返回按钮
                backBtn.setOnClickListener {
                    finish()
                }
            } else {
                backBtn.visibility = View.INVISIBLE//不显示返回按钮
            }

            // Top padding equal to the status bar height keeps the overlay's content below the
            // status bar.
            errorView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
            // Tapping anywhere on the overlay calls repeatRequest, which does nothing unless
            // overridden.
            errorView.setOnClickListener { repeatRequest() }
            mRootView.addView(errorView)
            isNetworkErrorShow = true
        }
    }

    open fun hideNetworkErrorView() {
        if (isNetworkErrorShow) {
            isNetworkErrorShow = false
            val mRootView: ViewGroup = window.decorView.findViewById(android.R.id.content)
            mRootView.removeView(errorView)
        }
    }

    public open fun requestFinally(it: Int?) {}

    override fun onDestroy() {
        super.onDestroy()
        removeObserver()
    }

    open fun addObserver() {
        viewModels.add(viewModel)
    }

    open fun removeObserver() {
        // Lifecycle observers are removed after super.onDestroy. The LiveData observers were bound
        // with this activity as owner, so LiveData drops them itself on destroy.
        viewModels.forEach {
            lifecycle.removeObserver(it)
        }
        viewModels.clear()
    }

}
