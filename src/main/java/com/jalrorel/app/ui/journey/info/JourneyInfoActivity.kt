/*
 * Runs a journey detail screen with a collapsing app bar, a horizontal list of day entries and a
 * vertical list of info entries. Koin supplies the view model. initData observes its two LiveData
 * streams and pushes each emitted list into the matching adapter, then asks it to load day data.
 * Both adapters are lateinit and assigned only in initRecyclerView, so initView must run before
 * any observer delivers data.
 */
package com.jalrorel.app.ui.journey.info

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityJourneyInfoBinding
import org.koin.android.viewmodel.ext.android.viewModel

class JourneyInfoActivity : BaseViewModelActivity<ActivityJourneyInfoBinding>() {

    override val viewModel: JourneyInfoViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_journey_info

    /**
     * Assigned in initRecyclerView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dayAdapter: JourneyInfoDayAdapter
    lateinit var infoDayAdapter: JourneyInfoAdapter

    override fun initView() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)

        // Swap the header title and back buttons once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = Math.abs(verticalOffset)
            // verticalOffset is 0 when expanded and grows negative while collapsing, so abs equal
            // to the range means fully collapsed. For example, range 300 and offset -300 show the
            // title and second back icon.
            if (appBarLayout.totalScrollRange == offset){
                findViewById<TextView>(R.id.head_title_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.back_iv).visibility = View.GONE
                findViewById<ImageView>(R.id.back_iv2).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.back_iv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.back_iv2).visibility = View.GONE
                findViewById<TextView>(R.id.head_title_tv).visibility = View.GONE
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {

        // Day entries scroll horizontally in normal (not reversed) order.
        findViewById<RecyclerView>(R.id.recyclerView_journey_day_info).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dayAdapter = JourneyInfoDayAdapter(R.layout.item_journey_info_day)
        findViewById<RecyclerView>(R.id.recyclerView_journey_day_info).adapter = dayAdapter

        // Default LinearLayoutManager is vertical.
        findViewById<RecyclerView>(R.id.recycler_view_journey_info).layoutManager = LinearLayoutManager(this)
        infoDayAdapter = JourneyInfoAdapter(R.layout.item_journey_info)
        findViewById<RecyclerView>(R.id.recycler_view_journey_info).adapter = infoDayAdapter
    }

    override fun initData() {
        // Observers are tied to this activity's lifecycle; each emission replaces the adapter's
        // whole list.
        viewModel.journeyDayBean.observe(this, Observer { dayAdapter.setNewData(it) })

        viewModel.journeyinfoBean.observe(this, Observer { infoDayAdapter.setNewData(it) })

        // Called after both observers are registered, so any result reaches the adapters.
        viewModel.getJourneyInfoDay()
    }

    override fun initBar() {
        // Makes the status bar fully transparent with dark icons, so the header draws beneath it.
        ImmersionBar.with(this).run {
            statusBarAlpha(0f)
            statusBarDarkFont(true)
            init()
        }
    }

}
