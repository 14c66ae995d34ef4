/*
 * Shows the companions of the trip schedule held in BillParameterControl.travelScheduleId, in a
 * list whose header has WeChat share, QQ share and invite buttons. onResume and pull-to-refresh
 * both call repeatRequest, which asks CompanionViewModel for the data. The companionBean observer
 * then caches the result, hands it to the adapter and ends the refresh animation. Deleting a row
 * takes two steps: the confirm dialog calls deleteCompanion and records the row position in the
 * adapter, and the row is removed only when companionDeleteBean later emits true. Most actions
 * first pass BillParameterControl.checkPermission and then require login.
 */
package com.jalrorel.app.ui.bill.fragment.companion

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentCompanionBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.buddy.BillBuddyInviteActivity
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.CompanionSearchActivity
import com.jalrorel.app.ui.bill.fragment.companion.list.CompanionAdapter
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.util.NotificationsUtils
import com.jalrorel.app.widget.refresh.RefreshHeadView
import kotlinx.android.synthetic.main.fragment_companion.*
import org.koin.android.viewmodel.ext.android.viewModel

class CompanionFragment : BaseViewModelFragment<FragmentCompanionBinding>() {

    /**
     * Latest loaded response, null until the first companionBean emission. The header share
     * buttons read its partnerShareResponse, so they do nothing before the first load.
     */
    private var companionBean: CompanionBean? = null
    private val TAG = "CompanionFragment"
    /**
     * One adapter lives as long as the fragment. Between a delete confirmation and its result it
     * keeps the position set by recordPosition, which remove() later uses.
     */
    private val adapter = CompanionAdapter()

