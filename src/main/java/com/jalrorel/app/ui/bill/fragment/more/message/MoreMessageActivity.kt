/*
 * Lets the user edit a message, prefilled from the "wishes" extra, and hands it back to the
 * calling fragment. Submit passes the trimmed text and BillParameterControl.travelScheduleId to
 * the view model. When the view model's LiveData emits, the activity returns result code CODE with
 * that text under "wishes" and finishes.
 */
package com.jalrorel.app.ui.bill.fragment.more.message

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityMoreMessageBinding
import com.jalrorel.app.ui.bill.BillParameterControl
import org.koin.android.viewmodel.ext.android.viewModel

class MoreMessageActivity : BaseViewModelActivity<ActivityMoreMessageBinding>() {
    override val viewModel by viewModel<MoreMessageViewModel>()
    override val layoutId: Int = R.layout.activity_more_message

    companion object {
        /**
         * Used both as the request code and as the result code.
         */
        const val CODE = 659
        fun startActivity(fragment: Fragment, wishes: String?) {
            val intent = Intent(fragment.context, MoreMessageActivity::class.java)
            intent.putExtra("wishes", wishes)
            fragment.startActivityForResult(intent, CODE)
        }
    }

    private var wishes:String?=null

    override fun initView() {

        wishes=intent.getStringExtra("wishes")
        if (wishes!=null){

            findViewById<EditText>(R.id.msg).setText(wishes)
            // Places the cursor after the last character of the prefilled text.
            findViewById<EditText>(R.id.msg).setSelection(findViewById<EditText>(R.id.msg).text.toString().length)
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {

            finish()
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Nothing closes here; the screen waits for the observer in initData to fire after the
            // save.
            viewModel.setMessage(findViewById<EditText>(R.id.msg).text.toString().trim(), BillParameterControl.travelScheduleId)

        }
    }

    override fun initData() {
        viewModel.moremessageBean.observe(this, Observer {
            val intent = Intent()
            intent.putExtra("wishes", it)
            // Callers receive CODE as the result code, so they must test for it rather than for a
            // standard result constant.
            setResult(CODE, intent)
            finish()
        })
    }
}
