/*
 * Lets the user pick a feedback type from a bottom dialog list and type feedback text, then
 * submits both through the view model. Text edits, the dialog pick and the submit check all share
 * one SuggestBean draft. initData loads the type list that the dialog reads later, and closes the
 * screen once the view model emits a submit result.
 */
package com.jalrorel.app.ui.setting.suggest

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog

import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivitySuggestBinding
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView

import org.koin.android.viewmodel.ext.android.viewModel

class SuggestActivity : BaseViewModelActivity<ActivitySuggestBinding>() {
    override val layoutId=R.layout.activity_suggest
    override val viewModel by viewModel<SuggestViewModel>()
    /**
     * Single mutable draft filled by the text watcher and the dialog pick; the submit check reads
     * it, so both fields must be set before feedback is sent.
     */
    val mSuggestBean=SuggestBean()
    companion object{
        // Static entry point, so callers start this screen with only an Activity and no extras.
        fun jump2SuggestActivity(activity:Activity){
            activity.startActivity(Intent(activity, SuggestActivity::class.java))
        }
    }

    override fun initView() {
        findViewById<EditText>(R.id.suggest_et).addTextChangedListener(object :TextWatcher{
            // Runs after every edit, so feedback always mirrors the current text; clearing the
            // field stores an empty string, which the submit check rejects.
            override fun afterTextChanged(s: Editable?) {
                mSuggestBean.feedback=s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<HeadView>(R.id.head_view).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }

        })

        findViewById<ItemLineView>(R.id.type_item_view).setOnClickListener {
            showDialog()
        }

        findViewById<TextView>(R.id.commit_tv).setOnClickListener{
            // Type is checked before text, so with both missing only the type prompt is shown;
            // whitespace-only text passes the emptiness check.
            if(mSuggestBean.feedBackType==null){
                showToast("请先选择吐槽的场景")
                return@setOnClickListener
            }
            if (mSuggestBean.feedback.isNullOrEmpty()){
                showToast("吐槽内容不能为空")
                return@setOnClickListener
            }
            viewModel.feedback(mSuggestBean)
        }
    }

    /**
     * Builds a full-width bottom dialog whose type list is filled when its child view is built.
     */
    fun showDialog(){
        SYDialog.Builder(this)
            .setDialogView(R.layout.dialog_suggest_type_list)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener(object :IDialog.OnBuildListener{
                override fun onBuildChildView(
                    dialog: IDialog,
                    view: View,
                    layoutRes: Int
                ) {
                    val mRecyclerSuggest=view.findViewById<RecyclerView>(R.id.recycler_suggest_type)
                    mRecyclerSuggest.layoutManager= LinearLayoutManager(UMSLEnvelopeBuild.mContext)
                    view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                        dialog.dismiss()
                    }

                    val adapter=SuggestTypeAdapter(R.layout.item_suggest_type)
                    // Reads the type list that getSuggestTypeData loaded, as it stands when the
                    // dialog opens; if it hasn't arrived yet the value is null, and later loads
                    // don't refresh this adapter.
                    adapter.setNewData(viewModel.suggestTypeBean.value?.feedBackEnumList)
                    mRecyclerSuggest.adapter=adapter

                    adapter.setOnItemClickListener { adapter, view, position ->
                       val feedBackEnumBean= adapter.data[position] as SuggestTypeEnum
                        mSuggestBean.feedBackType=feedBackEnumBean
                        findViewById<ItemLineView>(R.id.type_item_view).setItemRightTitle(feedBackEnumBean.names)
                        dialog.dismiss()
                    }

                }

            })
            .show()

    }

    override fun initData() {
        // Closes the screen on any emitted value, true or false.
        viewModel.suggestBean.observe(this, Observer<Boolean> {
            finish()
        })
        // Starts loading the types that showDialog reads.
        viewModel.getSuggestTypeData()
    }

}
