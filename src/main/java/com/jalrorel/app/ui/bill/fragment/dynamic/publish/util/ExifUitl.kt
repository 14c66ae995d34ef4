/*
 * Reads a photo's GPS latitude and longitude from its EXIF tags and returns them as signed decimal
 * degrees in a LatLonPoint. It returns null when any of the four tags is missing. Each coordinate
 * is a string of three comma-separated rationals for degrees, minutes and seconds, which are
 * summed into degrees.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.util

import android.media.ExifInterface

import cn.nortebex.baselib.utils.LogUtils

import com.amap.api.services.core.LatLonPoint

object ExifUitl {
    /**
     * 解析Exif文件获取经纬度
     */
    fun getLatLonForExif(originalPath: String): LatLonPoint? {
        // The ExifInterface constructor throws IOException when the file can't be read, and this
        // method doesn't catch it.
        val ei = ExifInterface(originalPath)
        val LATITUDE = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
        val LONGITUDE = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
        val LATITUDEREF = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
        val LONGITUDEREF = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)

        // Both values and both hemisphere refs are required, because the refs set the sign.
        if (LATITUDE != null && LONGITUDE != null
            && LATITUDEREF != null && LONGITUDEREF != null
        ) {
            val latitude = convertRationalLatLonToFloat(LATITUDE, LATITUDEREF)
            val longitude = convertRationalLatLonToFloat(LONGITUDE, LONGITUDEREF)
            LogUtils.e("ExifUitl", "analyzeDatas  $latitude  --  $longitude")
            return LatLonPoint(latitude, longitude)
        }
        return null
    }

    private fun convertRationalLatLonToFloat(
        rationalString: String, ref: String
    ): Double {

        // Fewer than three parts, or a part with no "/", throws an index error, and non-numeric
        // text throws NumberFormatException.
        val parts =
            rationalString.split(",".toRegex())
                .toTypedArray()
        val pair1 = parts[0].split("/".toRegex())
            .toTypedArray()
        val degrees = (pair1[0].trim { it <= ' ' }).toDouble() / pair1[1].trim { it <= ' ' }.toDouble()
        val pair2 = parts[1].split("/".toRegex())
            .toTypedArray()
        val minutes = (pair2[0].trim { it <= ' ' }).toDouble() / pair2[1].trim { it <= ' ' }.toDouble()
        val pair3 = parts[2].split("/".toRegex())
            .toTypedArray()
        val seconds = (pair3[0].trim { it <= ' ' }).toDouble() / pair3[1].trim { it <= ' ' }.toDouble()
        // For example, "30/1,15/1,3600/100" gives 30 + 15/60 + 36/3600 = 30.26.
        var result = degrees + minutes / 60 + seconds / 3600
        // South latitudes and West longitudes are negative, so with ref "S" the example returns
        // -30.26.
        if (ref == "S" || ref == "W") {
            return -result
        }
        return result
    }
}
