/*
 * Shows a full-screen, swipeable preview of a post's images, with the author's avatar, nickname
 * and post date. The static startActivity passes the DynamicDetailsBean and the starting page as
 * intent extras, and animates a shared-element transition from the caller's ViewPager2. initView
 * reads those extras, fills DynamicPreviewAdapter and wires up the page counter and the back and
 * download buttons. The download button asks for storage write permission, and onPermissionSuccess
 * hands the current page's picUrl to the view model.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.preview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.DateUtil
import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityDynamicDetailsPreviewBinding
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.list.DynamicPreviewAdapter
import com.jalrorel.app.util.loadImg
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.viewmodel.ext.android.viewModel

class DynamicDetailsPreviewActivity :
    BaseViewModelActivity<ActivityDynamicDetailsPreviewBinding>() {
    override val viewModel: DynamicDetailsPreviewViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_dynamic_details_preview
    private lateinit var dataBean: DynamicDetailsBean
    /**
     * Content transitions are requested before super.initBinding because Android accepts window
     * feature requests only before the content view is added.
     */
    override fun initBinding() {
        //启用内容过渡动画
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.initBinding()
    }

    override fun initBar() {
        ImmersionBar.with(this).statusBarColor(R.color.black).fitsSystemWindows(true)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true).init()
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // This non-null cast throws if the dataBean extra is missing or of the wrong type, so
        // launches must go through startActivity.
        dataBean = intent.getSerializableExtra("dataBean") as DynamicDetailsBean
        val imgAdapter = DynamicPreviewAdapter()
        findViewById<ViewPager2>(R.id.vp).adapter = imgAdapter
        imgAdapter.update(dataBean.images)
        // The counter is 1-based: on page index 2 of 5 images it reads 3/5. The callback is
        // registered before currentItem is set below, so the jump to the starting page also
        // updates it.
        findViewById<ViewPager2>(R.id.vp).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<TextView>(R.id.itemNum).text = "${position + 1}/${imgAdapter.data.size}"
            }
        })
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        //头像
        loadImg(dataBean.userLogo, findViewById<CircleImageView>(R.id.itemImg))
        //名字
        findViewById<TextView>(R.id.itemName).text = dataBean.userNickName
        //时间
        findViewById<TextView>(R.id.itemTime).text = RxTimeTool.milliseconds2String(
            dataBean.createTime.toLong(),
            DateUtil.YMDFormat
        )
        //下载
        findViewById<ImageView>(R.id.downLoad).setOnClickListener {
            // No download starts here; the image is fetched in onPermissionSuccess, which reads
            // whichever page is current at that moment.
            requestPermission(
                permission = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        (findViewById<ViewPager2>(R.id.vp)).currentItem = intent.getIntExtra("currentItem", 0)
    }


    /**
     * Indexing images by the pager's current item lines up because the adapter was filled from the
     * same list.
     */
    override fun onPermissionSuccess() {
        viewModel.downLoadFile(
            dataBean.images[findViewById<ViewPager2>(R.id.vp).currentItem].picUrl
        )
    }
    companion object{
        fun startActivity(
            activity: Activity,
            vp: ViewPager2,
            position: Int,
            dataBean: DynamicDetailsBean,
            currentItem: Int,
        ) {
            // The pair tags vp with the shared element name fab, and the transition animates only
            // if a view in the target layout uses that same name.
            activity.startActivity(
                Intent(activity, DynamicDetailsPreviewActivity::class.java).apply {
                    putExtra("position", position)
                    putExtra("dataBean", dataBean)
                    putExtra("currentItem", currentItem)
                },
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    Pair.create(vp, "fab")
                ).toBundle()
            )
        }
    }
}
