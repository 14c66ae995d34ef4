/*
 * Holds one hotel's detail data: coordinates, ratings, price, names, address, opening time,
 * images, introductions, phone numbers and a nested set of amenity lists. Ratings are stored as
 * text, and their getters return them reformatted to one decimal place, or null when they are
 * missing. The array getters turn a null or empty array into a new empty one, so callers can test
 * emptiness without a null check. The emptiness checks on the outer class and on HotelAddition
 * read these normalised getters.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.PoiAroundBean
import java.util.Formatter

/*
 * 酒店推荐 详情
 * */
open class HotelInfoBean : BaseBean() {
    var hotelAddition: HotelAddition? = null
    var poiAround: PoiAroundBean? = null
    var latitude: String? = null
    var longitude: String? = null
    var rating: String? = null
        get() {
            // This getter returns null for null or empty text. Otherwise it parses the text as a
            // Float and formats it in the default locale, so "4" becomes "4.0" and "4.56" becomes
            // "4.6". Text that is not a number makes toFloat throw NumberFormatException.
            return if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
        }
    var faciRating: String? = null
        get() {
            return if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
        }
    var environmentRating: String? = null
        get() {
            return if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
        }
    var healthRating: String? = null
        get() {
            return if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
        }
    var serviceRating: String? = null
        get() {
            return if (field.isNullOrEmpty()) null else Formatter().format("%.1f", field!!.toFloat()).toString()
        }
    var price: String? = null
    var destinationEnName: String? = ""
    var destinationName: String = ""
    var businessArea: String? = ""
    var star: Int = 0
    var openTime: String = ""
    var location: String = ""
    var type: String? = ""
    var introduce: String? = ""

    var destinationId: String = ""
    var introductions: ArrayList<Introduction> = ArrayList()
    var imageInfoList: ArrayList<ImageInfo> = ArrayList()
    var phone: Array<String> = emptyArray()
        get() {
            // Swapping a null or empty array for an empty one lets phone_2 index element 0 only
            // when an element exists.
            return if (field.isNullOrEmpty()) emptyArray() else field
        }
    var middleType: String? = ""
    var smallType: String? = ""

    // First phone number, or "" when there is none
    val phone_2: String
        get() = if (phone.isNullOrEmpty()) "" else phone[0]

    /**
     * This is true only when all four sub-ratings are null. The overall rating is ignored. Because
     * the getters map empty text to null, empty strings also count as missing.
     */
    fun ratingIsAllNull(): Boolean =
        healthRating == null && environmentRating == null && serviceRating == null && faciRating == null

    /**
     * Groups a hotel's amenity lists by category. Each getter returns an empty array in place of
     * null, so the checks below can call isEmpty directly.
     */
    class HotelAddition {

        var facilities: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var dinner: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var publicUtilities: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var business: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var traffic: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var networks: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var reception: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field
        var others: Array<String> = emptyArray()
            get() = if (field.isNullOrEmpty()) emptyArray() else field

        /**
         * This is true when all eight category arrays are empty.
         */
        fun isAllNull(): Boolean =
            business.isEmpty() && dinner.isEmpty() && facilities.isEmpty() && networks.isEmpty()
                    && others.isEmpty() && publicUtilities.isEmpty() && reception.isEmpty() && traffic.isEmpty()

        /**
         * This matches isAllNull except that business is left out. A hotel with only business
         * entries still counts as empty here.
         */
        fun isJdSsAllNull(): Boolean =
            dinner.isEmpty() && facilities.isEmpty() && networks.isEmpty()
                    && others.isEmpty() && publicUtilities.isEmpty() && reception.isEmpty() && traffic.isEmpty()


        /**
         * Joins the entries with commas and no spaces, so ["wifi","gym"] gives "wifi,gym" and an
         * empty array gives "".
         */
        fun getStringByArray(array: Array<String>): String {
            val sb = StringBuffer()
            for (i in array.indices) {
                sb.append(array[i])
                // The index check stops a trailing comma from being added after the last element.
                if (i != array.size - 1) sb.append(",")
            }
            return sb.toString()
        }
    }
}
