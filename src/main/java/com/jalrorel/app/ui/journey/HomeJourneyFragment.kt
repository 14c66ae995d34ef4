/*
 * Shows the user's journeys either as a horizontal pager of single cards or as a two-column grid,
 * and slides between the two with an animation. Behind the pager sits a blurred copy of the
 * current card's image, and the images of the neighbouring cards fade in as the user drags.
 * Journey data comes from a view model shared with the host activity: onResume requests it, and
 * the observers in initData fill both adapters, or show an example journey when there are none.
 * The current card number, nowPage, is shared state: scroll callbacks write it, setPage displays
 * it and loadBackGround turns it into an adapter index. A network error locks the activity's
 * drawer until repeatRequest unlocks it.
 */
package com.jalrorel.app.ui.journey

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.image.GlideApp
import cn.nortebex.baselib.utils.LogUtils

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentHomeJourneyBinding
import com.jalrorel.app.mq.RabbitMQUtils
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.util.UiUtils

import java.text.SimpleDateFormat
import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.android.synthetic.main.fragment_home_journey.view.*

import org.koin.android.viewmodel.ext.android.sharedViewModel

class HomeJourneyFragment : BaseViewModelFragment<FragmentHomeJourneyBinding>() {

    /**
     * Scoped to the activity, so this fragment and MyJourneyActivity observe the same LiveData.
     */
    override val viewModel: MyJourneyViewModel by sharedViewModel()

    override val layoutId: Int = R.layout.fragment_home_journey

    /**
     * Supplies the pager cards, the background image URLs and the page total; both adapters are
     * created in initRecyclerView, so touching them earlier throws.
     */
    lateinit var hAdapter: MyJourneyAdapter
    lateinit var vAdapter: MyJourneyVAdapter

    val TAG: String = HomeJourneyFragment::class.java.simpleName

    /**
     * True while the horizontal pager is showing; changeList flips it only after the switch
     * animations have started.
     */
    var isLine = true

    /**
     * One-based card number kept as a string; initData clamps it to the list size, so it reads "0"
     * after an empty list.
     */
    var nowPage = "1"

    /**
     * Running sum of oldScrollX from scroll-change callbacks; its sign chooses which neighbour
     * image fades in, and it resets only after a fling settles.
     */
    private var slideDistance: Int = 0

    private var autoSlide: Boolean = false

    lateinit var mScalableCardHelper: PagerSnapHelper

    private val duration = 500L

    override fun initView() {
        // Parks the grid one screen width to the left, because the pager is the starting mode;
        // changeList slides it back to 0.
        requireView().recyclerView_journey_v_root.post {
            requireView().recyclerView_journey_v_root.translationX = -UiUtils.getScreenWidth().toFloat()
        }
        requireView().changeState.setBackgroundResource(R.drawable.animation_switch)
        (requireView().changeState.background as AnimationDrawable).apply {
            isOneShot = true
            start()
        }
        requireView().changeState.setOnClickListener {
            changeList()
        }

        requireView().start_journey_tv.setOnClickListener {
            // Clears the chosen destinations first, so the recommendation screen starts empty.
            viewModel.removeAllDestination()
            RecommendActivity.jump2RecommendActivity(activity!!)
        }

        requireView().journey_example_content.setOnClickListener {
            viewModel.templateJourneyBean.value?.let {
                // A null schedule id returns from let, so no bill screen opens.
                BillActivity.startActivity(activity!!, it.travelScheduleId ?: return@let, 1)
            }
        }

        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getMyJourneyData()
    }

