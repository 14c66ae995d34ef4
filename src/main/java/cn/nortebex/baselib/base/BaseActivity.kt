/*
 * Base class for data-bound activities. onCreate locks the screen to portrait, registers the
 * activity with BaseApplication.INSTANCE, then runs initBinding, initBar, initView and initData in
 * that order, so subclasses supplying layoutId, initView and initData can use binding from
 * initView on. Loading dialogs go through DialogUtil with this activity as the key. Permission
 * requests go through EasyPermissions and end in onPermissionSuccess or onPermissionFail.
 * onDestroy unbinds and unregisters.
 */
package cn.nortebex.baselib.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.nortebex.baselib.BR
import cn.nortebex.baselib.R
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.loading.KyLoadingBuilder
import com.gyf.immersionbar.ImmersionBar
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    protected lateinit var binding: B
    protected var loadingView: KyLoadingBuilder? = null
    /**
     * Gives a white status bar with dark icons and keeps content out from under it. Called after
     * initBinding, so the content view already exists; subclasses override it to change or skip
     * this styling.
     */
    open fun initBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Reads the lateinit BaseApplication.INSTANCE, so the app's Application must be a
        // BaseApplication whose onCreate has run, or this throws.
        BaseApplication.INSTANCE.addActivity(this)
        // Binding comes first because initView and initData in subclasses read the lateinit
        // binding, which throws if read before assignment.
        initBinding()
        initBar()
        initView()
        initData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    protected open fun initBinding() {
        // Inflates layoutId, sets it as the content view and returns its binding, so the
        // subclass's layoutId getter must be valid during onCreate.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Layouts that declare a variable named activity receive this instance; setVariable just
        // returns false for layouts without it.
        binding.setVariable(BR.activity, this)
        // Lets LiveData used in binding expressions update the views while the activity is alive.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // A loading dialog still open holds this activity in DialogUtil's map; closing it lets both go.
        DialogUtil.closeLoadingDialog(this)
        // binding is lateinit, so an initBinding override that never assigns it makes this throw.
        binding.unbind()
        // Dismisses and clears loadingView only when a subclass assigned it.
        loadingView?.apply {
            dismiss()
            loadingView = null
        }
        BaseApplication.INSTANCE.removeActivity(this)
    }

    abstract val layoutId: Int

    abstract fun initView()

    abstract fun initData()

    /**
     * Closing first means repeated calls leave one loading dialog, not a stack of them.
     */
    open fun showLoading() {
        dismissLoading()
        DialogUtil.createLoadingDialog(this)
    }

    open fun dismissLoading() {
        DialogUtil.closeLoadingDialog(this)
    }

    /**
     * Opens an activity by class with no extras, built on the application context.
     */
    protected fun startActivity(z: Class<*>) {
        startActivity(Intent(applicationContext, z))
    }

    protected fun startActivityForResult(z: Class<*>, code: Int) {
        startActivityForResult(Intent(applicationContext, z), code)
    }

    /**
     * Short toast shown at screen center, built on the application context.
     */
    fun showToast(msg: String) {
        @SuppressLint("ShowToast") val toast = Toast.makeText(
            applicationContext,
            msg,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showHintDialog(
        title: String,
        content: String,
        btnText: String,
        positiveClickListener: IDialog.OnClickListener
    ) {
        DialogUtil.createDefaultDialog(
            this,
            title,
            content,
            btnText,
            positiveClickListener
        )
    }

    /**
     * Calls onPermissionSuccess at once when every listed permission is held. Otherwise it starts
     * the system prompt under PERMISSION_CODE, and the answer comes back through
     * onRequestPermissionsResult.
     */
    fun requestPermission(permission: Array<String>) {
        if (EasyPermissions.hasPermissions(this, *permission)) {
            onPermissionSuccess()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "为了正常使用，需要获取以下权限",
                PERMISSION_CODE,
                *permission
            )
        }
    }

    protected open fun onPermissionSuccess() {}

    protected open fun onPermissionFail() {}
    /**
     * Hides the keyboard using the given field's window token; always returns true.
     */
    fun closeSoftInput(ed: EditText): Boolean {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager
            .hideSoftInputFromWindow(ed.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        return true
    }

    /**
     * 隐藏软键盘
     */
    fun closeSoftInput(): Boolean {
        // The decor view's token covers the whole window, so the keyboard is hidden whichever view
        // has focus.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val m = imm //得到InputMethodManager的实例
        m.hideSoftInputFromWindow(
            this@BaseActivity.window.decorView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        return true
    }

    /**
     * 显示软键盘
     */
    fun openSoftInput(ed: EditText) {
        // Focus must move to the field first so showSoftInput has a focused target.
        ed.requestFocus()
        val inputMethodManager2 = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager2.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Reports success whatever requestCode is.
        onPermissionSuccess()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // If any permission was denied with "don't ask again", the app settings dialog opens and
        // onPermissionFail is not called in that branch.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            onPermissionFail()
        }
    }

    companion object {
        /**
         * Every request from requestPermission uses this request code.
         */
        const val PERMISSION_CODE = 1
    }
}
