/*
 * Hosts a four-page tab screen (aircraft, train, driving, other) for adding a transport entry to a
 * schedule segment. initView reads the ids from the arguments, builds the tab bar, the pager and
 * the currency dialog; initData then loads cities and dates through AddDestinationViewModel. When
 * a transportationId was passed, initData also fetches that entry from Step3ViewModel and jumps to
 * its page. A highlight image slides under the selected tab, and a custom keyboard is attached to
 * the current page's price field; its currency key opens a currency dialog fed by
 * CurrencyViewModel.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.base.CommonFragmentPagerAdapter
import cn.nortebex.baselib.utils.DateUtil
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddTrafficBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationViewModel
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.widget.keyBoardView.BoardViewCurrencyDialog
import com.jalrorel.app.widget.keyBoardView.CustomKeyBoardView
import java.util.ArrayList
import java.util.Date
import kotlinx.android.synthetic.main.fragment_add_traffic.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * 文件名: AddTrafficFragment
 * 功能描述: 添加交通方式界面
 */
class AddTrafficFragment : BaseViewModelFragment<FragmentAddTrafficBinding>() {

    companion object {
        /**
         * Builds a label "Day<index>", plus "-" and the date formatted with DateUtil.YMDFormat
         * when date is non-null. An index below 1 returns "" whatever the date; for example, index
         * 2 with a null date gives "Day2".
         */
        fun transitionTransDate(bean: AddTrafficDateBean): String {
            if (bean.index < 1) return ""
            val buffer = StringBuffer()
            buffer.append("Day${bean.index}")

            bean.date?.let {
                buffer.append(
                    "-${
                        RxTimeTool.date2String(
                            Date(
                                it
                            ), DateUtil.YMDFormat
                        )
                    }"
                )
            }
            return buffer.toString()
        }

