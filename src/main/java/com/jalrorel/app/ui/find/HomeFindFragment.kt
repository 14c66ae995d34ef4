/*
 * Shows a discovery feed: a header card for the first recommended trip, a paged list of trips
 * below it, and a title bar whose opacity follows scrolling. The view model pushes recommendation
 * and list results through two observed live values. The page counter ties these together:
 * load-more raises it, refresh resets it to 1, the list observer reads it to choose replace or
 * append, and request errors undo a failed increment. The header's background colour comes from a
 * parsed subject colour, or else from a palette of the downloaded header bitmap.
 */
package com.jalrorel.app.ui.find

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.image.GlideApp
import cn.nortebex.baselib.utils.DateUtil
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentHomeFindBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.find.bean.FindListBean
import com.jalrorel.app.ui.find.bean.FindRecommendBean
import com.jalrorel.app.ui.find.list.FindAdapter
import com.jalrorel.app.ui.setting.agreement.AgreementActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView
import de.hdodenhof.circleimageview.CircleImageView
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.android.synthetic.main.fragment_home_find.*
import org.koin.android.viewmodel.ext.android.viewModel

class HomeFindFragment : BaseViewModelFragment<FragmentHomeFindBinding>() {

    private val adapter = FindAdapter()

    /**
     * Page of the list request most recently sent; 1 means the next result replaces the list
     * instead of appending.
     */
    private var page = 1

    override val viewModel: FindViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_home_find

    /**
     * Keeps the view with id title clear of the status bar, uses dark status bar icons and turns
     * on keyboard handling.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(com.lihang.R.id.title)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }

    private lateinit var headerView: View

    override fun initView() {
        springView.setFooter(LoadMoreFooterView(context!!))
        springView.setHeader(RefreshHeadView(context!!))
        springView.setEnableFooter(true)
        // Pull-up asks for the next page, and pull-down reloads from page 1 and re-enables the
        // footer, which an empty page may have turned off.
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onLoadmore() {
                page++
                viewModel.getFindList(page)
            }

            override fun onRefresh() {
                page = 1
                springView.setEnableFooter(true)
                viewModel.getAllData()
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context)

        headerView = LayoutInflater.from(context).inflate(
            R.layout.home_find_header_layout,
            recyclerView,
            false
        )

        // The header is added before the adapter is set on the recycler view, so it is in place
        // before the list is first drawn.
        adapter.addHeaderView(headerView)

        val footerView = LayoutInflater.from(context).inflate(
            R.layout.bill_frament_footer_layout,
            recyclerView,
            false
        )
        // The shared footer layout is reused here with its text-and-icon group hidden and only the
        // icon shown.
        footerView.findViewById<View>(R.id.texAndIcon).visibility = View.GONE
        footerView.findViewById<View>(R.id.icon).visibility = View.VISIBLE
        adapter.addFooterView(footerView)

        // Strangers' trips open the bill screen with mode 0, and every other role opens it with
        // mode 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FindListBean.Record
            if (item.scheduleRole == "STRANGER") {
                BillActivity.startActivity(
                    context!!,
                    (adapter.data[position] as FindListBean.Record).id,
                    0
                )
            } else {
                BillActivity.startActivity(
                    context!!,
                    (adapter.data[position] as FindListBean.Record).id,
                    2
                )
            }
        }
        // Every child click on a row opens that row's author homepage, whichever child view was
        // clicked.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            PersonalHomepageActivity.jump2PersonalHomepageActivity(
                context!!,
                (adapter.data[position] as FindListBean.Record).userId
            )
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Opacity grows linearly with scroll distance, so a 200 px offset gives 0.5 and a
                // 400 px offset gives 1.
                title.alpha =
                    recyclerView.computeVerticalScrollOffset() / 400f

            }
        })
    }

    override fun initData() {
        viewModel.getAllData()
        // Only the first recommendation drives the header.
        viewModel.findRecommendBean.observe(this, Observer {
            updateRecommendView(it)
        })
        viewModel.findListBean.observe(this, Observer {
            // An empty or null page turns off load-more until the next refresh turns it back on.
            if (it.records.isNullOrEmpty()) {
                springView.setEnableFooter(false)
            }

            if (page == 1) {
                adapter.update(it.records)
            } else {
                adapter.addData(it.records)
            }
            // Ends the pull animation whether the page replaced the list or was appended to it.
            springView.onFinishFreshAndLoadDelay()
        })
    }

    /**
     * Header image that setTitleImg fills with the unblurred bitmap.
     */
    private lateinit var titleBigBg: ImageView

    private lateinit var headerLayout: View

    /**
     * Fills the header from the recommendation bean. Both lateinit views are assigned before the
     * empty check, so setTitleImg can later use them.
     */
    private fun updateRecommendView(bean: FindRecommendBean) {
        titleBigBg = headerView.findViewById(R.id.titleBigBg)
        headerLayout = headerView.findViewById(R.id.headerLayout)

        if (bean.recommends.isNullOrEmpty()) return

        val recommend = bean.recommends[0]
        headerView.findViewById<TextView>(R.id.recommendiName).text = recommend.travelName

        if (!TextUtils.isEmpty(recommend.currencyUnit)
            && !TextUtils.isEmpty(recommend.avgConsume)
        ) {
            // The cost part appears only when both amount and currency are present, for example 3
            // days with 500 and a currency unit.
            headerView.findViewById<TextView>(R.id.otherDes).text = "计划${recommend.travelDays}天，人均${recommend.avgConsume}${recommend.currencyUnit}"
        } else {
            headerView.findViewById<TextView>(R.id.otherDes).text =
                "计划${recommend.travelDays}天"
        }

        val stringBuilder = StringBuilder("")

        // Joins destinations with hyphens; for A and B this builds "A-B-" and then trims it to
        // "A-B". An empty list leaves the text empty.
        for (i in recommend.travelDestinations) {
            stringBuilder.append(i)
            stringBuilder.append("-")
        }
        // drop the trailing separator
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }

