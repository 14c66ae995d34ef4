/*
 * Binds a paged preview of journey destinations, where each entry is a scenic spot, a hotel or a
 * food place, shown with the layout registered for its item type. On each bind, convert sizes the
 * page to the screen and fills its text, visibility, images, tags and a small map through the
 * matching set…Data extension. It also makes the header image open the picture list and hands the
 * nearby-points data to a child view. Every bound TextureMapView is kept in mapViews so the holder
 * of the adapter can tear them all down through onDestroy. updateData swaps a freshly loaded bean
 * into one position and carries over the old node brief info, which the binders require to be
 * non-null.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.nortebex.baselib.base.BaseActivity

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.EdFoodInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.EdScenicInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoMapActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.TagColor
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.TagInfos
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.HotelImageListActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.EdHotelInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBottomView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.ImageInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoBean
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.loadImg
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText

/**
 * The constructor arguments stay fixed for the adapter's life. readOnlyRemark goes to every
 * remark, open-time and nearby-list view it binds, and it also blocks addRemark. scheduleId and
 * defaultSelect are only forwarded to the nearby-points views. The item list starts empty.
 */
class PreviewJourneyAdapter(
    private val activity: Activity,
    private val readOnlyRemark: Boolean = false,
    private val scheduleId: String,
    private val defaultSelect: Int
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {
    /**
     * Holds each TextureMapView that convert has bound, with no duplicates, so onDestroy can
     * destroy all of them. Nothing here removes entries.
     */
    private var mapViews: ArrayList<TextureMapView> = ArrayList()

    init {
        // Every item's itemType must be one of these three constants, because convert and
        // updateData handle no other value.
        addItemType(SCENIC_SPOT, R.layout.damping_scenic_info)
        addItemType(HOTEL, R.layout.damping_hotel_info)
        addItemType(FOOD, R.layout.damping_food_info)
    }

    /**
     * Opens the remark editor only in editable mode; in read-only mode it does nothing. mContext
     * is cast to Activity, so the adapter must be attached from an activity context.
     */
    private fun addRemark(nodeId: String, type: Int, mRemarkInfoBean: RemarkInfoBean? = null) {
        if (!readOnlyRemark) {
            RemarkInfoActivity.jum2RemarkInfoActivity(
                mContext as Activity,
                nodeId,
                type,
                mRemarkInfoBean
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Each page is at least one screen tall. When a navigation bar exists and the screen
        // height plus the bar height still fits in the metrics height, the bar is subtracted. For
        // example, 2200 + 126 <= 2340 gives 2340 - 126 = 2214; otherwise the metrics height is
        // used unchanged.
        val screenHeight = UiUtils.getMetricsScreenHeight()
        val minimumHeight: Int = if (ImmersionBar.hasNavigationBar(activity)) {
            if ((UiUtils.getScreenHeight() + ImmersionBar.getNavigationBarHeight(activity)) <= screenHeight) {
                screenHeight - ImmersionBar.getNavigationBarHeight(activity)
            } else {
                screenHeight
            }
        } else {
            screenHeight
        }
        helper.itemView.minimumHeight = minimumHeight
        // The cast in each branch relies on the item type matching its bean class; an entity of
        // another class carrying one of these types throws ClassCastException.
        when (item.itemType) {
            SCENIC_SPOT -> {
                item as EdScenicInfoBean
                helper.setScenicData(item)
                helper.getView<ImageView>(R.id.head_img).setOnClickListener {
                    // imageInfoList is read at tap time, not at bind time, so the group appended
                    // by the data binder is included. With no groups, only a toast is shown.
                    if (item.imageInfoList.isNullOrEmpty()) {
                        ToastUtils.s(mContext, "暂无图片")
                        return@setOnClickListener
                    }
                    mContext.startActivity(Intent(mContext, HotelImageListActivity::class.java).apply {
                        putParcelableArrayListExtra("imageInfoList", item.imageInfoList)
                        putExtra("destinationName", item.destinationName)
                    })
                }
                helper.getView<AroundListView>(R.id.aroundListView)
                    .setData(item.poiAround, scheduleId, defaultSelect, readOnlyRemark)
            }

            HOTEL -> {
                item as EdHotelInfoBean
                helper.setHotelData(item)
                helper.getView<ImageView>(R.id.head_img).setOnClickListener {
                    if (item.imageInfoList.isNullOrEmpty()) {
                        ToastUtils.s(mContext, "暂无图片")
                        return@setOnClickListener
                    }
                    mContext.startActivity(Intent(mContext, HotelImageListActivity::class.java).apply {
                        putParcelableArrayListExtra("imageInfoList", item.imageInfoList)
                        putExtra("destinationName", item.destinationName)
                    })
                }
                // In the hotel layout, nearby points go through HotelInfoBottomView; the scenic
                // and food layouts feed an AroundListView directly.
                helper.getView<HotelInfoBottomView>(R.id.hotelInfoBottomView)
                    .setAroundListViewData(item.poiAround, scheduleId, defaultSelect, readOnlyRemark)
            }

            FOOD -> {
                item as EdFoodInfoBean
                helper.setFoodData(item)
                helper.getView<ImageView>(R.id.head_img).setOnClickListener {
                    if (item.imageInfoList.isNullOrEmpty()) {
                        ToastUtils.s(mContext, "暂无图片")
                        return@setOnClickListener
                    }
                    mContext.startActivity(Intent(mContext, HotelImageListActivity::class.java).apply {
                        putParcelableArrayListExtra("imageInfoList", item.imageInfoList)
                        putExtra("destinationName", item.destinationName)
                    })
                }
                helper.getView<AroundListView>(R.id.aroundListView)
                    .setData(item.poiAround, scheduleId, defaultSelect, readOnlyRemark)
            }
        }
        // This runs after the type-specific binder has already read it.map and moved its camera,
        // and it runs again when a recycled holder is rebound. The contains check keeps one entry
        // per view, so onDestroy reaches each view once.
        helper.getView<TextureMapView>(R.id.mapView).also {
            it.onCreate(null)
            if (!mapViews.contains(it)) {
                mapViews.add(it)
            }
        }
    }

    /**
     * Fills a food page. In this holder, setGone's flag is true when the view should show, as the
     * paired price_ll and price_null_iv calls show: one appears exactly when the other is hidden.
     * So each optional block appears only when its field has data.
     */
    private fun BaseViewHolder.setFoodData(item: EdFoodInfoBean) {

        // With one tag only tag1_tv shows; with two or more, both show, and tags past the second
        // are not displayed.
        setGone(R.id.map_card_view, !item.latitude.isNullOrEmpty() && !item.longitude.isNullOrEmpty())
            .setText(
                R.id.destinationNameTv, item.destinationName ?: ""
            )
            .setGone(R.id.introduce_tv, !item.introduce.isNullOrEmpty())
            .setGone(R.id.zhaiyao_tv, !item.introduce.isNullOrEmpty())
            .setGone(R.id.tsc_tv, !item.special.isNullOrEmpty())
            .setGone(R.id.kouwei_tv, !item.tasteRating.isNullOrEmpty())
            .setGone(R.id.RatingLl, !item.ratingIsAllNull())
            .setGone(R.id.huanjing_tv, !item.environmentRating.isNullOrEmpty())
            .setGone(R.id.fuwu_tv, !item.serviceRating.isNullOrEmpty())
            .setGone(R.id.price_ll, !item.price.isNullOrEmpty())
            .setGone(R.id.price_null_iv, item.price.isNullOrEmpty())
            .setGone(R.id.tag1_tv, item.tag.isNotEmpty())
            .setGone(R.id.tag2_tv, item.tag.size >= 2)
            .setGone(R.id.tag_tv, !item.smallType.isNullOrEmpty())
            .setGone(R.id.grade_ll, !item.rating.isNullOrEmpty())
            .setGone(R.id.info_ll, !item.infoIsAllNull())

        //目的地信息 开放时间 电话
        getView<DestinationOpenTimeInfoView>(R.id.open_time_info).setData(
            activity as BaseActivity<*>,
            item.location,
            item.openTime,
            item.phones,
            item.longitude.isNullOrEmpty() || item.latitude.isNullOrEmpty(),
            item.cityName ?: "",
            item.cityLatitude,
            item.cityLongitude,
            readOnlyRemark
        )

        //添加备注信息
        getView<RemarkInfoView>(R.id.remark_info_view).setData(
            mRemarkInfo = item.remarkInfo,
            readOnlyRemark = readOnlyRemark,
            type = 2,
            nodeId = item.mNodeBriefInfo!!.nodeId!!
        )

        //地图
        getView<TextureMapView>(R.id.mapView).also {
            // Missing coordinates fall back to "0.0", and initMap turns unparsable text into 0.0,
            // so the camera always gets a numeric target. The map card is hidden in that case.
            val aMap: AMap = it.map
            initMap(aMap, item.latitude ?: "0.0", item.longitude ?: "0.0")
        }
        // On click, the map screen receives the coordinates and names with the same "0.0" and
        // empty-string defaults.
        getView<LinearLayout>(R.id.figureBreifLl).setOnClickListener {
            ScenicInfoMapActivity.jump2ScenicInfoMapActivity(
                mContext,
                item.latitude ?: "0.0",
                item.longitude ?: "0.0",
                item.destinationName ?: "",
                item.businessArea ?: ""
            )
        }

        // Later setGone calls on the same id override earlier ones. flow_layout first follows the
        // selfBuilt flag, but the final call makes it depend only on whether special has entries.
        setGone(R.id.img_count_ll, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.food_business_area_tv, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.flow_layout, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(
                R.id.map_card_view,
                !item.latitude.isNullOrEmpty() && !item.longitude.isNullOrEmpty()
            )
            .setGone(R.id.flow_layout, !item.special.isNullOrEmpty())
        // Self-built nodes get a fixed background image, and the text, tag and image fields below
        // are not filled for them.
        if (item.mNodeBriefInfo!!.selfBuilt) {
            val headImg = getView<ImageView>(R.id.head_img)
            loadImg(R.mipmap.self_build_info_back_ground, headImg)
        } else {
            // Rating strings are built even when a rating is null, but the earlier setGone calls
            // hide those views in that case. A null price shows "0" while price_ll is hidden.
            setGone(R.id.food_business_area_tv, !item.businessArea.isNullOrEmpty())
                .setText(R.id.food_business_area_tv, item.businessArea ?: "")
                .setText(R.id.price_tv, item.price ?: "0")
                .setText(R.id.tag1_tv, if (item.tag.isNotEmpty()) item.tag[0] else "")
                .setText(R.id.tag2_tv, if (item.tag.size >= 2) item.tag[1] else "")
                .setText(R.id.scoreTv, item.rating ?: "0")
                .setText(R.id.tag_tv, item.smallType)
                .setText(R.id.kouwei_tv, "口味: ${item.tasteRating}")
                .setText(R.id.huanjing_tv, "环境: ${item.environmentRating}")
                .setText(R.id.fuwu_tv, "服务: ${item.serviceRating}")
                .setText(R.id.tsc_tv, "特色菜(${item.special.size})")
            // The introduction is rendered as HTML with images allowed; null becomes an empty
            // string, and introduce_tv is hidden then.
            RichText.fromHtml(item.introduce ?: "").autoFix(true).noImage(false)
                .into(getView<TextView>(R.id.introduce_tv))
            val flow_layout = getView<TagFlowLayout>(R.id.flow_layout)
            //特色菜
            setFoodTagAdapter(flow_layout, item.special)
            //推荐菜
            val addition_flow_layout = getView<TagFlowLayout>(R.id.addition_flow_layout)
            // Recommended dishes arrive as an array and get the separator text from
            // setFoodAdditionTagAdapter; special dishes use plain tags.
            setFoodAdditionTagAdapter(addition_flow_layout, item.addition)
            if (!item.imgs.isNullOrEmpty()) {
                loadImg(
                    item.imgs[0],
                    getView<ImageView>(R.id.head_img),
                    R.drawable.two_adapter_food,
                    R.drawable.two_adapter_food
                )
                setText(R.id.pictureNumTv, item.imgs.size.toString())
                // The header-click image list gets one "全部" group built from imgs. It is added
                // only when no group already holds an equal images value, so rebinding the same
                // item does not add it twice.
                if (item.imageInfoList.none { it.images == item.imgs }) {
                    item.imageInfoList.add(ImageInfo(item.imgs, "全部"))
                }
            } else {
                // Without images, the placeholder drawable is loaded and pictureNumTv is left as
                // it is.
                loadImg(
                    null,
                    getView<ImageView>(R.id.head_img),
                    R.drawable.two_adapter_food,
                    R.drawable.two_adapter_food
                )

            }
        }

    }

    /**
     * Fills a hotel page. Unlike the other binders, it sets up the map first and passes the whole
     * bean to HotelInfoBottomView. It takes the header image from the first image group rather
     * than from an imgs list.
     */
    private fun BaseViewHolder.setHotelData(item: EdHotelInfoBean) {
        getView<TextureMapView>(R.id.mapView).also {
            val aMap: AMap = it.map
            initMap(aMap, item.latitude ?: "0.0", item.longitude ?: "0.0")
        }
        getView<LinearLayout>(R.id.figureBreifLl).setOnClickListener {
            ScenicInfoMapActivity.jump2ScenicInfoMapActivity(
                mContext,
                item.latitude ?: "0.0",
                item.longitude ?: "0.0",
                item.destinationName,
                item.businessArea ?: ""
            )

        }

        // The fifth argument is true when either coordinate is null or empty, the same condition
        // that hides map_card_view below.
        getView<DestinationOpenTimeInfoView>(R.id.open_time_info).setData(
            activity as BaseActivity<*>,
            item.location,
            item.openTime,
            item.phone,
            item.longitude.isNullOrEmpty() || item.latitude.isNullOrEmpty(),
            item.cityName ?: "",
            item.cityLatitude,
            item.cityLongitude,
            readOnlyRemark
        )

        // Each rating text is built even when its rating is null, but its view is hidden then.
        // faciRatingLl shows only when ratingIsAllNull returns false.
        setGone(R.id.serviceRatingLl, !item.rating.isNullOrEmpty())
            .setText(R.id.ratingtv, item.rating ?: "")
            .setGone(R.id.middleTypeTv, !item.middleType.isNullOrEmpty())
            .setText(R.id.middleTypeTv, item.middleType ?: "")
            .setGone(R.id.smallTypeTv, !item.smallType.isNullOrEmpty())
            .setText(R.id.smallTypeTv, item.smallType ?: "")
            .setGone(R.id.shebei_tv, !item.faciRating.isNullOrEmpty())
            .setText(R.id.shebei_tv, "设施: ${item.faciRating}")
            .setGone(R.id.weisheng_tv, !item.healthRating.isNullOrEmpty())
            .setText(R.id.weisheng_tv, "卫生: ${item.healthRating}")
            .setGone(R.id.huanjing_tv, !item.environmentRating.isNullOrEmpty())
            .setText(R.id.huanjing_tv, "环境: ${item.environmentRating}")
            .setGone(R.id.fuwu_tv, !item.serviceRating.isNullOrEmpty())
            .setText(R.id.fuwu_tv, "服务: ${item.serviceRating}")
            .setGone(R.id.faciRatingLl, !item.ratingIsAllNull())

        getView<HotelInfoBottomView>(R.id.hotelInfoBottomView).setData(
            item
        )

        // The remark view gets type 1 for hotels, against 0 for scenic spots and 2 for food.
        // nodeId is forced non-null, so the bean must carry node brief info with a nodeId or this
        // throws.
        getView<RemarkInfoView>(R.id.remark_info_view).setData(
            mRemarkInfo = item.remarkInfo,
            readOnlyRemark = readOnlyRemark,
            type = 1,
            nodeId = item.mNodeBriefInfo!!.nodeId!!
        )

        // price_ll and price_null_iv are each set twice in this chain. The later calls take
        // effect, so their visibility follows the selfBuilt flag, not whether price is empty.
        setText(R.id.destinationNameTv, item.destinationName)
            .setText(R.id.price_tv, item.price ?: "0")
            .setGone(R.id.price_null_iv, item.price.isNullOrEmpty())
            .setGone(R.id.price_ll, !item.price.isNullOrEmpty())
            .setGone(R.id.img_count_ll, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.price_ll, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.business_area_tv, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.star_ll, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.price_null_iv, item.mNodeBriefInfo!!.selfBuilt)
            .setGone(
                R.id.map_card_view,
                !item.latitude.isNullOrEmpty() && !item.longitude.isNullOrEmpty()
            )

        // Self-built hotels get the fixed background; business area, header image and star fields
        // are only filled for other nodes.
        if (item.mNodeBriefInfo!!.selfBuilt) {
            val headImg = getView<ImageView>(R.id.head_img)
            loadImg(R.mipmap.self_build_info_back_ground, headImg)
        } else {
            val businessArea: String = item.businessArea ?: ""
            setGone(R.id.business_area_tv, businessArea.isNotEmpty())
                .setText(R.id.business_area_tv, businessArea)

            // The header shows the first image of the first group, and pictureNumTv counts only
            // that group. An empty list or an empty first group loads the hotel placeholder
            // instead.
            if (!item.imageInfoList.isNullOrEmpty()) {
                if (!item.imageInfoList[0].images.isNullOrEmpty()) {
                    loadImg(
                        item.imageInfoList[0].images[0],
                        getView<ImageView>(R.id.head_img),
                        R.drawable.two_adapter_hetol,
                        R.drawable.two_adapter_hetol
                    )
                    setText(R.id.pictureNumTv, item.imageInfoList[0].images.size.toString())


                } else {
                    loadImg(
                        null,
                        getView<ImageView>(R.id.head_img),
                        R.drawable.two_adapter_hetol,
                        R.drawable.two_adapter_hetol
                    )

                }
            } else {
                loadImg(
                    null,
                    getView<ImageView>(R.id.head_img),
                    R.drawable.two_adapter_hetol,
                    R.drawable.two_adapter_hetol
                )

            }

            // A star value of 0 hides the star row; any other value gets the 星 suffix, so 5
            // becomes "5星".
            setText(R.id.star_tv, "${item.star}星")
                .setGone(R.id.star_ll, item.star != 0)
        }
    }

    /**
     * Fills a scenic-spot page. The name, map, open-time and remark views are set for every node.
     * Price, tags, introduction and images are set only for nodes that are not self-built.
     */
    private fun BaseViewHolder.setScenicData(item: EdScenicInfoBean) {
        // A null score shows "0", but grade_ll is hidden then. info_ll appears only when an
        // introduction exists.
        setText(R.id.destinationNameTv, item.destinationName ?: "")
            .setText(R.id.scoreTv, item.score ?: "0")
            .setGone(R.id.grade_ll, !item.score.isNullOrEmpty())
            .setGone(R.id.info_ll, !item.introduction.isNullOrEmpty())

        //地图
        getView<TextureMapView>(R.id.mapView).also {
            val aMap: AMap = it.map
            initMap(aMap, item.latitude ?: "0.0", item.longitude ?: "0.0")
        }
        getView<LinearLayout>(R.id.figureBreifLl).setOnClickListener {
            ScenicInfoMapActivity.jump2ScenicInfoMapActivity(
                mContext,
                item.latitude ?: "0.0",
                item.longitude ?: "0.0",
                item.destinationName ?: "",
                item.businessArea ?: ""
            )

        }

        //目的地信息 开放时间 电话
        getView<DestinationOpenTimeInfoView>(R.id.open_time_info).setData(
            activity as BaseActivity<*>,
            item.location,
            item.openTime,
            item.phones,
            item.longitude.isNullOrEmpty() || item.latitude.isNullOrEmpty(),
            item.cityName ?: "",
            item.cityLatitude,
            item.cityLongitude,
            readOnlyRemark
        )
        //备注
        getView<RemarkInfoView>(R.id.remark_info_view).setData(
            mRemarkInfo = item.remarkInfo,
            readOnlyRemark = readOnlyRemark,
            type = 0,
            nodeId = item.mNodeBriefInfo!!.nodeId!!
        )
        // These calls hide the commercial fields for self-built nodes. For other nodes, the branch
        // below sets price_ll and price_null_iv again from the price, and those later calls take
        // effect.
        setGone(R.id.img_count_ll, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.price_ll, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.business_area_tv, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.flow_layout, !item.mNodeBriefInfo!!.selfBuilt)
            .setGone(R.id.price_null_iv, item.mNodeBriefInfo!!.selfBuilt)
            .setGone(
                R.id.map_card_view,
                !item.latitude.isNullOrEmpty() && !item.longitude.isNullOrEmpty()
            )
        if (item.mNodeBriefInfo!!.selfBuilt) {
            loadImg(R.mipmap.self_build_info_back_ground, getView<ImageView>(R.id.head_img))
        } else {
            setText(R.id.scoreTv, item.score ?: "0")
                .setText(R.id.price_tv, item.price ?: "0")
                .setGone(R.id.price_null_iv, item.price.isNullOrEmpty())
                .setGone(R.id.price_ll, !item.price.isNullOrEmpty())
            val businessArea: String = item.businessArea ?: ""
            setGone(R.id.business_area_tv, businessArea.isNotEmpty())
                .setText(R.id.business_area_tv, businessArea)
            // Tags are rebound only when tagInfos is non-null; setTagAdapter hides the layout for
            // an empty list.
            if (item.tagInfos != null) {
                val flowLayout = getView<TagFlowLayout>(R.id.flow_layout)
                setTagAdapter(flowLayout, item.tagInfos!!)
            }

            // The introduction is rendered as HTML into bio_tv, with embedded images
            // center-cropped.
            RichText.fromHtml(item.introduction).autoFix(true).noImage(false)
                .scaleType(ImageHolder.ScaleType.center_crop)
                .size(Int.MAX_VALUE, Int.MIN_VALUE).into(
                    getView(R.id.bio_tv)
                )

            // Same pattern as food: the first image becomes the header, the count goes to
            // pictureNumTv, and one "全部" group is added.
            if (!item.imgs.isNullOrEmpty()) {
                loadImg(
                    item.imgs[0],
                    getView<ImageView>(R.id.head_img),
                    R.drawable.two_adapter_scen,
                    R.drawable.two_adapter_scen
                )
                setText(R.id.pictureNumTv, item.imgs.size.toString())

                //将景点图片存入
                if (item.imageInfoList.none { it.images == item.imgs }) {
                    item.imageInfoList.add(ImageInfo(item.imgs, "全部"))
                }
            } else {
                // Without imgs, defaultImg is tried before the scenic placeholder drawable.
                loadImg(
                    item.defaultImg,
                    getView<ImageView>(R.id.head_img),
                    R.drawable.two_adapter_scen,
                    R.drawable.two_adapter_scen
                )
            }

        }
    }

    /**
     * 初始化地图
     */
    private fun initMap(aMap: AMap, latitude: String, longitude: String) {
        //地图初始化
        MapsInitializer.updatePrivacyShow(activity, true, true)
        // These privacy calls are repeated on every bind, ahead of any camera or marker change on
        // the map.
        MapsInitializer.updatePrivacyAgree(activity, true)
        aMap.uiSettings.isZoomControlsEnabled = false

        // 定位后初始化位置
        val target = LatLng(latitude.toDoubleOrNull() ?: 0.0, longitude.toDoubleOrNull() ?: 0.0)
        // The camera jumps straight to zoom 9 over the target with tilt 0 and bearing 30, then
        // animates to zoom 14, so each bind shows a short zoom-in. Missing or unparsable
        // coordinates give a target of 0.0, 0.0.
        aMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    target, 9f, 0f, 30f
                )
            )
        )
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14f))
        addMarkersToMap(aMap, target)
    }

    /**
     * 绘制marker标记
     */
    private fun addMarkersToMap(aMap: AMap, latlng: LatLng) {
        // Clearing first removes the marker from an earlier bind of the same map view, so exactly
        // one marker remains.
        aMap.clear()
        val markerOption = MarkerOptions()
        markerOption.icon(
            BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select)
        )
        markerOption.position(latlng)
        aMap.addMarker(markerOption)
    }


    /**
     * 设置 flowLayout 数据
     */
    private fun setFoodTagAdapter(flow_layout: TagFlowLayout, tagValue: List<String>) {
        // Each special dish becomes a TextView inflated without attaching, since the flow layout
        // adds the returned view itself.
        flow_layout.adapter = object : TagAdapter<String>(tagValue) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val mTextView = LayoutInflater.from(
                    mContext
                ).inflate(
                    R.layout.layout_food_info, flow_layout, false
                ) as TextView
                mTextView.text = t
                return mTextView
            }
        }
    }

    private fun setFoodAdditionTagAdapter(
        flow_layout: TagFlowLayout,
        tagValue: Array<String>
    ) {
        // For tags ["a", "b", "c"], the views read "a  |  ", "b  |  " and "c". tagValue is the
        // array the adapter was built on, so its size marks the last position.
        flow_layout.adapter = object : TagAdapter<String>(tagValue) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val mTextView = LayoutInflater.from(
                    mContext
                ).inflate(
                    R.layout.layout_food_info_addition, flow_layout, false
                ) as TextView
                // the last tag gets no separator
                if (position == tagValue.size - 1) {
                    mTextView.text = t
                } else {
                    mTextView.text = "$t  |  "
                }
                return mTextView
            }
        }
    }

    /**
     * 设置 flowLayout 数据
     */
    private fun setTagAdapter(flow_layout: TagFlowLayout, tagValue: ArrayList<TagInfos>) {
        // An empty list hides the whole layout, and a non-empty one makes it visible again, which
        // matters when a holder is reused.
        flow_layout.visibility = if (tagValue.isEmpty()) View.GONE else View.VISIBLE
        flow_layout.adapter = object : TagAdapter<TagInfos>(tagValue) {
            override fun getView(parent: FlowLayout?, position: Int, t: TagInfos): View {
                val mTextView = LayoutInflater.from(
                    mContext
                ).inflate(
                    R.layout.layout_scenic_info, flow_layout, false
                ) as TextView
                mTextView.text = t.tag
                // The tag's color name is matched against the TagColor entry names to pick
                // background and text color; a name matching none keeps the inflated layout's
                // look.
                when (t.tagColor) {
                    TagColor.COLOR_ZERO.name -> {
                        mTextView.setBackgroundResource(TagColor.COLOR_ZERO.boderColor)
                        // COLOR_ZERO pairs its own background with COLOR_ONE's text color.
                        mTextView.setTextColor(TagColor.COLOR_ONE.textColor)
                        // A COLOR_ZERO tag with exactly this text is still created and laid out in
                        // the list, but hidden.
                        if (t.tag == "0A级景区") {
                            mTextView.visibility = View.GONE
                        }
                    }
                    TagColor.COLOR_ONE.name -> {
                        mTextView.setBackgroundResource(TagColor.COLOR_ONE.boderColor)
                        mTextView.setTextColor(TagColor.COLOR_ONE.textColor)
                    }
                    TagColor.COLOR_TWO.name -> {
                        mTextView.setBackgroundResource(TagColor.COLOR_TWO.boderColor)
                        mTextView.setTextColor(TagColor.COLOR_TWO.textColor)


                    }

                }

                return mTextView
            }
        }
    }


    /**
     * The map views are destroyed on the UI thread.
     */
    fun onDestroy() {
        // Destroys every map view collected by convert. Nothing in the adapter does this on its
        // own, so the holder of the adapter must call it. The loop is posted through
        // runOnUiThread, so this may be called from any thread.
        activity.runOnUiThread {
            for (m in mapViews) {
                m.onDestroy()
            }
        }

    }

    /**
     * Replaces the bean at nowPage with a newly loaded one of the same kind. The old
     * mNodeBriefInfo is copied over because the binders dereference it with !!. The new bean's
     * class must match the old item type, or the cast throws. nowPage must be a valid index into
     * data.
     */
    fun updateData(nowPage: Int, bean: MultiItemEntity) {
        val oldBean = data[nowPage]
        when (oldBean.itemType) {
            SCENIC_SPOT -> {
                (bean as EdScenicInfoBean).mNodeBriefInfo =
                    (oldBean as EdScenicInfoBean).mNodeBriefInfo
                data[nowPage] = bean
            }
            HOTEL -> {
                (bean as EdHotelInfoBean).mNodeBriefInfo =
                    (oldBean as EdHotelInfoBean).mNodeBriefInfo
                data[nowPage] = bean
            }
            FOOD -> {
                (bean as EdFoodInfoBean).mNodeBriefInfo =
                    (oldBean as EdFoodInfoBean).mNodeBriefInfo
                data[nowPage] = bean
            }
        }
        // Only this position is rebound; convert runs again for it, including map setup and
        // another onCreate on its map view.
        notifyItemChanged(nowPage)
    }

    companion object {
        /**
         * These are the item types registered in init and matched in convert and updateData.
         */
        const val SCENIC_SPOT = 1
        const val HOTEL = 2
        const val FOOD = 3
    }
}
