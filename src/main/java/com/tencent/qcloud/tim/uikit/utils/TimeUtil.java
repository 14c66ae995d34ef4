/*
 * Formats a moment, given as a Date or as an epoch-millisecond string, into a relative display
 * label measured against the current clock in the default time zone. Each public method tests
 * isThisYear first, then isToday, then isYestYesterday. The two detailed variants also try
 * isThisWeek before falling back to month-day or year-month-day patterns. The private helpers read
 * the clock on every call and compare fields through the deprecated Date getters, so the label for
 * the same moment changes as time passes.
 */
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    public static String DateformatTime(Date d){
        long time = d.getTime();
        if((isThisYear(d))){
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            if(isToday(d)){
                // Minutes elapsed, truncated; a later moment today gives a negative count and so
                // also takes the just-now label below.
                int i = minutesAgo(time);
                if(i < 60){
                    // Example: 90 seconds ago gives 1 and the just-now label; 45 minutes gives 45
                    // followed by the minutes-ago suffix; 60 or more falls through to HH:mm.
                    if (i <=1){
                        return "刚刚";
                    }else {
                        return i+"分钟前";
                    }
                }else {
                    return format1.format(d);
                }
            }else if(isYestYesterday(d)){
                return "昨天 "+format1.format(d);
            }else if (isThisWeek(d)){
                String str = null;
                // Date.getDay returns 0 for Sunday through 6 for Saturday, and all seven values
                // are covered, so str is set before the append.
                if(d.getDay() == 1){
                    str = "周一";
                }
                if(d.getDay() == 2){
                    str = "周二";
                }
                if(d.getDay() == 3){
                    str = "周三";
                }
                if(d.getDay() == 4){
                    str = "周四";
                }
                if(d.getDay() == 5){
                    str = "周五";
                }
                if(d.getDay() == 6){
                    str = "周六";
                }
                if(d.getDay() == 0){
                    str = "周日";
                }
                str = str +" "+format1.format(d);
                return str;
            }else{
                SimpleDateFormat format2 = new SimpleDateFormat("MM-dd HH:mm");
                return format2.format(d);
            }
        }else {
            // On the first day of a year, a moment from the previous evening fails isThisYear and
            // lands here with the full year, not the yesterday label.
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format3.format(d);
        }
    }

    //对消息
    public static String DateSimpleFormatTime(Date d){
        // Today and yesterday yield bare labels with no time; other dates this year use MM-dd
        // HH:mm.
        if((isThisYear(d))){
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            if(isToday(d)){
                return "今天";
            }else if(isYestYesterday(d)){
                return "昨天 ";
            }else {
                SimpleDateFormat format2 = new SimpleDateFormat("MM-dd HH:mm");
                return format2.format(d);
            }
        }else {
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format3.format(d);
        }
    }

    //对系统消息
    public static String dateSimpleFormatSysTime(Date d){
        // Keeps HH:mm for today and yesterday but drops the time for anything older.
        if((isThisYear(d))){
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            if(isToday(d)){
                return "今天 "+format1.format(d);
            }else if(isYestYesterday(d)){
                return "昨天 "+format1.format(d);
            }else {
                SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");
                return format2.format(d);
            }
        }else {
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
            return format3.format(d);
        }
    }

    public static String LongFormatTime(String timemillis){
        Date d = new Date();
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric input; the
        // string is parsed again below for minutesAgo.
        d.setTime(Long.parseLong(timemillis));
        if((isThisYear(d))){
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
            if(isToday(d)){
                int i = minutesAgo(Long.parseLong(timemillis));
                if(i < 60){
                    if (i <=1){
                        return "刚刚";
                    }else {
                        return i+"分钟前";
                    }
                }else {
                    return format1.format(d);
                }
            }else if(isYestYesterday(d)){
                return "昨天 "+format1.format(d);
            }else if (isThisWeek(d)){
                String str = null;
                if(d.getDay() == 1){
                    str = "周一";
                }
                if(d.getDay() == 2){
                    str = "周二";
                }
                if(d.getDay() == 3){
                    str = "周三";
                }
                if(d.getDay() == 4){
                    str = "周四";
                }
                if(d.getDay() == 5){
                    str = "周五";
                }
                if(d.getDay() == 6){
                    str = "周六";
                }
                if(d.getDay() == 0){
                    str = "周日";
                }
                str = str +" "+format1.format(d);
                return str;
            }else{
                SimpleDateFormat format2 = new SimpleDateFormat("MM-dd HH:mm");
                return format2.format(d);
            }
        }else {
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format3.format(d);
        }
    }

    /**
     * 判断给定日期当前日期相比的分钟
     * @param l
     * @return
     */
    private static int minutesAgo(long l) {
        // Difference from now in whole minutes; integer division truncates toward zero, so 119
        // seconds gives 1.
        return (int) ((System.currentTimeMillis() - l) / (60 * 1000L));
    }

    /**
     * 判断给出的时间是否与今天是同一天
     * @param d
     * @return
     */
    private static boolean isToday(Date d) {
        Date today = new Date(System.currentTimeMillis());
        // getYear, getMonth and getDate read the default time zone, and all three must match for
        // the dates to fall on the same calendar day.
        if(d.getYear() == today.getYear() && d.getMonth() == today.getMonth() && d.getDate() == today.getDate()){
            return true;
        }
        return false;
    }

    /**
     * 判断给出的时间是否为昨天
     * @param d
     * @return
     */
    private static boolean isYestYesterday(Date d) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so on the first of a month, yesterday is the
        // last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date yesterday = calendar.getTime();
        if(d.getYear() == yesterday.getYear() && d.getMonth() == yesterday.getMonth() && d.getDate() == yesterday.getDate()){
            return true;
        }
        return false;
    }

    /**
     * 判断给出的时间是否是本周
     *
     * @param d
     * @return
     */
    private static boolean isThisWeek(Date d) {
        Calendar calendar = Calendar.getInstance();
        // WEEK_OF_YEAR follows the default locale's first day of the week. Week numbers are
        // compared, and the dates must also lie less than seven days apart.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(d);
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // Math.abs also lets a future moment in the current week count; the seven-day bound
        // rejects a matching week number that lies a year or more away.
        if (paramWeek == currentWeek && Math.abs(System.currentTimeMillis() - d.getTime()) < 7 * 24 * 60 * 60 * 1000L) {
            return true;
        }
        return false;
    }

    /**
     * 判断给出的时间是否为今年
     *
     * @param d
     * @return boolean
     */
    private static boolean isThisYear(Date d) {
        Date today = new Date(System.currentTimeMillis());
        // getYear counts years since 1900; only equality is tested, so a future date later this
        // year also passes.
        if(d.getYear() == today.getYear()){ // 得到年份
            return true;
        }
        return false;
    }

}
