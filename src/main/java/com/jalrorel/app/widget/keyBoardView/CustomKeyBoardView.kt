/*
 * A numeric on-screen keypad, built as a LinearLayout, that types into the single EditText passed
 * to attachTo. attachTo turns off the system soft keyboard for that field. Clicking or focusing
 * the field opens the pad by animating its own height from 0 to keyBoardHeight. Losing focus or
 * pressing the confirm key collapses it back to 0. Key taps go through onClick into appendEd,
 * which allows one decimal point and at most two decimal places, while the currency key is passed
 * to listener. attachTo must be called before any key is used, and listener must be set before the
 * currency key is tapped.
 */
package com.jalrorel.app.widget.keyBoardView

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.R
import com.jalrorel.app.util.UiUtils

class CustomKeyBoardView : LinearLayout, View.OnClickListener {
    /**
     * Fully open height in pixels, set in initView by scaling 259 by screen width over 375; for
     * example, a 750-pixel-wide screen gives 259 * 2 = 518.
     */
    var keyBoardHeight: Int = 0
    lateinit var mContext: Context
    private lateinit var rootView: CustomKeyBoardView
    private lateinit var ed: EditText
    /**
     * Keeps the last opening animation so hideKeyBoard can cancel it; without that, later frames
     * would grow the pad again after it was closed.
     */
    private var showAnimator: ValueAnimator? = null
    lateinit var listener: Listener

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    //各个键的定义
    //用布局形式的键盘
    private lateinit var key0: TextView
    private lateinit var key1: TextView
    private lateinit var key2: TextView
    private lateinit var key3: TextView
    private lateinit var key4: TextView
    private lateinit var key5: TextView
    private lateinit var key6: TextView
    private lateinit var key7: TextView
    private lateinit var key8: TextView
    private lateinit var key9: TextView
    private lateinit var sure: TextView
    private lateinit var currencyLl: LinearLayout
    private lateinit var currencyLog: TextView
    private lateinit var point: LinearLayout
    private lateinit var delete: RelativeLayout


    private fun initView(context: Context) {
        //传值
        mContext = context
        //初始化root属性
        // 把根节点关联到rootView
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_custome_key_board, this, true) as CustomKeyBoardView
        key0 = rootView.findViewById(R.id.key_board_0)
        key1 = rootView.findViewById(R.id.key_board_1)
        key2 = rootView.findViewById(R.id.key_board_2)
        key3 = rootView.findViewById(R.id.key_board_3)
        key4 = rootView.findViewById(R.id.key_board_4)
        key5 = rootView.findViewById(R.id.key_board_5)
        key6 = rootView.findViewById(R.id.key_board_6)
        key7 = rootView.findViewById(R.id.key_board_7)
        key8 = rootView.findViewById(R.id.key_board_8)
        key9 = rootView.findViewById(R.id.key_board_9)
        sure = rootView.findViewById(R.id.key_board_sure)
        currencyLl = rootView.findViewById(R.id.key_board_currency)
        currencyLog = rootView.findViewById(R.id.key_board_currency_log)
        point = rootView.findViewById(R.id.key_board_point)
        delete = rootView.findViewById(R.id.key_board_delete)

