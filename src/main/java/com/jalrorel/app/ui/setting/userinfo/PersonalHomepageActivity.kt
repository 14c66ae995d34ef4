/*
 * Shows a user's profile page: a collapsing header with a swipeable cover banner, stats and
 * follow/chat buttons, above a paged list of trips. A missing or empty "userId" extra means the
 * signed-in user's own page; any other value means another user's page. Views, adapters and click
 * handlers are built in initView, and the observers in initData then push view-model data into
 * them. Header data is fetched again on every onResume, while list pages come from refresh and
 * load-more. Cover edits go from a bottom dialog to the image picker, then through
 * onActivityResult to the view model, and come back through updateImgResult.
 */
package com.jalrorel.app.ui.setting.userinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.umeng.socialize.UMShareAPI
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityPersonalHomepageBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.widget.ShapeTextView

import kotlinx.android.synthetic.main.activity_personal_homepage.*

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 个人主页
 */
class PersonalHomepageActivity : BaseViewModelActivity<ActivityPersonalHomepageBinding>() {

    override val viewModel by viewModel<PersonalHomepageViewModel>()
    override val layoutId = R.layout.activity_personal_homepage

    /**
     * Scroll distance in pixels over which the two title bars cross-fade. For example, when the
     * app bar has scrolled half of this distance, the top bar is at alpha 0.5.
     */
    private val upIconChangeOffset = UiUtils.dip2Px(345)

    /**
     * Page number sent with each list request. It is reset to 1 on refresh and on an empty-view
     * tap, and raised by one on load-more. The observer passes its value at the moment a result
     * arrives to addPageData.
     */
    private var page = 1

    lateinit var adapter:PersonalHomepageAdapter
    lateinit var bannerAdapter:PersonalHomeBannerAdapter
    lateinit var headerView:View

    /**
     * A value of -1 means the picked images are added as new covers. Any other value is the index
     * of the cover being replaced. It is set before the picker opens and read by the
     * updateImgResult observer.
     */
    var edCoversPosition: Int = -1
    override fun initBar() {
        ImmersionBar.with(this)
            .statusBarAlpha(0f)
            .init()
    }

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PersonalHomepageAdapter()

        headerView = LayoutInflater.from(this)
            .inflate(R.layout.layout_personal_homepgae_header,mRecyclerView,false)
        adapter.addHeaderView(headerView)

