/*
 * Data holder for a food destination's details. Its getters normalise raw values: ratings come
 * back as one-decimal strings or null, and the special, addition and tag collections come back
 * empty instead of null. The is-null helpers read through those getters, so blank values are
 * treated the same as missing ones.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.PoiAroundBean
import java.util.Formatter

open class FoodInfoBean : BaseBean() {
    var destinationName: String? = ""
    var destinationId: String? = ""
    // Ratings are exposed with one decimal place, or null when unset
    var serviceRating: String? = null
        get() = if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
    /**
     * For example, a stored "3" reads back as "3.0". A non-numeric value makes toFloat throw
     * NumberFormatException, and the separator follows the default locale.
     */
    var environmentRating: String? = null
        get() = if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
    var tasteRating: String? = null
        get() = if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
    var imgs = arrayListOf<String>()

    var poiAround: PoiAroundBean? = null
    var businessCircleName: String? = null
    var businessArea: String? = ""
    var longitude: String? = null
    var latitude: String? = null
    var score: String? = ""
    var location: String? = ""
    var rating: String? = null
    var special = ArrayList<String>()
        get() = if (field == null) arrayListOf() else field
    var phones: Array<String>? = null
    var addition = arrayOf<String>()
        get() = if (field == null) arrayOf() else field
    var tag = arrayOf<String>()
        get() = if (field == null) arrayOf() else field
    var smallType: String? = null
    var price: String? = ""
    var introduce: String? = ""
    var openTime: String? = null

    /**
     * Goes through the rating getters, so empty strings count as null here too.
     */
    fun ratingIsAllNull(): Boolean = tasteRating == null && environmentRating == null && serviceRating == null
    /**
     * Returns the first phone number, or "" when there is no array or it is empty.
     */
    fun getPhones_2(): String {
        return when {
            phones == null || phones!!.isEmpty() -> ""
            else -> phones!![0]
        }
    }


    fun specialIsNull(): Boolean = special == null || special.isEmpty() == true
    fun introduceIsNull(): Boolean = introduce == null || introduce!!.isEmpty() == true
    fun additionIsNull(): Boolean = addition == null || addition.isEmpty() == true
    /**
     * True only when specialIsNull, introduceIsNull and additionIsNull would all be true.
     */
    fun infoIsAllNull(): Boolean {
        return (special == null || special.isEmpty() == true) &&
                (introduce == null || introduce!!.isEmpty() == true) &&
                (addition == null || addition.isEmpty() == true)
    }
}