        /**
         * Packs the ids under the same keys initView reads back. A non-null transportationId makes
         * initData fetch that transport and switch to its page.
         */
        fun newInstance(
            scheduleId: String,
            segmentId: String,
            transportationId: String?,
            transportationType: String?
        ): AddTrafficFragment {
            val args = Bundle()
            args.putString("scheduleId", scheduleId)
            args.putString("segmentId", segmentId)
            args.putString("transportationId", transportationId)
            args.putString("transportationType", transportationType)
            val fragment = AddTrafficFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * All three view models come from Koin's sharedViewModel, so they are scoped to the host
     * activity and shared with its other fragments.
     */
    override val viewModel by sharedViewModel<AddDestinationViewModel>()

    val step3ViewModel by sharedViewModel<Step3ViewModel>()

    val currencyViewModel by sharedViewModel<CurrencyViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_add_traffic

    var scheduleId = ""

    var segmentId = ""

    var transportationId: String? = null

    var transportationType: String? = null

    override fun initView() {
        super.initView()
        // Missing ids become empty strings, while the two transport fields stay null.
        scheduleId = arguments?.getString("scheduleId") ?: ""
        segmentId = arguments?.getString("segmentId") ?: ""
        transportationId = arguments?.getString("transportationId")
        transportationType = arguments?.getString("transportationType")
        // initViewPager must run before any page is selected, because the page listener reads
        // fragmentList.
        initTabBar()
        initViewPager()
        // Assigns the lateinit dialog here, before initData's currency observer can touch it;
        // reading it earlier would throw UninitializedPropertyAccessException.
        boardViewCurrencyDialog = BoardViewCurrencyDialog(object : BoardViewCurrencyDialog.CurrencyListener {
            override fun cancleUse(pos: Int) {
                val currency = boardViewCurrencyDialog.adapter.data.get(pos) as BillCurencydbBean
                // The currency marked current cannot be removed; the toast is shown and the view
                // model is never called.
                if (currency.current) {
                    showToast("不能删除当前选中货币")
                    return
                }
                currencyViewModel.cancelUseCurrency(pos)
            }

            override fun select(pos: Int) {
                currencyViewModel.setNowCurrency(pos)
            }

        })
    }

    override fun initData() {
        // Both loads start together; each of the two observers below dismisses the loading shown
        // at the end of this method.
        viewModel.getCityList(scheduleId)
        viewModel.getDateList(scheduleId)
        viewModel.cityListBean.observe(this, Observer {
            (activity as AddDestinationActivity).hideNetworkErrorView()
            dismissLoading()
        })

        viewModel.dateListBean.observe(this, Observer {
            dismissLoading()
        })

        // Adding a day in Step3ViewModel reloads the date list so the pages see the new day.
        step3ViewModel.addNewDay.observe(this, Observer {
            viewModel.getDateList(scheduleId)
        })

        // Refreshes the dialog's list in place if it is already open; otherwise opens it with the
        // received data.
        currencyViewModel.addCurrencyBean.observe(this, Observer {
            if (boardViewCurrencyDialog.isShow) {
                boardViewCurrencyDialog.adapter.update(it)
            } else {
                boardViewCurrencyDialog.showCurrencyDialog(activity!!, it)
            }
        })

        currencyViewModel.currentCurrencBean.observe(this, Observer {
            customKeyBoardView.setKeyBoardCurrencyLog(it?.currencyNameAbbreviation)
        })

        step3ViewModel.transInfo.observe(this, Observer {
            dismissLoading()
            // Only the first entry's type is read. AIRPLANE maps to page 0, TRAIN to 1 and
            // SELF_DRIVE to 2, while BUS, SHIP and RENT_DRIVE all go to page 3; any other type
            // leaves the page unchanged.
            if (transportationId != null) {
                val type = it[0].transportationType
                if (type == TransportationType.AIRPLANE.name) {
                    //飞机
                    viewPager.currentItem = 0
                    startAnimation(aircraft_tv)
                } else if (type == TransportationType.TRAIN.name) {
                    startAnimation(train_tv)
                    viewPager.currentItem = 1
                } else if (type == TransportationType.SELF_DRIVE.name) {
                    startAnimation(driving_tv)
                    viewPager.currentItem = 2
                } else if (type == TransportationType.BUS.name) {
                    startAnimation(other_tv)
                    viewPager.currentItem = 3
                } else if (type == TransportationType.SHIP.name) {
                    startAnimation(other_tv)
                    viewPager.currentItem = 3
                } else if (type == TransportationType.RENT_DRIVE.name) {
                    startAnimation(other_tv)
                    viewPager.currentItem = 3
                }
            }
        })

        // Existing transport info is requested only when an id was passed; its observer above
        // selects the page.
        if (transportationId != null) {
            showLoading()
            step3ViewModel.getTransInfo(transportationId!!)
        }
        showLoading()

        currencyViewModel.getCurrentCurrency()
    }

    lateinit var fragmentList: ArrayList<Fragment>

    private fun initViewPager() {
        fragmentList = ArrayList()
        fragmentList.add(AddAircraftFragment.newInstance(scheduleId))
        fragmentList.add(AddTrainFragment.newInstance(scheduleId))
        fragmentList.add(AddDrivingFragment.newInstance(scheduleId))
        fragmentList.add(AddOtherFragment.newInstance(scheduleId))
        viewPager.adapter = CommonFragmentPagerAdapter(childFragmentManager, fragmentList)
        // A limit of 4 keeps all four pages alive while swiping, so values typed on them are kept.
        viewPager.offscreenPageLimit = 4
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each selection moves the highlight and tries to attach the keyboard to that page's
            // price field. Page 2 attaches nothing, and a failed as? cast yields null, which
            // attachEd ignores. In both cases the keyboard stays on the previously attached field.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        startAnimation(aircraft_tv)
                        attachEd((fragmentList[0] as? AddAircraftFragment)?.unitPriceEt)
                    }
                    1 -> {
                        startAnimation(train_tv)
                        attachEd((fragmentList[1] as? AddAircraftFragment)?.unitPriceEt)
                    }

                    2 -> {
                        startAnimation(driving_tv)
                    }

                    3 -> {
                        startAnimation(other_tv)
                        attachEd((fragmentList[3] as? AddOtherFragment)?.unitPriceEt)
                    }
                }
            }
        })
    }

    /**
     * Returns early on null. Otherwise it rebinds the keyboard and replaces its listener, so the
     * currency key calls getAddCurrency, whose result arrives through the addCurrencyBean observer
     * in initData.
     */
    fun attachEd(et: EditText?) {
        if (et == null){
            return
        }
        customKeyBoardView.attachTo(et)
        customKeyBoardView.listener = object : CustomKeyBoardView.Listener {
            override fun currencyClick() {
                currencyViewModel.getAddCurrency()
            }
        }
    }

    /**
     * Created in initView; the keyboard flow and the currency observers all go through this one
     * instance.
     */
    lateinit var boardViewCurrencyDialog: BoardViewCurrencyDialog

    private fun initTabBar() {
        driving_tv.setOnClickListener {
            startAnimation(it)
            viewPager.currentItem = 2
        }
        aircraft_tv.setOnClickListener {
            startAnimation(it)
            viewPager.currentItem = 0
        }
        train_tv.setOnClickListener {
            startAnimation(it)
            viewPager.currentItem = 1
        }
        other_tv.setOnClickListener {
            startAnimation(it)
            viewPager.currentItem = 3
        }


        // The initial highlight sits under the aircraft tab, matching the pager's default page 0.
        back_iv.background = resources.getDrawable(R.mipmap.add_traffic_aircraft_icon)
        back_iv.width = aircraft_tv.width + UiUtils.dip2Px(10)
        back_iv.x = aircraft_tv.x

    }

    /**
     * Sets the highlight's background and width at once, then animates only its x from the current
     * position to desX over 400 ms, overshooting past the target before settling. For train or
     * driving, if dip2Px(10) gives 30 px and the tab is at x=200, the target is 170 and the width
     * grows by dip2Px(20). Any other view keeps desX at 0.
     */
    private fun startAnimation(view: View) {
        var desX: Float = 0f
        if (view == aircraft_tv) {
            //飞机
            back_iv.background = resources.getDrawable(R.mipmap.add_traffic_aircraft_icon)
            back_iv.width = view.width + UiUtils.dip2Px(10)
            desX = view.x
        } else if (view == train_tv || view == driving_tv) {
            //火车、自驾
            back_iv.background = resources.getDrawable(R.mipmap.add_traffic_head_select_icon)
            back_iv.width = view.width + UiUtils.dip2Px(20)
            desX = view.x - UiUtils.dip2Px(10)
        } else if (view == other_tv) {
            back_iv.background = resources.getDrawable(R.mipmap.add_traffic_other_icon)
            back_iv.width = view.width + UiUtils.dip2Px(10)
            desX = view.x - UiUtils.dip2Px(10)
        }
        val animator = ValueAnimator.ofFloat(back_iv.x, desX)
        animator.duration = 400
        animator.interpolator = OvershootInterpolator()
        animator.addUpdateListener {
            back_iv?.x = it.animatedValue as Float
        }
        animator.start()
    }

}
