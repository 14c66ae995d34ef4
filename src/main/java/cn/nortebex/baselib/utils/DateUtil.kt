/*
 * Shared SimpleDateFormat patterns plus helpers that format millisecond timestamps or read the
 * year, month and day of a Date. Both use the device's default time zone. Each format is a single
 * instance held in the object and shared by every caller.
 */
package cn.nortebex.baselib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式与日期工具
 */
object DateUtil {
    /**
     * SimpleDateFormat keeps mutable state while formatting, so each shared instance is meant for
     * use from one thread at a time.
     */
    @JvmField val YMDFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    @JvmField val HMFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    @JvmField val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    @JvmField val datetimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    @JvmField val datetimeDFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)
    @JvmField val dateFormatCN = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    @JvmField val yearFormat = SimpleDateFormat("yyyy", Locale.CHINA)
    @JvmField val monthDayFormat = SimpleDateFormat("MM-dd", Locale.CHINA)
    @JvmField val monthDayFormatCN = SimpleDateFormat("MM月dd日", Locale.CHINA)
    @JvmField val monthDayFormatCN2 = SimpleDateFormat("M月d日", Locale.CHINA)
    @JvmField val monthDayFormatPoint = SimpleDateFormat("MM.dd", Locale.CHINA)
    @JvmField val monthDayFormatWeek = SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA)
    @JvmField val monthDayTime = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)

    /** 毫秒时间戳 → yyyy-MM-dd */
    @JvmStatic
    fun getDay(millis: Long): String = YMDFormat.format(Date(millis))

    @JvmStatic
    fun getYear(date: Date): Int = calendar(date).get(Calendar.YEAR)

    /** 1 到 12 */
    @JvmStatic
    fun getMonth(date: Date): Int = calendar(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(date: Date): Int = calendar(date).get(Calendar.DAY_OF_MONTH)

    /** 毫秒时间戳 → yyyy.MM.dd */
    @JvmStatic
    fun getTimeFormatText1(millis: Long): String =
        SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date(millis))

    @JvmStatic
    fun isSameDay(millis1: Long, millis2: Long): Boolean = getDay(millis1) == getDay(millis2)

    /**
     * A new Calendar on each call, so callers share no Calendar state.
     */
    private fun calendar(date: Date) = Calendar.getInstance().apply { time = date }
}
