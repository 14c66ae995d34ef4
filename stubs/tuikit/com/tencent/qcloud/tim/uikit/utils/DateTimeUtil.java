// Stand-in for TUIKit (customised IM UI kit, not served): time labels, built on the project's own TimeUtil.
package com.tencent.qcloud.tim.uikit.utils;

import java.util.Date;

public class DateTimeUtil {
    public static String getTimeFormatText(Date date) {
        return date == null ? "" : TimeUtil.DateformatTime(date);
    }

    public static String getSimpleTimeFormatText(Long time) {
        return time == null ? "" : TimeUtil.DateSimpleFormatTime(new Date(time));
    }
}
