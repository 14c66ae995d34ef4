/*
 * Shows one travel schedule: startActivity packs the schedule id, permission level, start tab and
 * an optional share bean into the intent. initView and onNewIntent copy these into the shared
 * BillParameterControl state and request the schedule detail. The scheduleDetailUpBean observer
 * then sets the final permission level and calls loadLayout, which builds a five-tab layout or a
 * two-fragment layout with a bottom bar. Fragments call the public methods to switch tabs, reach
 * the details fragment, toggle the bottom bar animator and show first-use guide overlays, which
 * record a preference flag.
 */
package com.jalrorel.app.ui.bill

import android.app.Activity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.LogUtils

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.bean.TabEntity
import com.jalrorel.app.databinding.ActivityBillBinding
import com.jalrorel.app.ui.bill.fragment.bill.BillFragment
import com.jalrorel.app.ui.bill.fragment.companion.CompanionFragment
import com.jalrorel.app.ui.bill.fragment.details.BillDetailsFragment
import com.jalrorel.app.ui.bill.fragment.details.DetailsMoreDialogProvider
import com.jalrorel.app.ui.bill.fragment.details.FavoriteClickListener
import com.jalrorel.app.ui.bill.fragment.details.ShareClickListener
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean
import com.jalrorel.app.ui.bill.fragment.details.body.ShareImgBean
import com.jalrorel.app.ui.bill.fragment.dynamic.BillDynamicFragment
import com.jalrorel.app.ui.bill.fragment.more.BillMoreFragment
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity
import com.jalrorel.app.ui.bill.map.JourneyInfoMapActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.util.OkHttpUtil

import kotlinx.android.synthetic.main.activity_bill.*

import org.koin.android.viewmodel.ext.android.viewModel

class BillActivity : BaseViewModelActivity<ActivityBillBinding>() {

    private val TAG = "BillActivity"
    override val viewModel: BillActivityViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_bill