        val footerView = LayoutInflater.from(this)
            .inflate(R.layout.layout_personal_homepgae_footer,mRecyclerView,false)
        adapter.addFooterView(footerView)
        // The footer stays hidden until the adapter shows it.
        adapter.footerLayout.visibility = View.GONE
        // Load-more raises page before the request, so the second page asks for 2.
        adapter.setLoadMoreListener(this, mSpringView, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                viewModel.getPersonalHomepageData(page)
            }
            override fun onLoadmore() {
                page++
                viewModel.getPersonalHomepageData(page)
            }
        })
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_like_list_empty,mRecyclerView,false)
        emptyView.findViewById<TextView>(R.id.hint_tv).text = "Ta还没有创建或参加行程哦～"
        emptyView.findViewById<ShapeTextView>(R.id.mShapeTextView).apply {
            text = "去创建行程"
            setOnClickListener {
                RecommendActivity.jump2RecommendActivity(this@PersonalHomepageActivity)
            }
        }
        emptyView.findViewById<ImageView>(R.id.empty_iv).setImageResource(R.mipmap.personal_home_page_item_empty_icon)

        // Tapping anywhere on the empty view reloads the first page.
        emptyView.setOnClickListener {
            page = 1
            viewModel.getPersonalHomepageData(page)
        }
        adapter.setEmptyView(emptyView)
        // Keeps the profile header visible above the empty view when there are no trips.
        adapter.setHeaderAndEmpty(true)

        // Opens the trip with role argument 0 when the viewer's scheduleRole is "STRANGER", and 2
        // otherwise.
        adapter.setOnItemClickListener { _, view, position ->
            val bean: PersonalHomepageBean = adapter!!.data[position] as PersonalHomepageBean
            BillActivity.startActivity(this,bean.id!!,if (bean.scheduleRole == "STRANGER"){
                0
            }else{
                2
            })
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean: PersonalHomepageBean = adapter!!.data[position] as PersonalHomepageBean
            // Same role rule as the item click, plus a trailing argument of 1 that the item click
            // does not pass.
            if (view.id == R.id.dynamic_ll) {
                     BillActivity.startActivity(this,bean.id!!,
                         if (bean.scheduleRole == "STRANGER"){
                           0
                       }else{
                           2
                       },1)
            }
        }

        mRecyclerView.adapter = adapter
        // verticalOffset is 0 when fully expanded and grows more negative while collapsing. The
        // top bar fades in as the floating bar fades out, and their alphas always add up to 1.
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            topHeadTools.alpha = (-verticalOffset).toFloat() / upIconChangeOffset
            suspendHeadTools.alpha = 1 - topHeadTools.alpha
        })
        initBars()

        val userId = intent.getStringExtra("userId")
        // The own-profile case shows the edit-info entry and the create-trip button, and hides
        // messaging. Another user's profile does the reverse.
        if (userId.isNullOrEmpty()){
            headerView.findViewById<View>(R.id.ed_info_tv).visibility = View.VISIBLE
            headerView.findViewById<View>(R.id.message_ll).visibility = View.GONE
            viewModel.isSelf.postValue(true)
            emptyView.findViewById<View>(R.id.mShapeTextView).visibility = View.VISIBLE
        }else{
            headerView.findViewById<View>(R.id.ed_info_tv).visibility = View.GONE
            headerView.findViewById<View>(R.id.message_ll).visibility = View.VISIBLE
            viewModel.isSelf.postValue(false)
            emptyView.findViewById<View>(R.id.mShapeTextView).visibility = View.GONE
        }

        initBanner()
    }

    /**
     * Both bars are 56dp tall plus the status-bar height, because initBar makes the status bar
     * transparent and the bars sit underneath it.
     */
    private fun initBars(){
        val layoutParams = topHeadTools.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = UiUtils.dip2Px(56) + ImmersionBar.getStatusBarHeight(this@PersonalHomepageActivity)

        val layoutParams1 = suspendHeadTools.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.height = UiUtils.dip2Px(56) + ImmersionBar.getStatusBarHeight(
            this@PersonalHomepageActivity
        )

        back_iv.setOnClickListener {
            finish()
        }
        top_back_iv.setOnClickListener {
            finish()
        }

        top_ed_info_tv.setOnClickListener {
            PersonalDetailsActivity.jump2PersonalDetailsActivity(this)
        }

        more_iv.setOnClickListener {
            showMoreDialog()
        }

        top_more_iv.setOnClickListener {
            showMoreDialog()
        }
    }

    /**
     * Menu position 0 opens the report-reason picker, and any other position opens the block
     * confirmation. Users who are not logged in are sent to login instead.
     */
    private fun showMoreDialog() {
        ShowSelectDialog.showUnFollowedMenuDialog(this){ position ->
            if (MyApplication.isLogin()){
                if (position == 0){
                    ShowSelectDialog.create(this,ContentInformForm.arrayListOf,{
                        // it[0] is the index of the chosen reason, and its title is sent as the
                        // report text.
                        viewModel.contentInform(viewModel.userId.value!!,
                           ContentInformForm.arrayListOf[it[0]].title)
                    },true)
                }else{
                    ShowSelectDialog.showLaHeiDialog(this){
                        viewModel.editUser(EditUserType.BLACK)
                    }
                }
            }else{
                LoginActivity.jump2LoginActivity(this)
            }

        }
    }

    private fun initBanner() {
        bannerAdapter = PersonalHomeBannerAdapter()
        mViewPager2.adapter = bannerAdapter
        dots_indicator.setViewPager2(mViewPager2)

        val userId = intent.getStringExtra("userId")
        // Cover editing is enabled only on one's own page and only while logged in.
        if (userId.isNullOrEmpty() && MyApplication.isLogin()){
            bannerAdapter.setOnItemClickListener { adapter, view, position ->
                showClickBannerDialog(position)
            }
        }
    }

    private fun showClickBannerDialog(position:Int) {
        // Bottom sheet with add, replace and delete actions for the tapped cover.
        SYDialog.Builder(this)
            .setDialogView(R.layout.layout_personal_home_banner_dialog)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1.0f)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimUp)
            .setBuildChildListener(object:IDialog.OnBuildListener{
                override fun onBuildChildView(dialog: IDialog?, view: View?, layoutRes: Int) {
                    val deletePhoneRl = view!!.findViewById<RelativeLayout>(R.id.delete_phone_rl)
                    val addPhoneRl = view!!.findViewById<RelativeLayout>(R.id.add_phone_rl)
                    val edPhoneRl = view!!.findViewById<RelativeLayout>(R.id.ed_phone_rl)

                    // Covers are capped at 4, so "add" is hidden once there are 4 covers. The
                    // picker limit is what remains: with 2 covers, up to 2 more can be chosen.
                    addPhoneRl.visibility = if (bannerAdapter.data.size >= 4) View.GONE else View.VISIBLE

                    addPhoneRl.setOnClickListener {
                        edCoversPosition = -1
                        startPhoto(4 - bannerAdapter.data.size, CHOOSE_REQUEST_ADD)
                        dialog!!.dismiss()
                    }

                    // Delete is offered only when more than one cover exists, so the banner never
                    // becomes empty this way.
                    deletePhoneRl.visibility = if (bannerAdapter.data.size > 1) View.VISIBLE else View.GONE
                    deletePhoneRl.setOnClickListener {
                        // Removes the cover locally and updates the dots, then saves the remaining
                        // URLs as the "covers" field.
                        bannerAdapter.remove(position)
                        dots_indicator.removeDot(position)
                        dots_indicator.refreshDots()
                        viewModel.updateUserInfo("covers", bannerAdapter.data.map {
                            it.url
                        })
                        dialog!!.dismiss()
                    }

                     edPhoneRl.setOnClickListener {
                         // Replace mode remembers the tapped index and limits the picker to one
                         // image.
                         edCoversPosition = position
                         startPhoto(1, CHOOSE_REQUEST_ED)
                         dialog!!.dismiss()
                     }

                    view!!.findViewById<View>(R.id.cancel_tv).setOnClickListener {
                        dialog!!.dismiss()
                    }
                }

            })
            .show()
    }

    /**
     * Forwards results to the share SDK first. Both picker codes then make the same updateHeadImg
     * call, so add and replace are told apart by edCoversPosition rather than by requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST_ADD) {
                viewModel.updateHeadImg(PictureSelector.obtainMultipleResult(data),edCoversPosition)
            }  else if (requestCode == CHOOSE_REQUEST_ED) {
                viewModel.updateHeadImg(PictureSelector.obtainMultipleResult(data),edCoversPosition)
            }
        }
    }

    /**
     * Opens the gallery for still images only, with no camera and no GIFs. Selections are
     * compressed at quality 60, and files under 100 KB are left uncompressed. The picked images
     * come back through onActivityResult with the given code.
     */
    fun startPhoto(maxNum: Int, code: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxNum)
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(3)// 每行显示个数
            .isCamera(false)// 是否可拍照
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isGif(false)
            .compress(true)
            .previewImage(false)
            .isOpenStyleCheckNumMode(true)//开启数字选择模式
            // 压缩参数
            .compressQuality(60)// 图片压缩后输出质量 0~ 100
            .minimumCompressSize(100)// 小于多少kb的图片不压缩
            .setRemainingSpace(1024f)
            .isNormalMode(true)
            .forResult(code)
        // 结果回调onActivityResult code
    }

    override fun initData() {
        // Null for one's own page, which the view model receives as-is.
        viewModel.userId.value = intent.getStringExtra("userId")

        viewModel.personalHomeHeadBean.observe(this, Observer {
            // With no covers, a single empty BannerBean is shown as a placeholder page. The append
            // path later removes it, because it removes every entry whose url is empty.
            if (it.covers.isNullOrEmpty()){
                bannerAdapter.setNewData(arrayListOf(BannerBean()))
            }else{
                val toArrayList = arrayListOf<BannerBean>()
                it.covers!!.forEach {
                    toArrayList.add(BannerBean(it))
                }
                bannerAdapter.setNewData(toArrayList)
            }
            initRecordTv(it)
            setHeadData(it)
        })

        viewModel.personalhomepageBean.observe(this, Observer {
            // page is read when the result arrives, not when the request was made.
            adapter.addPageData(it,page,mSpringView)
        })

        viewModel.followResult.observe(this, Observer {
            updateFollowStatus()
        })

        viewModel.updateImgResult.observe(this, Observer {
            // An empty or null upload result is treated as a failure.
            if (it.isNullOrEmpty()){
                showToast("上传失败！")
            }else{
                // Append mode replaces any placeholder with the uploaded covers. Replace mode
                // writes only the first uploaded cover into the remembered slot.
                if (edCoversPosition == -1){
                    bannerAdapter.data.removeAll { cover -> cover.url.isNullOrEmpty() }
                    bannerAdapter.addData(it)
                    bannerAdapter.notifyDataSetChanged()
                    dots_indicator.refreshDots()
                }else{
                    bannerAdapter.data[edCoversPosition] = it[0]
                    bannerAdapter.notifyDataSetChanged()
                    dots_indicator.refreshDots()
                }

            }
        })

        viewModel.contentInformBean.observe(this, Observer {
            showToast("举报成功！")
        })

        // Only the first list page is requested here, because the header is loaded in onResume.
        viewModel.getPersonalHomepageData(page)
    }

    private fun setHeadData(it: PersonalHomeHeadBean) {
        loadHeadImg(it.userLogo,headerView.findViewById<ImageView>(R.id.head_view))
        headerView.findViewById<TextView>(R.id.guanzu_tv).text = it.followCount
        headerView.findViewById<TextView>(R.id.fans_tv).text = it.fansCount
        // An empty nickname falls back to a default display name.
        headerView.findViewById<TextView>(R.id.nick_name_tv).text = if (it.userNickName.isNullOrEmpty()) "与途用户" else it.userNickName
        headerView.findViewById<TextView>(R.id.user_id_tv).text = "与途ID ${it.idNum}"
        headerView.findViewById<TextView>(R.id.signature_tv).text = "“${it.signature}”"
        // A null ageDesc shows "0".
        headerView.findViewById<TextView>(R.id.age_tv).text = it.ageDesc ?: "0"
        headerView.findViewById<TextView>(R.id.signature_tv).visibility =  if (it.signature.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Any sex value other than "FEMALE", including null, gets the male icon and background.
        if (it.sex == "FEMALE"){
            headerView.findViewById<ImageView>(R.id.sex_iv).setImageResource(R.mipmap.girl_white_icon)
            headerView.findViewById<LinearLayout>(R.id.tag_ll).setBackgroundResource(R.drawable.shape_personal_home_page_sex_girl)
        }else{
            headerView.findViewById<ImageView>(R.id.sex_iv).setImageResource(R.mipmap.man_white_icon)
            headerView.findViewById<LinearLayout>(R.id.tag_ll).setBackgroundResource(R.drawable.shape_personal_home_page_sex)
        }
        headerView.findViewById<TextView>(R.id.user_info_tv).text =
            if (it.userDesc.isNullOrEmpty()) "未完善个人信息" else it.userDesc

        // updateFollowStatus reads personalHomeHeadBean.value, which the calling observer has just
        // delivered.
        updateFollowStatus()
        // These listeners are set again on each header update, so they capture the latest bean's
        // userId and nickname. Null values are passed as empty strings.
        headerView.findViewById<ImageView>(R.id.go2Chat).setOnClickListener { _ ->
            ChatActivity.jump2ChatActivity(this,it.userId?:"",it.userNickName?:"")
        }
        top_go_chat_tv.setOnClickListener { _ ->
            ChatActivity.jump2ChatActivity(this,it.userId?:"",it.userNickName?:"")
        }

        // Unfollowing asks for confirmation first, while following is sent at once. Both run only
        // after the login check passes.
        top_follow_tv.setOnClickListener {
            LoginActivity.isLogin(this) {
                if(viewModel.personalHomeHeadBean.value!!.hasFollow){
                      ShowSelectDialog.showUnFollowedDialog(this){
                          viewModel.editUser(EditUserType.REMOVE)
                      }
                }else{
                     viewModel.editUser(EditUserType.ADD)
                }
            }
        }

        headerView.findViewById<View>(R.id.ed_info_tv).setOnClickListener {
            PersonalDetailsActivity.jump2PersonalDetailsActivity(this)
        }
        headerView.findViewById<View>(R.id.like_ll).setOnClickListener {
            // Opens the same screen as fans_ll but with an extra argument of 1, for the user being
            // viewed.
            MyFansActivity.jump2MyFansActivity(this,viewModel.userId.value,1)
        }
        headerView.findViewById<View>(R.id.fans_ll).setOnClickListener {
            MyFansActivity.jump2MyFansActivity(this,viewModel.userId.value)
        }
        headerView.findViewById<View>(R.id.follow_tv).setOnClickListener {
            LoginActivity.isLogin(this) {
                if(viewModel.personalHomeHeadBean.value!!.hasFollow){
                    ShowSelectDialog.showUnFollowedDialog(this){
                        viewModel.editUser(EditUserType.REMOVE)
                    }
                }else{
                    viewModel.editUser(EditUserType.ADD)
                }
            }
        }
    }

    /**
     * Keeps the header button and the collapsed-bar button identical: grey "已关注" when following,
     * blue " +关注" otherwise. The followResult observer also calls this, so it always reflects the
     * hasFollow value held by the view model.
     */
    private fun updateFollowStatus(){
        val followTv = headerView.findViewById<ShapeTextView>(R.id.follow_tv)
        val bean = viewModel.personalHomeHeadBean.value!!
        if(bean.hasFollow){
            followTv.setShapeSolidColor(Color.parseColor("#ffececec"))
            followTv.setShapeTextColor(Color.parseColor("#ffb4b4b4"))
            followTv.text = "已关注"

            top_follow_tv.setShapeSolidColor(Color.parseColor("#ffececec"))
            top_follow_tv.setShapeTextColor(Color.parseColor("#ffb4b4b4"))
            top_follow_tv.text = "已关注"
        }else{
            followTv.setShapeSolidColor(Color.parseColor("#FF61BCF9"))
            followTv.setShapeTextColor(Color.parseColor("#ffffffff"))
            followTv.text = " +关注"

            top_follow_tv.setShapeSolidColor(Color.parseColor("#FF61BCF9"))
            top_follow_tv.setShapeTextColor(Color.parseColor("#ffffffff"))
            top_follow_tv.text = " +关注"
        }
    }

    /**
     * Builds one styled sentence in which the counts are highlighted and bold. The trip count is
     * larger than the city and sight counts. Null trip and sight counts show "0", while cityCount
     * goes through toString.
     */
    private fun initRecordTv(it: PersonalHomeHeadBean) {
        val builder = SpanUtils.with(headerView.findViewById<TextView>(R.id.record_tv))
        builder.append("Ta参与了 ")
        builder.append(it.scheduleCount?:"0").setForegroundColor(ContextCompat.getColor(this, R.color.color_text_AEE))
            .setFontSize(40,true).setBold()
        builder.append(" 个行程，\n行程遍布 ")
        builder.append(it.cityCount.toString()).setForegroundColor(ContextCompat.getColor(this, R.color.color_text_AEE))
            .setFontSize(28,true).setBold()
        builder.append(" 座城市，")

        builder.append(it.scenicCount?:"0").setForegroundColor(ContextCompat.getColor(this, R.color.color_text_AEE)).setBold().setFontSize(28,true)
        builder.append(" 个景点")

        builder.create()
    }

    override fun onResume() {
        super.onResume()
        // Reloads header data each time the page returns to the foreground, for example after
        // coming back from the profile-detail screen.
        viewModel.getPersonalHomeHeadData()
    }

    companion object {
        /**
         * These two codes mark picker launches for adding and for replacing covers.
         */
        const val CHOOSE_REQUEST_ADD = 10011
        const val CHOOSE_REQUEST_ED = 10010
        /**
         * The userId extra is set only when it differs from the stored SP_USER_ID. If the stored
         * ID is "42", passing "42" adds no extra and the page opens in own-profile mode. Passing
         * null puts a null extra, which also leads to own-profile mode.
         */
        fun jump2PersonalHomepageActivity(context: Context,userId:String? = null) {
            val intent = Intent(context, PersonalHomepageActivity::class.java)
            if (RxSPTool.getString(context, "SP_USER_ID") != userId){
                intent.putExtra("userId",userId)
            }
            context.startActivity(intent)
        }
    }
}
