/*
 * Shows a privacy notice whose two agreement titles open AgreementActivity, and forces a choice by
 * blocking back and outside taps. Declining closes the dialog and exits the app. Accepting stores
 * true under "SP_PACT_DIALOG", then calls confirm() and closes the dialog.
 */
package com.jalrorel.app.ui.journey

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.ui.setting.agreement.AgreementActivity
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.util.UiUtils

class PactDialog : BaseFragmentDialog() {

    override fun setDialogConfigure() {
        // Neither an outside tap nor back dismisses the dialog, so only the two buttons can close
        // it.
        setCanceledOnTouchOutside(false)
        setCanceledOnBack(false)
    }

    override fun setWindowConfigure(win: Window) {
        // The dialog is 84% of the screen width. For example, a 1080px-wide screen gives 907px.
        win.attributes.width = (UiUtils.getScreenWidth() * 0.84f).toInt()
    }

    override fun initView(view: View) {

        // The builder is tied to the notice TextView, and each span call below follows the text
        // segment it styles.
        val spannableStringBuilder =
                SpanUtils.with(view.findViewById<TextView>(R.id.privacyAgreementContent))

        spannableStringBuilder
                .append("与途非常重视你的个人信息保护，依据最新的监管政策要求，特向您推送本提示：\n" +
                        "\n" +
                        "为更好地提供行程制定、行程分享、行程相册等服务，与途会根据具体功能需要，收集必要的用户信息（可能涉及存储、共享个人信息等情况);\n" +
                        "未经你的同意，与途不会从第三方获取、共享或对外提供你的个人信息；\n" +
                        "你可以随时查看、更正或删除你的个人信息，与途将提供注销和投诉的方式。\n" +
                        "\n" +
                        "您可通过阅读完整版")
                .append("《服务协议》")
                .setForegroundColor(
                        ContextCompat.getColor(
                                activity!!,
                                R.color.color_text_AEE
                        )
                )
                .setBackgroundColor(
                        ContextCompat.getColor(
                                activity!!,
                                R.color.white
                        )
                )
                .setClickSpan(
                        object : ClickableSpan() {
                            // super is not called, so ClickableSpan's default link colour and
                            // underline are replaced by this fixed colour with no underline.
                            override fun updateDrawState(ds: TextPaint) {

                                ds.color =
                                        ContextCompat.getColor(
                                                activity!!,
                                                R.color.color_text_AEE
                                        )
                            }

                            override fun onClick(widget: View) {

                                // The 《服务协议》 link passes 0 to AgreementActivity, and the 《隐私协议》
                                // link below passes 1, with an empty string in both cases.
                                AgreementActivity.jump2AgreementActivity(activity!!, 0, "")
                            }
                        }
                )
                .append("及")
                .append("《隐私协议》")
                .setForegroundColor(
                        ContextCompat.getColor(
                                activity!!,
                                R.color.color_text_AEE
                        )
                )
                .setBackgroundColor(
                        ContextCompat.getColor(
                                activity!!,
                                R.color.white
                        )
                )
                .setClickSpan(
                        object : ClickableSpan() {
                            // This overrides the default link drawing in the same way as the first
                            // span, keeping both titles the same colour.
                            override fun updateDrawState(ds: TextPaint) {

                                ds.color =
                                        ContextCompat.getColor(
                                                activity!!,
                                                R.color.color_text_AEE
                                        )
                            }

                            override fun onClick(widget: View) {

                                AgreementActivity.jump2AgreementActivity(activity!!, 1, "")
                            }
                        }
                )
                .append("了解详尽条款内容。")
        // The spans and text are only built when create() is called, after every segment has been
        // appended.
        spannableStringBuilder.create()

        // No preference is written on this path, so the stored flag keeps whatever value it had
        // before.
        view.findViewById<View>(R.id.privacyAgreementNo).setOnClickListener {
            dismiss()
            // exit() runs after dismiss() so that the dialog is closed before the application
            // shuts down.
            MyApplication.INSTANCE.exit()
        }

        view.findViewById<View>(R.id.privacyAgreementYes).setOnClickListener {
            // The acceptance is saved through the application context before confirm() runs, so
            // the flag is already stored when the caller reacts.
            RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG", true)
            confirm()
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.privacy_agreement_layout
    }
}