    /**
     * Holds the intent being shown. It is set before every newStart call, and loadLayout reads it
     * later when the detail arrives, so extras always come from the latest intent.
     */
    private lateinit var newIntent: Intent
    /**
     * Kept between showImgShare and onPermissionSuccess, because the permission result comes back
     * after the request call returns.
     */
    private var mShareImgBean: ShareImgBean? = null
    private var viewHideFormScrollAnimator: ViewHideFormScrollAnimator? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reused activity reloads everything from the new extras through the same path as
        // initView.
        newIntent = intent
        newStart()
    }

    override fun initView() {
        newIntent = intent
        newStart()

        // The spread passes bottomLayout as the single vararg element.
        viewHideFormScrollAnimator = ViewHideFormScrollAnimator(*arrayOf(bottomLayout))
        viewHideFormScrollAnimator?.setOrientation(false)
    }

    private fun newStart() {
        // This background stays visible until a caller invokes showContent.
        bgLayout.visibility = View.VISIBLE
        // Is null when the extra is missing.
        BillParameterControl.travelScheduleId = newIntent.getStringExtra("travelScheduleId")
        // Defaults to 2 when the extra is missing. The detail observer may still replace it.
        BillParameterControl.permissionUser = newIntent.getIntExtra("permissionUser", 2)
        LogUtils.e(TAG, "BillParameterControl  " + BillParameterControl.permissionUser + " -- " + BillParameterControl.travelScheduleId)
        // Reset to null so the join button ignores taps until a value is set. The joinJourneyBean
        // observer sets it to true.
        BillParameterControl.hasPartnerApply = null
        // The result arrives through the scheduleDetailUpBean observer in initData, which calls
        // loadLayout.
        viewModel.getScheduleDetailUp()
    }

    private var fragmentControl: BillFragmentControl? = null

    private fun loadLayout(bean: ScheduleDetailUpBean) {
        // The safe cast yields null when the extra is missing or of another type, which skips the
        // share view.
        val showViewBean = newIntent.getSerializableExtra("showViewBean") as? ShareImgBean

        if (showViewBean != null) {
            // Dates come from the loaded detail and overwrite whatever the bean carried.
            showViewBean.startTime = bean.scheduleBriefInfo.startTime
            showViewBean.endTime = bean.scheduleBriefInfo.endTime
            showImgShare(showViewBean)
        }
        LogUtils.e(TAG, "shareImgBean  " + showViewBean)

        // Zero builds the two-fragment layout; any other value builds the five-tab layout.
        if(BillParameterControl.permissionUser != 0) {
            tabLayoutTop.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            initTablayout(newIntent)
        }else {
            initTablayoutOther(newIntent)
        }

        // The early return means only permission 0 gets the bottom bar and its click listeners.
        if (BillParameterControl.permissionUser != 0) {
            bottomLayout.visibility = View.GONE
            return
        }else{
            bottomLayout.visibility = View.VISIBLE
        }

        // Both tab buttons act only when that fragment is not already shown. The !! relies on
        // initTablayoutOther having just created fragmentControl, which is true on this path.
        bottomDynamic.setOnClickListener {
            if (fragmentControl?.currentPosition != 1) {
                fragmentControl?.show(1)
                changeBottomIcon(fragmentControl!!.currentPosition)
            }
        }

        bottomTravel.setOnClickListener {
            if (fragmentControl?.currentPosition != 0) {
                fragmentControl?.show(0)
                changeBottomIcon(fragmentControl!!.currentPosition)
            }
        }

        // Runs only after the login check. Status 3 opens journey copying. Otherwise a null
        // hasPartnerApply does nothing, true shows an already-applied notice, and false asks for
        // confirmation before calling joinJourney.
        bottomJoin.setOnClickListener {
            LoginActivity.isLogin(this) {
                when(BillParameterControl.status){
                    3 ->{
                        CopyJourneyActivity.startActivity(this, BillParameterControl.titlePage)
                    }
                    else ->{
                        if (BillParameterControl.hasPartnerApply == null) return@isLogin
                        when (BillParameterControl.hasPartnerApply) {
                            true -> DialogUtil.createDefaultDialog(this, "提示", "你已提交过加入申请，请等待创建者审核，不要重复提交哦~", null, null, "我知道了") { it.dismiss() }
                            else -> DialogUtil.createDefaultDialog(this, "你要申请加入行程吗？", "提交申请后请等待创建者审核，审核同意后将成为行程同行者。", "我要申请", { dialog ->
                                dialog.dismiss()
                                viewModel.joinJourney(BillParameterControl.travelScheduleId)
                            }, "取消") { it.dismiss() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position 1 sets the "_un" drawables on both buttons and position 0 sets the plain ones. Any
     * other position leaves the icons unchanged.
     */
    private fun changeBottomIcon(currentPosition: Int) {
        if (currentPosition == 1) {
            bottomDynamic.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.details_bottom_dynamic_un), null, null)
            bottomTravel.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.details_bottom_travel_un), null, null)
        } else if (currentPosition == 0) {
            bottomDynamic.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.details_bottom_dynamic), null, null)
            bottomTravel.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.details_bottom_travel), null, null)
        }
    }

    private fun initTablayout(intent: Intent) {
        tabLayout.visibility = View.VISIBLE
        tabLayoutTop.visibility = View.VISIBLE

        // loadLayout can run again after onNewIntent or another detail emission, so the previous
        // control is reset before it is replaced.
        fragmentControl?.resetAll()

        // The array index is the tab index: 0 details, 1 dynamic, 2 bill, 3 companion, 4 more.
        // detailsFragment, goToRequest and goToMore rely on these indexes.
        val fragmentsM = arrayOf(
                BillDetailsFragment(),
                BillDynamicFragment(),
                BillFragment(),
                CompanionFragment(),
                BillMoreFragment()
        )

        fragmentControl = BillFragmentControl(supportFragmentManager, R.id.fragmentLayout, fragmentsM)

        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(TabEntity("详情", R.mipmap.bill_details_check_icon, R.mipmap.bill_details_uncheck_icon))
        mTabEntities.add(TabEntity("动态", R.mipmap.bill_dynamic_check_icon, R.mipmap.bill_dynamic_uncheck_icon))
        mTabEntities.add(TabEntity("账单", R.mipmap.bill_check_icon, R.mipmap.bill_uncheck_icon))
        mTabEntities.add(TabEntity("同行者", R.mipmap.bill_companion_check_icon, R.mipmap.bill_companion_uncheck_icon))
        mTabEntities.add(TabEntity("更多", R.mipmap.bill_other_check_icon, R.mipmap.bill_other_uncheck_icon))
        tabLayout.setTabData(mTabEntities)
        // Receives 5, the tab count.
        tabLayoutTop.setMaxPos(mTabEntities.size)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                LogUtils.e(TAG, "onTabSelect  " + position)
                fragmentControl?.show(position)
                tabLayoutTop.setPos(position)
                // Selecting tab 0 also refreshes the details header.
                if (position == 0) {
                    (fragmentControl?.fragmentList?.get(0) as? BillDetailsFragment)?.refreshHeader()
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Defaults to 0 and is used here without a range check, unlike in initTablayoutOther.
        val pos = intent.getIntExtra("defaultPos", 0)
        tabLayoutTop.setPos(pos)
        tabLayout.currentTab = pos
        fragmentControl?.show(pos)

    }

    private fun initTablayoutOther(intent: Intent) {
        val pos = intent.getIntExtra("defaultPos", 0)
        tabLayout.visibility = View.GONE
        tabLayoutTop.visibility = View.GONE

        fragmentControl?.resetAll()

        val fragmentsM = arrayOf(
                BillDetailsFragment(),
                BillDynamicFragment()
        )

        fragmentControl = BillFragmentControl(supportFragmentManager, R.id.fragmentLayout, fragmentsM)
        // Positions above 1 fall back to 0, because this list only has indexes 0 and 1. For
        // example, defaultPos 3 shows details and defaultPos 1 shows dynamic.
        fragmentControl?.show(if (pos > 1) 0 else pos)
        changeBottomIcon(if (pos > 1) 0 else pos)
    }

    override fun initData() {
        // Marking the application as sent makes later join taps show the notice instead of
        // submitting again.
        viewModel.joinJourneyBean.observe(this, Observer {
            BillParameterControl.hasPartnerApply = true
            DialogUtil.createDefaultDialog(this, "提示", "申请提交成功，请耐心等待", null, null, "我知道了") { it.dismiss() }
        })
        viewModel.scheduleDetailUpBean.observe(this, Observer {
            // A permission of 1 passed by the caller is kept. Otherwise ORGANIZER or PARTNER maps
            // to 2, and STRANGER or any other role maps to 0. For example, a start with the
            // default 2 and role STRANGER becomes 0 and gets the two-fragment layout.
            if(BillParameterControl.permissionUser != 1) {
                BillParameterControl.permissionUser = when (it.scheduleRole) {
                    "ORGANIZER" -> 2
                    "PARTNER" -> 2
                    "STRANGER" -> 0
                    else -> 0
                }
            }
            loadLayout(it)
            LogUtils.e(TAG, "BillParameterControl  " + BillParameterControl.permissionUser + " -- " + BillParameterControl.travelScheduleId)
        })
    }

    /**
     * Stores the bean and then asks for storage permission. The view is shown only in
     * onPermissionSuccess.
     */
    fun showImgShare(mShareImgBean: ShareImgBean) {
        this.mShareImgBean = mShareImgBean
        requestPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * This override of the base activity shows the stored bean, if there is one.
     */
    override fun onPermissionSuccess() {
        if (mShareImgBean != null)
            mShareJourneyImgView.show(this, mShareImgBean!!)
    }

    /**
     * 重写返回
     */
    override fun onBackPressed() {
        // Back closes the share view first and leaves the activity only when that view is hidden.
        if (mShareJourneyImgView.isShow()) {
            mShareJourneyImgView.hide()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Evaluated on every access. It is null before any layout exists or when index 0 is not a
     * BillDetailsFragment.
     */
    private val detailsFragment get() = fragmentControl?.fragmentList?.get(0) as? BillDetailsFragment

    /**
     * The click listener is invoked directly with a null view. It does nothing while
     * detailsFragment is null.
     */
    fun showFavorite(){
        detailsFragment?.let { FavoriteClickListener(it).onClick(null) }
    }

    /**
     * The flag is ignored and the call delegates to showFavorite.
     */
    fun requestFavorite(favorite: Boolean) = showFavorite()

    fun showShare(){
        detailsFragment?.let { ShareClickListener(it).onClick(null) }
    }

    fun showReport(){
        // The provider is invoked to get the dialog, which opens with the "report" key.
        detailsFragment?.let { DetailsMoreDialogProvider(it)().showDialog("report") }
    }

    fun showInfo(){
        // The whole chain is null-safe, so no map opens unless the detail and its segment
        // coordinates are already loaded.
        detailsFragment?.viewModel?.scheduleDetailUpBean?.value?.mapCoordinate?.segmentCoordinates?.let {
            JourneyInfoMapActivity.jump2JourneyInfoMapActivity(this, it)
        }
    }

    /**
     * Only the five-tab layout has index 4. The two-fragment list stops at index 1.
     */
    fun goToMore(){
        if(BillParameterControl.permissionUser != 0) {
            tabLayoutTop.setPos(4)
            tabLayout.currentTab = 4
            fragmentControl?.show(4)
        }
    }

    /**
     * Index 3 is the companion tab, which exists only in the five-tab layout.
     */
    fun goToRequest(){
        if(BillParameterControl.permissionUser != 0) {
            tabLayoutTop.setPos(3)
            tabLayout.currentTab = 3
            fragmentControl?.show(3)
        }
    }

    /**
     * Applies only with permission 0. Status 3 switches to the copy icon and label. Other statuses
     * set the join icon and leave the label unchanged.
     */
    fun changeJoin(){
        if(BillParameterControl.permissionUser == 0){
            if(BillParameterControl.status == 3){
                bottomJoin.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.details_bottom_copy), null, null)
                bottomJoin.text = "复制行程"
            }else{
                bottomJoin.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.details_bottom_join), null, null)
            }
        }
    }

    /**
     * The animator only affects the bottom bar, which is visible only with permission 0.
     */
    fun startHideAnimator(){
        if(BillParameterControl.permissionUser == 0)
            viewHideFormScrollAnimator?.start()
    }

    fun revertHideAnimator(){
        if(BillParameterControl.permissionUser == 0)
            viewHideFormScrollAnimator?.revert()
    }

    fun showContent(){
        bgLayout.visibility = View.GONE
    }

    /**
     * Picks the guide overlay by permission. The mask consumes every touch, so the screen
     * underneath is blocked until a guide view is tapped.
     */
    fun showGuideDetails(){
        if(BillParameterControl.permissionUser == 0){
            guideDetailsOther.visibility = View.VISIBLE
            guideDetailsOther.setOnClickListener {
                hideGuideDetails()
            }
        }else{
            guideDetailsMy.visibility = View.VISIBLE
            guideDetailsMy.setOnClickListener {
                hideGuideDetails()
            }
        }
        mask.visibility = View.VISIBLE
        mask.setOnTouchListener { _, _ -> true }
        // Stores true under this key each time the guide is shown.
        RxSPTool.putBoolean(this@BillActivity,"SP_FIRST_DETAILS",true)
    }

    fun hideGuideDetails(){
        guideDetailsOther.visibility = View.GONE
        guideDetailsMy.visibility = View.GONE
        mask.visibility = View.GONE
    }

    fun showGuideDynamic(){
        guideDynamicTop.visibility = View.VISIBLE
        guideDynamicBottom.visibility = View.VISIBLE

        // Moves the top guide below the status bar by that bar's height.
        guideDynamicTop.translationY = ImmersionBar.getStatusBarHeight(this).toFloat()
        mask.visibility = View.VISIBLE
        // Blocks touches as in showGuideDetails until either guide view is tapped.
        mask.setOnTouchListener { _, _ -> true }
        guideDynamicTop.setOnClickListener {
            hideGuideDynamic()
        }
        guideDynamicBottom.setOnClickListener {
            hideGuideDynamic()
        }

        RxSPTool.putBoolean(this@BillActivity,"SP_FIRST_DYNAMIC",true)
    }

    /**
     * Clears both guide views and the mask; the stored preference flag stays set.
     */
    fun hideGuideDynamic(){
        guideDynamicTop.visibility = View.GONE
        guideDynamicBottom.visibility = View.GONE
        mask.visibility = View.GONE
    }

    companion object {
        /**
         * Defaults match what the activity assumes when extras are missing: permission 2 and
         * position 0.
         */
        fun startActivity(context: Context, travelScheduleId: String,permissionUser: Int = 2, defaultPos: Int = 0, showViewBean: ShareImgBean? = null) {
            val intent = Intent(context, BillActivity::class.java)
            // The schedule id is handed to OkHttpUtil before the activity starts.
            OkHttpUtil.replaceScheduleId(travelScheduleId)
            intent.putExtra("travelScheduleId", travelScheduleId)
            intent.putExtra("permissionUser", permissionUser)
            intent.putExtra("defaultPos", defaultPos)
            intent.putExtra("showViewBean", showViewBean)
            // A tapped push starts it from the application's context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
