/*
 * Binds each ModifyRecordBean to bill_more_record_item, showing the nickname, the time formatted
 * with DateUtil.timeFormat, the head image through loadHeadImg, and the content. The content is
 * checked for the action words in tag, and the first one found, in array order, is shown in bold
 * between the text before and after it. If none is found, the content is shown unchanged.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.list

import android.text.SpannableStringBuilder

import cn.nortebex.baselib.utils.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body.ModifyRecordBean
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.util.loadHeadImg

class RecordAdapter() :
    BaseQuickAdapter<ModifyRecordBean, BaseViewHolder>(R.layout.bill_more_record_item) {

    /**
     * The order matters: if the content contains several of these words, the earlier entry wins.
     */
    private val tag = arrayOf("删除", "添加", "编辑", "移动")

    override fun convert(helper: BaseViewHolder, item: ModifyRecordBean) {
        helper.setText(R.id.recoderItemName, item.nickName)
        helper.setText(R.id.recoderItemTime, RxTimeTool.milliseconds2String(item.logTime, DateUtil.timeFormat))

        val headPortrait = item.headPortrait

        loadHeadImg(headPortrait, helper.getView(R.id.recoderItemImg))

        //解析成spannable
        var spannable: SpannableStringBuilder? = null

        for (s in tag) {
            if (item.content.indexOf(s) != -1) {
                // limit = 2 splits only at the first occurrence, so split always has two parts;
                // for example, "A删除B删除C" gives "A" and "B删除C".
                val split = item.content.split(s, limit = 2)
                spannable = SpanUtils().append(split[0])
                    .append(s).setBold()
                    .append(split[1])
                    .create()
                // Stops after the first matching word, so at most one word is made bold.
                break
            }

        }


        if (spannable != null) {
            helper.setText(R.id.recoderItemContent, spannable)
        } else
            helper.setText(R.id.recoderItemContent, item.content)


    }


}
