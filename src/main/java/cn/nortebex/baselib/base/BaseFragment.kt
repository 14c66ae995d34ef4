/*
 * Base class for data-bound fragments. onCreateView inflates layoutId and binds it, then
 * onViewCreated runs initView before initData. Loading calls go to the host BaseActivity.
 * Immersion-bar handling is left to SimpleImmersionProxy: each lifecycle override forwards to it.
 */
package cn.nortebex.baselib.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.nortebex.baselib.BR
import cn.nortebex.baselib.ui.loading.KyLoadingBuilder
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), SimpleImmersionOwner {
    protected lateinit var binding : B
    protected var loadingView: KyLoadingBuilder? = null
    protected var mRootView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: the fragment manager adds the view, and container only supplies
        // layout params.
        mRootView = LayoutInflater.from(context).inflate(layoutId, container, false)
        initBinding(mRootView!!)
        return mRootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initBinding(view: View) {
        // bind returns null for a layout that is not a data binding layout, so the !! throws then.
        binding = DataBindingUtil.bind<B>(view)!!
        // Layouts that declare a variable named fragment receive this instance.
        binding.setVariable(BR.fragment, this)
        binding.lifecycleOwner = this
    }

    abstract val layoutId: Int

    abstract fun initData()

    open fun initView(){}

    override fun onDestroyView() {
        super.onDestroyView()
        // View and binding are released with the view; binding keeps pointing at the unbound
        // object until the next onCreateView.
        mRootView = null
        binding.unbind()
        loadingView?.apply {
            dismiss()
            loadingView = null
        }
    }
    /**
     * Returning true makes the proxy call initImmersionBar, which is empty here until a subclass
     * overrides it.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }
    override fun initImmersionBar() {
    }

    fun showToast(msg: String) {
        // Uses the host's application context, so the fragment must be attached when this runs.
        val toast = Toast.makeText(
            activity?.applicationContext,
            msg,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
    fun showLoading(){
        (activity as BaseActivity<*>).showLoading()
    }
    protected fun dismissLoading(){
        (activity as BaseActivity<*>).dismissLoading()
    }

    /**
     * Created with the fragment; the overrides below forward lifecycle and visibility changes so
     * it decides when initImmersionBar runs.
     */
    val mSimpleImmersionProxy = SimpleImmersionProxy(this)
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mSimpleImmersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }
}
