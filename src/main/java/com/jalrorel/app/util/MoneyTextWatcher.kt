/*
 * Keeps an EditText's text in money form while the user types. A number after the dot longer than
 * the limit is cut short, a lone "." becomes "0.", and a leading "0" not followed by "." cuts the
 * text back to "0". Each fix is written back with setText, and the cursor is moved to match.
 * setDigits changes the limit and returns the same watcher, so it can be chained onto the
 * constructor.
 */
package com.jalrorel.app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class MoneyTextWatcher(et: EditText) : TextWatcher
    /* 设置小数位数，默认保留两位小数 */

{

    private val editText: EditText = et
    // Digits allowed after the "."; defaults to two and is changed only by setDigits.
    private var digits = 2


    override fun beforeTextChanged(
        charSequence: CharSequence?, start: Int,
        count: Int, after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int,
        count: Int
    ) {
        var s = s
        if (s.toString()
                .contains(".")
        ) {
            // Counts the characters after the first "." and cuts the extra ones: for "12.345" with
            // two digits, 6 - 1 - 2 = 3 > 2, so subSequence(0, 5) leaves "12.34".
            if (s.length - 1 - s.toString()
                    .indexOf(".") > digits
            ) {
                s = s.toString()
                    .subSequence(
                        0,
                        s.toString().indexOf(".") + digits + 1
                    )
                editText.setText(s)

                editText.setSelection(s.length) //光标移到最后
            }
        }
        //如果"."在起始位置,则起始位置自动补0
        var sStr = s.toString().trim { it <= ' ' }.substring(0)

        // Compares the trimmed text, so a "." typed into an empty field becomes "0." with the
        // cursor after the dot.
        if (sStr == ".") {
            s = StringBuilder().append("0").append(s)
                .toString()

            editText.setText(s)

            editText.setSelection(2)
        }

        //如果起始位置为0,且第二位跟的不是".",则无法后续输入
        if (s.toString()
                .startsWith("0")
        ) {
            sStr = s.toString().trim { it <= ' ' }
            if (sStr.length > 1) {
                sStr = s.toString().trim { it <= ' ' }.substring(1, 2)
                // For "05" the second character is "5", so the field is cut to "0" and the method
                // returns; "0.5" passes untouched.
                if (sStr != ".") {
                    editText.setText(
                        s.subSequence(0, 1)
                    )
                    editText.setSelection(1)
                    return
                }
            }
        }
    }

    fun setDigits(d: Int): MoneyTextWatcher {
        digits = d
        return this
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
