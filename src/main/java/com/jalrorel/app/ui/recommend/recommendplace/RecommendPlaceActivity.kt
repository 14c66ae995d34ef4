/*
 * Screen for picking recommended places for one destination from three tabbed fragments and adding
 * them to a journey schedule. It is started through jump2RecommendPlaceActivity, which passes a
 * RecommendPlaceBean that initView stores in the view model before anything reads fromBean. The
 * bottom button either asks the view model for the segment list when places are selected, or moves
 * on to EdJourney2Activity. The segment list opens a day dialog, and confirming ids there calls
 * add2Destinations. Observers on the selection count and on add results keep the button label and
 * isAddCount in step.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityRecommendPlaceBinding
import com.jalrorel.app.ui.journey.ed.preference.JourneyPreferenceActivity
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.MiniTransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.OkHttpUtil
import com.jalrorel.app.widget.ShapeTextView
import org.koin.android.viewmodel.ext.android.viewModel

class RecommendPlaceActivity : BaseViewModelActivity<ActivityRecommendPlaceBinding>() {
    override val viewModel by viewModel<RecommendPlaceViewModel>()

    /**
     * Running total of places added while this screen is open, grown by each
     * add2DestinationsSuccessBean value; it only shows in the button label when the current
     * selection is zero.
     */
    var isAddCount = 0

    override val layoutId: Int get() {
        return R.layout.activity_recommend_place
    }

    override fun initView() {
        // The !! makes a launch without a "bean" extra throw here; jump2RecommendPlaceActivity
        // always puts one.
        val recommendPlaceBean = intent.getParcelableExtra<RecommendPlaceBean>("bean")!!
        viewModel.fromBean = recommendPlaceBean
        val headView: HeadView = findViewById(R.id.head_view)
        headView.setOnIconClick(object :HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }
        })
        initLayout()
        findViewById<ShapeTextView>(R.id.add_to_journey).setOnClickListener {
            // A selection count with no value yet counts as zero, so the button moves to the next
            // step instead of fetching segments.
            if ((viewModel.selectCountBean.value ?: 0) > 0){
                viewModel.getSegmentList()
            } else {
                EdJourney2Activity.jump2EdJourney2Activity(
                    this,
                    viewModel.fromBean.scheduleId,
                    true
                )

                // Any JourneyPreferenceActivity still held in the app's activity list is finished
                // along with this screen, so neither stays on the back stack behind
                // EdJourney2Activity.
                MyApplication.INSTANCE.activities.filter { it is JourneyPreferenceActivity }
                    .map { it?.finish() }
                finish()
       }
        }

        findViewById<TextView>(R.id.destination_name_tv).text = viewModel.fromBean.destinationName

        // Only DestinationType.AREA gets the whole-city label; every other value, null included,
        // gets the nearby label.
        findViewById<TextView>(R.id.destination_type_tv).text =
            if (viewModel.fromBean.destinationType == DestinationType.AREA.name) "全城" else "附近"
    }

    override fun initData() {
        viewModel.recommendplaceBean.observe(this, Observer {

        })
        viewModel.segmentListBean.observe(this, Observer {
            showToDayDialog(it)
        })
        // Example: with isAddCount 3, a count of 0 shows the "next step (3 added)" text, and a
        // count of 2 shows "add to journey (2 selected)"; with isAddCount 0 and count 0 the plain
        // "next step" text shows.
        viewModel.selectCountBean.observe(this, Observer {
            if (it == 0){
                if (isAddCount == 0){
                    findViewById<ShapeTextView>(R.id.add_to_journey).text = "下一步"
                }else{
                    findViewById<ShapeTextView>(R.id.add_to_journey).text = "下一步(已添加$isAddCount"+"个站点)"
                }
            }else {
                findViewById<ShapeTextView>(R.id.add_to_journey).text = "添加到行程（已选择${it}个站点）"
            }
        })
        // The total is raised before clearSelect, so any label refresh caused by clearing the
        // selection already shows the new count.
        viewModel.add2DestinationsSuccessBean.observe(this, Observer {
            isAddCount += it
            viewModel.clearSelect()
        })
    }

    /**
     * Of the dialog callbacks, only selectIds does work here: it sends the bean's destinations
     * together with the chosen ids to add2Destinations. All other callbacks fall through to the
     * interface defaults.
     */
    fun showToDayDialog(bean: SegmentListBean) {
        Step3DialogUtil.showToDayDialog(
            bean,
            this,
            object : Step3DialogUtil.SelectPos {
                override fun selectPosId(posId: Int) {
                    super.selectPosId(posId)
                }

                override fun selectIds(ids: Array<String>) {
                    super.selectIds(ids)
                    viewModel.add2Destinations(
                        Add2DestinationForm(bean.destinations, ids)
                    )
                }

                override fun addNewDay() {
                    super.addNewDay()
                }

                override fun selectOtherType(transportationType: TransportationType) {
                    super.selectOtherType(transportationType)
                }

                override fun selectMiniTran(miniTransportationType: MiniTransportationType) {
                    super.selectMiniTran(miniTransportationType)
                }

                override fun clearSelect() {
                    super.clearSelect()

                }
            },
            0,
            false
        )
    }

    private fun initLayout() {
        // Swiping the pager moves the tab highlight, and the listener set on the tab layout below
        // moves the pager, so the two stay in sync in both directions.
        findViewById<ViewPager>(R.id.recommend_view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<RecommendPlaceTabLayout>(R.id.recommend_tab_layout).setPosition(
                    position
                )
            }

        })
        findViewById<ViewPager>(R.id.recommend_view_pager).adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            // The three fragments are built once with the adapter, and getItem indexes this list
            // directly, so positions 0 to 2 line up with the tab labels set below in the same
            // order.
            var mFragments = arrayListOf<Fragment>(
                RecommendPlaceAddScenicFragment.newInstance(),
                RecommendPlaceAddHotelFragment.newInstance(),
                RecommendPlaceAddFoodFragment.newInstance()
            )

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }
        // The label order must match mFragments, because a tab index is used as the pager
        // position.
        findViewById<RecommendPlaceTabLayout>(R.id.recommend_tab_layout).setData(
            arrayListOf(
                "景点",
                "住宿",
                "美食"
            )
        )
        findViewById<RecommendPlaceTabLayout>(R.id.recommend_tab_layout).setListener {
            findViewById<ViewPager>(R.id.recommend_view_pager).currentItem = it
        }
    }

    companion object {
        fun jump2RecommendPlaceActivity(
            context: Context,
            bean: RecommendPlaceBean
        ) {
            // The schedule id is handed to OkHttpUtil before the intent starts, ahead of any
            // request the new screen makes.
            OkHttpUtil.replaceScheduleId(bean.scheduleId)
            val intent = Intent(context, RecommendPlaceActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
