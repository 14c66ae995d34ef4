/*
 * Declares the app's HTTP API as a Retrofit service interface: each suspend function is one
 * request, with its HTTP method and path set by annotations. @Body objects are serialized into the
 * request body, and @Query values are appended to the URL. Most calls return the ResponseData<T>
 * wrapper. The exceptions are getOBSset, which returns OBSsetBean directly, and downLoadFile and
 * downLoadApk, which return a raw streamed ResponseBody for any absolute or relative @Url. Paths
 * that start with a slash resolve from the host root of the base URL, while the few without one
 * (such as "login_background/chapters/json") resolve relative to the base URL's own path. The
 * collaborative-editing calls under the xie-tong path (drag, delete and schedule-time) all return
 * DragNodeDTO, so callers can handle these edits through one result type.
 */
package com.jalrorel.app.di

import cn.nortebex.baselib.base.ResponseData

import com.jalrorel.app.bean.ArticleBean
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.ui.album.albumhome.body.JouRneyAlbumHomeForm
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumDeleteForm
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumHomeBean
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.albumphoto.body.AlbumSizeBean
import com.jalrorel.app.ui.album.albumphoto.body.PhotoDeleteForm
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyBean
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyForm
import com.jalrorel.app.ui.album.connectionjourney.body.CreateAlbumBean
import com.jalrorel.app.ui.album.connectionjourney.body.CreateAlbumForm
import com.jalrorel.app.ui.album.photoupload.body.UploadPhotoForm
import com.jalrorel.app.ui.album.photoupload.obs.OBSsetBean
import com.jalrorel.app.ui.bill.JoinForm
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsBean
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsForm
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountBean
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountForm
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeForm
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionDeleteForm
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyForm
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyFragmentBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.AddCompanionForm
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.CompanionSearchBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionForm
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.SearchCompanionForm
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteForm
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListForm
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillMessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.PublishForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DeleteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageForm
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.bean.AddressChooseBean
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.CheckViolationForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreBean
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMorePermissionForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreTitleImgForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreVoteAbleForm
import com.jalrorel.app.ui.bill.fragment.more.budget.body.BudgetForm
import com.jalrorel.app.ui.bill.fragment.more.message.bean.ChangeMessageForm
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body.ModifyRecordBean
import com.jalrorel.app.ui.bill.newbill.body.BillCurencyServiceBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillEditForm
import com.jalrorel.app.ui.bill.newbill.body.NewBillSaveForm
import com.jalrorel.app.ui.bill.newbill.body.NewBillTypeBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickForm
import com.jalrorel.app.ui.find.bean.FindListBean
import com.jalrorel.app.ui.find.bean.FindRecommendBean
import com.jalrorel.app.ui.journey.MyJourneyBean
import com.jalrorel.app.ui.journey.NoticeCountBean
import com.jalrorel.app.ui.journey.SidebarUserInfoDTO
import com.jalrorel.app.ui.journey.UserCenterUserInfoBean
import com.jalrorel.app.ui.journey.dto.MyJourneysDTO
import com.jalrorel.app.ui.journey.ed.preference.JourneyPreferenceBean
import com.jalrorel.app.ui.journey.ed.step1.SecondNextStepForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.ScenicTagDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.EdFoodInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.EdRemarkForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.EdScenicInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddAircraftBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficDateBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.EdHotelInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBean
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteNodeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteSegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragCityForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNode2SegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNodeDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNodeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragSegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.EdDriveAllForm
import com.jalrorel.app.ui.journey.ed.step2.bean.EdMiniTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.ScheduleTimeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.Step3LeftDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.Step3RightDTO
import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyBean
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoBean
import com.jalrorel.app.ui.journey.info.JourneyInfoBean
import com.jalrorel.app.ui.journey.likejourney.LikeJourneyBean
import com.jalrorel.app.ui.login.DefaultAuthenticationDTO
import com.jalrorel.app.ui.login.LoginBean
import com.jalrorel.app.ui.login.LoginForm
import com.jalrorel.app.ui.login.OtherLoginForm
import com.jalrorel.app.ui.notification.NotificationBean
import com.jalrorel.app.ui.notification.messgae.MessageCenterBean
import com.jalrorel.app.ui.notification.messgae.comment.CommentBean
import com.jalrorel.app.ui.notification.messgae.comment.CommentMsgBean
import com.jalrorel.app.ui.notification.messgae.dynamic.DynamicBean
import com.jalrorel.app.ui.notification.messgae.like.NewLikeBean
import com.jalrorel.app.ui.notification.messgae.together.MessageRemoveForm
import com.jalrorel.app.ui.notification.messgae.together.NewTogetherBean
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationBean
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationForm
import com.jalrorel.app.ui.recommend.CityFrom
import com.jalrorel.app.ui.recommend.DestinationCacheFrom
import com.jalrorel.app.ui.recommend.DestinationInfoBean
import com.jalrorel.app.ui.recommend.HotThemePageForm
import com.jalrorel.app.ui.recommend.SiteDTO
import com.jalrorel.app.ui.recommend.recommend.bean.HotDestinationDTO
import com.jalrorel.app.ui.recommend.recommend.bean.ThemeDTOBean
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceBean
import com.jalrorel.app.ui.recommend.theme.SubjectDetailInfoDTO
import com.jalrorel.app.ui.recommend.theme.SubjectDetailInfoForm
import com.jalrorel.app.ui.recommend.theme.SubjectDetailLeftDTO
import com.jalrorel.app.ui.search.SearchFoodPageForm
import com.jalrorel.app.ui.search.SearchFoodResultDTO
import com.jalrorel.app.ui.search.SearchPageForm
import com.jalrorel.app.ui.search.SearchResultDTO
import com.jalrorel.app.ui.search.city.SearchWithCityListDTO
import com.jalrorel.app.ui.search.city.SearchWithCityListForm
import com.jalrorel.app.ui.setting.adboutUs.AboutUsBean
import com.jalrorel.app.ui.setting.personalDetails.BindOtherAccountForm
import com.jalrorel.app.ui.setting.personalDetails.CityOrCountryBean
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsBean
import com.jalrorel.app.ui.setting.personalDetails.ProfessionBean
import com.jalrorel.app.ui.setting.personalDetails.changePhone.UpdatePhoneForm
import com.jalrorel.app.ui.setting.personalDetails.ed.EdPersonalForm
import com.jalrorel.app.ui.setting.suggest.SuggestBean
import com.jalrorel.app.ui.setting.suggest.SuggestTypeDTO
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import com.jalrorel.app.ui.setting.userinfo.PersonalHomeHeadBean
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageBean
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.FansBean
import com.jalrorel.app.ui.setting.userinfo.fans.FansForm
import com.jalrorel.app.ui.site.AddSiteInfoDTO
import com.jalrorel.app.ui.site.UpdateAddSiteInfoDTO
import com.jalrorel.app.util.update_apk.UpdateAPKBean

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RequestService {

    /**
     * 登录-短信登录
     */
    @POST("/mobile/wanya/authentication/phone-login")
    suspend fun loginByPhone(@Body form: LoginForm): ResponseData<LoginBean>

    /**
     * 登录-验证是否注册过
     */
    @POST("/mobile/wanya/authentication/is-registered")
    suspend fun isRegistered(@Body form: LoginForm): ResponseData<Any>

    /**
     * 登录-短信发送
     */
    @POST("/mobile/wanya/authentication/sendcode")
    suspend fun sendCode(@Body form: LoginForm): ResponseData<Any>

    /**
     * 完善信息
     */
    @POST("/mobile/moments/schedule-setting")
    suspend fun setInformation(@Body perfectInformationForm: PerfectInformationForm): ResponseData<Any>

    /**
     * 首页-获取完善信息
     */
    @GET("/mobile/moments/schedule-setting/info")
    suspend fun getInformation(@Query("scheduleId") scheduleId: String): ResponseData<PerfectInformationBean>


    /**
     * 获取行程首页-我的旅程数据
     *
     */
    @GET("login_background/chapters/json")
    suspend fun getMyJourneyData(): ResponseData<List<MyJourneyBean>>

    /**
     *获取设置个人信息数据
     */
    @GET("/mobile/wanya/setting/userinfo")
    suspend fun getPersonalDetailsData(): ResponseData<PersonalDetailsBean>

    /**
     * 获取用户的源地
     */
    @GET("/mobile/user-center/user-detail/region")
    suspend fun getUserDetailRegion(): ResponseData<ArrayList<CityOrCountryBean>>

    /**
     * 修改用户详细信息
     */
    @POST("/mobile/user-center/user-detail/update")
    suspend fun updateUserInfo(@Body params: RequestBody): ResponseData<Any>

    /**
     * 获取职业列表
     */
    @GET("/mobile/user-center/profession/list")
    suspend fun getProfessionList(): ResponseData<ArrayList<ProfessionBean>>

    /**
     *行程详情
     *   数据获取
     */
    @GET("login_background/chapters/json")
    suspend fun getJourneyInfoData(): ResponseData<JourneyInfoBean>


    /**
     * 发现
     */
    @GET("wxarticle/chapters/json")
    suspend fun getDatas(): ResponseData<MutableList<ArticleBean>>


    /**
     * 上传头像
     */
    @POST("/mobile/wanya/setting/update-head-portrait")
    suspend fun updateHeadImg(@Body form: EdPersonalForm): ResponseData<Any>

    /**
     * 修改签名
     */
    @POST("/mobile/wanya/setting/update-signature")
    suspend fun setSignatureData(@Body form: EdPersonalForm): ResponseData<Any>

    /**
     * 修改性别
     */
    @POST("/mobile/wanya/setting/update-sex")
    suspend fun updateSex(@Body form: EdPersonalForm): ResponseData<Any>

    /**
     * 设置行程 预览
     */
    @GET("login_background/chapters/json")
    suspend fun getPreviewJourneyData(): ResponseData<PreviewJourneyBean>


    /**
     * 设置 更改昵称
     */
    @POST("/mobile/wanya/setting/update-nick-name")
    suspend fun setNickName(@Body form: EdPersonalForm): ResponseData<Any>

    /**
     * 发布动态
     */
    @POST("/mobile/moments/publish")
    suspend fun publishDynamic(@Body publishForm: PublishForm): ResponseData<Any>


    /**
     * 修改记录
     */
    @GET("/mobile/wanya/operation/operation-log")
    suspend fun getModifyRecordData(
    ): ResponseData<MutableList<ModifyRecordBean>>


    /**
     * 行程预算
     */
    @POST("/mobile/wanya/operation/operation-updatePredictSpend")
    suspend fun budgetForm(@Body budgetForm: BudgetForm): ResponseData<Any>


    /**
     * 修改标题
     */
    @POST("/mobile/wanya/operation/operation-updateTitle")
    suspend fun setJourneyName(@Body form: EdPersonalForm): ResponseData<Any>

    /**
     * 修改标题图片
     */
    @POST("/mobile/wanya/operation/operation-updateTitlePage")
    suspend fun updateTitleImg(@Body billMoreTitleImgForm: BillMoreTitleImgForm): ResponseData<Any>

    /**
     * 修改投票
     */
    @POST("/mobile/wanya/operation/operation-updateVoteAble")
    suspend fun updateVoteAble(@Body billMoreVoteAbleForm: BillMoreVoteAbleForm): ResponseData<Any>


    /**
     * 修改隐私
     */
    @POST("/mobile/wanya/operation/operation-updatePermissions")
    suspend fun updatePermission(@Body billMorePermissionForm: BillMorePermissionForm): ResponseData<Any>

    /**
     * 退出行程
     */
    @POST("/mobile/wanya/operation/operation-exitTravelSchedule")
    suspend fun exitTheJourney(@Body billMoreForm: BillMoreForm): ResponseData<Any>


    /**
     * 关于我的信息获取
     */
    @POST( "/mobile/wanya/operation/operation-home")
    suspend fun getBillMoreData(@Body billMoreForm: BillMoreForm): ResponseData<BillMoreBean>

    /**
     * 设置获取自己的信息
     */
    @GET( "/mobile/wanya/setting/sidebar-userinfo")
    suspend fun sidebarUserinfo(): ResponseData<SidebarUserInfoDTO>

    /**
     *获取用户卡片信息
     */
    @GET("/mobile/user-center/user-info")
    suspend fun getUserInfo(): ResponseData<UserCenterUserInfoBean>

    /**
     *获取我创建的和我加入的
     */
    @POST("/mobile/wanya/my-journey/list")
    suspend fun myJourneys( @Body page: PageFrom ): ResponseData<PageDTOBean<MyJourneysDTO>>

    /**
     *获取模版行程
     */
    @POST("/mobile/wanya/my-journey/template-journey")
    suspend fun templateJourney(): ResponseData<MyJourneysDTO>

    /**
     * 收藏/取消旅面详情/行程详情
     */
    @POST( "/mobile/social/moments/collect")
    suspend fun favorite(@Body bean: BillFavoriteForm): ResponseData<Any?>

    /**
     * 收藏/取消旅面详情/行程详情
     */
    @POST( "/mobile/social/schedule/collect")
    suspend fun favoriteSchedule(@Body bean: BillFavoriteForm): ResponseData<Any?>

    /**
     * 开始规划
     */
    @POST( "/mobile/wanya/make-journey/second/next-step")
    suspend fun upSecondNextStepData(
        @Body page: SecondNextStepForm,
        @Query("scheduleId") scheduleId: String
    ): ResponseData<Any>

    /**
     * 获取行程偏好
     */
    @GET("/mobile/wanya/make-journey/second/travel/preference")
    suspend fun getPreferenceList(): ResponseData<JourneyPreferenceBean>

    /**
     * 获取热门城市和景点
     */
    @POST("/mobile/wanya/make-journey/hot-city")
    suspend fun getHotBeans(@Body page: HotThemePageForm): ResponseData<HotDestinationDTO>

    /**
     * 是否有行程
     */
    @POST("/mobile/wanya/my-journey/have-schedule")
    suspend fun haveJourney(): ResponseData<Boolean>

    /**
     * 获取专题推荐
     */
    @POST("/mobile/wanya/make-journey/subject-group")
    suspend fun getHotThemeBeans(@Body page: HotThemePageForm): ResponseData<PageDTOBean<ThemeDTOBean>>

    /**
     * 按层级获取地区
     */
    @POST("/mobile/wanya/make-journey/area-with-level")
    suspend fun getSite(@Body page: CityFrom): ResponseData<PageDTOBean<SiteDTO>>

    /**
     * 开始规划-添加目的地-搜索
     */
    @POST("/mobile/wanya/make-journey/search-destination")
    suspend fun getSearchData(@Body form: SearchPageForm): ResponseData<PageDTOBean<SearchResultDTO>>

    /**
     * 开始规划-添加目的地-美食
     */
    @POST("/mobile/wanya/make-journey/search-food")
    suspend fun getSearchFoodData(@Body form: SearchFoodPageForm): ResponseData<SearchFoodResultDTO>

    /**
     * 开始规划-按城市列表搜索
     */
    @POST("/mobile/wanya/make-journey/third/search/cityList")
    suspend fun getSearchCityData(@Body form: SearchWithCityListForm): ResponseData<SearchWithCityListDTO>

    /**
     * 获取目的地缓存列表
     */
    @POST("/mobile/wanya/make-journey/destination-cache/list")
    suspend fun getDestinationCache(@Body form: DestinationCacheFrom): ResponseData<ArrayList<DestinationInfoBean>>

    /**
     * 获取行程默认封面
     */
    @POST("/mobile/wanya/make-journey/journey/default-cover")
    suspend fun getCoverPicture(@Body destinationInfoBean: DestinationInfoBean): ResponseData<String>

    /**
     * 开始规划-获取城市列表
     */
    @GET("/mobile/wanya/make-journey/third/cites")
    suspend fun getCityList(@Query("scheduleId") scheduleId: String): ResponseData<ArrayList<CityInfo>>

    /**
     * 开始规划-获取目的地数量
     */
    @POST("/mobile/wanya/make-journey/third/destination/count")
    suspend fun getDestinationCount(
        @Body from: AddForm,
        @Query("scheduleId") scheduleId: String
    ): ResponseData<Int>

    /**
     * 开始规划-获取添加的景点
     */
    @POST("/mobile/wanya/make-journey/third/scenic-areas")
    suspend fun getAddScenicData(
        @Body form: AddForm,
        @Query("scheduleId") scheduleId: String
    ): ResponseData<PageDTOBean<AddScenicDTO>>

    /**
     * 开始规划-获取添加的酒店
     */
    @POST("/mobile/wanya/make-journey/third/hotels")
    suspend fun getAddHotelData(
        @Body form: AddForm,
        @Query("scheduleId") scheduleId: String
    ): ResponseData<PageDTOBean<AddHotelDTO>>

    /**
     * 开始规划-获取添加的美食
     */
    @POST("/mobile/wanya/make-journey/third/food")
    suspend fun getFoodData(
        @Body form: AddForm,
        @Query("scheduleId") scheduleId: String
    ): ResponseData<PageDTOBean<AddFoodDTO>>

    /**
     * 开始规划-添加多个目的地
     */
    @POST("/mobile/wanya/make-journey/third/destinations")
    suspend fun add2Destinations(@Body form: Add2DestinationForm): ResponseData<Any>

    /**
     * 开始规划-请求多次交通
     */
    @POST("/mobile/wanya/make-journey/third/transportation")
    suspend fun addTrans2journey(@Body form: ArrayList<AddAircraftBean>): ResponseData<Any>

    /**
     * 开始规划-飞机和汽车的交通inFo数据获取
     */
    @GET("/mobile/wanya/make-journey/third/transportation-detail")
    suspend fun getTransInfo(
        @Query("transportationId") transportationId: String,
    ): ResponseData<ArrayList<AddAircraftBean>>

    /**
     * 开始规划-编辑多次交通
     */
    @PUT("/mobile/wanya/make-journey/third/transportation")
    suspend fun edTrans2journey(@Body form: ArrayList<AddAircraftBean>): ResponseData<Any>

    /**
     * 开始规划-添加目的地-开始规划
     */
    @POST("/mobile/wanya/make-journey/start-journey")
    suspend fun startJourneyResult(@Body page: DestinationCacheFrom): ResponseData<String>

    /**
     * 获取交通安排的日期列表
     */
    @GET("/mobile/wanya/make-journey/third/segments")
    suspend fun getDateList(@Query("scheduleId") scheduleId: String): ResponseData<ArrayList<AddTrafficDateBean>>

    /**
     * 获取专题推荐的左边数据
     */
    @POST("/mobile/wanya/make-journey/subject-detail-left")
    suspend fun getDetailLeft(): ResponseData<ArrayList<SubjectDetailLeftDTO>>

    /**
     * 获取专题推荐右边信息数据
     */
    @POST("/mobile/wanya/make-journey/subject-recommendation")
    suspend fun getDetailInfo(@Body form: SubjectDetailInfoForm): ResponseData<PageDTOBean<SubjectDetailInfoDTO>>


    /**
     * 开始规划-添加景点-景点详情
     */
    @GET("/mobile/wanya/make-journey/third/scenic-area-detail")
    suspend fun getScenicInfoData(
        @Query("destinationId") destinationId: String,
        @Query("selfBuilt") selfBuilt: Boolean
    ): ResponseData<ScenicInfoBean>

    /**
     * 开始规划-添加美食-美食详情
     */
    @GET("/mobile/wanya/make-journey/third/food-detail")
    suspend fun getFoodInfoData(
        @Query("destinationId") destinationId: String
    ): ResponseData<FoodInfoBean>

    /**
     * 开始规划-添加酒店-酒店详情
     */
    @GET("/mobile/wanya/make-journey/third/hotel-detail")
    suspend fun getHotelInfoData(
        @Query("destinationId") destinationId: String
    ): ResponseData<HotelInfoBean>

    /**
     * 开始规划-添加景点-筛选栏标签数据
     */
    @GET("/mobile/wanya/make-journey/third/scenic-areas/search-params")
    suspend fun getScenicTagBean(
        @Query("scheduleId") scheduleId: String,
        @Query("segmentId") segmentId: String
    ): ResponseData<ScenicTagDTO>

    /**
     * 开始规划-添加酒店-筛选栏标签数据
     */
    @GET("/mobile/wanya/make-journey/third/hotels/hotel-params")
    suspend fun getHotelCityTagBean(
        @Query("scheduleId") scheduleId: String,
        @Query("segmentId") segmentId: String
    ): ResponseData<ScenicTagDTO>

    /**
     * 开始规划-添加美食-筛选栏标签数据
     */
    @GET("/mobile/wanya/make-journey/third/food/food-params")
    suspend fun getFoodTagBean(
        @Query("scheduleId") scheduleId: String,
        @Query("segmentId") segmentId: String
    ): ResponseData<ScenicTagDTO>

    /**
     * 开始规划-添加目的地-添加
     */
    @POST("/mobile/wanya/make-journey/new-destination")
    suspend fun addSiteInfo(@Body bean: AddSiteInfoDTO): ResponseData<String>

    /** 修改行程-我的安排：修改预计离开日期 */
    @HTTP(method = "PUT", path = "/mobile/wanya/make-journey/third/my-destination", hasBody = true)
    suspend fun updateAddSiteInfo(@Body form: UpdateAddSiteInfoDTO): ResponseData<Any>

    @POST("/mobile/wanya/make-journey/third/new-segment")
    suspend fun addNewDay(@Query("scheduleId") scheduleId: String): ResponseData<Any>

    /**
     * 获取用户登录信息
     */
    @POST("/mobile/wanya/authentication/default")
    suspend fun defaultAuthentication(): ResponseData<DefaultAuthenticationDTO>

    /**
     *
     * 添加目的地-拖动城市时重新把城市定位
     */
    @PUT("/mobile/wanya/xie-tong/drag-city")
    suspend fun dragCity(@Body form: DragCityForm): ResponseData<DragNodeDTO>

    /**
     * 开始规划-修改景点-景点详情
     */
    @GET("/mobile/wanya/make-journey/third/added-scenic-area")
    suspend fun getAfterEdScenicInfoData(@Query("nodeId") nodeId: String): ResponseData<EdScenicInfoBean>

    /**
     * 开始规划-修改酒店-酒店详情
     */
    @GET("/mobile/wanya/make-journey/third/added-hotel")
    suspend fun getAfterEdHotelInfoData(@Query("nodeId") nodeId: String): ResponseData<EdHotelInfoBean>

    /**
     * 开始规划-修改美食-美食详情
     */
    @GET("/mobile/wanya/make-journey/third/added-food")
    suspend fun getAfterEdFoodInfoData(@Query("nodeId") nodeId: String): ResponseData<EdFoodInfoBean>

    /**
     * 删除城市
     */
    @HTTP(method = "DELETE", path = "/mobile/wanya/xie-tong/segment-city", hasBody = true)
    suspend fun deleteCity(@Body form: DragCityForm): ResponseData<DragNodeDTO>

    /**
     * 修改全程自驾
     */
    @PUT("/mobile/wanya/make-journey/third/transportation-drive-all-the-way")
    suspend fun edTransportationDriveAllTheWay(@Body edDriveAllForm: EdDriveAllForm): ResponseData<Any>

    /**
     * 设置全程自驾
     */
    @POST("/mobile/wanya/make-journey/third/transportation-drive-all-the-way")
    suspend fun transportationDriveAllTheWay(@Query("startCityId") startCityId: String): ResponseData<Any>


    /**
     * 开始规划-自由行-添加目的地-添加备注
     */
    @POST("/mobile/wanya/make-journey/third/destination/remarks")
    suspend fun addDesRemarks(@Body mRemarkInfoBean: RemarkInfoBean): ResponseData<Any>

    /**
     * 添加目的地-行程预览+备注三大信息
     */
    @GET("/mobile/wanya/make-journey/third/my-schedule")
    suspend fun getJourneyStep3(@Query("scheduleId") scheduleId: String): ResponseData<Step3LeftDTO>

    /**
     * 添加目的地-行程预览+备注三大信息(v2)
     */
    @GET("/mobile/wanya/make-journey/third/my-schedule-v2")
    suspend fun getJourneyStep3V2(@Query("scheduleId") scheduleId: String): ResponseData<Step3LeftDTO>

    /**
     * 获取segment详情
     */
    @POST("/mobile/wanya/make-journey/third/segment-detail")
    suspend fun getRightInfo(@Query("segmentId") segmentId: String): ResponseData<Step3RightDTO>

    /**
     * 开始规划-自由行-添加目的地-节点修改备注
     */
    @PUT("/mobile/wanya/make-journey/third/destination/remarks")
    suspend fun edDesRemarks(@Body mRemarkInfoBean: RemarkInfoBean): ResponseData<Any>

    /**
     * 删除节点
     */
    @HTTP(method = "DELETE", path = "/mobile/wanya/xie-tong/node", hasBody = true)
    suspend fun deleteNode(@Body form: DeleteNodeForm): ResponseData<DragNodeDTO>

    /**
     * 新增备注
     */
    @POST("/mobile/wanya/make-journey/third/segment/remarks")
    suspend fun addSegmentRemarks(@Body mAddRemarkBean: AddRemarkBean): ResponseData<Any>

    /**
     * 修改备注
     */
    @PUT("/mobile/wanya/make-journey/third/segment/remarks")
    suspend fun edSegmentRemark(@Body form: EdRemarkForm): ResponseData<Any>

    /**
     * 删除备注
     */
    @DELETE("/mobile/wanya/make-journey/third/segment/remarks")
    suspend fun deleteSegmentRemark(@Query("remarkId") remarkId: String): ResponseData<Any>

    /**
     * 修改小交通
     */
    @PUT("/mobile/wanya/make-journey/third/mini-transportation")
    suspend fun edMiniTransportation(@Body form: EdMiniTransForm): ResponseData<Any>

    /**
     * 第二步添加目的地的酒店获取接口
     */
    @POST("/mobile/wanya/make-journey/second/hotels")
    suspend fun getRecommendPlaceAddHotelData(@Body form: RecommendPlaceBean): ResponseData<PageDTOBean<AddHotelDTO>>

    /**
     *第二步添加目的地获取接口
     */
    @POST("/mobile/wanya/make-journey/second/preference/scenic-areas")
    suspend fun getRecommendPlaceAddScenicData(@Body form: RecommendPlaceBean): ResponseData<PageDTOBean<AddScenicDTO>>

    /**
     * 第二步添加目的地的美食获取接口
     */
    @POST("/mobile/wanya/make-journey/second/preference/food")
    suspend fun getRecommendPlaceFoodData(@Body form: RecommendPlaceBean): ResponseData<PageDTOBean<AddFoodDTO>>

    /**
     *开始规划-获取飞机/车连城列表
     */
    @GET("/mobile/wanya/make-journey/third/to-segment-list")
    suspend fun getSegmentList(
        @Query("scheduleId") scheduleId: String,
        @Query("destinationId") destinationId: String?,
        @Query("destinationType") destinationType: String?
    ): ResponseData<SegmentListDTO>


    /**
     * 开始规划-第三步的节点和node拖动请求
     */
    @POST("/mobile/wanya/xie-tong/drag-node")
    suspend fun dragNode(@Body form: DragNodeForm): ResponseData<DragNodeDTO>

    /**
     * 开始规划-第三步 删除交通
     */
    @HTTP(method = "DELETE", path = "/mobile/wanya/xie-tong/transportation", hasBody = true)
    suspend fun deleteTrans(@Body form: DeleteTransForm): ResponseData<DragNodeDTO>

    /**
     *开始规划-第三步Segment拖动到Segment返回
     *
     */
    @POST("/mobile/wanya/xie-tong/drag-segment")
    suspend fun dragSegment(@Body form: DragSegmentForm): ResponseData<DragNodeDTO>

    /**
     * 开始规划-第三步节点拖动到Segment
     */
    @POST("/mobile/wanya/xie-tong/drag-node-to-segment")
    suspend fun dragNodeToSegment(@Body form: DragNode2SegmentForm): ResponseData<DragNodeDTO>

    /**
     *开始规划-第三步-更改或添加segment的时间
     */
    @HTTP(method = "PUT", path = "/mobile/wanya/xie-tong/schedule-time", hasBody = true)
    suspend fun scheduleTime(@Body form: ScheduleTimeForm): ResponseData<DragNodeDTO>

    /**
     *开始规划-第三步- 删除segment
     */
    @HTTP(method = "DELETE", path = "/mobile/wanya/xie-tong/segment", hasBody = true)
    suspend fun deleteSegment(@Body form: DeleteSegmentForm): ResponseData<DragNodeDTO>

    /**
     * 获取通知信息
     */
    @GET("/mobile/wanya/notice/list")
    suspend fun getNotificationData(): ResponseData<ArrayList<NotificationBean>>

    /**
     * 读取某条通知信息
     */
    @PUT("/mobile/wanya/notice")
    suspend fun readNotification(@Query("noticeId") noticeId: String): ResponseData<Any>

    /**
     * 删除信息通知
     */
    @DELETE("/mobile/wanya/notice")
    suspend fun deleteNotification(@Query("noticeId") noticeId: String): ResponseData<Any>

    /**
     * 获取行程详情
     */
    @GET("/mobile/wanya/schedule-detail/schedule-detail-up")
    suspend fun getScheduleDetailUp(): ResponseData<ScheduleDetailUpBean>

    /**
     * 获取投票统计
     */
    @GET("/mobile/wanya/schedule-detail/vote-statistics")
    suspend fun getVoteStatistics(): ResponseData<List<VotingStatisticsBean>>

    /**
     * 获取账单数据
     */
    @POST("/mobile/wanya/bill/bill-home")
    suspend fun getBillHomeData(@Body billHomeForm: BillHomeForm): ResponseData<BillHomeBean>

    /**
     * 获取通知数量
     */
    @GET("/mobile/wanya/notice/count")
    suspend fun getNoticeCount(): ResponseData<NoticeCountBean>

    /**
     * 协同：拖动城市时获取MQ队列名称
     *
     */
    @GET("/mobile/wanya/xie-tong/mq-queue-name")
    suspend fun getMqQueueName(): ResponseData<String>

    /**
     *  提交用户反馈
     */
    @POST("/mobile/wanya/setting/feedback")
    suspend fun feedback(@Body mSuggestBean: SuggestBean): ResponseData<Any>

    /**
     * 更换手机号-发送验证码
     */
    @POST("/mobile/wanya/setting/update-phone-send-code")
    suspend fun updatePhoneSendCode(@Body form: UpdatePhoneForm): ResponseData<Any>

    /**
     * 修改账单
     */
    @POST("/mobile/wanya/bill/bill-update")
    suspend fun editBill(@Body newBillEditForm: NewBillEditForm): ResponseData<Any>

    /**
     * 复制行程
     */
    @POST("/mobile/wanya/operation/operation-copyTravelSchedule")
    suspend fun getCopyJourneyData(@Query("scheduleId") travelScheduleId: String): ResponseData<String>

    /**
     * 申请加入行程
     */
    @POST("/mobile/social/partner/apply")
    suspend fun joinJourney(@Body joinForm: JoinForm): ResponseData<Any>

    /**
     * 首页-获取行程信息
     */
    @GET("/mobile/wanya/schedule-detail/schedule-detail-down")
    suspend fun getScheduleDetailDown(): ResponseData<ScheduleDetailDownBean>

    /**
     * 投票
     */
    @POST("/mobile/wanya/schedule-detail/vote")
    suspend fun vote(@Body voteForm: VoteForm): ResponseData<VoteBean>

    /**
     * 投票
     */
    @POST("/mobile/wanya/schedule-detail/vote")
    suspend fun vote(@Body voteForm: Any): ResponseData<VoteBean>

    /**
     * 动态首页
     */
    @POST("/mobile/moments/list")
    suspend fun getDynamicList(@Body billDynamicListForm: BillDynamicListForm): ResponseData<List<BillDynamicListBean>>

    /**
     * 动态详情
     */
    @GET("/mobile/moments/detail")
    suspend fun getDynamicDetailsData(@Query("momentsId") momentsId: String): ResponseData<DynamicDetailsBean>

    /**
     * 删除动态内容
     */
    @POST("/mobile/social/content/remove")
    suspend fun deleteContent(@Body deleteForm: DeleteForm): ResponseData<Any>

    /**
     * 留言
     */
    @GET("/mobile/moments/messages-board/info")
    suspend fun getMessageBoard(
        @Query(value = "scheduleId") scheduleId: String
    ): ResponseData<BillMessageBoardBean>

    /**
     * 留言列表
     */
    @POST("/mobile/moments/messages-board/list")
    suspend fun getMessageList(@Body messageForm: MessageForm): ResponseData<MessageBoardBean>

    /**
     * 保存行程设置
     */
    @POST("/mobile/moments/wishes/update")
    suspend fun setMessage(@Body messageForm: ChangeMessageForm): ResponseData<Any>

    /**
     * 动态 评论列表
     */
    @POST("/mobile/moments/comments/list")
    suspend fun getDynamicComment(@Body form: DynamicCommentForm): ResponseData<DynamicCommentBean>

    /**
     * 动态 评论
     */
    @POST("/mobile/moments/comments/publish")
    suspend fun publishComment(@Body params: RequestBody): ResponseData<String>

    /**
     * 留言板 发表评论
     */
    @POST("/mobile/moments/messages-board/publish")
    suspend fun publishMessage(@Body params: RequestBody): ResponseData<String>

    /**
     * 获取反馈类型列表
     */
    @GET("/mobile/wanya/setting/feedback-list")
    suspend fun getFeedbackList(): ResponseData<SuggestTypeDTO>

    /**
     * 发现
     */
    @POST("/mobile/moments/discover/schedule")
    suspend fun getFindList(@Body pageFrom: PageFrom): ResponseData<FindListBean>

    /**
     * 推荐用户
     */
    @GET("/mobile/moments/discover/recommend")
    suspend fun getRecommend(): ResponseData<FindRecommendBean>

    /**
     * 搜索和用户搜索
     */
    @GET("/mobile/user-center/fans/search")
    suspend fun getFanSearchData(@Query("keyWords") keyWords: String): ResponseData<MutableList<FansBean>>

    /**
     * 关注列表
     */
    @POST("/mobile/user-center/follower/list")
    suspend fun getFollowerList(@Body form: FansForm): ResponseData<PageDTOBean<FansBean>>

    /**
     * 黑名单列表
     */
    @POST("/mobile/user-center/black/list")
    suspend fun getBlackList(@Body form: PageFrom): ResponseData<PageDTOBean<FansBean>>

    /**
     * 获取动态发布的一些校验
     */
    @POST("/mobile/moments/comments/sensitive/check")
    suspend fun checkViolation(@Body checkViolationForm: CheckViolationForm): ResponseData<Any>

    /**
     * 获取地址集合
     */
    @GET("/mobile/moments/publish-location/list")
    suspend fun getAddressList(@Query("scheduleId") scheduleId: String): ResponseData<AddressChooseBean>

    /**
     * 获取账单类型
     */
    @GET("/mobile/wanya/bill/bill-add")
    suspend fun getBillType(): ResponseData<NewBillTypeBean>

    /**
     * 账单获取同行人
     */
    @POST("/mobile/wanya/bill/bill-userpick")
    suspend fun getBillUserList(@Body form: NewBillUserPickForm): ResponseData<NewBillUserPickBean>

    /**
     * 获取币种
     */
    @GET("/mobile/wanya/currency/currency-info")
    suspend fun getServiceCurrency(): ResponseData<BillCurencyServiceBean>

    /**
     * 保存账单
     */
    @POST("/mobile/wanya/bill/bill-addDo")
    suspend fun savaBill(@Body newBillSaveForm: NewBillSaveForm): ResponseData<Any>

    /**
     * 获取账单详情
     */
    @POST("/mobile/wanya/bill/bill-info")
    suspend fun getDetailsData(@Body billDetailsForm: BillDetailsForm): ResponseData<BillDetailsBean>

    /**
     * 获取账单结算数据
     */
    @POST("/mobile/wanya/bill/bill-end")
    suspend fun closeAccountData(@Body closeAccountForm: CloseAccountForm): ResponseData<CloseAccountBean>

    /**
     * 删除账单
     */
    @POST("/mobile/wanya/bill/bill-remove")
    suspend fun deleteDetails(@Body billDetailsForm: BillDetailsForm): ResponseData<Any>

    /**
     * 查询同行人-历史同行人
     */
    @POST("/mobile/wanya/partner/partner-last")
    suspend fun getRecent(@Body recentCompanionForm: RecentCompanionForm): ResponseData<RecentCompanionBean>

    /**
     * 查询同行人-搜索
     */
    @POST("/mobile/wanya/partner/partner-search")
    suspend fun search(@Body searchCompanionForm: SearchCompanionForm): ResponseData<CompanionSearchBean>

    /**
     * 再计划页面-添加同行人
     */
    @POST("/mobile/wanya/partner/partner-add")
    suspend fun addCompanion(@Body addCompanionForm: AddCompanionForm): ResponseData<Any>

    /**
     * 获取旅伴数据
     */
    @POST("/mobile/wanya/partner/partner-home")
    suspend fun getCompanionHomeData(@Body billHomeForm: BillHomeForm): ResponseData<CompanionBean>

    /**
     * 删除同行人
     */
    @POST("/mobile/wanya/partner/partner-delete")
    suspend fun deleteCompanion(@Body companionDeleteForm: CompanionDeleteForm): ResponseData<Any>

    /**
     * 伙伴列表
     */
    @POST("/mobile/social/follower/list")
    suspend fun getBuddyData(@Body buddyForm: BuddyForm): ResponseData<BuddyFragmentBean>

    /**
     * 关联行程
     */
    @POST("/mobile/wanya/album/album-linked")
    suspend fun getConnectionJourneyData(@Body connectionJourneyForm: ConnectionJourneyForm): ResponseData<ConnectionJourneyBean>

    /**
     * 获取相册文件容量大小
     */
    @GET("/mobile/wanya/album/album-chose")
    suspend fun getAlbumSize(): ResponseData<AlbumSizeBean>

    /**************************************************************************旅面相册*****************************************************************************************************************************************************************************************************************/

    /**
     * 创建相册
     */
    @POST("/mobile/wanya/album/album-create")
    suspend fun createAlbum(@Body createAlbumForm: CreateAlbumForm): ResponseData<CreateAlbumBean>

    /**
     * 返回相册首页列表数据
     */
    @POST("/mobile/wanya/album/album-list")
    suspend fun getJourneyAlbumHomeBeanData(@Body form: JouRneyAlbumHomeForm): ResponseData<JourneyAlbumHomeBean>

    /**
     * 上传照片
     */
    @POST("/mobile/wanya/album/album-upload")
    suspend fun uploadPhoto(@Body uploadPhotoForm: UploadPhotoForm): ResponseData<Any>

    /**
     * 获取相册里面图片列表
     */
    @GET("/mobile/wanya/album/album-info")
    suspend fun getAlbumPhotoData(
        @Query(value = "albumId") albumId: String, @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ): ResponseData<AlbumPhotoBean>

    /**
     * 删除相册
     */
    @POST("/mobile/wanya/album/album-delete")
    suspend fun getDeleteAlbum(@Body form: JourneyAlbumDeleteForm): ResponseData<Any>

    /**
     * 下载文件
     */
    @GET
    @Streaming
    suspend fun downLoadFile(@Url albumId: String): ResponseBody

    /**
     * 删除图片
     */
    @POST("/mobile/wanya/album/photo-delete")
    suspend fun deletePhotos(@Body photoDeleteForm: PhotoDeleteForm): ResponseData<Any>

    /**
     * 粉丝列表
     */
    @POST("/mobile/user-center/fans/list")
    suspend fun getFansList(@Body form: FansForm): ResponseData<PageDTOBean<FansBean>>

    /**
     * 删除别人
     */
    @POST("/mobile/user-center/fans/edit")
    suspend fun editUser(@Body form: EditUserForm): ResponseData<Any>

    /**
     * 解除绑定其他登录方式
     */
    @GET("/mobile/wanya/setting/remove-binding")
    suspend fun unBindingAccount(@Query(value = "type") type: String): ResponseData<Any>

    /**
     * 验证手机号的相关信息
     */
    @POST("/mobile/wanya/setting/check-phone")
    suspend fun checkPhone(@Body form: UpdatePhoneForm): ResponseData<Any>

    /**
     * 更换手机号
     */
    @POST("/mobile/wanya/setting/update-phone")
    suspend fun updatePhone(@Body form: UpdatePhoneForm): ResponseData<LoginBean>

    /**
     * 动态内容 举报
     */
    @POST("/mobile/social/content/inform")
    suspend fun contentInform(@Body bean: ContentInformForm): ResponseData<Any>

    /**
     * OBS请求配置
     */
    @GET("/mobile/hw/upload/sts/getconfig")
    suspend fun getOBSset(): OBSsetBean

    /**
     * 设置页面-绑定其他登录方式
     *
     */
    @POST("/mobile/wanya/setting/binding")
    suspend fun bindingAccount(@Body form: BindOtherAccountForm): ResponseData<Any>

    /**
     * 登陆-微信登录
     */
    @POST("/mobile/wanya/authentication/wx-login")
    suspend fun otherLogin(@Body form: OtherLoginForm): ResponseData<LoginBean>

    /**
     * 检查是否在黑名单中
     */
    @POST("/mobile/social/black/other/check")
    suspend fun checkBlack(@Body params: RequestBody): ResponseData<Boolean>

    /**
     * 平台用户关于页面
     */
    @GET("/mobile/wanya/config/list")
    suspend fun getAboutUs(): ResponseData<AboutUsBean>

    /**
     * 设置driven token
     */
    @POST("/mobile/wanya/setting/set-driven-token")
    suspend fun setDrivenToken(@Body form: Any): ResponseData<Any>

    /**
     * 获取当前用户的信息
     */
    @GET("/mobile/user-center/home-page/info")
    suspend fun getPersonalHomeHeadBean(): ResponseData<PersonalHomeHeadBean>

    /**
     * 获取其他用户的信息
     */
    @GET("/mobile/user-center/home-page/info/other")
    suspend fun getPersonalHomeHeadBeanOther(@Query(value = "userId") userId: String): ResponseData<PersonalHomeHeadBean>

    /**
     * 获取用户自己行程数据
     */
    @POST("/mobile/user-center/home-page/schedule")
    suspend fun getPersonalHomeSchedule(@Body form: PageFrom): ResponseData<PageDTOBean<PersonalHomepageBean>>

    /**
     * 获取其他用户行程数据
     */
    @POST("/mobile/user-center/home-page/schedule/other")
    suspend fun getPersonalHomeScheduleOther(@Body form: FansForm): ResponseData<PageDTOBean<PersonalHomepageBean>>

    /**
     * 设置页面获取版本信息
     */
    @GET("/mobile/wanya/authentication/version")
    suspend fun getUpdateBean(@Query(value = "channel")channel: String): ResponseData<UpdateAPKBean>

    /**
     * 在设置页面验证验证码是否正确
     */
    @POST("/mobile/wanya/authentication/destroyed-check-code")
    suspend fun verifyCode( @Query(value = "code") code: String): ResponseData<Any>

    /**
     * 确认注销
     */
    @POST("/mobile/wanya/authentication/destroyed-confirm")
    suspend fun confirmDestroyed(): ResponseData<Any>

    /**
     * 发送注销的验证码
     */
    @POST("/mobile/wanya/authentication/destroyed-send-code")
    suspend fun sendDestroyedCode(): ResponseData<Any>

    /**
     * 获取用户个人中心未读总通知
     */
    @GET("/mobile/message/count")
    suspend fun getMessageCenter(): ResponseData<MessageCenterBean>

    /**
     * 消息中心删除
     */
    @POST("/mobile/message/remove")
    suspend fun messageRemove(@Body bean: MessageRemoveForm): ResponseData<Any>

    /**
     * 获取个人中心新旅伴加入申请
     */
    @POST("/mobile/message/partner/list")
    suspend fun getNewTogether(@Body form: PageFrom): ResponseData<PageDTOBean<NewTogetherBean>>

    /**
     * 获取个人中心评论@我的
     */
    @POST("/mobile/message/comments")
    suspend fun getNewComment(@Body form: PageFrom): ResponseData<PageDTOBean<CommentBean>>

    /**
     * 获取消息中心动态
     */
    @POST("/mobile/message/moment")
    suspend fun getNewDynamic(@Body form: PageFrom): ResponseData<PageDTOBean<DynamicBean>>

    /**
     * 获取个人中心留言
     */
    @POST("/mobile/message/board")
    suspend fun getLeaveMessage(@Body form: PageFrom): ResponseData<PageDTOBean<CommentMsgBean>>

    /**
     * 获取个人中心获得赞
     */
    @POST("/mobile/message/like")
    suspend fun geNewLike(@Body form: PageFrom): ResponseData<PageDTOBean<NewLikeBean>>

    /**
     *  我的收藏
     */
    @POST("/mobile/user-center/collect/schedule")
    suspend fun getLikeJourneyListData(@Body form: PageFrom): ResponseData<PageDTOBean<LikeJourneyBean>>

    /**
     * 伙伴审核
     */
    @POST("/mobile/social/partner/approve")
    suspend fun partnerApprove(@Body params: RequestBody): ResponseData<Any>

    /**
     * 未处理审核数量
     */
    @GET("/mobile/moments/partner/message/count")
    suspend fun partnerMessageCount(): ResponseData<Int>

    /**
     * 下载apk
     */
    @GET
    @Streaming
    suspend fun downLoadApk(@Url url: String): ResponseBody
}
