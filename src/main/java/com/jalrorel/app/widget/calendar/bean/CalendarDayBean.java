/*
 * Holds one calendar day as plain year, month and day ints, plus a display state taken from the
 * STATE_* constants. formatting turns the day into an epoch-millisecond string through RxTimeTool.
 * addDay and subOneDay shift the day through java.util.Calendar and write Calendar's result, with
 * its 0-based month, back into this bean. They then return a fresh bean from change, which adds
 * one to the month. The caller gets the shifted day in a new object, and the receiver is left
 * modified.
 */
package com.jalrorel.app.widget.calendar.bean;

import com.vondear.rxtool.RxTimeTool;
import com.jalrorel.app.widget.calendar.DateBeanHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarDayBean extends CalendarDateBean{
    /**
     * 普通状态
     */
    public static final int STATE_NORMAL = 0x00;
    /**
     * 日历的起始点
     */
    public static final int STATE_STARTED = 0x01;
    /**
     * 日历的结束点
     */
    public static final int STATE_END = 0x02;
    /**
     * 当前项目被选中的状态
     */
    public static final int STATE_CHOSED = 0x03;
    /**
     * 过去时间
     */
    public static final int STATE_PAST = 0x04;
    /**
     * 周末状态
     */
    public static final int STATE_WEEKEND = 0x05;
    /**
     * 多选时，日期被选中的状态
     */
    public static final int STATE_PERIOD_CHOSED = 0x06;

    /**
     * The month's base is up to the caller: addDay and subOneDay leave it 0-based here, and change
     * adds one to it.
     */
    private int year, month, day, state = STATE_NORMAL;


    public CalendarDayBean() {
        super();
    }

    public CalendarDayBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.state = state;
    }

    public CalendarDayBean(int year, int month, int day, int state) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.state = state;
    }

    public int getMonth() {
        return month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month){
        this.month = month;
    }
    public void setData(int year, int month, int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Builds an unpadded y-m-d string, parses it with the yyyy-MM-dd pattern in the default
     * locale, and returns the millisecond value as decimal text; a year of 1999 or earlier returns
     * null instead.
     */
    public String formatting(){
        if (year <= 1999){
            return null;
        }
        String dateStr = year + "-" + month + "-" + day;
        Date date = RxTimeTool.string2Date(dateStr,new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        Long dlong = RxTimeTool.date2Milliseconds(date);
        return dlong + "";
    }

    /**
     * Returns a new bean with this bean's year and day and the month plus one, with state left at
     * STATE_NORMAL; after addDay or subOneDay this turns Calendar's 0-based month back into a
     * 1-based one.
     */
    public CalendarDayBean change(){
        CalendarDayBean dayBean = new CalendarDayBean();
        if (dayBean.getMonth() == 12){
            dayBean.setMonth(1);
            dayBean.setYear(getYear() + 1);
        }else {
            dayBean.setDay(getDay());
            dayBean.setMonth(getMonth() + 1);
            dayBean.setYear(getYear());
        }
        return dayBean;
    }

    public CalendarDayBean addDay(int day){
        DateBeanHelper.convert2CalendarFormat(this);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,this.getYear());
        calendar.set(Calendar.MONTH,this.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH,this.getDay());
        // Calendar rolls overflow into the larger fields: adding 1 to day 31 of Calendar month 11
        // gives day 1 of month 0 in the next year, which change reports as month 1.
        calendar.add(Calendar.DAY_OF_MONTH,day);
        setData(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        return change();
    }

    /**
     * Moves back by the given number of days in the same way addDay moves forward; a negative
     * argument moves forward.
     */
    public CalendarDayBean subOneDay(int day){
        DateBeanHelper.convert2CalendarFormat(this);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,this.getYear());
        calendar.set(Calendar.MONTH,this.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH,this.getDay());
        calendar.add(Calendar.DAY_OF_MONTH,day * -1);
        setData(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        return change();
    }


    @Override
    public String toString() {
        return "CalendarDayBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", state=" + state +
                '}';
    }
}