    private fun changeList() {
        // Switching from pager to grid.
        if (isLine) {
            for (i in 0 until requireView().recyclerView_journey_v.childCount) {
                val child = requireView().recyclerView_journey_v.getChildAt(i)
                //中心点 下
                child.pivotX = child.width.toFloat()
                // A pivot at the right edge and five card heights below makes each card swing
                // along a wide arc, from a random 340–350 degrees up to 360, over 900–1100 ms, so
                // the cards land out of step.
                child.pivotY = 5 * child.height.toFloat()
                val degrees = (340..350).random()
                child.rotation = degrees.toFloat()
                child.animate().setDuration(duration + (400..600).random()).rotation(360f).start()
            }
            // The grid slides in from the left while the pager leaves to the right, both over 500
            // ms.
            requireView().recyclerView_journey_v_root.animate().setDuration(duration)
                .translationX(0f).start()
            requireView().recyclerView_journey_h_root.animate().setDuration(duration)
                .translationX(UiUtils.getScreenWidth().toFloat()).start()
            // Redraws the background at alpha 100, dimmed behind the grid, and switches the status
            // bar to light text.
            loadBackGround(false)
            requireView().changeState.setBackgroundResource(R.drawable.animation_nav_switch)
            val bar1: ImmersionBar = ImmersionBar.with(this)
            bar1.statusBarDarkFont(false)
            bar1.init()
        } else {
            // The reverse move: the grid goes back off the left edge, and the pager returns with a
            // full-opacity background.
            requireView().recyclerView_journey_v_root.animate().setDuration(duration)
                .translationX(-UiUtils.getScreenWidth().toFloat()).start()
            requireView().recyclerView_journey_h_root.animate().setDuration(duration)
                .translationX(0f).start()
            loadBackGround(true)
            requireView().changeState.setBackgroundResource(R.drawable.animation_switch)
            val bar1: ImmersionBar = ImmersionBar.with(this)
            bar1.statusBarDarkFont(true)
            bar1.init()
        }
        isLine = !isLine
        (requireView().changeState.background as AnimationDrawable).apply {
            isOneShot = true
            start()
        }
        setPage()
    }

    /**
     * Resolved on first use; a host that is not MyJourneyActivity throws ClassCastException there.
     */
    private val mMyJourneyActivity: MyJourneyActivity by lazy {
        activity as MyJourneyActivity
    }

