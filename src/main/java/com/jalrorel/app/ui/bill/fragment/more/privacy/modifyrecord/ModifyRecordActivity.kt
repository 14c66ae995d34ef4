/*
 * Screen listing modification records. startActivity launches it with a travelScheduleId extra.
 * initView gives the RecyclerView a LinearLayoutManager, an item decoration and RecordAdapter, and
 * makes the header's left icon close the screen. initData asks the ViewModel to fetch records and
 * observes modifyrecordBean. Each emitted list is copied into datas and handed to the adapter.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.utils.LogUtils
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityModifyRecordBinding
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body.ModifyRecordBean
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.list.ModifyRecordItemDecoration
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.list.RecordAdapter
import org.koin.android.viewmodel.ext.android.viewModel

class ModifyRecordActivity : BaseViewModelActivity<ActivityModifyRecordBinding>() {

    private val TAG = "ModifyRecordActivity"

    companion object {
        /**
         * The context may be null; the Intent is still built, but nothing is started.
         */
        fun startActivity(context: Context?, travelScheduleId: String) {
            val intent = Intent(
                context,
                ModifyRecordActivity::class.java
            )
            intent.putExtra("travelScheduleId", travelScheduleId)
            context?.startActivity(intent)
        }
    }

    /**
     * The item decoration receives this same list instance, so the list is refilled in place
     * rather than reassigned, keeping the decoration in step with the displayed rows.
     */
    private val datas = mutableListOf<ModifyRecordBean>()
    private val adapter = RecordAdapter()

    override val layoutId: Int = R.layout.activity_modify_record

    override val viewModel: ModifyRecordViewModel by viewModel()

    override fun initView() {
        findViewById<RecyclerView>(R.id.recordList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recordList).addItemDecoration(
            ModifyRecordItemDecoration(datas)
        )
        findViewById<RecyclerView>(R.id.recordList).adapter = adapter
        findViewById<HeadView>(R.id.headView).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }

        })
    }

    override fun initData() {
        viewModel.getModifyRecordData()

        viewModel.modifyrecordBean.observe(this, Observer { list ->
            LogUtils.e(TAG, "modifyrecordBean $list")
            // Clearing before adding makes the shared list match each new emission instead of
            // accumulating entries from earlier ones.
            datas.clear()
            datas.addAll(list)
            adapter.setNewData(datas)
        })
    }
}
