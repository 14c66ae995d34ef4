/*
 * Top-level helpers shared across the app: two-digit padding, opening a URL in a browser, building
 * file paths under the app's external Downloads folder, formatting money amounts with 万/亿 units,
 * adding a saved image to the media store, reading the version code and launching the APK
 * installer. Most of them reach a Context through MyApplication.INSTANCE, so they must run only
 * after that instance is set. jump2browser instead uses the Activity it is given. Nothing is kept
 * in memory between calls, but the path helpers create folders on disk.
 */
package com.jalrorel.app.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.jalrorel.app.MyApplication

import java.io.File
import java.text.DecimalFormat

/**
 * Values of 9 or below get a leading "0", e.g. 7 → "07", while 12 stays "12".
 */
fun transitionNumDay(day: Int): String {
    return if (day <= 9) {
        "0$day"
    } else {
        day.toString()
    }
}

/**
 * Same two-digit padding as transitionNumDay, used for photo counts.
 */
fun transitionPhotoNum(num: Int): String {
    return if (num <= 9) {
        "0$num"
    } else {
        num.toString()
    }
}

/**
 * 跳转浏览器
 */
fun jump2browser(url: String?, activity: Activity?) {
    // A null or empty URL does nothing.
    if (url == null || url.isEmpty()) {
        return
    }
    var uri: Uri? = Uri.parse(url)
    //如果url没有http://或者https://头部，默认是http协议的（如果需要https协议，则需要自己在url前面拼接https://）
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        uri = Uri.parse("http://$url")
    }
    val intent = Intent(Intent.ACTION_VIEW,
        /**通过uri显示一个网页**/
        uri)
    // With a null activity the intent is built but never started.
    activity?.startActivity(intent)
}


/**
 * Keeps photoName's folder structure under the Downloads dir, e.g. "a/b/c.jpg" creates
 * <downloads>/a/b and returns <downloads>/a/b/c.jpg. The folders are created as a side effect.
 */
fun getDownFilePath(photoName:String):String{
    val pathSb = StringBuilder()
    pathSb.append(MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).absolutePath).append(File.separator)
    var filePathTA =(photoName.split(File.separator))
    // Appends every segment except the last one, which is the file name. For a bare name with no
    // separator, the range 0..-1 is empty.
    for (i in 0..filePathTA.size - 2){
        pathSb.append(filePathTA[i]).append(File.separator
        )
    }
    // Drops the trailing separator before mkdirs. When there are no folders, this removes the
    // separator after the base dir.
    pathSb.deleteCharAt(pathSb.lastIndexOf(File.separator))
    val filePathFile = File(pathSb.toString())
    if(!filePathFile.exists()){
        filePathFile.mkdirs()
    }
    // The separator is added back before the file name.
    pathSb.append(File.separator).append(filePathTA[filePathTA.size-1])
    return pathSb.toString()
}

/**
 * Returns a new timestamped .jpg path in <downloads>/DYNAMIC and creates that folder if needed.
 * Two calls in the same millisecond get the same name.
 */
fun getDownFilePath_Normal():String{
    val pathSb = StringBuilder()
    pathSb.append(MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).absolutePath).append(File.separator)
    pathSb.append("DYNAMIC")
    val filePathFile = File(pathSb.toString())
    if(!filePathFile.exists()){
        filePathFile.mkdirs()
    }
    pathSb.append(File.separator).append("IMG"+System.currentTimeMillis()+".jpg")
    return pathSb.toString()
}

/**
 * Formats to two decimals with Chinese units: 123456.0 → "12.35万"; 1.5e9 gives num/10000 = 150000
 * > 9999 → "15.00亿"; 99999.0 stays "99999.00"; null → "未设置".
 */
fun amountFormat(num : Double?):String{
    if (num != null){
        if (num > 0){
            if (num > 99999){
                if (num/10000 > 9999){
                    return DecimalFormat("0.00").format(num / 10000 / 10000) + "亿"
                }
                return DecimalFormat("0.00").format(num / 10000) + "万"
            }

            return DecimalFormat("0.00").format(num)
        }else{
            // Zero and negatives land here, with thresholds mirroring the positive branch, e.g.
            // -250000.0 → "-25.00万" and 0.0 → "0.00".
            if (num < -99999){
                if (num/10000 < -9999){
                    return DecimalFormat("0.00").format(num / 10000 / 10000) + "亿"
                }
                return DecimalFormat("0.00").format(num / 10000) + "万"
            }

            return DecimalFormat("0.00").format(num)
        }
    }
    return "未设置"
}

/**
 * Plain two-decimal text with no units, e.g. 1234.5 → "1234.50". Null gives "".
 */
fun amountRevert(num : Double?):String{
    if (num != null){
        return DecimalFormat("0.00").format(num)
    }
    return ""
}

fun updateGallery(file: File) {
   // The whole image is decoded only to read its width and height for the media row. It is
   // recycled after the insert.
   val bitmap = BitmapFactory.decodeFile(file.absolutePath)
   ContentValues().apply {
        // The row points at the file through its absolute path in DATA. MIME_TYPE is always
        // image/jpeg.
        put(MediaStore.Images.Media.DATA, file.absolutePath)
        put(MediaStore.Images.Media.TITLE, file.name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.DESCRIPTION, file.name)
        put(MediaStore.Images.Media.WIDTH, bitmap.width)
        put(MediaStore.Images.Media.HEIGHT, bitmap.height)
    }.run { MyApplication.INSTANCE.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this) }
    bitmap.recycle()
}

/**
 * Reads the int versionCode of this app's own package.
 */
fun getVersionCode(): Int{
    val packageManager: PackageManager = MyApplication.INSTANCE.packageManager
    val packInfo: PackageInfo = packageManager.getPackageInfo(MyApplication.INSTANCE.packageName, 0)
    return packInfo.versionCode
}

val versionCode: Int @JvmName("getVersionCode_2") get() = getVersionCode()

fun installApk(file: File) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // Needed because the activity is started from the application context, not from an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val uri: Uri

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(
            MyApplication.INSTANCE,
            MyApplication.INSTANCE.packageName + ".fileProvider",
            file)
        // Lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        uri = Uri.fromFile(file)
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive")

    MyApplication.INSTANCE.startActivity(intent)
}
