/*
 * Opens driving routes in installed third-party map apps through their URI schemes, each built
 * from a start and an end point, with a start latitude of 0.0 meaning no start. Call the matching
 * is*Installed check before an open method, because startActivity throws when no app handles the
 * scheme.
 */
package com.jalrorel.app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.jalrorel.app.MyApplication

/**
 * 调起第三方地图导航；起点坐标为 0 时由地图 App 使用当前位置
 */
object MapUtil {
    /**
     * A package counts as installed when the package manager can return its info;
     * NameNotFoundException means it is absent.
     */
    private fun isInstalled(pkg: String) = try {
        MyApplication.INSTANCE.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isBaiduMapInstalled() = isInstalled("com.baidu.BaiduMap")
    fun isGdMapInstalled() = isInstalled("com.autonavi.minimap")
    fun isTencentMapInstalled() = isInstalled("com.tencent.map")

    private fun open(context: Context, uri: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /**
     * Percent-encodes place names so characters such as & or | cannot split the query.
     */
    private fun e(s: String) = Uri.encode(s)

    fun openBaiDuNavi(context: Context, slat: Double, slon: Double, sname: String, dlat: Double, dlon: Double, dname: String) {
        // Only slat is tested: slat 0.0 with any slon drops the origin, so the app starts from its
        // own position.
        val origin = if (slat == 0.0) "" else "origin=name:${e(sname)}|latlng:$slat,$slon&"
        open(context, "baidumap://map/direction?${origin}destination=name:${e(dname)}|latlng:$dlat,$dlon&coord_type=gcj02&mode=driving")
    }

    fun openGaoDeNavi(context: Context, slat: Double, slon: Double, sname: String, dlat: Double, dlon: Double, dname: String) {
        val origin = if (slat == 0.0) "" else "slat=$slat&slon=$slon&sname=${e(sname)}&"
        open(context, "amapuri://route/plan/?${origin}dlat=$dlat&dlon=$dlon&dname=${e(dname)}&dev=0&t=0")
    }

    fun openTencentMap(context: Context, slat: Double, slon: Double, sname: String, dlat: Double, dlon: Double, dname: String) {
        val from = if (slat == 0.0) "fromcoord=CurrentLocation" else "from=${e(sname)}&fromcoord=$slat,$slon"
        open(context, "qqmap://map/routeplan?type=drive&$from&to=${e(dname)}&tocoord=$dlat,$dlon")
    }
}
