/*
 * Holds a month label, set only through the one-argument constructor because it has no setter, and
 * a separate onlyMonth string that can be set at any time.
 */
package com.jalrorel.app.widget.calendar.bean;

public class CalendarMonthBean extends CalendarDateBean {
    private String month;
    private String onlyMonth;

    public CalendarMonthBean() {
    }

    public CalendarMonthBean(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public String getOnlyMonth() {
        return onlyMonth;
    }

    public void setOnlyMonth(String onlyMonth) {
        this.onlyMonth = onlyMonth;
    }
}
