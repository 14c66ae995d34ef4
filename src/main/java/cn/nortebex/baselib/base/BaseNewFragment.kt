/*
 * Base fragment that inflates its layout once, binds it with data binding and runs initView then
 * initData only the first time a view is created, even when the cached root view is handed back
 * again. Visibility, hidden, activity-created, configuration and destroy callbacks are passed to
 * an immersion proxy, so subclasses can override initImmersionBar. On destroy it detaches and
 * drops the cached root, resets the init flag, unbinds and dismisses any loading view. Showing and
 * hiding loading is delegated to the host activity, which must be a BaseActivity.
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

//base fragment类
abstract class BaseNewFragment<B : ViewDataBinding> : Fragment(), SimpleImmersionOwner {

    // view binding
    protected lateinit var binding: B

    // 根View
    protected var mRootView: View? = null

    // 是否初始化View
    private var initView = false

    // loading加载View
    protected var loadingView: KyLoadingBuilder? = null

    /**
     * Receives the lifecycle callbacks forwarded below, with this fragment as its owner.
     */
    val mSimpleImmersionProxy = SimpleImmersionProxy(this)


    // 布局id
    abstract val layoutId: Int

    /**
     * ================================================
     * 以下是Fragment生命周期函数，也是初始化子类Fragment的入口。
     * ================================================
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root view is kept when the fragment's view is destroyed, so returning from the back
        // stack reuses the same view and binding instead of inflating again; it is cleared only in
        // onDestroy.
        if (mRootView == null) {
            mRootView = inflater.inflate(layoutId, container, false)
            // Binding is assigned only here, so it stays uninitialized until the first
            // onCreateView.
            initBinding(mRootView!!)

        }
        return mRootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag stops setup from running twice, for example on a second onViewCreated with the
        // cached root after back navigation.
        if (!initView) {
            initView = true
            initView()
            initData()
        }

    }

    /**
     * 初始化view的各控件
     */
    open fun initView() {

    }

    /**
     * 初始化数据
     */
    abstract fun initData()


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
        // Detaches the cached root from the container it was last added to before the reference is
        // dropped.
        if (null != mRootView?.parent) {
            (mRootView?.parent as ViewGroup).removeView(mRootView)
        }
        mRootView = null
        initView = false
        // The check covers a fragment destroyed before any view was created, where binding was
        // never assigned.
        if (this::binding.isInitialized) binding.unbind()

        if (loadingView != null) {
            loadingView?.dismiss()
            loadingView = null
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initImmersionBar() {
    }


    //显示toast
    protected fun showToast(msg: String) {
        val toast = Toast.makeText(activity?.applicationContext, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun initBinding(rootView: View) {
        // The !! turns a null bind result into an exception here.
        binding = DataBindingUtil.bind(rootView)!!
        // Exposes this fragment to the layout as the variable named fragment; setVariable returns
        // false and sets nothing if the layout does not declare it.
        binding.setVariable(BR.fragment, this)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
    }


    /**
     * The cast throws if the host activity is not a BaseActivity.
     */
    protected fun showLoading() {
        (activity as BaseActivity<*>).showLoading()
    }

    protected fun dismissLoading() {
        (activity as BaseActivity<*>).dismissLoading()
    }


}
