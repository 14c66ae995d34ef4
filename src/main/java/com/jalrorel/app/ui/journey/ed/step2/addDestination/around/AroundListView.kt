/*
 * Shows up to three horizontal lists of nearby food, hotels and scenic spots around a place, each
 * with its own title. The view inflates its layout once when it is built, and setData then fills
 * every section from a PoiAroundBean. Each non-empty section gets a fresh AroundInfoAdapter. Its
 * item clicks open the matching detail screen, passing the schedule id, the default selection and
 * an edit flag. Empty sections are hidden.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.around

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoActivity
import kotlinx.android.synthetic.main.layout_around_list_view.view.*

class AroundListView @JvmOverloads constructor(
    context: Context,
    mAttributeSet: AttributeSet
) : LinearLayout(context, mAttributeSet) {

    // Inflates the layout into this view; the synthetic accessors such as food_list and hotel_tv
    // look up views inside it, so they work only after this runs.
    init {
        inflate(context, R.layout.layout_around_list_view, this)
    }

    // A null bean returns at once and leaves every section as it was from any earlier call.
    // Calling again replaces each shown section's adapter and listener rather than adding to them.
    fun setData(
        mPoiAroundBean: PoiAroundBean?,//地点bean
        scheduleId: String,//要保存的行程id
        defaultSelect: Int,
        readOnlyRemark: Boolean = false
    ) {
        mPoiAroundBean ?: return

        // A section is shown only when its list is non-null and non-empty. Otherwise both the list
        // and its title are set GONE, so a bean with three empty lists hides everything.
        if (!mPoiAroundBean.aroundFoods.isNullOrEmpty()) {
            food_list.visibility = View.VISIBLE
            food_tv.visibility = View.VISIBLE
            food_list.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val addFoodAdapter = AroundInfoAdapter(R.layout.item_around_info)
            addFoodAdapter.setNewData(mPoiAroundBean.aroundFoods)
            food_list.adapter = addFoodAdapter
            // The clicked item is read back from the adapter's data by position. A null
            // destinationId falls back to "1", and readOnlyRemark is inverted before it is passed,
            // so the default false passes true.
            addFoodAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { baseAdapter, _, position ->
                    val itemBean : PoiAroundBean.AroundInfoBean = baseAdapter.data[position] as PoiAroundBean.AroundInfoBean
                    FoodInfoActivity.jump2FoodInfoActivity(
                        context,
                        itemBean.destinationId ?: "1",
                        scheduleId,
                        defaultSelect,
                        readOnlyRemark.not()
                    )
                }

        } else {
            food_list.visibility = View.GONE
            food_tv.visibility = View.GONE
        }

        // Same pattern as the food section, but clicks open the hotel detail screen.
        if (!mPoiAroundBean.aroundHotel.isNullOrEmpty()) {
            hotel_list.visibility = View.VISIBLE
            hotel_tv.visibility = View.VISIBLE
            hotel_list.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val addhotelAdapter = AroundInfoAdapter(R.layout.item_around_info)
            addhotelAdapter.setNewData(mPoiAroundBean.aroundHotel)
            hotel_list.adapter = addhotelAdapter

            addhotelAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { baseAdapter, _, position ->
                    val itemBean : PoiAroundBean.AroundInfoBean = baseAdapter.data[position] as PoiAroundBean.AroundInfoBean
                    HotelInfoActivity.jump2HotelInfoActivity(
                        context,
                        itemBean.destinationId ?: "1",
                        scheduleId,
                        defaultSelect,
                        readOnlyRemark.not()
                    )
                }
        } else {
            hotel_list.visibility = View.GONE
            hotel_tv.visibility = View.GONE
        }

        // Same pattern again for scenic spots, whose clicks open the scenic detail screen.
        if (!mPoiAroundBean.aroundScenic.isNullOrEmpty()) {
            scenic_list.visibility = View.VISIBLE
            scenic_tv.visibility = View.VISIBLE
            scenic_list.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val addScenicAdapter = AroundInfoAdapter(R.layout.item_around_info)
            addScenicAdapter.setNewData(mPoiAroundBean.aroundScenic)
            scenic_list.adapter = addScenicAdapter
            addScenicAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { baseAdapter, _, position ->
                    val itemBean : PoiAroundBean.AroundInfoBean = baseAdapter.data[position] as PoiAroundBean.AroundInfoBean
                    ScenicInfoActivity.jump2ScenicInfoActivity(
                        context,
                        itemBean.destinationId ?: "1",
                        scheduleId,
                        defaultSelect,
                        readOnlyRemark.not()
                    )
                }

        } else {
            scenic_list.visibility = View.GONE
            scenic_tv.visibility = View.GONE
        }

    }
}
