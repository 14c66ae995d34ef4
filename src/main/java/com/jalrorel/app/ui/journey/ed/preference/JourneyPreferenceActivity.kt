/*
 * Lets the user pick scenic and hotel preferences in a three-column grid, then opens the
 * recommend-place screen with the chosen ids. The RecommendPlaceBean arrives in the launch bundle
 * under "bean" and is read in initView. initData asks the view model for the preference list. When
 * the observed bean arrives, it is flattened into one list with a header row before each group,
 * and the bean is kept. Grid clicks flip flags on the same objects the bean holds, so the create
 * button reads the choices from the bean's lists. Back presses must be confirmed in a dialog.
 */
package com.jalrorel.app.ui.journey.ed.preference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityJourneyPreferenceBinding
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceActivity
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceBean
import kotlinx.android.synthetic.main.activity_journey_preference.*
import org.koin.android.viewmodel.ext.android.viewModel

class JourneyPreferenceActivity : BaseViewModelActivity<ActivityJourneyPreferenceBinding>() {
    override val layoutId = R.layout.activity_journey_preference
    override val viewModel: JourneyPreferenceViewModel by viewModel()
    private var recommendPlaceBean:RecommendPlaceBean?=null
    override fun initView() {
        // This is null when the caller passed null to toJourneyPreference.
        recommendPlaceBean = intent.getParcelableExtra("bean")
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnRightIconOnclick() {

            }

            override fun setOnLeftIconOnclick() {
                onBackPressed()
            }
        })
        recyclerView.layoutManager = GridLayoutManager(this,3)
        recyclerView.adapter = preferenceAdapter
        // The toggled PreferenceType is the same object that sits in journeyPreferenceBean's
        // lists, since addAll shares references, so the create button sees the change.
        preferenceAdapter.setOnItemClickListener { adapter, view, position ->
            val mItem =  preferenceAdapter.data[position] as PreferenceType
            // only real preference items (type 0) can be toggled, section headers cannot
            if (mItem.type==0){
                mItem.select = !mItem.select
                preferenceAdapter.notifyItemChanged(position)
            }
        }
        createBtn.setOnClickListener {
            // Until the observer has fired, journeyPreferenceBean is null, so both lists are null
            // and neither preference field is written.
            var ht:List<PreferenceType>?= journeyPreferenceBean?.hotelPreferenceType
            var scenicPt:List<PreferenceType>?=journeyPreferenceBean?.scenicPreferenceType

            // An empty or missing group leaves the matching field on recommendPlaceBean as it was
            // rather than clearing it.
            if (!ht.isNullOrEmpty()){
                // Ids keep grid order: with items A, B and C where A and C are selected, the list
                // is [A.id, C.id].
                var htlist = arrayListOf<String>()
                for (mItem in ht) {
                    if (mItem.select)
                        htlist.add(mItem.id)
                }
                recommendPlaceBean?.hotelPreference = htlist
            }

            if (!scenicPt.isNullOrEmpty()){
                var scenicList = arrayListOf<String>()
                for (mItem in scenicPt) {
                    if (mItem.select)
                        scenicList.add(mItem.id)
                }
                recommendPlaceBean?.scenicPreference = scenicList
            }

            RecommendPlaceActivity.jump2RecommendPlaceActivity(this, recommendPlaceBean!!)
        }
    }
    private val preferenceAdapter = PreferenceAdapter()
    private var journeyPreferenceBean: JourneyPreferenceBean?=null
    override fun initData() {
        viewModel.getPreferenceList()
        // Each emission builds new rows and replaces journeyPreferenceBean, so flags set on the
        // old rows no longer count.
        viewModel.journeypreferenceBean.observe(this, Observer {
            var list = arrayListOf<PreferenceType>()
            // The scenic header and items come first, then the hotel header and items; 2 scenic
            // and 3 hotel items give 7 rows.
            list.add(PreferenceType("","游玩喜好","","",0,0,false,3))
            list.addAll(it.scenicPreferenceType!!)

            list.add(PreferenceType("","住宿偏好","","",0,0,false,3))
            list.addAll(it.hotelPreferenceType!!)
            preferenceAdapter.setNewData(list)
            journeyPreferenceBean = it
        })
    }
    companion object{
        /**
         * The bean goes under key "bean", which initView reads back.
         */
        fun toJourneyPreference(context: Context,recommendPlaceBean: RecommendPlaceBean?){
            val intent = Intent(context,JourneyPreferenceActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bean",recommendPlaceBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The toolbar's left icon also lands here. Only the second button calls super.onBackPressed
     * and leaves; the first just dismisses the dialog.
     */
    override fun onBackPressed() {
        DialogUtil.createDefaultDialog(this,
            null, "新行程已创建，继续返回将退出行程编辑", "取消", IDialog.OnClickListener {
                    dialog ->
                dialog.dismiss()
            }, "继续返回", IDialog.OnClickListener { dialog ->
                dialog.dismiss()
                super.onBackPressed()
            })
    }
}
