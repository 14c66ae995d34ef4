/*
 * Runs a destination search screen in one of two modes, chosen by intent extras. In the standalone
 * mode, tapping a result toggles it in a selection held by RecommendViewModel. In the fromStep2
 * mode, a tapped result is added to an existing schedule segment. Text typed into search_et drives
 * SearchViewModel, and its history and result LiveData are observed in initData and drawn by
 * setSearchResult, which switches between the history panel, the result panel and the empty view.
 * In fromStep2 mode a result tap asks Step3ViewModel for the segment list, the reply opens a day
 * picker, the picked ids are posted back, and a finished add sets result CODE and closes the
 * screen.
 */
package com.jalrorel.app.ui.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog

import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivitySearchBinding
import com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.recommend.RecommendViewModel
import com.jalrorel.app.ui.search.history.SearchHistoryAdapter
import com.jalrorel.app.ui.search.history.SearchHistoryBean
import com.jalrorel.app.ui.search.result.SearchFoodResultBean
import com.jalrorel.app.ui.search.result.SearchResultAdapter
import com.jalrorel.app.ui.search.result.SearchResultBean
import com.jalrorel.app.ui.site.AddSiteActivity
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView

import kotlinx.android.synthetic.main.activity_search.*

import org.koin.androidx.viewmodel.ext.android.viewModel

open class SearchActivity : BaseViewModelActivity<ActivitySearchBinding>() {

    companion object {

        // pos: 0 scenic spot, 1 hotel, 2 food; anything else searches cities and scenic spots
        fun jumpFromAddDes(
            activity: Activity,
            pos: Int,
            scheduleId: String,
            defaultSelect: Int,
            segmentId: String,
            cityName: String?
        ) {
            // hasMore is forced false here, so in this mode the start button only finishes instead
            // of opening JourneyBasicActivity.
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("hasMore", false)
            intent.putExtra("fromStep2", true)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("segmentId", segmentId)
            intent.putExtra("defaultSelect", defaultSelect)
            intent.putExtra("cityName", cityName)

            // For a pos outside 0..2 the extra selectType is an empty string rather than AREA's
            // name, so the AREA branch of the result click is not taken for such launches.
            var searchType = ""
            var selectTypeName = "输入城市或景点名称"
            when (pos) {
                0 -> {
                    searchType = DestinationType.SCENIC_SPOT.name
                    selectTypeName = "输入景点名称"
                }
                1 -> {
                    searchType = DestinationType.HOTEL.name
                    selectTypeName = "输入住宿名称"
                }
                2 -> {
                    searchType = DestinationType.FOOD.name
                    selectTypeName = "输入美食门店名称"
                }
            }
            intent.putExtra("selectType", searchType)
            intent.putExtra("selectTypeName", selectTypeName)
            // The caller gets its answer through setResult(CODE), sent after a destination has
            // been added.
            activity.startActivityForResult(intent, CODE)
        }

        /**
         * Used both as the request code in jumpFromAddDes and as the result code passed to
         * setResult.
         */
        const val CODE: Int = 645
    }

    override val viewModel: SearchViewModel by viewModel()

    /**
     * Handles segment lookup and adding destinations, and is used only in fromStep2 mode.
     */
    val step3ViewModel: Step3ViewModel by viewModel()


    override val layoutId = R.layout.activity_search

    var fromStep2 = false
    var scheduleId = ""
    var segmentId = ""
    var defaultSelect = 0
    /**
     * Filled from the intent only when fromStep2 is true; otherwise it stays null and is passed as
     * null to every search and load-more call.
     */
    var cityName: String? = null
    /**
     * Compared with viewModel.type in setSearchResult to drop results of another type, and with
     * AREA's name to pick selectCity on a result tap.
     */
    var type: String? = null
    private var keyboardMaxH = 0
    private var keyboardMinH = 0

    override fun addObserver() {
        super.addObserver()
        // Registers the two extra view models in viewModels next to the screen's own.
        viewModels.add(step3ViewModel)
        viewModels.add(mRecommendViewModel)
    }

