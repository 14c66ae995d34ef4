/*
 * Shows an update prompt that neither an outside touch nor the back key can close, then drives a
 * download-and-install flow. setBean must be called before the view is built, because initView
 * reads the lateinit bean. Tapping update hides that button, shows the progress views and hands
 * the download URL to the callback. The caller then reports progress with setProgress and finishes
 * with downDone, which stores the file and reveals the install button.
 */
package com.jalrorel.app.util.update_apk

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.installApk
import java.io.File

class UpdateDialog : BaseFragmentDialog() {

    private lateinit var bean: UpdateAPKBean
    private var updateClick: ((String) -> Unit)? = null

    /**
     * True from the update tap until downDone; while it is set, the cancel icon does nothing.
     */
    private var isDownLaod: Boolean = false
    private lateinit var progressBar: ProgressBar
    private lateinit var processText: TextView
    private var file: File? = null
    private lateinit var installBtn: Button

    override fun setDialogConfigure() {
        //False表示不可取消，反之
        setCanceledOnTouchOutside(false)
        //False表示点击返回键不可取消，true表示点击返回键可以取消
        setCanceledOnBack(false)
    }

    override fun setWindowConfigure(win: Window) {
        val params: WindowManager.LayoutParams = win.attributes
        //设置显示位置
        params.gravity = Gravity.CENTER
        // Integer division runs first: a 1080 px width gives 1080/100 = 10, times 76 = 760, not
        // 820.8.
        params.width = UiUtils.getScreenWidth() / 100*76
        params.height= UiUtils.getScreenHeight()/100*65
        win.attributes = params
    }

    override fun initView(view: View) {
        val textView = view.findViewById<TextView>(R.id.updateContent)
        textView.text = bean.versionName
        val cancelBtn = view.findViewById<ImageView>(R.id.versionchecklib_version_dialog_cancel)
        cancelBtn.setOnClickListener {
            if (!isDownLaod) {
                // A forced update offers no way past the dialog, so cancelling exits the app
                // instead of dismissing.
                if (bean.isForce) {
                    //app退出
                    MyApplication.INSTANCE.exit()
                } else {
                    dismiss()
                }
            }

        }
        val updateBtn = view.findViewById<Button>(R.id.versionchecklib_version_dialog_commit)
        installBtn = view.findViewById<Button>(R.id.versionchecklib_version_dialog_install)
        installBtn.setOnClickListener {
            // Does nothing until downDone has stored a non-null file.
            file?.run{
                installApk(this)
            }
        }
        processText = view.findViewById(R.id.processText)
        progressBar = view.findViewById(R.id.process)

        updateBtn.setOnClickListener {
            updateBtn.visibility = View.GONE
            processText.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            isDownLaod = true
            // Only the URL is passed, so the callback must start the download and report back
            // through setProgress and downDone.
            updateClick?.run { this.invoke(bean.downloadUrl) }
        }
    }

    override fun getLayout(): Int {
        return R.layout.update_apk_layout
    }

    fun setBean(bean: UpdateAPKBean) {
        this.bean = bean
    }

    fun setOnUpdateClick(updateClick: (String) -> Unit) {
        this.updateClick = updateClick
    }

    fun setProgress(progress: Int) {
        // Needs initView to have assigned the lateinit views first; a progress of 42 shows as 42%.
        progressBar.progress = progress
        processText.text = "$progress%"
    }

    /**
     * A null file still shows the install button, but tapping it then does nothing.
     */
    fun downDone(file: File?) {
        isDownLaod = false
        this.file = file
        processText.visibility = View.GONE
        progressBar.visibility = View.GONE
        installBtn.visibility = View.VISIBLE
    }
}
