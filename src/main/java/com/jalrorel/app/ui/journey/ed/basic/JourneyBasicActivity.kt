/*
 * Collects the basic settings for a new journey and hands them to the view model when the create
 * button is pressed. The destination list comes from the launching intent, and its first entry
 * fills the destination label and the cover lookup. The departure city comes from a one-time AMap
 * location fix or from a city returned in onActivityResult. The date comes from a time picker and
 * the day count from plus/minus buttons. The fields cityId, cover and date are filled by these
 * callbacks and read only on create, so any value still unset is passed as null. The observers in
 * initData react to the view model's cover path and to the start result.
 */
package com.jalrorel.app.ui.journey.ed.basic

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityJourneyBasicBinding
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.journey.ed.preference.JourneyPreferenceActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceBean
import com.jalrorel.app.ui.search.SearchCityActivity
import com.jalrorel.app.util.loadImg
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class JourneyBasicActivity : BaseViewModelActivity<ActivityJourneyBasicBinding>() {

    private val TAG = "JourneyBasicActivity"

    companion object {
        /**
         * Puts the list under the "destinationBeans" key, which is the key initView reads it back
         * from.
         */
        fun toJourneyBasic(context: Context, destinationBeans: ArrayList<DestinationBean>) {
            context.startActivity(Intent(context, JourneyBasicActivity::class.java).apply {
                this.putParcelableArrayListExtra("destinationBeans", destinationBeans)
            })
        }
    }

    override val layoutId: Int = R.layout.activity_journey_basic
    private lateinit var destinationBeans: ArrayList<DestinationBean>
    private var cityId: String? = null
    private var cover: String? = null
    private var date: Date? = null
    private var recommendPlaceBean: RecommendPlaceBean? = null
    private val viewModelLazy: Lazy<JourneyBasicViewModel> = viewModel()

    override fun initBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun initView() {
        // The cast throws if the extra is absent, and destinationBeans[0] below requires a
        // non-empty list.
        destinationBeans =
            intent.getParcelableArrayListExtra<DestinationBean>("destinationBeans") as ArrayList<DestinationBean>
        val location = destinationBeans[0]
        // The first argument is the literal "scheduleId" until startJourneyResult delivers the
        // real id in initData.
        recommendPlaceBean = RecommendPlaceBean("scheduleId", location.types, location.name, location.id,
            location.citysId, location.citysName, null, null)
        findViewById<TextView>(R.id.destinationText).text = location.citysName
        LogUtils.e(TAG, location.citysId)
        viewModel.getCoverPicture(location)

        requestPermission(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))

        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.city).setOnClickListener {
            SearchCityActivity.jumpFromStep1(this)
        }

        findViewById<TextView>(R.id.dayLess).setOnClickListener {
            // Parses the counter's text and decrements only while it is above 1, so this button
            // never takes the count below one. The add button has no upper bound.
            val n = Integer.parseInt(findViewById<TextView>(R.id.day).text.toString())
            if (n > 1) {
                findViewById<TextView>(R.id.day).text = (n - 1).toString()
            }
        }

        findViewById<TextView>(R.id.dayAdd).setOnClickListener {
            val n = Integer.parseInt(findViewById<TextView>(R.id.day).text.toString())
            findViewById<TextView>(R.id.day).text = (n + 1).toString()
        }
        val pvTime: TimePickerView = TimePickerBuilder(this,
            OnTimeSelectListener { date1, _ ->
                findViewById<TextView>(R.id.time).text = RxTimeTool.date2String(date1, DateUtil.YMDFormat)
                date = date1
            })
            .setRangDate(Calendar.getInstance(), null)
            .build()
        findViewById<TextView>(R.id.time).setOnClickListener {
            pvTime.show()
        }

        findViewById<Button>(R.id.createBtn).setOnClickListener {
            // date?.time sends epoch milliseconds, or null if no date was picked.
            viewModel.startJourney(destinationBeans, cityId, cover, date?.time, Integer.parseInt(findViewById<TextView>(R.id.day).text.toString()))
        }
    }

    override fun onPermissionFail() {
        super.onPermissionFail()
        findViewById<TextView>(R.id.city).text = "无法获取定位，请输入"
    }

    override fun onPermissionSuccess() {
        // The privacy flags are set before the AMapLocationClient is constructed on the next line,
        // because the AMap SDK checks privacy consent when the client is used.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        //初始化定位
        val mLocationClient = AMapLocationClient(this)
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(p0: AMapLocation?) {
                // A null location also falls to the else branch, because null == 0 is false.
                if (p0?.errorCode == 0) {
                    findViewById<TextView>(R.id.city).text = p0.city
                    // The area code becomes cityId. A city picked later in onActivityResult
                    // overwrites it.
                    cityId = p0.adCode
                } else {
                    findViewById<TextView>(R.id.city).text = "无法获取定位，请输入"
                    LogUtils.e(TAG, p0?.errorCode.toString())
                }
                // With isOnceLocation set, one callback is expected, so the client is stopped and
                // released inside it.
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
            }
        })
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
    }

    override fun initData() {
        // On a result, every tracked activity except this screen and MyJourneyActivity is
        // finished. The preference screen then opens with the schedule id, and this screen closes.
        viewModel.startJourneyResult.observe(this, Observer { n ->
            MyApplication.INSTANCE.activities.forEach { activity ->
                if (activity !is JourneyBasicActivity && activity !is MyJourneyActivity) {
                    activity?.finish()
                }
            }

            // n is the schedule id produced by startJourney.
            recommendPlaceBean?.scheduleId = n
            JourneyPreferenceActivity.toJourneyPreference(this, recommendPlaceBean)
            finish()
        })

        viewModel.coverPictureBean.observe(this, Observer { path ->
            loadImg(path, findViewById<ImageView>(R.id.titleBgImg))
            // The path is kept so that the create button can send it as the cover.
            cover = path
        })
    }

    override val viewModel: JourneyBasicViewModel get() {
        return viewModelLazy.value
    }

    /**
     * 页面 请求响应回调处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10010 is handled. If data is null or has no "city" extra, the previous
        // city and cityId stay unchanged.
        if (10010 == requestCode) {
            val city =
                data?.getParcelableExtra<CityInfo>("city")
            if (city != null) {
                findViewById<TextView>(R.id.city).text = city.cityName
                cityId = city.cityId
            }
        }
    }
}