    override fun initView() {
        // Defaults to true when the extra is absent, so launches not made through jumpFromAddDes
        // let the start button open the journey flow.
        val hasMore = intent.getBooleanExtra("hasMore", true)
        fromStep2 = intent.getBooleanExtra("fromStep2", false)
        scheduleId = intent.getStringExtra("scheduleId") ?: ""
        defaultSelect = intent.getIntExtra("defaultSelect", 0)
        type = intent.getStringExtra("selectType")
        segmentId = intent.getStringExtra("segmentId") ?: ""
        initRecyclerView()
        // Each edit runs a search. Text that is blank after trimming (for example "   ") hides the
        // results and reloads history. Any other text refreshes the search with the trimmed key,
        // type and cityName.
        search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val searchKey = s.toString()
                if (searchKey.trim().isEmpty()) {
                    search_result_ll.visibility = View.GONE
                    clear_search_key_iv.visibility = View.INVISIBLE
                    viewModel.getSearchHistory()
                } else {

                    viewModel.refreshSearchData(s.toString().trim(), type, cityName, true, false)
                    search_history_ll.visibility = View.GONE
                    clear_search_key_iv.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The IME search action only hides the keyboard and records a non-empty trimmed key in
        // history, because the text watcher has already started the search; returning true
        // consumes the action.
        search_et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftInput(search_et)
                val searchKey = search_et.text.toString().trim()
                if (searchKey.isNotEmpty()) {
                    viewModel.insertHistory(searchKey)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        clear_search_key_iv.setOnClickListener {
            // Setting empty text fires the watcher, which hides the results and reloads history.
            search_et.setText("")
        }
        remove_all_history_iv.setOnClickListener {
            // A null bean is passed for remove-all, while the per-row delete passes the tapped
            // SearchHistoryBean.
            viewModel.removeHistory(null)
        }
        cancel_btn.setOnClickListener {
            finish()
        }
        start_des_tv.setOnClickListener {
            if (hasMore) {
                // At least one selected destination is required, and the whole selection list is
                // handed to JourneyBasicActivity.
                if (mRecommendViewModel.selectCount.value!!.isNotEmpty()) {
                    JourneyBasicActivity.toJourneyBasic(this, mRecommendViewModel.selectCount.value!!)
                } else {
                    showToast("已选目的地不能为0")
                }
            } else {
                finish()
            }
        }
        // fromStep2 swaps the selected-destinations bar for the city selector and takes the hint
        // and city from the intent.
        if (fromStep2) {
            yxmdd_ll.visibility = View.GONE
            city_ll.visibility = View.VISIBLE
            search_et.hint = intent.getStringExtra("selectTypeName")
            cityName = intent.getStringExtra("cityName")
            search_city_name_tv.text = cityName ?: ""
        }
        city_ll.setOnClickListener {
            showSelectCityDialog()
        }
    }

    lateinit var adapterResult: SearchResultAdapter
    lateinit var adapterHistory: SearchHistoryAdapter
    /**
     * Assigns the lateinit adapters, so anything that touches adapterHistory or adapterResult must
     * run after initView has called this.
     */
    private fun initRecyclerView() {
        recycler_view_search_history.layoutManager = LinearLayoutManager(this)
        adapterHistory = SearchHistoryAdapter(R.layout.item_search_history)
        adapterHistory.setOnItemChildClickListener { adapter, _, position ->
            viewModel.removeHistory(adapter.data[position] as SearchHistoryBean)
        }
        recycler_view_search_history.adapter = adapterHistory
        // Putting the key into the field fires the text watcher, which runs the search; the cursor
        // is then moved to the end.
        adapterHistory.setOnItemClickListener { adapter, view, position ->
            closeSoftInput(search_et)
            val searchHistory = adapter.data[position] as SearchHistoryBean
            search_et.setText(searchHistory.key)
            search_et.setSelection(search_et.text.length)
        }
        recycler_view_search_result.layoutManager = LinearLayoutManager(this)
        adapterResult = SearchResultAdapter(R.layout.item_search_result)
        adapterResult.setOnItemClickListener { adapter, view, position ->
            closeSoftInput(search_et)
            val bean = adapter.data[position] as SearchResultBean
            if (fromStep2) {
                // AREA results go to selectCity, which does nothing here unless a subclass
                // overrides it.
                if (type == DestinationType.AREA.name) {
                    selectCity(bean)
                } else {
                    // Requests the segment list for this schedule with the single tapped
                    // destination. The types string is mapped to the enum, and any unmatched
                    // string falls to FOOD, so "HOTEL" gives HOTEL and an unknown value gives
                    // FOOD. The loading shown below is dismissed by the segmentListBean observer.
                    step3ViewModel.getSegmentList(
                        scheduleId, arrayListOf(
                            Destination(bean.id, bean.types)
                        ), when (bean.types) {
                            DestinationType.SCENIC_SPOT.name -> DestinationType.SCENIC_SPOT
                            DestinationType.HOTEL.name -> DestinationType.HOTEL
                            DestinationType.AREA.name -> DestinationType.AREA
                            else -> DestinationType.FOOD
                        }
                    )
                    showLoading()
                }
            } else {
                // In standalone mode the tap flips the row locally and reports it, and the
                // selectCount observer later re-syncs every row's flag.
                bean.isSelect = !bean.isSelect
                adapter.notifyDataSetChanged()
                mRecommendViewModel.changeSelectCount(bean)
            }
        }
        // The footer opens AddSiteActivity with the current trimmed key and this screen's mode
        // extras.
        val headSearchList = LayoutInflater.from(this)
            .inflate(R.layout.layout_foot_search_list, recycler_view_search_result, false)
        adapterResult.addFooterView(headSearchList)
        headSearchList.setOnClickListener {
            AddSiteActivity.jump2AddSiteActivity(
                this,
                search_et.text.toString().trim(),
                fromStep2,
                scheduleId,
                type,
                defaultSelect
            )
        }
        val mEmptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_search_result_empty, recycler_view_search_result, false)
        adapterResult.emptyView = mEmptyView
        // The empty view's subtitle offers the same jump to AddSiteActivity as the footer.
        mEmptyView.findViewById<TextView>(R.id.sub_title_tv).setOnClickListener {
            AddSiteActivity.jump2AddSiteActivity(
                this,
                search_et.text.toString().trim(),
                fromStep2,
                scheduleId,
                type,
                defaultSelect
            )
        }
        recycler_view_search_result.adapter = adapterResult
        springView.footer = LoadMoreFooterView(this)
        springView.header = RefreshHeadView(this)
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Pull-to-refresh repeats the current search with the trimmed key, and load-more
                // only passes cityName.
                viewModel.refreshSearchData(
                    search_et.text.toString().trim(),
                    type,
                    cityName,
                    false
                )
            }

            override fun onLoadmore() {
                viewModel.loadMoreSearchData(cityName)
            }
        })
        recycler_view_search_result.adapter = adapterResult
    }

    /**
     * Opens a day picker for the segment, preselecting defaultSelect. The chosen ids, together
     * with bean.destinations, go to add2Destinations, whose observer finishes the screen.
     */
    private fun showToDayDialog(bean: SegmentListBean) {

        Step3DialogUtil.showToDayDialog(bean, this, object : Step3DialogUtil.SelectPos {
            override fun selectIds(list: Array<String>) {
                super.selectIds(list)
                step3ViewModel.add2Destinations(
                    Add2DestinationForm(
                        bean.destinations, list
                    )
                )
                showLoading()
            }
        }, defaultSelect)
    }

    private fun setSearchResult(list: List<SearchResultBean>) {
        // The key is checked untrimmed, so a field holding only spaces takes the non-empty branch
        // here.
        val key = search_et.text.toString()
        if (key.isEmpty()) {
            // With an empty key the incoming list is ignored: stored history is shown if any
            // exists, otherwise the results are cleared and the empty view is hidden.
            if (!viewModel.searchHistory.value.isNullOrEmpty()) {
                search_result_ll.visibility = View.GONE
                search_history_ll.visibility = View.VISIBLE
                return
            } else {
                adapterResult.emptyView.visibility = View.GONE
                search_result_ll.visibility = View.VISIBLE
                search_history_ll.visibility = View.GONE
                adapterResult.setNewData(ArrayList())

            }
        } else {
            search_result_ll.visibility = View.VISIBLE
            if (list.isEmpty()) {
                yxmdd_ll.visibility = View.GONE
                adapterResult.emptyView.visibility = View.VISIBLE
                // The no-results text is built from the search_no_result format string and the
                // trimmed key.
                adapterResult.emptyView.findViewById<TextView>(R.id.search_key_tv).text =
                    String.format(
                        resources.getString(R.string.search_no_result),
                        search_et.text.toString().trim())
            } else if (!fromStep2 && !mRecommendViewModel.selectCount.value.isNullOrEmpty()) {
                yxmdd_ll.visibility = View.VISIBLE
            }
            // Each item's isSelect is recomputed from the current selection, so toggled rows keep
            // their state across refreshes and pages.
            val copyList = ArrayList<SearchResultBean>(list.size)
            list.forEach {
                it.isSelect = isSelectEd(it.id, it.types)
                copyList.add(it)
            }
            // Results are applied only when the view model's type matches this screen's type. Page
            // 1 replaces the list and scrolls to the top, and later pages append; the spring view
            // is finished only inside this branch.
            if (viewModel.type == type) {
                if (viewModel.pages == 1) {
                    adapterResult.setNewData(copyList)
                    recycler_view_search_result.scrollToPosition(0)
                } else {
                    adapterResult.addData(copyList)
                }
                springView.onFinishFreshAndLoad()
            }
            // In fromStep2 mode the bar is hidden even if the branch above showed it.
            if (fromStep2) {
                yxmdd_ll.visibility = View.GONE
            }
        }
    }

    /**
     * A row counts as selected only when both id and types match; the same id with different types
     * is not selected.
     */
    private fun isSelectEd(id: String, types: String): Boolean {
        mRecommendViewModel.selectCount.value!!.forEach {
            if (id == it.id && types == it.types) {
                return true
            }
        }
        return false
    }

    /**
     * The Koin viewModel() delegate is lazy, so using this in addObserver before this declaration
     * still resolves the instance on first access.
     */
    val mRecommendViewModel: RecommendViewModel by viewModel()

    override fun initBar() {
        // Transparent status bar with dark icons.
        ImmersionBar.with(this)
            .statusBarAlpha(0f)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        // The history panel is toggled only when the field is empty, but the adapter always
        // receives the new list.
        viewModel.searchHistory.observe(this, Observer<List<SearchHistoryBean>> { list ->
            val key = search_et.text.toString()
            if (key.isEmpty()) {
                if (list.isEmpty()) {
                    search_history_ll.visibility = View.GONE
                } else {
                    search_history_ll.visibility = View.VISIBLE
                }
            }
            adapterHistory.setNewData(list)
        })
        viewModel.searchResultBeans.observe(this, Observer<List<SearchResultBean>> {
            // Fresh results first clear any network error view and bring back the result panel.
            hideNetworkErrorView()
            setSearchResult(it)
        })
        viewModel.searchFoodResultBeans.observe(this, Observer<SearchFoodResultBean> {
            // Food searches deliver a wrapper, and its desList goes through the same rendering.
            setSearchResult(it.desList!!)
        })
        mRecommendViewModel.selectCount.observe(this, Observer<ArrayList<DestinationBean>> {
            // In standalone mode with at least one selection, the bar is shown, the animation
            // played and the first selection's name displayed. Every visible row's flag is then
            // re-synced.
            if (!fromStep2 && it.size > 0) {
                yxmdd_ll.visibility = View.VISIBLE
                earth_iv.playAnimation()
                destination_count_tv.text = it[0].name
                adapterResult.data.forEach { destinationBean ->
                    destinationBean.isSelect =
                        mRecommendViewModel.isSelectEd(destinationBean.id, destinationBean.types)
                }
                adapterResult.notifyDataSetChanged()
            } else {
                yxmdd_ll.visibility = View.GONE
            }
        })
        step3ViewModel.segmentListBean.observe(this, Observer<SegmentListBean> {
            dismissLoading()
            showToDayDialog(it)
        })
        // The Boolean value is not inspected: any emission sets result CODE and closes the screen.
        step3ViewModel.add2DestinationsBean.observe(this, Observer<Boolean> {
            dismissLoading()
            setResult(CODE)
            finish()
        })
        mRecommendViewModel.removedBeans.observe(this, Observer<DestinationBean> {
            // Only the first row matching both id and types is cleared.
            for (destinationBean in adapterResult.data) {
                if (destinationBean.id == it.id && destinationBean.types == it.types) {
                    destinationBean.isSelect = false
                    adapterResult.notifyDataSetChanged()
                    break
                }
            }

        })
        // Initial loads: the search history and the cached selection from the database.
        viewModel.getSearchHistory()
        mRecommendViewModel.getDestinationCacheByDb()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showSelectCityDialog() {
        SYDialog.Builder(this).setDialogView(R.layout.layout_search_select_city)
            .setWindowBackgroundP(0.5f).setScreenWidthP(1f).setScreenHeightP(0.9f)
            .setGravity(Gravity.BOTTOM).setCancelable(true).setCancelableOutSide(false)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog?, view: View?, layoutRes: Int) {
                }
            }).show()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen loses the foreground.
        closeSoftInput(search_et)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cached selection every time the screen resumes, not only at start.
        mRecommendViewModel.getDestinationCacheByDb()
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // Swaps the result panel for the error layout, hiding its left icon; a tap on the layout
        // retries.
        search_result_ll.visibility = View.GONE
        layout_network_error.visibility = View.VISIBLE
        layout_network_error.findViewById<ImageView>(R.id.left_icon_view).visibility = View.GONE
        layout_network_error.setOnClickListener {
            repeatRequest()
        }
    }

    /**
     * Repeats the text watcher's logic with the current field content: a blank key reloads
     * history, anything else refreshes the search.
     */
    override fun repeatRequest() {
        val searchKey = search_et.text.toString()
        val keyNow = searchKey.trim()
        if (keyNow.isEmpty()) {
            search_result_ll.visibility = View.GONE
            clear_search_key_iv.visibility = View.INVISIBLE
            viewModel.getSearchHistory()
        } else {
            viewModel.refreshSearchData(
                keyNow,
                type,
                cityName,
                true,
                false
            )
            search_history_ll.visibility = View.GONE
            clear_search_key_iv.visibility = View.VISIBLE
        }
    }

    override fun hideNetworkErrorView() {
        super.hideNetworkErrorView()
        // Undoes onNetworkError by showing the result panel and hiding the error layout.
        search_result_ll.visibility = View.VISIBLE
        layout_network_error.visibility = View.GONE
    }

    override fun requestError(e: Exception?) {
        super.requestError(e)
        // Stops the refresh or load-more animation on any failure, and hides the results when the
        // key is blank.
        springView.onFinishFreshAndLoad()
        val searchKey = search_et.text.toString()
        if (searchKey.trim().isEmpty()) {
            search_result_ll.visibility = View.GONE
            clear_search_key_iv.visibility = View.INVISIBLE
        }
    }

    /**
     * Open hook called for AREA results in fromStep2 mode; its body is empty here, so subclasses
     * supply the behaviour.
     */
    open fun selectCity(bean: SearchResultBean) {

    }

}
