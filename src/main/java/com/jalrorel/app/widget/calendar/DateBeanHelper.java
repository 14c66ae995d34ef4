/*
 * Builds the calendar list one month at a time and rewrites day states for range selection.
 * getHotelDateBeans yields a header, blank padding cells and one bean per day, and loadMoreItems
 * appends the month at an offset from now. getPeriod, setAllNormal and onEndClick reset and mark
 * days against a chosen start and end, always leaving past days alone.
 */
package com.jalrorel.app.widget.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.widget.calendar.bean.CalendarDateBean;
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean;
import com.jalrorel.app.widget.calendar.bean.CalendarMonthBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历数据：月份列表生成、区间状态计算。日期 bean 的 month 按 Calendar 习惯从 0 开始
 */
public class DateBeanHelper {

    /**
     * 一个月的数据：月标题、月初空白格（year 为 0）、每天；calendar 当天之前的日期为过去状态
     */
    public List<CalendarDateBean> getHotelDateBeans(Calendar calendar) {
        List<CalendarDateBean> list = new ArrayList<>();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarMonthBean monthBean = new CalendarMonthBean(year + "年" + (month + 1) + "月");
        monthBean.setOnlyMonth((month + 1) + "月");
        list.add(monthBean);
        Calendar first = Calendar.getInstance();
        // Clearing zeroes the time and other fields, so the first of the month is computed
        // cleanly.
        first.clear();
        first.set(year, month, 1);
        // DAY_OF_WEEK counts from Sunday (1), so a month starting on a Wednesday (4) gets three
        // blank cells before day 1.
        for (int i = 1; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            list.add(new CalendarDayBean());
        }
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= max; day++) {
            list.add(new CalendarDayBean(year, month, day,
                    day < today ? CalendarDayBean.STATE_PAST : CalendarDayBean.STATE_NORMAL));
        }
        return list;
    }

    public boolean isLastItemVisible(RecyclerView recyclerView, int size) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Assumes a LinearLayoutManager; with no manager it returns false. With size 40, it
        // returns true once position 39 is on screen.
        return manager != null && manager.findLastVisibleItemPosition() >= size - 1;
    }

    public void loadMoreItems(List<CalendarDateBean> items, int monthIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthIndex);
        // The day is set to 1, so no day in a month added here is marked past.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        items.addAll(getHotelDateBeans(calendar));
    }

    /**
     * 空白格不参与选择
     */
    public void solveBlankItem(List<CalendarDateBean> items, CalendarDayBean dayBean, int index) {
        dayBean.setState(CalendarDayBean.STATE_NORMAL);
    }

    /**
     * 按起止日期设置某一天的状态，过去的日期不变
     */
    public void getPeriod(CalendarDayBean dayBean, CalendarDayBean begin, CalendarDayBean last) {
        // Past days, and ranges with a blank end, leave the state untouched.
        if (dayBean.getState() == CalendarDayBean.STATE_PAST || begin.getYear() == 0 || last.getYear() == 0) {
            return;
        }
        long day = setCalendar(dayBean).getTimeInMillis();
        long s = setCalendar(begin).getTimeInMillis();
        long e = setCalendar(last).getTimeInMillis();
        // Midnight-only calendars make equal dates equal in millis; a begin of 3 and an end of 6
        // mark day 4 as inside the range and day 7 as normal.
        if (day == s && day == e) {
            dayBean.setState(CalendarDayBean.STATE_CHOSED);
        } else if (day == s) {
            dayBean.setState(CalendarDayBean.STATE_STARTED);
        } else if (day == e) {
            dayBean.setState(CalendarDayBean.STATE_END);
        } else if (day > s && day < e) {
            dayBean.setState(CalendarDayBean.STATE_PERIOD_CHOSED);
        } else {
            dayBean.setState(CalendarDayBean.STATE_NORMAL);
        }
    }

    public Calendar setCalendar(CalendarDayBean bean) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so the result is midnight of the bean's date.
        calendar.clear();
        calendar.set(bean.getYear(), bean.getMonth(), bean.getDay());
        return calendar;
    }

    public void setAllNormal(List<CalendarDateBean> items) {
        for (CalendarDateBean bean : items) {
            if (bean instanceof CalendarDayBean && ((CalendarDayBean) bean).getState() != CalendarDayBean.STATE_PAST) {
                ((CalendarDayBean) bean).setState(CalendarDayBean.STATE_NORMAL);
            }
        }
    }

    public void onEndClick(List<CalendarDateBean> items, CalendarDayBean start, CalendarDayBean end) {
        for (CalendarDateBean bean : items) {
            if (bean instanceof CalendarDayBean && ((CalendarDayBean) bean).getYear() != 0) {
                getPeriod((CalendarDayBean) bean, start, end);
            }
        }
    }

    /**
     * 两个日期相差的天数
     */
    public static int calcDayOffset(CalendarDayBean start, CalendarDayBean end) {
        DateBeanHelper helper = new DateBeanHelper();
        long diff = helper.setCalendar(end).getTimeInMillis() - helper.setCalendar(start).getTimeInMillis();
        // Rounding keeps a day shortened or lengthened by an hour counted as one day; the 3rd to
        // the 6th gives 3.
        return (int) Math.round(diff / 86400000.0);
    }

    /**
     * 月份从 1 开始的 bean 转为 Calendar 习惯（从 0 开始）
     */
    public static void convert2Calendar(CalendarDayBean bean) {
        // Not idempotent: each call shifts the month back by one more.
        bean.setMonth(bean.getMonth() - 1);
    }

    public static void convert2CalendarFormat(CalendarDayBean bean) {
        convert2Calendar(bean);
    }
}