        keyBoardHeight =
            (259 * (UiUtils.getScreenWidth().toFloat() / 375f).toFloat()).toInt()
        setKeyOnClickListener()
    }

    fun setKeyBoardCurrencyLog(log: String?) {
        currencyLog.setText(log ?: "")
    }

    private fun setKeyOnClickListener() {
        key0.setOnClickListener(this)
        key1.setOnClickListener(this)
        key2.setOnClickListener(this)
        key3.setOnClickListener(this)
        key4.setOnClickListener(this)
        key5.setOnClickListener(this)
        key6.setOnClickListener(this)
        key7.setOnClickListener(this)
        key8.setOnClickListener(this)
        key9.setOnClickListener(this)
        currencyLl.setOnClickListener(this)
        point.setOnClickListener(this)
        key0.setOnClickListener(this)
        delete.setOnClickListener(this)
        sure.setOnClickListener(this)
    }


    /**
     * Appends one key's text at the end of the field, silently dropping input that would break the
     * amount format.
     */
    private fun appendEd(content: String) {
        // A point is refused if the text already has one or is empty, so pressing "." on empty
        // input leaves "".
        if (content == ".") {
            if (ed.getText().contains(".")) {
                return
            }
            if (ed.getText().length == 0) {//如果第一个输入字符是"."，就不让它输进去
                return
            }
        }
        // Once a point exists, the part after it is checked and any further character is refused
        // at two digits; "12.34" rejects "5", while "12.3" accepts it.
        if (ed.getText().contains(".")) {
            val split = ed.getText().split(".")
            if (split[1].length >= 2) {
                return
            }
        }
        // The Editable is changed in place by append and then set back. The cursor is moved to the
        // end so later appends follow on visibly.
        ed.setText(ed.getText().append(content))
        ed.setSelection(ed.getText().toString().length)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.key_board_0 -> appendEd("0")
            R.id.key_board_1 -> appendEd("1")
            R.id.key_board_2 -> appendEd("2")
            R.id.key_board_3 -> appendEd("3")
            R.id.key_board_4 -> appendEd("4")
            R.id.key_board_5 -> appendEd("5")
            R.id.key_board_6 -> appendEd("6")
            R.id.key_board_7 -> appendEd("7")
            R.id.key_board_8 -> appendEd("8")
            R.id.key_board_9 -> appendEd("9")
            R.id.key_board_sure -> {
                hideKeyBoard()
            }
            R.id.key_board_currency -> listener.currencyClick()
            // Removes the last character straight from the Editable; empty text returns early, so
            // delete is never called with a negative start.
            R.id.key_board_delete -> {
                val s = ed.getText().toString()
                if (s.length == 0) return
                ed.getText().delete(s.length - 1, s.length)
                LogUtils.e("==eded===" + ed.text)
            }
            R.id.key_board_point -> {
                appendEd(".")
            }
        }

    }


    /**
     * 点击输入框时调用
     */
    private fun showKeyBoard() {
        // Any measured height above zero counts as open or opening, so a repeated click or focus
        // does not restart the animation from zero.
        if (rootView.height > 0) return
        //这里就是使用了属性动画
        val animator = ObjectAnimator.ofInt(0, keyBoardHeight)
        showAnimator = animator
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val layoutParams = rootView.getLayoutParams()
                layoutParams.height = animation?.animatedValue as Int
                rootView.layoutParams = layoutParams
            }
        })
        animator.start()
    }

    /**
     * 显示过程中隐藏
     */
    private fun hideKeyBoard() {
        // The running open animation is cancelled first; otherwise its next frame would overwrite
        // the zero height.
        showAnimator?.cancel()
        val layoutParams = rootView.layoutParams
        layoutParams.height = 0
        rootView.layoutParams = layoutParams
        // Clearing focus fires the focus listener with hasFocus false, which calls hideKeyBoard
        // again with the same result.
        ed.clearFocus()
    }

    fun attachTo(ed: EditText) {
        this.ed = ed
        // The system keyboard is suppressed at attach time so it does not appear on the field's
        // first focus.
        hideSystemSofeKeyboard(mContext, ed)
        // The click listener covers taps while the field already has focus, when no focus change
        // would fire.
        this.ed.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                hideSystemSofeKeyboard(mContext, ed)
                showKeyBoard()
            }
        })
        this.ed.setOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    hideSystemSofeKeyboard(mContext, ed)
                    showKeyBoard()
                } else {
                    hideKeyBoard()
                }
            }
        })
    }


    /**
     * 隐藏系统键盘
     */
    private fun hideSystemSofeKeyboard(context: Context, editText: EditText) {
        // On API 11 and above, setShowSoftInputOnFocus(false) is called by reflection so the field
        // keeps its cursor but no system keyboard opens. Any exception is only printed, which
        // leaves the default behaviour.
        if (Build.VERSION.SDK_INT >= 11) {
            val cls = EditText::class.java
            try {
                val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(editText, false)
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace();
            }
        } else {
            editText.inputType = InputType.TYPE_NULL
        }
        // 如果软键盘已经显示，则隐藏
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Also hides a system keyboard that is already showing for this field's window.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Callback for the currency key only; assign an implementation to listener before that key can
     * be tapped.
     */
    interface Listener {
        fun currencyClick()
    }
}