    private fun initRecyclerView() {

        vAdapter = MyJourneyVAdapter(R.layout.item_my_journey_v)
        vAdapter.setOnItemClickListener { adapter, view, position ->
            if (requireView().recyclerView_journey_v_root.scaleX == 1f)
                BillActivity.startActivity(
                    activity!!,
                    vAdapter.data[position].travelScheduleId
                )
        }
        val layoutManager = GridLayoutManager(activity, 2)
        requireView().recyclerView_journey_v.layoutManager = layoutManager
        requireView().recyclerView_journey_v.adapter = vAdapter

        hAdapter = MyJourneyAdapter()
        hAdapter.setOnItemClickListener(object : MyJourneyAdapter.OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, position: Int) {
                // Same scale guard as the grid, here on the pager root.
                if (requireView().recyclerView_journey_h_root.scaleX == 1f)
                    BillActivity.startActivity(
                        activity!!,
                        hAdapter.data[position].travelScheduleId
                    )
            }
        })
        val layoutManager2 = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().recyclerView_journey_h.layoutManager = layoutManager2
        requireView().recyclerView_journey_h.adapter = hAdapter

        // Makes the pager stop with one card centred; findSnapView then reports which card that
        // is.
        mScalableCardHelper = PagerSnapHelper()
        mScalableCardHelper.attachToRecyclerView(requireView().recyclerView_journey_h)

        requireView().recyclerView_journey_h.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            slideDistance += oldScrollX
            LogUtils.e(
                TAG,
                "scrollX--->" + scrollX + "-----oldScrollX---->" + oldScrollX + "------slideDistance---->" + slideDistance + "-----getScreenWidth->" + ScreenUtil.getScreenWidth(
                    activity
                )
            )
            val snapView = mScalableCardHelper.findSnapView(requireView().recyclerView_journey_h.layoutManager)
            snapView?.let {
                // The snapped card's adapter position becomes nowPage, so the page label updates
                // during the drag.
                val pos = requireView().recyclerView_journey_h.getChildAdapterPosition(snapView)
                onPageSelected(pos)
            }
            changeBackGroundWithSlide()
        }
        requireView().recyclerView_journey_h.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.e(TAG, "onScrollStateChanged---->$newState")
                // Only a scroll that passes through SETTLING arms the reset, so a drag that stops
                // without a fling keeps its accumulated distance.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    autoSlide = true
                }
                if (autoSlide && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.e(TAG, "onScrollStateChanged---->SCROLL_STATE_IDLE")
                    // After a fling settles, clears the cross-fade and reloads the full-opacity
                    // background for the newly centred card.
                    slideDistance = 0
                    autoSlide = false
                    loadBackGround(true)
                }
            }
        })
    }

    private fun changeBackGroundWithSlide() {
        // Drag distance as a fraction of the screen width. Example: 540 px on a 1080 px screen
        // gives 0.5, so alpha 127 goes to the side image and 128 to the main background. At -1620
        // px the value -1.5 gives 382, which clamps to 255 on the right image and to 0 on the main
        // one.
        val alphaNum =
            slideDistance / ScreenUtil.getScreenWidth(activity).toFloat()
        if (slideDistance > 0) {
            requireView().right_back_view.background.alpha = 0
            val alpha = (alphaNum * 255).toInt()
            requireView().left_back_view.background.alpha =
                getAlphaNum(alpha)
            requireView().has_journey_root_back_ground.background.alpha =
                getAlphaNum(255 - alpha)
        } else {
            requireView().left_back_view.background.alpha = 0
            val alpha = (-alphaNum * 255).toInt()
            requireView().right_back_view.background.alpha =
                getAlphaNum(alpha)
            requireView().has_journey_root_back_ground.background.alpha =
                getAlphaNum(255 - alpha)
        }
    }

    /**
     * Clamps to 0..255, the range Drawable alpha accepts.
     */
    private fun getAlphaNum(alphaNum: Int): Int {
        return if (alphaNum > 255) {
            255
        } else if (alphaNum < 0) {
            0
        } else {
            alphaNum
        }
    }

    fun onPageSelected(position: Int) {
        // Converts the 0-based adapter position into the 1-based label value.
        nowPage = (position + 1).toString()
        setPage()
    }

    private fun loadBackGround(isLoad: Boolean) {

        // A nowPage of "0" maps to index 0; any other value maps to nowPage minus 1.
        val pos = if (Integer.parseInt(nowPage) <= 0) {
            0
        } else {
            Integer.parseInt(nowPage) - 1
        }


        var img: String? = hAdapter.data[pos].img
        // Relative paths get the image host prefixed, and a null image becomes an empty string,
        // which Glide reports through onLoadFailed or the target callbacks.
        img = if (img != null) {
            if (img.startsWith("http")) img else "https://img.photo-host.example/$img"
        } else {
            ""
        }
        GlideApp.with(this)
            .load(img).apply(RequestOptions.bitmapTransform(BlurTransformation(20, 13))).into(object :
                CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    // Full opacity in pager mode; 100 in grid mode, which dims the background.
                    resource.alpha = if (isLoad) {
                        255
                    } else {
                        100
                    }
                    requireView().has_journey_root_back_ground.background = resource
                    // Neighbour images load only after the main background is set, whether it
                    // loaded or fell back.
                    loadLRBackGround(pos)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    requireView().has_journey_root_back_ground.background =
                        activity?.getDrawable(R.mipmap.default_home_back_ground)
                    loadLRBackGround(pos)
                }
            })


    }

    private fun loadLRBackGround(position: Int) {
        // The previous card's image is loaded only when one exists, at alpha 0, so it stays
        // invisible until changeBackGroundWithSlide raises it.
        if (position > 0) {
            var img: String? = hAdapter.data[position-1].img
            img = if (img != null) {
                if (img.startsWith("http")) img else "https://img.photo-host.example/$img"
            } else {
                ""
            }
            GlideApp.with(this)
                .load(img).apply(RequestOptions.bitmapTransform(BlurTransformation(20, 13)))
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        resource.alpha = 0
                        requireView().left_back_view.background = resource
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
        }
        // The next card's image is loaded only when the position is not the last; with 3 cards,
        // position 2 loads just the left image from index 1.
        if (position<hAdapter.data.size-1){
            var img: String? = hAdapter.data[position+1].img
            img = if (img != null) {
                if (img.startsWith("http")) img else "https://img.photo-host.example/$img"
            } else {
                ""
            }
            GlideApp.with(this)
                .load(img).apply(RequestOptions.bitmapTransform(BlurTransformation(20, 13)))
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        resource.alpha = 0
                        requireView().right_back_view.background = resource
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
        }
    }

    fun setPage() {
        requireView().page_tv.visibility = View.VISIBLE
        // Shows the label as nowPage over the total, for example "2/5".
        val maxPage = hAdapter.data.size.toString()
        requireView().page_tv.text = "$nowPage/$maxPage"
    }

    /**
     * Swaps between the journey pane and the empty pane, and tells the activity so it can restyle
     * its bottom tools.
     */
    private fun setHasJourney(hasJourney: Boolean) {
        if (hasJourney) {
            requireView().has_journey_root.visibility = View.VISIBLE
            requireView().no_journey_root.visibility = View.GONE
        } else {
            requireView().has_journey_root.visibility = View.GONE
            requireView().no_journey_root.visibility = View.VISIBLE
        }
        (activity as? MyJourneyActivity)?.setHomeBottomToolsBackGround(hasJourney)
    }

    override fun initData() {
        viewModel.myjourneyBean.observe(this, Observer {
            hideNetworkErrorView()
            // Keeps the page inside a shorter list: nowPage "4" with 3 items becomes "3", and an
            // empty list gives "0".
            if (nowPage.toInt() > it.size) {
                nowPage = it.size.toString()
            }
            if (it.isNullOrEmpty()) {
                setHasJourney(false)
            } else {
                setHasJourney(true)
                hAdapter.addNewData(it)
                hAdapter.notifyDataSetChanged()
                vAdapter.setNewData(it)
                setPage()
                // Background opacity follows the current mode, so a refresh in grid mode stays
                // dimmed.
                loadBackGround(isLine)
            }
        })
        viewModel.templateJourneyBean.observe(this, Observer {
            // Any template emission shows the empty pane, even a null one, which then returns
            // before filling the example.
            setHasJourney(false)
            hideNetworkErrorView()
            it ?: return@Observer
            val time = if (it.startTime == null) {
                "未设置"
            } else {
                RxTimeTool.milliseconds2String(
                    it.startTime!!.toLong(),
                    SimpleDateFormat("dd-MMM-yyyy", Locale.UK)
                )
            }
            // A "dd-MMM-yyyy" date such as "05-Mar-2021" splits into a day of "05" and a month of
            // "Mar.2021".
            val daysList = time.split("-")
            requireView().day_tv.text = daysList[0]
            // An unset start time has no month and year parts
            requireView().month_tv.text = if (daysList.size > 2) "${daysList[1]}.${daysList[2]}" else ""
            requireView().journey_example_title.text = it.travelName
            requireView().journey_example_place.text = it.travelDestination

            // The partner count is followed by a fixed suffix.
            requireView().partner_count_t.text = "${it.partnerCount}人同行"
            if (it.consumeMoney.isNullOrEmpty()) {
                requireView().consume_money_tv.text = "未设置"
            } else {
                requireView().consume_money_tv.text = "${it.currencyUnit} ${it.consumeMoney}"
            }
        })
    }

    override fun requestError(it: Exception?) {
        super.requestError(it)
        // Only this error code switches to the empty pane; other errors get just the base
        // handling.
        if ((it as? ApiException)?.code == "100086") {
            setHasJourney(false)
        }
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // Hides the error view's left icon and the activity's user head, then locks the drawer
        // closed while the error view shows.
        errorView.findViewById<View>(R.id.left_icon_view).visibility = View.INVISIBLE
        (activity as MyJourneyActivity).findViewById<RelativeLayout>(R.id.user_head_rl).visibility =
            View.INVISIBLE
        showNetworkErrorView(0)
        mMyJourneyActivity.findViewById<DrawerLayout>(R.id.drawer_layout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun repeatRequest() {
        super.repeatRequest()
        // Retrying calls getHomeData rather than getMyJourneyData, reopens the RabbitMQ connection
        // and unlocks the drawer that onNetworkError locked.
        viewModel.getHomeData()
        RabbitMQUtils.createConnect()
        mMyJourneyActivity.findViewById<DrawerLayout>(R.id.drawer_layout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }
}