        headerView.findViewById<TextView>(R.id.titleCity).text = stringBuilder.toString()

        // The first recommend image loads twice: blurred into the bottom background, and as a raw
        // bitmap whose callback sets the title image and colours.
        GlideApp.with(this)
            .load("https://img.tripapp.example/${recommend.recommendImages[0]}")
            .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 13)))
            .into(headerView.findViewById(R.id.titleBottomBg))


        GlideApp.with(this)
            .asBitmap()
            .load("https://img.tripapp.example/${recommend.recommendImages[0]}")
            .into(object :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    setTitleImg(resource, bean.subjectColor)
                }

                // Nothing to release, because the bitmap is only handed to setTitleImg and no view
                // holds this target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })


        val headerImg = headerView.findViewById<CircleImageView>(R.id.titleBottomImg)

        loadImg(recommend.userLogo, headerImg)

        // The avatar and the nickname each open the recommender's homepage.
        headerImg.setOnClickListener {
            PersonalHomepageActivity.jump2PersonalHomepageActivity(
                context!!,
                recommend.userId
            )
        }
        val headerName = headerView.findViewById<TextView>(R.id.titleBottomName)
        headerName.setOnClickListener {
            PersonalHomepageActivity.jump2PersonalHomepageActivity(
                context!!,
                recommend.userId
            )
        }
        headerName.text = recommend.userNickName

        headerView.findViewById<TextView>(R.id.titleBottomTex).text = recommend.reason

        if (bean.discoverActivities != null) {
            val advertisementImg = headerView.findViewById<ImageView>(R.id.advertisementImg)
            // The banner image loads only when the activity has at least one image.
            bean.discoverActivities.image?.let {
                if (bean.discoverActivities.image.isNotEmpty()) {
                    loadImg(bean.discoverActivities.image[0], advertisementImg)
                }
            }
            bean.discoverActivities.let { discoverActivities ->
                advertisementImg.setOnClickListener {
                    // A tap with no URL does nothing; otherwise it opens the agreement screen in
                    // mode 2 with that URL.
                    if (TextUtils.isEmpty(discoverActivities.url)) return@setOnClickListener
                    AgreementActivity.jump2AgreementActivity(activity!!, 2, discoverActivities.url!!)
                }
            }
        }

        // Uses the same role rule as list item clicks: STRANGER gives mode 0, any other role gives
        // mode 2.
        headerView.findViewById<View>(R.id.recommendLayout).setOnClickListener {
            if (bean.recommends[0].scheduleRole == "STRANGER") {
                BillActivity.startActivity(
                    context!!, recommend.id
                    , 0
                )
            } else {
                BillActivity.startActivity(
                    context!!, recommend.id
                    , 2
                )
            }
        }

        val stringBuilder2 = StringBuilder("")

        // Start and end are numeric strings passed to toLong. With only an end time the text
        // starts with the hyphen, and with neither the text stays empty.
        if (!TextUtils.isEmpty(recommend.startTime))
            stringBuilder2.append(
                DateUtil.getTimeFormatText1(recommend.startTime.toLong())
            )
        if (!TextUtils.isEmpty(recommend.endTime)) {
            stringBuilder2.append("-")
            stringBuilder2.append(
                DateUtil.getTimeFormatText1(recommend.endTime.toLong())
            )
        }
        headerView.findViewById<TextView>(R.id.time).text = stringBuilder2.toString()
    }


    // 显示bitmap
    fun setTitleImg(bitmap: Bitmap, subjectColor: String?) {
        // Without a subject colour, the dominant swatch of a palette of at most 15 colours paints
        // bgUp and the header. If there is no dominant swatch, both keep their old background.
        titleBigBg.setImageBitmap(bitmap)
        if (TextUtils.isEmpty(subjectColor)) {
            Palette.from(bitmap).maximumColorCount(15).generate { palette ->
                val swatch = palette!!.dominantSwatch
                if (swatch != null) {
                    requireView().findViewById<View>(R.id.bgUp).setBackgroundColor(swatch.rgb)
                    headerLayout.setBackgroundColor(swatch.rgb)
                }
            }
        } else {
            // subjectColor must be in a format Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            requireView().findViewById<View>(R.id.bgUp)
                .setBackgroundColor(Color.parseColor(subjectColor))
            headerLayout.setBackgroundColor(Color.parseColor(subjectColor))
        }
    }

    /**
     * Page 1 is never decremented, so a failed refresh leaves the counter at 1. The spring view is
     * told to finish its pull animation either way.
     */
    override fun requestError(it: Exception?) {
        super.requestError(it)
        // A failed load-more leaves the page counter where it was before the request.
        if (page > 1) page--
        springView.onFinishFreshAndLoadDelay()
    }
}
