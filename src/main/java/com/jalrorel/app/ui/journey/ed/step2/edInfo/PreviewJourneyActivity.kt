/*
 * Shows journey nodes one page at a time and loads each node's details only when its page is
 * reached. The launcher passes the node list and a start index. initAdapter turns hotel, scenic,
 * other and food nodes into adapter beans, and every page change then goes through getDataByPos.
 * That method either asks mAfterEdScenicInfoViewModel for the node's details or, if they are
 * already loaded, just refreshes the header and footer through addNextAndPreNode. The shared
 * fields nowPage and isLoadingNext link these paths: while a request is pending, the next button
 * and page changes are blocked, and the observers in initData or onNetworkError release them.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelActivity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityPreviewJourney2Binding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.EdFoodInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.EdScenicInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.EdHotelInfoBean
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.site.AddSelectMapResultBean
import com.jalrorel.app.ui.site.UpdateAddSiteInfoDTO
import com.jalrorel.app.ui.site.search.SearchSiteActivity

import java.util.Formatter

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 預覽單個行程樣式
 */
class PreviewJourneyActivity : BaseViewModelActivity<ActivityPreviewJourney2Binding>() {

    companion object {
        /**
         * Starts the preview with the node list as an extra. readOnlyRemark, scheduleId and
         * defaultSelect are passed as extras and read back in initAdapter to build the adapter.
         */
        fun jump2PreviewJourneyActivity(
            activity: Activity,
            list: ArrayList<NodeBriefInfo>,
            indexNodeId: String,
            readOnlyRemark: Boolean = false,
            scheduleId: String = "",
            defaultSelect: Int = 0
        ) {
            val intent = Intent(activity, PreviewJourneyActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("readOnlyRemark", readOnlyRemark)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("defaultSelect", defaultSelect)
            // The index counts only nodes of the types the receiver shows. It is -1 when no such
            // node has indexNodeId, and the receiver then starts at the first page.
            val t = list.filter {
                // This type set must match the when in initAdapter, which builds beans for these
                // same four types and drops all others, so the index lines up with adapter
                // positions. For example, with nodes [HOTEL, a node of another type, FOOD] and the
                // FOOD node's id, the index is 1, which is where the food bean sits.
                it.type in listOf(
                    DestinationType.HOTEL, DestinationType.SCENIC_SPOT,
                    DestinationType.OTHERS, DestinationType.FOOD
                )
            }.indexOfFirst { it.nodeId == indexNodeId }
            intent.putExtra("index", t)
            activity.startActivity(intent)
        }
    }

    override val viewModel by viewModel<PreviewJourneyViewModel>()
    /**
     * Fetches node details; its results arrive in the observers registered in initData.
     */
    val mAfterEdScenicInfoViewModel by viewModel<AfterEdScenicInfoViewModel>()
    lateinit var adapter: PreviewJourneyAdapter
    /**
     * Reports drag offsets and page changes, and can block item sliding while details load.
     */
    lateinit var manager: DampingLinearLayoutManager

    // 避免滑動過快
    private var isLoadingNext = false

    /**
     * Adapter position of the page on screen; every load, refresh and map result acts on it.
     * isLoadingNext above is set while a detail request is pending and cleared by
     * addNextAndPreNode or onNetworkError.
     */
    var nowPage = 0

    override val layoutId: Int get() {
        return R.layout.activity_preview_journey2
    }

    override fun addObserver() {
        super.addObserver()
        // Adds the detail view model to the base activity's viewModels list, next to the main one.
        viewModels.add(mAfterEdScenicInfoViewModel)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }

        initAdapter()

        // Moving forward changes nowPage directly instead of going through the page listener;
        // getDataByPos pulls it back to the last position if the step goes past the end.
        findViewById<ConstraintLayout>(R.id.bottomNext).setOnClickListener {
            if (isLoadingNext) {
                return@setOnClickListener
            }

            // The flag is set before scrolling, so a page callback fired during the scroll is
            // ignored and the page is loaded only once, by the call below.
            isLoadingNext = true
            nowPage += 1
            findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view)
                .scrollToPosition(nowPage)
            getDataByPos()
        }
    }

    /**
     * 加載列表
     */
    private fun initAdapter() {
        val mList =
            intent.getParcelableArrayListExtra<NodeBriefInfo>("list")
        // A missing index, or -1 when no node matched, becomes 0, the first page.
        nowPage = intent.getIntExtra("index", 0).coerceAtLeast(0)
        adapter = PreviewJourneyAdapter(
            this, intent.getBooleanExtra("readOnlyRemark", false)
            , intent.getStringExtra("scheduleId")
            , intent.getIntExtra("defaultSelect", 0)
        )
        // Tapping tip_tv opens the site search at the current bean's city; for any other bean type
        // the city is empty and the coordinates are null.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MultiItemEntity
            when (view.id) {
                R.id.tip_tv -> {
                    var cityName = ""
                    var latitude: String? = null
                    var longitude: String? = null
                    when (item) {
                        is EdScenicInfoBean -> {
                            cityName = item.cityName ?: ""
                            latitude = item.cityLatitude
                            longitude = item.cityLongitude
                        }
                        is EdHotelInfoBean -> {
                            cityName = item.cityName ?: ""
                            latitude = item.cityLatitude
                            longitude = item.cityLongitude
                        }
                        is EdFoodInfoBean -> {
                            cityName = item.cityName ?: ""
                            latitude = item.cityLatitude
                            longitude = item.cityLongitude
                        }
                        else -> {
                        }
                    }
                    SearchSiteActivity.jump2SearchSiteActivity(this, cityName, latitude, longitude)
                }
            }
        }

        // Other nodes reuse the scenic bean but without the default image. Nodes of any remaining
        // type are left out, so positions match the index computed in jump2PreviewJourneyActivity.
        val list = arrayListOf<MultiItemEntity>()
        mList.forEach {
            when (it.type) {
                DestinationType.HOTEL -> {
                    list.add(EdHotelInfoBean().apply {
                        mNodeBriefInfo = it
                    })
                }
                DestinationType.SCENIC_SPOT -> {
                    list.add(EdScenicInfoBean(it.defaultImg).apply {
                        mNodeBriefInfo = it
                    })
                }
                DestinationType.OTHERS -> {
                    list.add(EdScenicInfoBean().apply {
                        mNodeBriefInfo = it
                    })
                }
                DestinationType.FOOD -> {
                    list.add(EdFoodInfoBean().apply {
                        mNodeBriefInfo = it
                    })
                }
                else -> {
                }
            }
        }

        adapter.setNewData(list)

        manager = DampingLinearLayoutManager(this)
        // The footer and next button move up by offsetStart and the header moves down by
        // offsetEnd, following the damped over-scroll at either end of the list.
        manager.setOffsetListener { offsetStart, offsetEnd ->
            findViewById<LinearLayout>(R.id.footer_ll).translationY = -offsetStart
            findViewById<ConstraintLayout>(R.id.bottomNext).translationY = -offsetStart
            findViewById<LinearLayout>(R.id.head_ll).translationY = offsetEnd
        }
        // Ignores a repeat of the current page and any change while a request is pending, so a
        // second page's request never starts on top of an unfinished one.
        manager.setPageListener {
            if (nowPage == it) {
                return@setPageListener
            }
            if (isLoadingNext) {
                return@setPageListener
            }
            nowPage = it
            getDataByPos()
        }
        findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view).layoutManager =
            manager
        findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view).adapter =
            adapter
        findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view)
            .scrollToPosition(nowPage)

        // The first load runs for the start index without waiting for a page callback.
        getDataByPos()
    }

    /**
     * Loads or redisplays the node at nowPage. needRefresh forces a new request even when the bean
     * already holds a destinationName; it is used after an edit or a map update.
     */
    private fun getDataByPos(needRefresh: Boolean = false) {
        // Clamps nowPage to the last position. For example, with 3 pages a nowPage of 3 becomes 2,
        // and addNextAndPreNode then hides the next button.
        if (nowPage >= adapter.data.size) {
            nowPage = adapter.data.size - 1
        }
        val item = adapter.data[nowPage] as MultiItemEntity
        when (item.getItemType()) {
            // Item type 1 is cast to the scenic bean, 2 to the hotel bean and 3 to the food bean;
            // other types do nothing. An empty destinationName means the details have not been
            // fetched yet.
            1 -> {
                item as EdScenicInfoBean
                if (item.destinationName.isNullOrEmpty() || needRefresh) {
                    // Sliding stays off until the matching observer in initData, or
                    // onNetworkError, turns it back on 250 ms later.
                    manager.setItemSliding(false)
                    isLoadingNext = true
                    // Needs the bean's mNodeBriefInfo and its nodeId to be set, which initAdapter
                    // does for every bean.
                    mAfterEdScenicInfoViewModel.getAfterEdScenicInfoData(item.mNodeBriefInfo!!.nodeId!!)
                } else {
                    addNextAndPreNode(item.nextNode, item.preNode, item.distance)
                }
            }
            2 -> {
                item as EdHotelInfoBean
                if (item.destinationName.isNullOrEmpty() || needRefresh) {
                    manager.setItemSliding(false)
                    isLoadingNext = true
                    mAfterEdScenicInfoViewModel.getAfterEdHotelInfoData(item.mNodeBriefInfo!!.nodeId!!)
                } else {
                    addNextAndPreNode(item.nextNode, item.preNode, item.distance)
                }
            }
            3 -> {
                item as EdFoodInfoBean
                if (item.destinationName.isNullOrEmpty() || needRefresh) {
                    manager.setItemSliding(false)
                    isLoadingNext = true
                    mAfterEdScenicInfoViewModel.getAfterEdFoodInfoData(item.mNodeBriefInfo!!.nodeId!!)
                } else {
                    addNextAndPreNode(item.nextNode, item.preNode, item.distance)
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 10010 refetches the current page; 10019 returns a location picked on the map for
        // the current page's destination.
        if (requestCode == 10010) {
            // 更新單個景點
            getDataByPos(true)
        } else if (requestCode == 10019) {
            if (resultCode == Activity.RESULT_OK) {
                val bean =
                    data?.getParcelableExtra<AddSelectMapResultBean>("mapResultLatLng")
                var id = ""
                // The destination id comes from the page still on screen. A null food id is sent
                // as an empty string.
                val item = adapter.data[nowPage] as MultiItemEntity
                when (item) {
                    is EdScenicInfoBean -> {
                        id = item.destinationId
                    }
                    is EdHotelInfoBean -> {
                        id = item.destinationId
                    }
                    is EdFoodInfoBean -> {
                        id = item.destinationId ?: ""
                    }
                    else -> {
                    }
                }
                // When updateAddSiteInfoBean changes, the observer in initData refetches the page
                // so the new location is shown.
                viewModel.updateAddSiteInfo(
                    UpdateAddSiteInfoDTO(
                        id, bean?.latitude, bean?.longitude
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }

    override fun initBar() {
        // Makes the status bar fully transparent over the content.
        ImmersionBar.with(this)
            .statusBarAlpha(0f)
            .init()
    }

    override fun initData() {
        viewModel.updateAddSiteInfoBean.observe(this, Observer {
            getDataByPos(true)
        })
        mAfterEdScenicInfoViewModel.edScenicInfoBean.observe(
            this,
            Observer<EdScenicInfoBean> {
                if (it is EdScenicInfoBean) {
                    addNextAndPreNode(it.nextNode, it.preNode, it.distance)

                    // The fetched bean replaces the placeholder at nowPage. A later visit to this
                    // page then finds destinationName set and skips the request.
                    adapter.updateData(nowPage, it)
                    findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view)
                        .postDelayed({
                            manager.setItemSliding(true)
                        }, 250)
                }
            })
        // Food and hotel results go through the same steps as scenic results above.
        mAfterEdScenicInfoViewModel.edFoodInfoBean.observe(
            this,
            Observer<EdFoodInfoBean> {
                if (it is EdFoodInfoBean) {
                    addNextAndPreNode(it.nextNode, it.preNode, it.distance)

                    adapter.updateData(nowPage, it)
                    findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view)
                        .postDelayed({
                            manager.setItemSliding(true)
                        }, 250)
                }
            })
        mAfterEdScenicInfoViewModel.edHotelInfoBean.observe(
            this,
            Observer<EdHotelInfoBean> {
                if (it is EdHotelInfoBean) {
                    addNextAndPreNode(it.nextNode, it.preNode, it.distance)

                    adapter.updateData(nowPage, it)
                    findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view)
                        .postDelayed({
                            manager.setItemSliding(true)
                        }, 250)
                }
            })
    }

    /**
     * Fills the header, footer, next-station name and distance for the current page, then clears
     * isLoadingNext. This ends the pending state for both the cached path and the fetched path.
     */
    fun addNextAndPreNode(nextNode: String?, preNode: String?, distance: Double?) {
        findViewById<TextView>(R.id.footer_tv).text = "下一站   ${nextNode ?: ""}"
        findViewById<TextView>(R.id.head_tv).text = "上一站   ${preNode ?: ""}"
        findViewById<ConstraintLayout>(R.id.bottomNext).visibility =
            if (nowPage == adapter.data.size - 1) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.next_station_name_tv).text = nextNode
        var distanceStr = "0km"
        if (distance != null) {
            // distance is treated as metres. Above 1000 it is shown in kilometres with two
            // decimals: 1534.0 gives "1.53km", 820.0 gives "820.00m", and exactly 1000.0 gives
            // "1000.00m". A null distance gives "0km".
            distanceStr = if (distance > 1000) {
                "${Formatter().format("%.2f", distance / 1000)}km"
            } else {
                "${Formatter().format("%.2f", distance)}m"
            }
        }
        findViewById<TextView>(R.id.distance_tv).text = "相距$distanceStr"
        isLoadingNext = false
    }

    /**
     * When a request fails, this clears the pending flag and turns sliding back on after 250 ms so
     * the user can keep paging; the page's bean is not replaced.
     */
    override fun onNetworkError() {
        super.onNetworkError()
        isLoadingNext = false
        findViewById<DampingRecyclerView>(R.id.preview_journey_recycler_view).postDelayed({
            manager.setItemSliding(true)
        }, 250)
    }
}
