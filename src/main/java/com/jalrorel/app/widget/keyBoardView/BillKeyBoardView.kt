/*
 * A custom amount keypad built on Android's KeyboardView that stands in for the system soft
 * keyboard on one bound EditText. bindEditext must run before any show or key press, because
 * onKey, showMyKeyBoard and hideSystemSoftInput all read the lateinit editText, and listener must
 * be set before delete, digit or currency keys arrive. A tap on the field hides the system
 * keyboard and shows this view; onKey then edits the field's text and reports emptiness or
 * currency taps to the Listener. onDraw paints every key itself, and isShow and currency are the
 * state shared by these paths.
 */
package com.jalrorel.app.widget.keyBoardView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.R
import com.jalrorel.app.util.UiUtils

class BillKeyBoardView(context: Context, attrs: AttributeSet) : KeyboardView(context, attrs),
    KeyboardView.OnKeyboardActionListener {

    lateinit var listener: Listener

    var isShow = false

    private val TAG = "BillKeyBoardView"

    /**
     * Primary code of the currency key: onDraw paints the currency string on it, and onKey turns a
     * press into listener.currencyClick().
     */
    private val KEYCODE_CURRENCY = 1

    val mkeyboard: Keyboard = Keyboard(context, R.xml.bill_keyboard_layout)

    private val mPaint: Paint = Paint()

    /**
     * Baseline shift for key labels; setTextSizeAndYoffest recomputes it for each new text size,
     * so it must be called before drawText.
     */
    private var yoffest = 0
    private lateinit var editText: EditText

    var currency: String? = null

    init {
        keyboard = mkeyboard
        setOnKeyboardActionListener(this)
        // No popup preview appears above a pressed key.
        isPreviewEnabled = false

        mPaint.style = Paint.Style.FILL
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.isAntiAlias = true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindEditext(editText: EditText) {

        // Returning true consumes every touch, so the EditText's own touch handling never runs;
        // only ACTION_UP acts, and the keypad opens only if it is hidden and a currency has been
        // set.
        editText.setOnTouchListener(object :OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    hideSystemSoftInput()
                    if (!isShow && currency != null) {
                        showMyKeyBoard()
                    }
                }
                return true
            }

        })

        this.editText = editText



    }

    private fun hideSystemSoftInput() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(editText.windowToken, 2)
    }

    fun showMyKeyBoard() {
        // Focusing the field keeps selectionStart, which onKey uses as the insert and delete
        // point, tied to this field.
        editText.requestFocus()
        visibility = VISIBLE
        isShow = true
    }

    fun hideMyKeyBoard() {
        visibility = GONE

        isShow = false
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val editable = editText.text
        val start = editText.selectionStart
        if (primaryCode == Keyboard.KEYCODE_DELETE) {  // 回退键
            LogUtils.e(TAG, "KEYCODE_DELETE")
            if (editable != null && editable.isNotEmpty()) {
                // Removes only the character before the cursor; with the cursor at 0 nothing is
                // removed.
                if (start > 0) {
                    editable.delete(start - 1, start)
                }
            }
            // Once the field is empty, listener.textIsEmpty(false) is called.
            if (editable.isEmpty()) {
                listener.textIsEmpty(false)
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {  // 完成
            LogUtils.e(TAG, "KEYCODE_DONE")
            if (isShow) {
                hideMyKeyBoard()
            }
        } else if (primaryCode == KEYCODE_CURRENCY) {  // 切换货币
            LogUtils.e(TAG, "CURRENCY")
            listener.currencyClick()
            if (isShow) {
                hideMyKeyBoard()
            }
        } else {  // 输入键盘值
            // Any other code is taken as a character code, so code 55 inserts "7".
            insertText(editable, start, primaryCode.toChar().toString())
        }
    }

    /**
     * Input rules, applied in order: no second leading zero, at most 10 characters, a single
     * decimal point, and at most two decimals. The decimal check uses the point's position against
     * the length, not the cursor: "12.3" gives float 2 > 4-3, so the input is inserted; "12.34"
     * gives 2 > 2, false, so digits typed even before the point are rejected.
     */
    private fun insertText(editable: Editable, start: Int, s: String) {
        if (editable.length == 1 && editable[0] == '0') {
            if (s.length == 1 && s == "0") {
                return
            }
        }
        if (editable.length >= 10) {
            return
        }
        val float = editable.indexOf(".")
        if (s == "." && float != -1) {
            return
        }
        LogUtils.e(TAG, "$float  ${editable.length}")
        // at most two digits after the decimal point
        if (float == -1 || float > editable.length - 3) {
            editable.insert(start, s)
        }
        // Runs even after a rejected input, reporting true whenever the field holds any text.
        if (editable.isNotEmpty()) {
            listener.textIsEmpty(true)
        }
    }

    override fun onText(text: CharSequence?) {
    }

    override fun swipeLeft() {
        super.swipeLeft()
    }

    override fun swipeRight() {
        super.swipeRight()
    }

    override fun swipeUp() {
        super.swipeUp()
    }

    override fun swipeDown() {
        super.swipeDown()
    }

    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    /**
     * super.onDraw is never called, so only the backgrounds, labels and icon drawn here appear:
     * the done key gets a blue background with white 20sp text, the currency key 18sp currency
     * text (skipped while currency is null), the delete key its icon, and all other keys 27sp
     * labels.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT)
        val keyList = mkeyboard.keys
        for (key in keyList) {
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                val bg = ContextCompat.getDrawable(context, R.drawable.board_blue)
                drawKeyBackground(bg, key, canvas)
            } else {
                val bg = ContextCompat.getDrawable(context, R.drawable.board_white)
                drawKeyBackground(bg, key, canvas)
            }

            if (key.codes[0] == KEYCODE_CURRENCY) {
                mPaint.color = ContextCompat.getColor(context, R.color.color_text_640)
                setTextSizeAndYoffest(18)
                drawText(key, currency, canvas)
            } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                val d = key.icon
                drawIcon(key, d, canvas)
            } else if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                setTextSizeAndYoffest(20)
                mPaint.color = ContextCompat.getColor(context, R.color.white)
                drawText(key, key.label.toString(), canvas)
            } else {
                setTextSizeAndYoffest(27)
                mPaint.color = ContextCompat.getColor(context, R.color.color_text_111)
                drawText(key, key.label.toString(), canvas)
            }

        }
    }

    private fun setTextSizeAndYoffest(size: Int) {
        mPaint.textSize = UiUtils.sp2px(size).toFloat()
        val fontMetrics = mPaint.fontMetricsInt
        // fontMetricsInt.top is negative, so this is half the text height minus the descent; for
        // top -40 and bottom 10 it gives 50/2 - 10 = 15, placing the baseline 15px below the key's
        // centre so the glyphs sit centred.
        yoffest = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
    }

    private fun drawIcon(key: Keyboard.Key, icon: Drawable, canvas: Canvas) {
        val bounds = icon.bounds
        // Centres the icon only while its bounds still start at left 0; after setBounds moves it
        // into the key, later draws reuse those bounds. For a key 100 wide and an icon 40 wide,
        // scale is 0.4 and xpadding (1-0.4)/2*100 = 30.
        if (bounds.left == 0) {
            var scale = bounds.right / key.width.toFloat()
            val xpadding = ((1 - scale) / 2 * key.width).toInt()

            scale = bounds.bottom / key.height.toFloat()
            val ypadding = ((1 - scale) / 2 * key.height).toInt()

            val top = key.y + ypadding
            val left = key.x + xpadding
            icon.setBounds(left, top, left + bounds.right, top + bounds.bottom)
        }
        icon.draw(canvas)
    }

    private fun drawText(key: Keyboard.Key, s: String?, canvas: Canvas) {

        s?.let {
            val right = key.x + key.width
            val bottom = key.y + key.height
            // Paint uses Align.CENTER, so x is the key's horizontal centre.
            val x = right - key.width / 2.0f
            val y = bottom - key.height / 2.0f + yoffest
            canvas.drawText(s, x, y, mPaint)
        }
    }

    private fun drawKeyBackground(bg: Drawable?, key: Keyboard.Key, canvas: Canvas) {
        val left = key.x
        val top = key.y
        val right = key.x + key.width
        val bottom = key.y + key.height
        bg?.setBounds(left, top, right, bottom)
        bg?.draw(canvas)
    }

    /**
     * Callbacks from onKey: currencyClick for the currency key, textIsEmpty with true after input
     * and false when a delete leaves the field empty.
     */
    interface Listener {
        fun currencyClick()

        fun textIsEmpty(isEmpty: Boolean)
    }
}
