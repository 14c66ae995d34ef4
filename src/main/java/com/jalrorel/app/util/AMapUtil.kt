/*
 * Builds AMap MarkerOptions whose icons are bitmaps rendered from inflated layouts, and computes a
 * geographic midpoint. Each marker function inflates a layout with no parent and fills in an
 * index, a city name or a transport icon. It then turns the view into a BitmapDescriptor and sets
 * position, draggability and, where needed, the anchor on the same MarkerOptions. The two-endpoint
 * route-icon marker places itself at getCenterPoint of the pair, so it sits between them on the
 * sphere rather than at a plain average of degrees. None of these functions adds a marker to a
 * map; callers do that with the returned options.
 */
package com.jalrorel.app.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Numbered draggable marker; the index is shown as its decimal text, so 3 is displayed as "3".
 */
fun createCustomerMarker(context: Context, latLng: LatLng, index: Int) =
    MarkerOptions().apply {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_map_index_marker, null)
        val indexTv = itemView.findViewById<TextView>(R.id.index_tv)
        indexTv.text = index.toString()
        // The icon is captured from the view at this point, so the text must be set before
        // fromView is called.
        this.icon(BitmapDescriptorFactory.fromView(itemView)).position(latLng).draggable(true)
    }

/**
 * Same as the overload above, but also sets a title on the options.
 */
fun createCustomerMarker(context: Context, latLng: LatLng, index: Int, title: String) =
    MarkerOptions().apply {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_map_index_marker, null)
        val indexTv = itemView.findViewById<TextView>(R.id.index_tv)
        indexTv.text = index.toString()
        this.icon(BitmapDescriptorFactory.fromView(itemView)).title(title).position(latLng)
            .draggable(true)
    }

fun createJourneyInfoMarker(context: Context, latLng: LatLng, city: String) =
    MarkerOptions().apply {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_map_journey_info_marker, null)
        itemView.findViewById<TextView>(R.id.city_name_tv).text = city
        // Anchor (0.5, 0.875) places the point that is horizontally centered and 87.5% down the
        // bitmap at latLng, rather than the bitmap's bottom edge.
        this.icon(BitmapDescriptorFactory.fromView(itemView))
            .position(latLng)
            .draggable(true)
            .anchor(0.5f, 0.875f)
    }


fun createJourneyInfoImgMarker(
    context: Context,
    startLatLng: LatLng,
    endLatLng: LatLng,
    type: TransportationType
) =
    MarkerOptions().apply {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_map_journey_info_img_marker, null)
        val img = itemView.findViewById<ImageView>(R.id.img_iv)
        // This when has no else, so it must cover every TransportationType; a new type will not
        // compile until it is given an icon here.
        val resId = when (type) {
            TransportationType.SELF_DRIVE -> R.mipmap.journey_info_self_drive_icon
            TransportationType.BUS -> R.mipmap.journey_info_bus_icon
            TransportationType.AIRPLANE -> R.mipmap.journey_info_airplane_icon
            TransportationType.TRAIN -> R.mipmap.journey_info_train_icon
            TransportationType.RENT_DRIVE -> R.mipmap.journey_info_rent_drive_icon
            TransportationType.SHIP -> R.mipmap.journey_info_ship_icon
        }
        img.setImageResource(resId)
        // Anchor (0.5, 0.5) puts the bitmap's center on the spherical midpoint of the two
        // endpoints.
        this.icon(BitmapDescriptorFactory.fromView(itemView))
            .position(getCenterPoint(arrayListOf(startLatLng, endLatLng)))
            .draggable(true)
            .anchor(0.5f, 0.5f)
    }

fun createJourneyInfoImgMarker(
    context: Context,
    lLatLng: LatLng,
    type: TransportationType?
) =
    MarkerOptions().apply {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_map_journey_info_img_marker, null)
        val img = itemView.findViewById<ImageView>(R.id.img_iv)
        // Here type may be null; null falls to else and gets an empty shape drawable, so the
        // marker shows no transport image.
        val resId = when (type) {
            TransportationType.SELF_DRIVE -> R.mipmap.journey_info_self_drive_icon
            TransportationType.BUS -> R.mipmap.journey_info_bus_icon
            TransportationType.AIRPLANE -> R.mipmap.journey_info_airplane_icon
            TransportationType.TRAIN -> R.mipmap.journey_info_train_icon
            TransportationType.RENT_DRIVE -> R.mipmap.journey_info_rent_drive_icon
            TransportationType.SHIP -> R.mipmap.journey_info_ship_icon
            else -> R.drawable.shape_empty
        }
        img.setImageResource(resId)
        this.icon(BitmapDescriptorFactory.fromView(itemView))
            .position(lLatLng)
            .draggable(true)
            .anchor(0.5f, 0.5f)
    }

/**
 * 根据一堆经纬度坐标，计算出中心点
 */
fun getCenterPoint(list: ArrayList<LatLng>): LatLng {
    // Each point becomes a unit vector: lat and lng are converted to radians, x and y come from
    // cosines and sines, and z = sin(lat). The averaged vector is turned back into lat/lng, which
    // copes with longitudes on either side of ±180°. Example: (0,0) and (0,90) give x=0.5, y=0.5,
    // z=0, so lng=atan2(0.5,0.5)=45° and lat=0°.
    var x = 0.0
    var y = 0.0
    var z = 0.0
    for (point in list) {
        val lat = point.latitude * Math.PI / 180
        val lng = point.longitude * Math.PI / 180
        x += cos(lat) * cos(lng)
        y += cos(lat) * sin(lng)
        z += sin(lat)
    }
    // For an empty list these divisions are 0.0/0, so x, y and z become NaN and so does the
    // result.
    x /= list.size
    y /= list.size
    z /= list.size
    val centerLng = atan2(y, x)
    // Latitude is measured from z against the length of the x-y projection, which keeps it within
    // ±90°.
    val centerLat = atan2(z, sqrt(x * x + y * y))
    return LatLng(centerLat * 180 / Math.PI, centerLng * 180 / Math.PI)
}
