/*
 * Hosts one text editor screen reused for three fields: nickname, signature and trip name, chosen
 * by the integer type extra. A caller starts it through one of the companion helpers, which pack
 * the type and default text, plus a schedule id for trip names. initView reads those extras, sets
 * the title, hint and limits, and wires the text watcher and buttons. Saving hands the trimmed
 * text to the view model, and when edSuccessBean emits, initData sets the result and finishes.
 * Nicknames are also capped at 34 GBK bytes through subStr.
 */
package com.jalrorel.app.ui.setting.personalDetails.ed

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.LogUtils
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityEdNickNameBinding
import com.jalrorel.app.util.UiUtils
import java.nio.charset.Charset
import org.koin.android.viewmodel.ext.android.viewModel

class EdNickNameActivity : BaseViewModelActivity<ActivityEdNickNameBinding>() {

    /**
     * Selects the field being edited; it stays 0 (NICK_NAME) when the extra is absent.
     */
    private var type:Int = 0
    /**
     * Last truncated nickname the watcher wrote back, compared before each setText so the
     * write-back happens once per truncation.
     */
    private var beforeText = ""
    private var defaultText:String? = null
    /**
     * Trimmed text captured at save; for trip names it is returned under the title extra once the
     * save succeeds.
     */
    private var nameText = ""
    /**
     * Assigned only in the JOURNEY_NAME branch of initView, and the save handler reads it only for
     * that type.
     */
    private lateinit var travelScheduleId:String
    override val viewModel: EdNickNameViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_ed_nick_name

    companion object {
        /**
         * Request code shared by both start helpers, so the caller gets its result back under this
         * single code.
         */
        const val REQUEST_ED_NICK_NAME = 10011
        const val NICK_NAME = 0 //修改昵称
        const val SIGNATUR = 1  //个性签名
        const val JOURNEY_NAME = 2  //行程名称
        fun startEditNameActivity(activity: Activity, type: Int, defaultText: String) {
            val intent = Intent(activity,EdNickNameActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("defaultText",defaultText)
            activity.startActivityForResult(intent,REQUEST_ED_NICK_NAME)
        }

        /**
         * 编辑行程名称
         */
        fun startJourneyNameActivity(fragment: Fragment, travelScheduleId:String, defaultText: String?){
            val intent = Intent(fragment.context,EdNickNameActivity::class.java)
            intent.putExtra("travelScheduleId",travelScheduleId)
            intent.putExtra("type",JOURNEY_NAME)
            intent.putExtra("defaultText",defaultText)
            fragment.startActivityForResult(intent,REQUEST_ED_NICK_NAME)
        }
    }

    override fun initView() {
        type = intent.getIntExtra("type",0)
        defaultText = intent.getStringExtra("defaultText")
        if (!defaultText.isNullOrEmpty()){
            findViewById<EditText>(R.id.ed_edit_text).setText(defaultText)
            // Places the cursor after the prefilled text.
            findViewById<EditText>(R.id.ed_edit_text).setSelection(defaultText!!.length)
        }
        when(type){
            JOURNEY_NAME -> {   //行程名称
                // The !! makes a missing schedule id throw here whenever the type is JOURNEY_NAME.
                travelScheduleId = intent.getStringExtra("travelScheduleId")!!
                findViewById<TextView>(R.id.title_tv).text = "行程名称"
                findViewById<EditText>(R.id.ed_edit_text).hint = "输入行程名称…"
                // Character limit of 20 for trip names; signatures get 120, while nicknames are
                // limited by bytes inside the watcher instead.
                findViewById<EditText>(R.id.ed_edit_text).filters = arrayOf(
                    InputFilter.LengthFilter(20)
                )  //最大输入长度
            }
            SIGNATUR -> {       //个性签名
                findViewById<TextView>(R.id.title_tv).text = "个性签名"
                findViewById<EditText>(R.id.ed_edit_text).hint = "输入签名介绍…"
                findViewById<EditText>(R.id.ed_edit_text).minLines = 8
                findViewById<EditText>(R.id.ed_edit_text).gravity = Gravity.TOP
                val padding = UiUtils.dip2Px(5)
                findViewById<EditText>(R.id.ed_edit_text).setPadding(padding,padding,padding,padding)
                findViewById<EditText>(R.id.ed_edit_text).filters = arrayOf(
                    InputFilter.LengthFilter(120)
                )  //最大输入长度
            }
            NICK_NAME -> {      //修改昵称
                findViewById<TextView>(R.id.title_tv).text = "修改昵称"
                findViewById<EditText>(R.id.ed_edit_text).hint = "请输入昵称"
            }
        }
        findViewById<EditText>(R.id.ed_edit_text).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The nickname limit is 34 GBK bytes, where ASCII takes one byte and most Chinese
                // characters two, so 17 Chinese characters fill it.
                if(NICK_NAME == type){
                    val inputStr = s.toString().trim()
                    val inputByte = inputStr.toByteArray(Charset.forName("GBK"))
                    // Below the byte limit a 34-character filter is set, and the byte check runs
                    // again after every edit.
                    if (inputByte.size < 34) {
                        findViewById<EditText>(R.id.ed_edit_text).filters = arrayOf(InputFilter.LengthFilter(34))
                    }else{
                        // Above 34 GBK bytes, the text is cut to the longest prefix that fits 34
                        // GBK bytes, and the filter is locked to that prefix's length so typing
                        // cannot go past it.
                        val subStr = subStr(inputStr, 34)
                        findViewById<EditText>(R.id.ed_edit_text).filters = arrayOf(InputFilter.LengthFilter(subStr?.length ?: 34))
                        // setText re-enters this watcher; on that pass subStr returns the same
                        // prefix, which equals beforeText, so no further setText follows.
                        if (beforeText != subStr){
                            beforeText = subStr ?: ""
                            findViewById<EditText>(R.id.ed_edit_text).setText(subStr)
                            findViewById<EditText>(R.id.ed_edit_text).setSelection(findViewById<EditText>(R.id.ed_edit_text).text.length)
                        }
                    }
                }

                // The save button is unclickable and dimmed while the field is empty; the check is
                // untrimmed, so spaces alone enable it.
                findViewById<TextView>(R.id.right_tv).apply {
                    if (s.toString().isEmpty()) {
                        isClickable = false
                        setTextColor(resources.getColor(R.color.color_text_AEE_1a))
                    } else {
                        isClickable = true
                        setTextColor(resources.getColor(R.color.color_text_AEE))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtils.e("----beforeTextChanged-------")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.e("----onTextChanged-------")
            }

        })
        findViewById<ImageView>(R.id.delete_iv).setOnClickListener {
            findViewById<EditText>(R.id.ed_edit_text).setText("")
        }

        // 保存按钮
        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            closeSoftInput(findViewById<EditText>(R.id.ed_edit_text))
            nameText = findViewById<EditText>(R.id.ed_edit_text).text.toString().trim()
            if (!TextUtils.isEmpty(nameText)){
                // A space left inside the trimmed text blocks the save with a toast, while empty
                // text does nothing.
                if (nameText.lastIndexOf(" ") == -1) {
                    // Each type calls its own view model method; JOURNEY_NAME also passes the
                    // schedule id read in initView.
                    when(type){
                        NICK_NAME -> {
                            viewModel.setEdNickNameData(nameText)
                        }
                        SIGNATUR -> {
                            viewModel.setEdSignatureData(nameText)
                        }
                        JOURNEY_NAME ->{
                            viewModel.setJourneyName(nameText,travelScheduleId)
                        }
                    }
                } else {
                    showToast("文字不可包含空格，请修改")
                }
            }
        }

