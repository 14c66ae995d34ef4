/*
 * Runs a city search on top of SearchActivity and hands the chosen city back in one of two ways.
 * The static launchers put flags into the Intent, and initView reads them into fields, adjusts the
 * footer, empty view and search hint, and routes both add buttons to AddSiteActivity with the
 * typed text. When addTrafficPos is set, the chosen city is packed as a CityInfo with that
 * position and side, returned as RESULT_OK, and the screen finishes. This also happens for a city
 * coming back from AddSiteActivity under request code 10011. Otherwise the city is added to the
 * segment's destinations through step3ViewModel and a loading indicator is shown.
 */
package com.jalrorel.app.ui.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.search.result.SearchResultBean
import com.jalrorel.app.ui.site.AddSiteActivity

class SearchCityActivity : SearchActivity() {
    /**
     * -1 means no traffic slot, so selectCity adds a destination instead of returning a result.
     */
    var addTrafficPos = -1
    var addTrafficIsLeft = false;
    var onlyCity = false;
    var showFooter = true;
    override fun initView() {
        super.initView()
        addTrafficPos = intent.getIntExtra("addTrafficPos", -1)
        addTrafficIsLeft = intent.getBooleanExtra("addTrafficIsLeft", false)
        onlyCity =  intent.getBooleanExtra("onlyCity", false)
        showFooter = intent.getBooleanExtra("showFooter", true)
        // Without a footer (the jumpFromStep1 launch), the add-site entries in the empty view are
        // hidden and the hint asks for a departure city.
        if (!showFooter){
            adapterResult.footerLayout.visibility = View.GONE
            adapterResult.emptyView.findViewById<TextView>(R.id.add_site_tv).visibility = View.GONE
            adapterResult.emptyView.findViewById<TextView>(R.id.search_key_tv).visibility = View.GONE
            findViewById<EditText>(R.id.search_et).hint = "输入出发城市"
        } else {
            findViewById<EditText>(R.id.search_et).hint = "输入你想添加的城市"
        }
        // The footer's first child and the empty view's to_add_ll both open AddSiteActivity with
        // the trimmed search text and the inherited search settings.
        adapterResult.footerLayout.getChildAt(0).setOnClickListener {
            val text = findViewById<EditText>(R.id.search_et).text.toString()
            AddSiteActivity.jump2AddSiteActivity(
                this,
                text.trim(),
                fromStep2,
                scheduleId,
                type,
                defaultSelect,
                onlyCity
            )
        }
        adapterResult.emptyView.findViewById<View>(R.id.to_add_ll).setOnClickListener {
            val text = findViewById<EditText>(R.id.search_et).text.toString()
            AddSiteActivity.jump2AddSiteActivity(
                this,
                text.trim(),
                fromStep2,
                scheduleId,
                type,
                defaultSelect,
                onlyCity
            )
        }
        // The city row is hidden and cityName is cleared for every launch of this screen.
        findViewById<LinearLayout>(R.id.city_ll).visibility = View.GONE
        cityName = null
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10011: result of the add-site screen
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            // A null result Intent leaves this screen open with no result set.
            if (data != null) {
                val intent = Intent()
                // getStringExtra returns null for a missing key, so CityInfo may receive null id
                // or name.
                intent.putExtra("city", CityInfo(data.getStringExtra("citId"), data.getStringExtra("cityName"), false))
                intent.putExtra("addTrafficPos", addTrafficPos)
                intent.putExtra("addTrafficIsLeft", addTrafficIsLeft)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun selectCity(bean: SearchResultBean) {
        super.selectCity(bean)
        // For example, jumpFromStep1 passes 0, so the pick is returned. jumpFromEd2 passes
        // nothing, so the default -1 leads to the destination branch.
        if (addTrafficPos != -1) {
            val intent = Intent()
            intent.putExtra("city", CityInfo(bean.citysId, bean.citysName, false))
            intent.putExtra("addTrafficPos", addTrafficPos)
            intent.putExtra("addTrafficIsLeft", addTrafficIsLeft)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // segmentId is put in only by jumpFromEd2, and the form wraps the one chosen place,
            // with its id and types, for that single segment.
            val segmentId = intent.getStringExtra("segmentId")
            step3ViewModel.add2Destinations(
                Add2DestinationForm(
                    arrayListOf(
                        Destination(
                            bean.id,
                            bean.types
                        )
                    ),
                    arrayOf(segmentId)
                )
            )
            // Unlike the traffic branch, this branch does not finish the screen here.
            showLoading()
        }
    }

    companion object {
        /**
         * Both traffic launchers use this request code, so the caller can recognise the returned
         * city in its own onActivityResult.
         */
        const val ADD_TRAFFIC_REQUEST_CODE = 10010
        /**
         * Started through the fragment so the result is delivered to it, while activity only
         * supplies the Intent context. onlyCity is true for this launch.
         */
        fun jumpFromAddTraffic(activity: Activity, fragment: Fragment, addTrafficPos:Int, addTrafficIsLeft:Boolean) {
            val intent = Intent(activity, SearchCityActivity::class.java)
            intent.putExtra("fromStep2", true)
            intent.putExtra("hasMore", false)
            intent.putExtra("selectType", DestinationType.AREA.name)
            intent.putExtra("addTrafficPos", addTrafficPos)
            intent.putExtra("addTrafficIsLeft", addTrafficIsLeft)
            intent.putExtra("onlyCity", true)
            fragment.startActivityForResult(intent, ADD_TRAFFIC_REQUEST_CODE)
        }

        /**
         * Passes position 0 and hides the footer, so a pick is returned straight to the calling
         * activity and adding new sites is not offered.
         */
        fun jumpFromStep1(activity: Activity) {
            val intent = Intent(activity, SearchCityActivity::class.java)
            intent.putExtra("fromStep2", true)
            intent.putExtra("showFooter", false)
            intent.putExtra("hasMore", false)
            intent.putExtra("selectType", DestinationType.AREA.name)
            intent.putExtra("addTrafficPos", 0)
            intent.putExtra("addTrafficIsLeft", false)
            intent.putExtra("onlyCity", true)
            activity.startActivityForResult(intent, ADD_TRAFFIC_REQUEST_CODE)
        }

        /**
         * Started without a result request, so a selection posts a destination to the given
         * segment instead of returning a city.
         */
        fun jumpFromEd2(activity: Activity, selectType:String, segmentId: String, scheduleId: String) {
            val intent = Intent(activity, SearchCityActivity::class.java)
            intent.putExtra("hasMore", false)
            intent.putExtra("fromStep2", true)
            intent.putExtra("selectType", selectType)
            intent.putExtra("segmentId", segmentId)
            intent.putExtra("scheduleId", scheduleId)
            activity.startActivity(intent)
        }
    }
}
