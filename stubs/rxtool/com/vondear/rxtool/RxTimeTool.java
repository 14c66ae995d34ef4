// Stand-in for RxTool (not served): date and time conversions through a SimpleDateFormat.
package com.vondear.rxtool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RxTimeTool {
    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) { return format.format(new Date(milliseconds)); }

    public static String date2String(Date time, SimpleDateFormat format) { return format.format(time); }

    public static Date string2Date(String time, SimpleDateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long date2Milliseconds(Date date) { return date.getTime(); }
}