        //返回按钮
        findViewById<ImageView>(R.id.left_back).setOnClickListener {
            closeSoftInput(findViewById<EditText>(R.id.ed_edit_text))
            finish()
        }

        //延迟展开输入法
        findViewById<EditText>(R.id.ed_edit_text).postDelayed({
            openSoftInput(findViewById<EditText>(R.id.ed_edit_text))
        },200)

    }

    override fun initData() {
        // Any emission counts as success: trip names return the saved text under the title key,
        // and other types return RESULT_OK with no data.
        viewModel.edSuccessBean.observe(this, Observer {
            if (type == JOURNEY_NAME){
                setResult(RESULT_OK,Intent().putExtra("title",nameText))
            }else{
                setResult(RESULT_OK)
            }
            finish()
        })
    }

    /**
     * Returns the longest prefix of str whose GBK encoding fits in subSLength bytes, and an empty
     * string for null. It starts from at most subSLength characters and retries with a shorter end
     * index until the bytes fit. For example, 20 Chinese characters with a limit of 34 begin as
     * all 20 (40 bytes), then shrink to 19 (38), 18 (36) and 17 (34), which is returned.
     */
    fun subStr(str: String?, subSLength: Int): String? {
        if (str == null) return ""
        else {
            // 已经排除null，所以进行subString切割
            var subStr = try {
                str.substring(
                    0,
                    if (str.length < subSLength) str.length else subSLength
                )
            } catch (e: Exception) {
                println(e.message)
                return ""
            }
            var tempSubLength = subSLength // 截取字节数在某些组合字符串下会不准

            // 获取subStr字节数
            var subStrByetsL: Int? = 0
            try {
                subStrByetsL = subStr.toByteArray(Charset.forName("GBK")).size
            } catch (e: Exception) {
                println(e.message)
            }
            // 当截取字节数大于限定字节数进行循环
            while (subStrByetsL!! > subSLength) {
                // 不够的话就一直减,
                subStr = try {
                    str.substring(
                        0,
                        if (--tempSubLength > str.length) str.length else tempSubLength
                    )
                } catch (e: Exception) {
                    println(e.message)
                    // On this failure subStr still holds the prefix from the previous pass, and
                    // that prefix is returned.
                    return subStr
                }
                var result: Int? = 0
                try {
                    result = subStr.toByteArray(Charset.forName("GBK")).size
                } catch (e: Exception) {
                    println(e.message)
                    return subStr
                }
                subStrByetsL = result
            }
            return subStr

        }
    }
}
