/*
 * Shows a two-pane theme picker: a left list of themes and a right list of destinations for the
 * selected theme, where tapping a destination adds it to or removes it from a selection shared
 * through recommendViewModel. initView reads the starting index and builds both adapters, and
 * initData registers three observers before asking for the cached selection and the theme list.
 * Loading the themes selects one and requests its destinations, and every destination list or
 * selection change rechecks each row's isSelect against the current selection. The start button
 * passes the selection to JourneyBasicActivity.
 */
package com.jalrorel.app.ui.recommend.theme

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.airbnb.lottie.LottieAnimationView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityRecommendThemeBinding
import com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.RecommendViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 主题选择
 */
class RecommendThemeActivity : BaseViewModelActivity<ActivityRecommendThemeBinding>() {

    companion object {
        /**
         * The caller receives the result in onActivityResult under this request code.
         */
        const val REQUES_CODE_RECOMMEND_THEME = 10011
        /**
         * The position extra is read in initView as the theme index to select first, and it
         * defaults to 0 when absent.
         */
        fun jump2RecommendThemeActivity(activity: Activity, position: Int) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    RecommendThemeActivity::class.java
                ).let { intent -> intent.putExtra("position", position) },
                REQUES_CODE_RECOMMEND_THEME
            )
        }
    }

    /**
     * Both adapters are lateinit and only assigned in initRecyclerView, so that must run before a
     * click or an observer in initData touches them.
     */
    lateinit var titleAdapter: RecommendThemeTitleAdapter
    lateinit var infodapter: RecommendThemeInfoAdapter
    /**
     * Index of the theme to select when the theme list first arrives.
     */
    private var position: Int = 0
    /**
     * Index of the currently selected theme row; the inland and overseas toggles fetch details for
     * this row.
     */
    var selectProvinceId: Int = 0
    var selectCityId: Int = 0

    override val viewModel: RecommendThemeViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_recommend_theme


    /**
     * 是否被选中
     */
    fun isSelectEd(id: String, type: String): Boolean {
        // Requires selectCount to already hold a list. A row counts as selected only when both its
        // id and its types match one entry, so the same id under another type is not a match.
        for (item in recommendViewModel.selectCount.value!!) {
            if (id == item.id && type == item.types) {
                return true
            }
        }
        return false
    }

    override fun initData() {
        // When the themes arrive, the row at position is marked selected, so position must be
        // below the list size. An empty or null list leaves the screen unchanged.
        viewModel.detailLeftBeans.observe(this, Observer {
            dismissLoading()
            if (!it.isNullOrEmpty()) {
                selectProvinceId = position
                selectCityId = position
                it[position].isSelect = true
                titleAdapter.setNewData(it)
                // For ALL the inland and overseas toggle is shown and Chinese destinations load
                // first. A CHINA or OVERSEAS theme loads only its own region and hides the toggle.
                val item = it[position]
                //获取详情
                when (item.subjectType) {

                    "ALL" -> {
                        //全部
                        viewModel.getDetailInfo("CHINA", item.id)
                        findViewById<LinearLayout>(R.id.title_ll)
                            .visibility = View.VISIBLE
                        findViewById<TextView>(R.id.inland_tv)
                            .visibility = View.VISIBLE
                        findViewById<TextView>(R.id.foreign_tv)
                            .visibility = View.VISIBLE
                    }
                    "CHINA" -> {
                        //国内
                        viewModel.getDetailInfo("CHINA", item.id)
                        findViewById<LinearLayout>(R.id.title_ll)
                            .visibility = View.GONE
                    }
                    "OVERSEAS" -> {
                        //国外
                        viewModel.getDetailInfo("OVERSEAS", item.id)
                        findViewById<LinearLayout>(R.id.title_ll)
                            .visibility = View.GONE
                    }
                }
                showLoading()
                setSelectR(position)
                titleAdapter.notifyDataSetChanged()
            }
        })
        // Runs on every selection change. The bar shows the first selected entry's name, and the
        // visible rows are re-marked so their check state follows the shared selection.
        recommendViewModel.selectCount.observe(this, Observer {
            findViewById<LottieAnimationView>(R.id.earth_iv)
                .playAnimation()
            dismissLoading()
            if (it.size > 0) {
                findViewById<LinearLayout>(R.id.cjxc_ll)
                    .visibility = View.VISIBLE
                findViewById<TextView>(R.id.destination_count_tv)
                    .text = it[0].name
                infodapter.setNewData(
                    infodapter.data.map { item ->
                        item.apply {
                            item.isSelect = isSelectEd(item.id, item.types)
                        }
                    }
                )
            } else {
                findViewById<LinearLayout>(R.id.cjxc_ll)
                    .visibility = View.GONE
            }
        })
        // Copies the response fields onto the shared destination fields, so that isSelectEd
        // compares destinationId and destinationType against the selection.
        viewModel.detailInfoBeans.observe(this, Observer {
            dismissLoading()
            infodapter.setNewData(
                it.map { item ->
                    item.apply {
                        this.name = item.recommendMessage
                        this.citysName = item.cityName
                        this.id = item.destinationId
                        this.types = item.destinationType
                        this.citysId = item.cityId
                        this.isSelect = isSelectEd(item.id, item.types)
                    }
                }
            )
        })

        // The selection is requested before the themes, and the observers are registered first so
        // that neither result is missed.
        recommendViewModel.getDestinationCacheByDb()
        viewModel.getDetailLeft()
        showLoading()
    }

    //是否国内
    private fun showInland(showInland: Boolean) {
        // Swaps the highlight drawable and white text onto the chosen tab, and gives the other tab
        // the plain background and dark text.
        if (showInland) {
            findViewById<TextView>(R.id.inland_tv)
                .setBackgroundResource(R.drawable.shape_recommend_theme_select)
            findViewById<TextView>(R.id.inland_tv)
                .setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.foreign_tv)
                .setBackgroundColor(resources.getColor(R.color.color_text_f8))
            findViewById<TextView>(R.id.foreign_tv)
                .setTextColor(resources.getColor(R.color.color_text_4242))
        } else {
            findViewById<TextView>(R.id.foreign_tv)
                .setBackgroundResource(R.drawable.shape_recommend_theme_select)
            findViewById<TextView>(R.id.foreign_tv)
                .setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.inland_tv)
                .setBackgroundColor(resources.getColor(R.color.color_text_f8))
            findViewById<TextView>(R.id.inland_tv)
                .setTextColor(resources.getColor(R.color.color_text_4242))
        }
    }

    override fun initView() {
        position = intent.getIntExtra("position", 0)
        initRecyclerView()
        findViewById<TextView>(R.id.inland_tv).setOnClickListener {
            // Reloads the current theme's destinations restricted to CHINA; the foreign tab below
            // does the same for OVERSEAS.
            showInland(true)
            val item =
                titleAdapter.data[selectProvinceId] as RecommendThemeBean
            viewModel.getDetailInfo("CHINA", item.id)
        }
        findViewById<TextView>(R.id.foreign_tv).setOnClickListener {
            showInland(false)
            val item =
                titleAdapter.data[selectProvinceId] as RecommendThemeBean
            viewModel.getDetailInfo("OVERSEAS", item.id)
        }
        findViewById<RelativeLayout>(R.id.select_rl).setOnClickListener {
            findViewById<LottieAnimationView>(R.id.earth_iv)
                .playAnimation()
        }

        findViewById<HeadView>(R.id.head_view).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }
        })

        //开始旅程按钮
        findViewById<ImageView>(R.id.start_des_tv).setOnClickListener {
            // An empty selection only shows a toast. Otherwise the whole selection list is handed
            // to the journey screen.
            if (recommendViewModel.selectCount.value?.size == 0) {
                showToast("已选目的地不能为0")
                return@setOnClickListener
            }
            JourneyBasicActivity.toJourneyBasic(this, recommendViewModel.selectCount.value!!)
        }

    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recycler_view_theme_title)
            .layoutManager = LinearLayoutManager(this)
        titleAdapter =
            RecommendThemeTitleAdapter(R.layout.item_recommend_theme_title)
        // Clears the previous row through selectProvinceId before recording the new index, so
        // exactly one theme stays marked. The toggle is reset to the inland tab because an ALL
        // theme reloads its Chinese destinations first.
        titleAdapter.setOnItemClickListener { adapter, _, position ->
            val lastItem =
                adapter.data[selectProvinceId] as RecommendThemeBean
            lastItem.isSelect = false
            selectProvinceId = position
            val item = adapter.data[position] as RecommendThemeBean
            item.isSelect = true
            setSelectR(position)
            adapter.notifyDataSetChanged()

            //获取详情
            showInland(true)
            when (item.subjectType) {

                "ALL" -> {
                    //全部
                    viewModel.getDetailInfo("CHINA", item.id)
                    findViewById<LinearLayout>(R.id.title_ll)
                        .visibility = View.VISIBLE
                    findViewById<TextView>(R.id.inland_tv)
                        .visibility = View.VISIBLE
                    findViewById<TextView>(R.id.foreign_tv)
                        .visibility = View.VISIBLE
                }
                "CHINA" -> {
                    //国内
                    viewModel.getDetailInfo("CHINA", item.id)
                    findViewById<LinearLayout>(R.id.title_ll)
                        .visibility = View.GONE
                }
                "OVERSEAS" -> {
                    //国外
                    viewModel.getDetailInfo("OVERSEAS", item.id)
                    findViewById<LinearLayout>(R.id.title_ll)
                        .visibility = View.GONE
                }
            }
            showLoading()
        }
        findViewById<RecyclerView>(R.id.recycler_view_theme_title)
            .adapter = titleAdapter

        findViewById<RecyclerView>(R.id.recycler_view_theme_info)
            .layoutManager = LinearLayoutManager(this)
        infodapter =
            RecommendThemeInfoAdapter(R.layout.item_recommend_inland_info)
        // Flips the row's check mark locally, then reports the destination to the shared view
        // model, whose selectCount observer re-marks all rows from the selection.
        infodapter.setOnItemClickListener { adapter, _, position ->
            selectCityId = position
            val item =
                adapter.data[position] as SubjectDetailInfoDTO
            item.isSelect = !item.isSelect
            adapter.notifyDataSetChanged()
            // The clicked row is passed as a DestinationBean, the type that the selection list
            // holds.
            recommendViewModel.changeSelectCount(item as DestinationBean)
        }
        findViewById<RecyclerView>(R.id.recycler_view_theme_info).adapter = infodapter
    }

    //设置默认选中时颜色
    private fun setSelectR(position: Int) {
        // Flags the rows next to the selected one: the row after it gets rTBack and the row before
        // it gets rBBack, and every other row has both cleared. For position 2 of 5 rows, leftT is
        // 1 and rightB is 3. For position 0, only row 1 is flagged. For the last row, only the row
        // before it is flagged. With a single row, rightB is 1, which matches no row, so nothing
        // is flagged.
        var leftT = -1
        var rightB = -1
        if (position == 0) {
            rightB = position + 1
        } else if (position == titleAdapter.data.size - 1) {
            leftT = position - 1
        } else {
            leftT = position - 1
            rightB = position + 1
        }
        var i = 0
        titleAdapter.data.forEach {
            if (i == rightB) {
                it.rTBack = true
                it.rBBack = false
            } else if (i == leftT) {
                it.rTBack = false
                it.rBBack = true
            } else {
                it.rTBack = false
                it.rBBack = false
            }
            i++
        }
    }

    /**
     * The shared selection model, resolved through Koin on first access. It is declared here but
     * already used by the observers and click listeners above.
     */
    val recommendViewModel: RecommendViewModel by viewModel()

}