    override val viewModel: CompanionViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_companion

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        // Only onRefresh does work. onLoadmore is empty, so the list never pages.
        springView.setHeader(RefreshHeadView(activity!!))
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                repeatRequest()
            }

            override fun onLoadmore() {
            }
        })
        companionHomeList.layoutManager = LinearLayoutManager(context)
        // Inflated against companionHomeList with attachToRoot false so the list's layout params
        // apply, while the adapter owns the view through addHeaderView below.
        val companionHead =
            LayoutInflater.from(context)
                .inflate(R.layout.fragment_companion_header, companionHomeList, false)
        // WeChat share: permission check first, then login. A logged-in click with no loaded
        // companionBean does nothing. The eight partnerShareResponse fields go into ShareBean in
        // constructor order.
        companionHead.findViewById<View>(R.id.copyMyExampleRL).setOnClickListener {
            BillParameterControl.checkPermission(context) {
                if (MyApplication.isLogin()) {
                    if (companionBean != null) {
                        val shareBean = ShareUtil.ShareBean(
                            companionBean!!.partnerShareResponse.shareLink,
                            companionBean!!.partnerShareResponse.invitePath,
                            companionBean!!.partnerShareResponse.detailImgUrl,
                            companionBean!!.partnerShareResponse.title,
                            companionBean!!.partnerShareResponse.userName,
                            companionBean!!.partnerShareResponse.path,
                            companionBean!!.partnerShareResponse.shareType,
                            companionBean!!.partnerShareResponse.productType
                        )
                        // With notifications enabled the share starts at once. Otherwise the
                        // confirm button only opens the app settings page and does not share.
                        if (NotificationsUtils.isNotificationEnabled(activity!!)) {
                            ShareUtil.share(activity, SHARE_MEDIA.WEIXIN, shareBean)
                        } else {
                            // Declining the settings prompt still shares
                            DialogUtil.createDefaultDialog(activity,
                                "提示？", "暂无推送权限，是否设置", "确定",
                                IDialog.OnClickListener { dialog ->
                                    dialog.dismiss()
                                    NotificationsUtils.startAppSetting(activity!!, 0)
                                }, "取消",
                                IDialog.OnClickListener { dialog ->
                                    dialog.dismiss()
                                    ShareUtil.share(activity, SHARE_MEDIA.WEIXIN, shareBean)
                                }
                            )
                        }
                    }
                } else {
                    LoginActivity.jump2LoginActivity(activity!!)
                }
            }
        }
        // Same flow as the WeChat button, but the content goes to SHARE_MEDIA.QQ, including from
        // the cancel button of the settings prompt.
        companionHead.findViewById<View>(R.id.copyFriendExampleRL).setOnClickListener {
            BillParameterControl.checkPermission(context) {
                if (MyApplication.isLogin()) {
                    if (companionBean != null) {
                        val shareBean = ShareUtil.ShareBean(
                            companionBean!!.partnerShareResponse.shareLink,
                            companionBean!!.partnerShareResponse.invitePath,
                            companionBean!!.partnerShareResponse.detailImgUrl,
                            companionBean!!.partnerShareResponse.title,
                            companionBean!!.partnerShareResponse.userName,
                            companionBean!!.partnerShareResponse.path,
                            companionBean!!.partnerShareResponse.shareType,
                            companionBean!!.partnerShareResponse.productType
                        )
                        if (NotificationsUtils.isNotificationEnabled(activity!!)) {
                            ShareUtil.share(activity, SHARE_MEDIA.QQ, shareBean)
                        } else {
                            // Declining the settings prompt still shares
                            DialogUtil.createDefaultDialog(activity,
                                "提示？", "暂无推送权限，是否设置", "确定",
                                IDialog.OnClickListener { dialog ->
                                    dialog.dismiss()
                                    NotificationsUtils.startAppSetting(activity!!, 0)
                                }, "取消",
                                IDialog.OnClickListener { dialog ->
                                    dialog.dismiss()
                                    ShareUtil.share(activity, SHARE_MEDIA.QQ, shareBean)
                                }
                            )
                        }
                    }
                } else {
                    LoginActivity.jump2LoginActivity(activity!!)
                }
            }
        }
        // Invite entry: after the permission check, a logged-in user opens BillBuddyInviteActivity
        // and anyone else is sent to login.
        companionHead.findViewById<View>(R.id.companionRL).setOnClickListener {
            BillParameterControl.checkPermission(context) {
                if (MyApplication.isLogin()) {
                    BillBuddyInviteActivity.startActivity(activity!!)
                } else {
                    LoginActivity.jump2LoginActivity(activity!!)
                }
            }
        }
        adapter.addHeaderView(companionHead)
        // Nothing is deleted until the user confirms. The row stays on screen until the view model
        // reports success through companionDeleteBean, so a failed request leaves the list
        // unchanged.
        adapter.setOnItemChildClickListener { _, _, position ->
            BillParameterControl.checkPermission(context) {
                DialogUtil.createDefaultDialog(context,
                    "确定要移除TA吗？", "移除后TA将不再共享行程", "确定",
                    IDialog.OnClickListener { dialog ->
                        dialog.dismiss()
                        LogUtils.e(TAG, "OnItemChildClickListener $position")
                        // The user id comes from the clicked adapter item cast to
                        // CompanionBean.User. The same schedule id as the list request ties the
                        // removal to this trip.
                        viewModel.deleteCompanion(
                            (adapter.data[position] as CompanionBean.User).id,
                            BillParameterControl.travelScheduleId,
                        )
                        // Records which row remove() will drop once companionDeleteBean emits
                        // true.
                        adapter.recordPosition(position)
                    }, "取消",
                    IDialog.OnClickListener { dialog: IDialog ->
                        dialog.dismiss()
                    }
                )
            }
        }
        adapter.setOnItemClickListener { _, _, i ->
            // Sample itineraries do not open personal homepages
            if (BillParameterControl.permissionUser != 1) {
                PersonalHomepageActivity.jump2PersonalHomepageActivity(
                    context!!,
                    (adapter.data[i] as CompanionBean.User).id,
                )
            }
        }
        // isHeaderAndEmpty keeps the header visible above the empty layout, so sharing and
        // inviting stay reachable when the trip has no companions.
        adapter.setEmptyView(R.layout.companion_empty_layout, companionHomeList)
        adapter.isHeaderAndEmpty = true
        companionHomeList.setAdapter(adapter)
        // Left icon closes the host activity. Right icon opens companion search for the current
        // schedule after the permission and login checks.
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                activity?.finish()
            }

            override fun setOnRightIconOnclick() {
                BillParameterControl.checkPermission(context) {
                    if (MyApplication.isLogin()) {
                        CompanionSearchActivity.startActivity(
                            context,
                            BillParameterControl.travelScheduleId
                        )
                    } else {
                        LoginActivity.jump2LoginActivity(activity!!)
                    }
                }
            }

        })
    }

    override fun initData() {

        LogUtils.e(TAG, "initData")
        // Bound to the fragment's lifecycle. Each emission reveals the content of a hosting
        // BillActivity, clears a shown network error and caches the bean for the share buttons.
        // canDeleted is applied before updateBean so the new rows render with the matching delete
        // state. Finishing the refresh here stops the spinner started by a pull.
        viewModel.companionBean.observe(this, Observer<CompanionBean> {
            (activity as? BillActivity)?.showContent()
            hideNetworkErrorView()
            companionBean = it
            adapter.setCanDelete(it.canDeleted)
            adapter.updateBean(it)
            LogUtils.e(TAG, "companionBean $it")
            springView.onFinishFreshAndLoadDelay()
        })
        // A false result is only logged and the recorded row stays in the list.
        viewModel.companionDeleteBean.observe(this, Observer<Boolean> {
            if (it) {
                LogUtils.e(TAG, "companionDelete $it")
                adapter.remove()
            } else {
                LogUtils.e(TAG, "companionDelete failure")
            }
        })
    }

    /**
     * Reloads on every resume, so coming back from search, invite, login or a homepage shows the
     * current companion list.
     */
    override fun onResume() {
        super.onResume()
        repeatRequest()
        LogUtils.e(TAG, "onResume")
    }

    /**
     * The error view replaces the list content, and stopping the spinner lets the user pull to
     * retry through repeatRequest.
     */
    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()
        springView.onFinishFreshAndLoadDelay()
    }

    /**
     * A request is sent when permissionUser is 1 even without login, or when the user is logged
     * in. For example, permissionUser 1 while logged out loads data, but permissionUser 0 while
     * logged out sends nothing. In that case only the spinner stops and the earlier list stays.
     */
    override fun repeatRequest() {
        if (BillParameterControl.permissionUser == 1) {
            viewModel.getCompanionHomeData(BillParameterControl.travelScheduleId)
        } else if (MyApplication.isLogin()) {
            viewModel.getCompanionHomeData(BillParameterControl.travelScheduleId)
        } else {
            springView.onFinishFreshAndLoadDelay()
        }
    }
}
