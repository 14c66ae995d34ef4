/*
 * Shows the details of one journey: a collapsing header with cover image, title, spend, dates,
 * favorites and a static map of the visited cities, a horizontal strip of companions, and a main
 * list of day segments kept in sync with a tab bar. repeatRequest asks the ViewModel for two
 * payloads: a header bean, which goes to addData2Map and setUpView, and a segment bean, which
 * feeds the header adapter, the tabs and the main list. The fragment reads and writes the global
 * BillParameterControl (permissionUser, permissionVote, status, titlePage) and hands many actions
 * to the host BillActivity when it is one. The observers use `more` and `aMap`, which initView
 * assigns, so views must be wired before data arrives.
 */
package com.jalrorel.app.ui.bill.fragment.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.airbnb.lottie.LottieAnimationView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxSPTool
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentBillDetailsBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity
import com.jalrorel.app.ui.bill.ViewHideFormScrollAnimator
import com.jalrorel.app.ui.bill.fragment.details.body.CityCoordinates
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean
import com.jalrorel.app.ui.bill.fragment.details.dialog.DetailsVoteDialog
import com.jalrorel.app.ui.bill.fragment.details.dialog.ParticipantsDialog
import com.jalrorel.app.ui.bill.fragment.details.list.adapter.AccompanyAdapter
import com.jalrorel.app.ui.bill.fragment.details.list.adapter.DetailsMainAdapter
import com.jalrorel.app.ui.bill.fragment.details.list.adapter.DetailsMainHeaderAdapter
import com.jalrorel.app.ui.bill.fragment.details.list.decoration.BillDetailsMainItemDecoration
import com.jalrorel.app.ui.bill.fragment.details.list.decoration.DetailsCoverItemDecoration
import com.jalrorel.app.ui.bill.fragment.details.view.BillDetailsTabLayout
import com.jalrorel.app.ui.bill.map.JourneyInfoMapActivity
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity
import com.jalrorel.app.ui.recommend.getDestinationType
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.createJourneyInfoImgMarker
import com.jalrorel.app.util.createJourneyInfoMarker
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.util.UiUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class BillDetailsFragment : BaseViewModelFragment<FragmentBillDetailsBinding>() {
    /**
     * Local copy of the favorite count. setUpView seeds it from the header bean, each
     * favoriteResult moves it up or down by one, and setFavoriteNum displays it.
     */
    private var favoriteCount: Int = 0
    override val layoutId: Int
        get() = R.layout.fragment_bill_details
    override val viewModel: BillDetailsViewModel by viewModel()
    private lateinit var more: View
    /**
     * Log tag used by the vote observers.
     */
    val TAG = "BillDetailsFragment"
    /**
     * Assigned in initMap. addData2Map draws on it, so the map must be initialised before any
     * header data is drawn.
     */
    lateinit var aMap:AMap
    /**
     * The toolbar alpha is scroll offset divided by this value, so the toolbar fades in fully once
     * the app bar has collapsed by 160 dp. At 3x density that is 480 px, and an offset of 240 px
     * gives alpha 0.5.
     */
    private val upIconChangeOffset=UiUtils.dip2Px(160)
    private val accompanyAdapter=AccompanyAdapter()
    private val detailsMainAdapter=DetailsMainAdapter()
    private val detailsMainHeaderAdapter=DetailsMainHeaderAdapter()
    /**
     * Latest header bean, stored by its observer before setUpView reads it with `!!`. The favorite
     * observer later writes hasFavorite back into it.
     */
    var scheduleDetailUpBean: ScheduleDetailUpBean? =null
    /**
     * Wraps bottomLayout so that list drags can hide it and idle states can restore it. Created in
     * initView.
     */
    private lateinit var viewHideFormScrollAnimator: ViewHideFormScrollAnimator
    /**
     * Built on first use, which is either the vote statistics observer or the `isShow` check in
     * the vote observer. Vote clicks inside this dialog are ignored here.
     */
    private val voteDialog: DetailsVoteDialog by lazy {
        DetailsVoteDialog().apply {
            setActivity(this@BillDetailsFragment.activity)
            setVoteClick{ _, _, _ -> }
        }
    }
    /**
     * The provider is invoked as a function to build the dialog. Every callback closes the dialog
     * first. Indexes 0, 1 and 2 go to the favorite, report and info screens of BillActivity, and
     * any other index only closes. The callback refers to this lazy property, which is already
     * initialised by the time a click happens.
     */
    private val detailsMoreDialog: DetailsMoreDialog by lazy {
        DetailsMoreDialogProvider(this)().apply {
            setUiActive{
                detailsMoreDialog.closeDialog()
                when(it){
                    0-> if (activity is BillActivity) (activity as BillActivity).showFavorite()
                    1-> if (activity is BillActivity) (activity as BillActivity).showReport()
                    2-> if (activity is BillActivity) (activity as BillActivity).showInfo()
                }
            }
        }
    }
    private val participantsDialog: ParticipantsDialog by lazy {
        ParticipantsDialog().apply {
            setActivity(this@BillDetailsFragment.activity)
        }
    }

    /**
     * Pads the toolbar under the status bar, asks for dark status-bar icons, and lets ImmersionBar
     * adjust for the soft keyboard.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(R.id.toolbar)
            statusBarDarkFont(true,0.2f)
            keyboardEnable(true)
        }.init()
    }

    /**
     * Wires the static views. The permission checks read BillParameterControl once, at this point,
     * so later permission changes do not re-toggle visibility. The three init calls at the end
     * build the companion list, the main list with its header (which sets `more`) and the map.
     */
    override fun initView() {
        requireView().findViewById<View>(R.id.shadowBg).setOnClickListener{
            if (activity is BillActivity) (activity as BillActivity).goToMore()
        }
        // When permissionUser is 0 or 1, both edit icons become INVISIBLE, which keeps their
        // layout space. Otherwise only toolbarEdit gets a click handler.
        if (BillParameterControl.permissionUser==0 || BillParameterControl.permissionUser==1){
            requireView().findViewById<ImageView>(R.id.toolbarEdit).apply {
                this.visibility= View.INVISIBLE
            }
            requireView().findViewById<ImageView>(R.id.toolbarEditW).apply {
                this.visibility= View.INVISIBLE
            }
        }else{
            requireView().findViewById<ImageView>(R.id.toolbarEdit).setOnClickListener{
                BillParameterControl.apply {
                    // permissionUser is read again at click time. A value of 1 shows a confirm
                    // dialog whose positive action opens CopyJourneyActivity with the stored cover
                    // image, and any other value opens the editor.
                    if (permissionUser==1){
                        LogUtils.e("BillParameterControl","SAMPLE click  travelScheduleId-${BillParameterControl.travelScheduleId}")
                        DialogUtil.createDefaultDialog(context,"当前仅为展示状态，复制样例行程后方可编辑","","立即复制",{
                            CopyJourneyActivity.startActivity(context, BillParameterControl.titlePage)
                        },"稍后再说",{})
                    }else{
                        // The editor is started through this fragment, so its result comes back to
                        // onActivityResult, which reloads both payloads.
                        EdJourney2Activity.detailsJourney2Activity(
                            this@BillDetailsFragment,
                            travelScheduleId
                        )
                    }
                }
            }
        }
        // Only permissionUser 0 shows the two "more" icons. Just toolbarMore gets a handler, and
        // it copies the current status into the dialog before showing it.
        if (BillParameterControl.permissionUser==0){
            requireView().findViewById<ImageView>(R.id.toolbarMore).apply {
                this.visibility= View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.toolbarMoreWhite).apply {
                this.visibility= View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.toolbarMore).setOnClickListener{
                detailsMoreDialog.status = BillParameterControl.status
                detailsMoreDialog.showDialog("more")
            }
        }else{
            requireView().findViewById<ImageView>(R.id.toolbarMore).apply {
                this.visibility= View.GONE
            }
            requireView().findViewById<ImageView>(R.id.toolbarMoreWhite).apply {
                this.visibility= View.GONE
            }
        }
        requireView().findViewById<TextView>(R.id.voteCount).setOnClickListener{
            // Statistics are fetched only when permissionVote is 2. The reply arrives in the
            // votingStatisticsBean observer, which opens the vote dialog.
            if (BillParameterControl.permissionVote==2){
                viewModel.getVoteStatistics()
            }
        }
        requireView().findViewById<View>(R.id.map_view).setOnClickListener{
            // Reads the ViewModel's current header value rather than the field. The full map opens
            // only when there is at least one segment coordinate.
            viewModel.scheduleDetailUpBean.value?.let {scheduleDetailUpBean->
                scheduleDetailUpBean.mapCoordinate?.let {mapCoordinate ->
                    if (mapCoordinate.segmentCoordinates!=null && mapCoordinate.segmentCoordinates!!.isNotEmpty()){
                        JourneyInfoMapActivity.jump2JourneyInfoMapActivity(activity!!, mapCoordinate.segmentCoordinates!!)
                    }
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.toolbarShare).setOnClickListener{
            if (activity is BillActivity) (activity as BillActivity).showShare()
        }
        // Posted so that the behavior is read after the layout pass has attached it. Returning
        // false from canDrag stops the app bar from being dragged directly, while scrolling the
        // list still collapses it. If the behavior is not an AppBarLayout.Behavior, the safe casts
        // make this a no-op.
        requireView().findViewById<AppBarLayout>(R.id.appBar).post {
            ((requireView().findViewById<AppBarLayout>(R.id.appBar)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
        // Pushes the header content below the status bar by the status bar's height.
        requireView().findViewById<LinearLayout>(R.id.placeholder).let {
            (it.layoutParams as CollapsingToolbarLayout.LayoutParams).topMargin = ImmersionBar.getStatusBarHeight(activity!!)
        }
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener (object : AppBarLayout.OnOffsetChangedListener {
            // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so
            // negating it gives the collapsed distance in pixels.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = -verticalOffset.toFloat()
                requireView().findViewById<Toolbar>(R.id.toolbar)?.let {
                    it.alpha = offset/ upIconChangeOffset
                }
            }
        })
        viewHideFormScrollAnimator = ViewHideFormScrollAnimator(requireView().findViewById<ConstraintLayout>(R.id.bottomLayout))
        // Orientation is false only for permissionUser 0.
        viewHideFormScrollAnimator.setOrientation(if (BillParameterControl.permissionUser==0) false else true)
        requireView().findViewById<RecyclerView>(R.id.detailsMainList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The bottom bar and the activity's own animated views hide as a drag starts and
                // return only at idle. SETTLING is ignored, so they stay hidden through a fling.
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        viewHideFormScrollAnimator.revert()
                        (activity as? BillActivity)?.revertHideAnimator()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        viewHideFormScrollAnimator.start()
                        (activity as? BillActivity)?.startHideAnimator()
                    }
                }
            }

        })
        requireView().findViewById<ImageView>(R.id.toolbarBack).setOnClickListener{
            activity?.finish()
        }
        initAccompanyList()
        initMainList()
        initMap()
        // The detail guide is requested from the activity whenever the "SP_FIRST_DETAILS"
        // preference reads false.
        if (!RxSPTool.getBoolean(context,"SP_FIRST_DETAILS")){
            (activity as? BillActivity)?.showGuideDetails()
        }
    }

    /**
     * Reports privacy as shown and agreed to the AMap SDK before taking the map. Zoom controls and
     * all gestures are disabled, so the map acts as a still preview whose taps go to the map_view
     * click handler.
     */
    private fun initMap() {
        MapsInitializer.updatePrivacyShow(context,true,true)
        MapsInitializer.updatePrivacyAgree(context,true)
        aMap= requireView().findViewById<MapView>(R.id.aMapView).map
        aMap.uiSettings.apply {
            this.isZoomControlsEnabled=false;
            this.isAllGesturesEnabled=false;
        }
    }

    /**
     * Horizontal strip of companions, using DetailsCoverItemDecoration for spacing.
     */
    private fun initAccompanyList() {
        requireView().findViewById<RecyclerView>(R.id.accompanyList).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.accompanyList).addItemDecoration(DetailsCoverItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.accompanyList).adapter = accompanyAdapter
    }

    private fun initMainList() {
        // Same permission branch as the edit icon. permissionUser 1 gets the copy prompt, and
        // everyone else sends the vote to the ViewModel.
        detailsMainAdapter.setVoteClick { agreed: String, targetId: String, voteType: String ->
            BillParameterControl.apply {
                if (permissionUser==1){
                    LogUtils.e("BillParameterControl","SAMPLE click  travelScheduleId-${BillParameterControl.travelScheduleId}")
                    DialogUtil.createDefaultDialog(context,"当前仅为展示状态，复制样例行程后方可编辑","","立即复制",{
                        CopyJourneyActivity.startActivity(context, BillParameterControl.titlePage)
                    },"稍后再说",{})
                }else{
                    viewModel.vote(agreed,targetId,voteType)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.detailsMainList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.detailsMainList).adapter = detailsMainAdapter
        requireView().findViewById<RecyclerView>(R.id.detailsMainList).addItemDecoration(BillDetailsMainItemDecoration(detailsMainAdapter))
        // The header is added before the footer and before tabLayoutBind, so the header stays at
        // adapter position 0, which matches tab 0.
        detailsMainAdapter.addHeaderView(initMainHeader())
        val footer = LayoutInflater.from(context).inflate(R.layout.bill_frament_footer_layout, requireView().findViewById<RecyclerView>(R.id.detailsMainList),false)
        detailsMainAdapter.addFooterView(footer)
        tabLayoutBind()
        detailsMainAdapter.setDownClickCallback {
            // The callback string is split on commas and fields 0, 2, 3 and 4 are used. Field 0
            // goes to getDestinationType, field 2 is both the node's first argument and the
            // preview's second argument, and field 3 becomes true only for "true", ignoring case.
            // A string with fewer than five fields throws IndexOutOfBoundsException.
            it.split(",").let {s ->
                PreviewJourneyActivity.jump2PreviewJourneyActivity(activity!!, arrayListOf(
                    NodeBriefInfo(s[2],getDestinationType(s[0]), s[3].toBoolean(),s[4])
                ),s[2],true,BillParameterControl.travelScheduleId,0)
            }
        }
    }

    /**
     * Links tab clicks to list scrolling and list scrolling back to the selected tab. Tab index is
     * used directly as adapter position, so tab i maps to item i. The three locals are shared by
     * the scroll listener and the tab callback.
     */
    private fun tabLayoutBind() {
        val manager=requireView().findViewById<RecyclerView>(R.id.detailsMainList).layoutManager as LinearLayoutManager
        // Set only when the target lay below the visible range. smoothScrollToPosition then leaves
        // it at the bottom edge, and a second scroll must lift it.
        var move= false
        var toPos=0
        // Cleared by a tab click so that the idle state ending that scroll does not re-select a
        // tab from list position.
        var currentScroller=true
        requireView().findViewById<RecyclerView>(R.id.detailsMainList).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the first scroll is settling after a below-range jump, the target's top
                // minus 90 dp is scrolled off to pin it under the toolbar. For example, top 500 px
                // with 90 dp = 270 px scrolls by 230. If the view is not laid out yet, no
                // correction happens and `move` is still reset.
                if (move && newState== RecyclerView.SCROLL_STATE_SETTLING && !currentScroller){
                    move=false
                    manager.findViewByPosition(toPos)?.let {
                        it.top - UiUtils.dip2Px(90)
                    }?.let {
                        requireView().findViewById<RecyclerView>(R.id.detailsMainList).smoothScrollBy(0,
                            it
                        )
                    }
                }else if (newState==0){
                    // State 0 is idle. The first idle after a tab-started scroll only restores the
                    // flag, keeping the clicked tab.
                    if (!currentScroller){
                        currentScroller=true
                        return
                    }
                    // Picks the tab from the first fully visible item, or returns if there is none
                    // (-1 gives a null view). If that item's bottom is more than the copy toolbar
                    // height plus 100 px, tab 0 is chosen, otherwise first + 1. With the header
                    // first, bottom 150 and toolbar 120, 150 is not above 220, so tab 1.
                    val first = manager.findFirstCompletelyVisibleItemPosition()
                    val second = first + 1
                    if (manager.findViewByPosition(first) == null) return
                    val firstItemBottom = manager.findViewByPosition(first)!!.bottom
                    val copyView = requireView().findViewById<Toolbar>(R.id.toolbar_copy)
                    if (firstItemBottom > copyView.height + 100) {
                        requireView().findViewById<BillDetailsTabLayout>(R.id.titleLayout).setPosition(0)
                    }else {
                        requireView().findViewById<BillDetailsTabLayout>(R.id.titleLayout).setPosition(if (second==1)1 else second)
                    }
                }
            }
        })
        requireView().findViewById<BillDetailsTabLayout>(R.id.titleLayout).run {
            this.setListener {
                currentScroller=false
                toPos=it
                val firstItemPosition = manager.findFirstVisibleItemPosition()
                val lastItemPosition = manager.findLastVisibleItemPosition()
                // Moving up, smoothScrollToPosition leaves the target at the top edge, so one call
                // is enough. Moving down it stops at the bottom edge, so `move` requests the
                // settle correction. A target already visible is scrolled directly so that its top
                // sits 90 dp below the list top.
                when{
                    //当要置顶的项在当前显示的第一个项的前面时
                    it < firstItemPosition -> {
                        requireView().findViewById<RecyclerView>(R.id.detailsMainList).smoothScrollToPosition(it)
                    }
                    //当要置顶的项在当前显示的最后一个项的后面时
                    it > lastItemPosition -> {
                        requireView().findViewById<RecyclerView>(R.id.detailsMainList).smoothScrollToPosition(it)
                        move = true
                    }
                    else -> {
                        val top = manager.findViewByPosition(it)!!.top - UiUtils.dip2Px(90)

                        requireView().findViewById<RecyclerView>(R.id.detailsMainList).smoothScrollBy(0, top)
                    }
                }
            }
        }
    }

    /**
     * Inflated with the list as parent only for layout params, not attached. It holds the
     * brief-info list and the expand toggle.
     */
    private fun initMainHeader():View{
        val view=LayoutInflater.from(context).inflate(R.layout.bill_details_mian_header_layout,requireView().findViewById<RecyclerView>(R.id.detailsMainList),false)
        val list=view.findViewById<RecyclerView>(R.id.mainHeaderList)
        more=view.findViewById(R.id.more)
        val moreImg=view.findViewById<ImageView>(R.id.moreImg)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = detailsMainHeaderAdapter
        // The expansion state lives in the header adapter. Each click flips it and swaps the arrow
        // icon to match.
        more.setOnClickListener{
            if (detailsMainHeaderAdapter.getIsExpansion()){
                detailsMainHeaderAdapter.expansion(false)
                moreImg.setImageResource(R.mipmap.details_main_header_more)
            }else{
                detailsMainHeaderAdapter.expansion(true)
                moreImg.setImageResource(R.mipmap.details_main_header_unmore)
            }
        }
        return view
    }

    override fun initData() {
        // Both requests start before the observers are registered. LiveData still delivers the
        // values to observers added afterwards.
        repeatRequest()
        viewModel.scheduleDetailUpBean.observe(this){
            if (activity is BillActivity) (activity as BillActivity).showContent()
            hideNetworkErrorView()
            scheduleDetailUpBean=it
            // The map is drawn from city coordinates before setUpView fills the text views.
            addData2Map(it.mapCoordinate?.cityCoordinates)
            setUpView()
        }
        viewModel.votingStatisticsBean.observe(this){
            LogUtils.e(TAG,"votingStatisticsBean ${it}")
            // An empty statistics list opens nothing.
            if (it.isNotEmpty()){
                voteDialog.showDialog("vote",it)
            }
        }
        viewModel.voteBean.observe(this){
            LogUtils.e(TAG,"voteBean ${it}")
            // The vote result updates the list, and the dialog too if it is showing. Every result
            // shows the success toast.
            detailsMainAdapter.updateVote(it)
            if (voteDialog.isShow){
                voteDialog.updateVote(it)
            }
            showToast("投票成功")
        }
        viewModel.scheduleDetailDownBean.observe(this){
            if (activity is BillActivity) (activity as BillActivity).showContent()
            hideNetworkErrorView()
            resetPermissionType(it.voteAble)
            // The expand control is hidden for three or fewer brief items.
            if (it.briefResponses.size<=3){
                more.visibility=View.GONE
            }else{
                more.visibility=View.VISIBLE
            }
            detailsMainHeaderAdapter.updateData(it.briefResponses)
            // Tab labels are an overview entry followed by DAY1…DAYn, so 3 segments give 4 tabs,
            // matching header plus 3 items.
            arrayListOf<String>().apply {
                add("总览")
                it.segmentDetail.size.let { size ->
                    for (i in 0 until size){
                        add("DAY${(i+1)}")
                    }
                }
            }.let {tabLayoutStr ->
                requireView().findViewById<BillDetailsTabLayout>(R.id.titleLayout).setData(tabLayoutStr)
            }
            detailsMainAdapter.updateData(it.segmentDetail)
        }
        viewModel.favoriteResult.observe(this){
            hideNetworkErrorView()
            // The new favorite flag is written into the stored header bean, and the branch reads
            // it back. If no bean is stored yet, the `when` sees null and takes the else branch,
            // decrementing.
            this@BillDetailsFragment.scheduleDetailUpBean?.run {
                hasFavorite=it
            }
            when(this@BillDetailsFragment.scheduleDetailUpBean?.hasFavorite){
                true->{
                    // The heart animation is made visible and played. The end listener added in
                    // setUpView hides it again.
                    requireView().findViewById<LottieAnimationView>(R.id.processJsonView).run {
                        this.visibility=View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.processJsonView).playAnimation()
                        favoriteCount+=1
                        requireView().findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_heart)
                        requireView().findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(this@BillDetailsFragment.context!!,R.color.white))
                    }
                }
                else->{
                    favoriteCount-=1
                    requireView().findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_no_heart)
                    requireView().findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(context!!,R.color.color_text_FB9))
                }
            }
            setFavoriteNum(favoriteCount)
        }
        viewModel.contentInform.observe(this){
            showToast("举报成功")
        }
    }

    /**
     * "CLOSE" maps to 3 and "OPEN" to 2. Any other value leaves permissionVote as it was. The lock
     * is this fragment instance.
     */
    @Synchronized
    private fun resetPermissionType(voteAble: String){
        if (voteAble== "CLOSE"){
            BillParameterControl.permissionVote= 3
        }else if (voteAble== "OPEN"){
            BillParameterControl.permissionVote= 2
        }
    }

    private fun setUpView() {
        // Inside this block the receiver is the bean, so bare names such as status, hasFavorite
        // and favoriteCount are bean properties. That is why the fragment field is qualified
        // below.
        scheduleDetailUpBean!!.apply {
            BillParameterControl.hasPartnerApply=hasPartnerApply
            BillParameterControl.status=status
            if (activity is BillActivity) (activity as BillActivity).changeJoin()
            val briefInfo=scheduleBriefInfo
            val partnerList=userPartnerInfos
            resetPermissionType(voteAble)
            // permissionVote 3 hides the vote count and its icon, and other values show them.
            if (BillParameterControl.permissionVote==3){
                requireView().findViewById<TextView>(R.id.voteCount).apply {
                    this.visibility= View.GONE
                }
                requireView().findViewById<ImageView>(R.id.voteCountImg).apply {
                    this.visibility= View.GONE
                }
            }else{
                requireView().findViewById<TextView>(R.id.voteCount).apply {
                    this.visibility= View.VISIBLE
                }
                requireView().findViewById<ImageView>(R.id.voteCountImg).apply {
                    this.visibility= View.VISIBLE
                }
            }
            // The companion adapter and its click handler are set only when the list is non-empty.
            // permissionUser 0 opens the participants dialog, and other users go to the activity's
            // request screen.
            if (!partnerList.isNullOrEmpty()){
                accompanyAdapter.updateData(userPartnerInfos!!)
                accompanyAdapter.setOnItemClickListener { adapter, view, position ->
                    if (BillParameterControl.permissionUser==0){
                        participantsDialog.showDialog("participants", partnerList)
                    }else{
                        if (activity is BillActivity) (activity as BillActivity).goToRequest()
                    }
                }
            }
            // Stores the cover image for the copy prompt and loads it with a placeholder.
            BillParameterControl.titlePage= briefInfo!!.img
            loadImg(briefInfo.img,requireView().findViewById<ImageView>(R.id.titleBgImg), R.mipmap.bill_title_icon_placeholder)
            requireView().findViewById<TextView>(R.id.titleTex).let {
                // The name is measured with the view's current text size. If it is wider than the
                // view, 18 sp is used, otherwise 22 sp. Before layout the width is 0, so any
                // non-empty name gets 18 sp.
                val paint = it.paint
                paint.textSize = it.textSize
                // 得到使用该paint写上text的时候,像素为多少
                val textLength = paint.measureText(briefInfo.travelName ?: "")
                if (textLength > it.width) {
                    requireView().findViewById<TextView>(R.id.titleTex).setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                }else{
                    requireView().findViewById<TextView>(R.id.titleTex).setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)
                }
                requireView().findViewById<TextView>(R.id.titleTex).text=briefInfo.travelName
            }
            requireView().findViewById<TextView>(R.id.spendTex).text=amountFormat(briefInfo.consumeMoney)
            requireView().findViewById<TextView>(R.id.perCapitaSpendTex).text= amountFormat(briefInfo.consumeMoneyAvg)
            // Currency labels appear only when a unit is given, with the unit inserted in the
            // label text.
            if (briefInfo.currencyUnit!=null){
                requireView().findViewById<TextView>(R.id.spendCurrency).apply {
                    this.visibility=View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.perCapitaSpendCurrency).apply {
                    this.visibility=View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.spendCurrency).text="总花费(${briefInfo.currencyUnit})"
                requireView().findViewById<TextView>(R.id.perCapitaSpendCurrency).text="人均(${briefInfo.currencyUnit})"
            }else{
                requireView().findViewById<TextView>(R.id.spendCurrency).apply {
                    this.visibility=View.GONE
                }
                requireView().findViewById<TextView>(R.id.perCapitaSpendCurrency).apply {
                    this.visibility=View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.accompanyDescription).text="同行者 ${briefInfo.partnerCount}人"
            // With both timestamps, the year goes in timeTex and a "start - end" day range in
            // timeTe2. Otherwise a positive dayCount clears the year and shows the day count. With
            // neither, both texts keep their previous values.
            if (briefInfo.startTime!=null && briefInfo.endTime!=null){
                requireView().findViewById<TextView>(R.id.timeTex).text= RxTimeTool.milliseconds2String(briefInfo.startTime!!, DateUtil.yearFormat)
                requireView().findViewById<TextView>(R.id.timeTe2).text=RxTimeTool.milliseconds2String(briefInfo.startTime!!, DateUtil.monthDayFormatPoint) +" - "+ RxTimeTool.milliseconds2String(briefInfo.endTime!!, DateUtil.monthDayFormatPoint)
            }else if (briefInfo.dayCount!=null && briefInfo.dayCount!! >0){
                requireView().findViewById<TextView>(R.id.timeTex).text=""
                requireView().findViewById<TextView>(R.id.timeTe2).text="${briefInfo.dayCount}天"
            }
            // Message block shown only for non-empty wishes. The leading spaces indent its first
            // line.
            if (!TextUtils.isEmpty(wishes)){
                requireView().findViewById<TextView>(R.id.messageTitle).apply {
                    this.visibility=View.VISIBLE
                }
                requireView().findViewById<ImageView>(R.id.billDetailsMarks).apply {
                    this.visibility=View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.message).apply {
                    this.visibility=View.VISIBLE
                    this.text="         ${wishes!!}"
                }
            }else{
                requireView().findViewById<TextView>(R.id.messageTitle).apply {
                    this.visibility=View.GONE
                }
                requireView().findViewById<ImageView>(R.id.billDetailsMarks).apply {
                    this.visibility=View.GONE
                }
                requireView().findViewById<TextView>(R.id.message).apply {
                    this.visibility=View.GONE
                }
            }
            if (hasFavorite){
                requireView().findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_heart)
                requireView().findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(context!!,R.color.white))
            }else{
                requireView().findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_no_heart)
                requireView().findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(context!!,R.color.color_text_FB9))
            }
            // Seeds the fragment's count from the bean so that later favorite toggles adjust it.
            this@BillDetailsFragment.favoriteCount=favoriteCount
            setFavoriteNum(this@BillDetailsFragment.favoriteCount)
            // Hides the heart animation whenever a playback ends.
            requireView().findViewById<LottieAnimationView>(R.id.processJsonView).addAnimatorListener(object :AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator?) {
                    requireView().findViewById<LottieAnimationView>(R.id.processJsonView).visibility=View.GONE
                }
            })
            // hasFavorite here is the bean's field, which the favorite observer keeps current, so
            // each click requests the opposite state.
            requireView().findViewById<ImageView>(R.id.heartBtn).setOnClickListener {
                if (activity is BillActivity) (activity as BillActivity).requestFavorite(!hasFavorite)
            }
        }
    }

    /**
     * Zero or negative hides the badge. 1 to 99 is shown as is, and anything above shows "99+", so
     * 120 displays "99+".
     */
    private fun setFavoriteNum(favoriteCount: Int){
        if (favoriteCount>0){
            requireView().findViewById<TextView>(R.id.favoriteNum).apply {
                this.visibility= View.VISIBLE
            }
            if (favoriteCount> 99)
                requireView().findViewById<TextView>(R.id.favoriteNum).text="99+"
            else
                requireView().findViewById<TextView>(R.id.favoriteNum).text=favoriteCount.toString()
        }else{
            requireView().findViewById<TextView>(R.id.favoriteNum).apply {
                this.visibility= View.GONE
            }
        }
    }

    /**
     * Draws a closed route through the cities. Null or empty input leaves the map untouched, and a
     * missing latitude or longitude becomes 0.0.
     */
    private fun addData2Map(boList: ArrayList<CityCoordinates>?) {
        if (boList.isNullOrEmpty()) return
        LatLngBounds.Builder().let {
            val tempArray=boList.map { bo -> LatLng(bo.latitude ?: 0.0,bo.longitude ?: 0.0).run {
                it.include(this)
                this
            } }.toMutableList()
            // Frames all points with 40 dp padding. A single city has zero-size bounds, so a zoom
            // to level 5 follows.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(it.build(),UiUtils.dip2Px(40)))
            if (boList.size==1){
                aMap.animateCamera(CameraUpdateFactory.zoomTo(5f))
            }
            // Appending the first point closes the loop, so A, B, C gives the line A-B-C-A.
            // clear() removes earlier overlays before the redraw.
            tempArray.add(LatLng(boList[0].latitude ?: 0.0,boList[0].longitude ?: 0.0))
            aMap.clear()
            aMap.addPolyline(PolylineOptions().addAll(tempArray).width(50f).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.journey_info_dotted_line_icon)))
        }
        arrayListOf<MarkerOptions>().let { markerList->
            for ((i,bo) in boList.withIndex()){
                markerList.add(createJourneyInfoMarker(activity!!, LatLng(bo.latitude ?: 0.0,bo.longitude ?: 0.0),bo.cityName ?:""))
                val nextCoo = if (i < boList.size - 1) {
                    boList[i + 1]
                } else {
                    boList[0]
                }
                val p1 : Point = aMap.projection.toScreenLocation(LatLng(bo.latitude ?: 0.0,bo.longitude ?: 0.0))// Point 是屏幕的点
                val p2 : Point = aMap.projection.toScreenLocation(LatLng(nextCoo.latitude ?: 0.0,nextCoo.longitude ?: 0.0))
                val typeCenterLatLng = aMap.projection.fromScreenLocation(Point((p1.x + p2.x) / 2 ,(p1.y + p2.y) /2))
                markerList.add(createJourneyInfoImgMarker(activity!!, typeCenterLatLng,bo.transportationType))
            }
            // false keeps the camera where the bounds update put it.
            aMap.addMarkers(markerList,false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView is driven by this fragment's lifecycle: create here, then resume, pause and
        // destroy below.
        requireView().findViewById<MapView>(R.id.aMapView).onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Stops a running heart animation before the view is torn down.
        if (requireView().findViewById<LottieAnimationView>(R.id.processJsonView).isAnimating){
            requireView().findViewById<LottieAnimationView>(R.id.processJsonView).cancelAnimation()
        }
        super.onDestroyView()
        requireView().findViewById<MapView>(R.id.aMapView).onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal EdJourney2Activity.CODE. Only then are both payloads reloaded.
        if (requestCode==EdJourney2Activity.CODE && resultCode==EdJourney2Activity.CODE){
            repeatRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.aMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.aMapView).onPause()
    }

    fun refreshHeader(){
        // Reloads the header payload only, leaving the segment list as it is.
        viewModel.getScheduleDetailUp()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after a vote setting change elsewhere, the flag is
        // cleared and only the segment payload is reloaded.
        if (!hidden && BillParameterControl.isChangeVoteAble){
            BillParameterControl.isChangeVoteAble=false
            viewModel.getScheduleDetailDown()
        }
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // The error view is offset by the status bar height.
        showNetworkErrorView(ImmersionBar.getStatusBarHeight(this))
    }

    override fun repeatRequest() {
        // Fetches the header and segment payloads. It is called on start, after an edit, and from
        // the base class's retry path.
        viewModel.getScheduleDetailUp()
        viewModel.getScheduleDetailDown()
    }

}
