/*
 * Shows a scrollable date-range picker: a layout is inflated with a 7-column RecyclerView grid,
 * where month header items fill a whole row and day items take one column each. The flat items
 * list is shared by the span lookup, the adapter and the click handler, so positions must match in
 * all three, and each change to it is followed by notifyDataSetChanged. setStartAndEndDate
 * rebuilds the months from today and marks a given range. Taps then go through sovleItemClick,
 * which tracks the selection in start and end, updates the two date labels and reports to the
 * optional OnSelectDate listener.
 */
package com.jalrorel.app.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.widget.calendar.bean.CalendarDateBean;
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean;
import com.jalrorel.app.widget.calendar.bean.CalendarMonthBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    private TextView startDateTv;
    private TextView endDateTv;
    /**
     * 日历嵌套RecyclerView的日历，GridLayout设置为7列，
     * spanCount为7每行可以放7个item,
     * 使用的时候将monthItem的spanSize设置为7，
     * 代表每个monthItem都占据一行，另作为月标题
     */
    RecyclerView calendarRV;
    //适配器
    private CalendarAdapter adapter;
    //日期的数据
    private List<CalendarDateBean> items = new ArrayList();
    /**
     * Builds the month and day beans and sets day states; the scroll listener, item setup and
     * click handling all call it.
     */
    private DateBeanHelper mDateBeanHelper;
    private OnSelectDate mOnSelectDate;
    //初始日期和截止日期
    public CalendarDayBean start = new CalendarDayBean();
    public CalendarDayBean end = new CalendarDayBean();
    //定义最大展示的月份
    private int maxMonthPeroid = 36;
    //记录显示的月份的index
    private int monthIndex = 0;
    //最大的日期间隔
    private int maxDay = 365;
    //最小日期间隔
    private int minDay =1;

    private GridLayoutManager mGridLayoutManager;

    /**
     * 初始化界面
     * @param context
     */
    private void initView(Context context) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.calendar,this,true);
        calendarRV = view.findViewById(R.id.rv_calendar);
        // Span count 7 must equal the span size given to month items in the lookup below, so that
        // headers fill exactly one row.
        mGridLayoutManager = new GridLayoutManager(context,7);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position indexes items directly, so items must be the same list the adapter
                // shows.
                return (items.get(position) instanceof CalendarMonthBean)?7:1;
            }
        });
        calendarRV.setLayoutManager(mGridLayoutManager);
        mDateBeanHelper = new DateBeanHelper();
        adapter = new CalendarAdapter(context,items);
        calendarRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new CalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The index must point at a CalendarDayBean, because the cast fails on a month
                // bean.
                CalendarDayBean data = (CalendarDayBean)items.get(index);
                if(data == null){
                    return;
                }
                sovleItemClick(data);

            }
        });
        //滑到底部继续添加数据，利用了index
        calendarRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling adds months only while monthIndex is below maxMonthPeroid (36). After
                // setStartAndEndDate, monthIndex is already 36, so scrolling adds nothing more.
                if(monthIndex>=maxMonthPeroid){
                    return ;
                }
                if(mDateBeanHelper.isLastItemVisible(recyclerView,items.size())){
                    // Gets the current month count; the increment after the call gives the next
                    // load a new index.
                    mDateBeanHelper.loadMoreItems(items,monthIndex);
                    monthIndex++;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        startDateTv = findViewById(R.id.start_date_tv);
        endDateTv = findViewById(R.id.end_date_tv);
    }

    /**
     * 加载数据
     */
    private void initItems(){
        //默认日历选择时默认日期
        CalendarDayBean begin = new CalendarDayBean();
        begin.setData(2019,10,15);
        CalendarDayBean last = new CalendarDayBean();
        last.setData(2019,10,18);

        //加载多条数据
        int i = 0;
        while (i<6){
            // Offsets today by i months. For i greater than 0 the day is set to 1, so each later
            // month starts on its first. For example, on the 20th, i=0 passes the 20th of this
            // month and i=1 passes the 1st of next month.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, i);
            if (i != 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            items.addAll(mDateBeanHelper.getHotelDateBeans(calendar));
            monthIndex ++;
            i++;
        }
        i=0;
        //loop遍历所有日期
        for(CalendarDateBean bean : items){
            if(bean instanceof CalendarDayBean){
                CalendarDayBean dayBean = (CalendarDayBean)bean;
                // A year of 0 marks a blank padding cell. It is handed to solveBlankItem with i,
                // which counts every item, headers included, so i stays equal to the bean's list
                // position.
                if(dayBean.getYear() == 0){
                    //空白日期
                    mDateBeanHelper.solveBlankItem(items,dayBean,i);
                }else{
                    mDateBeanHelper.getPeriod(dayBean,begin,last);
                }
            }
            i++;
        }
    }

    public CalendarView(@NonNull Context context) {
        this(context,null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs,-1);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置开始时间和结束时间
     */
    public void setStartAndEndDate(CalendarDayBean startBean,CalendarDayBean endBean, int minDay){
        // Stored before any check, so later taps test day counts against this value.
        this.minDay = minDay;
        //重置，这里用1999年是自己定义的状态码
        if(startBean.getYear() == 1999){
            startDateTv.setText("");
            endDateTv.setText("");
            start.setData(0,0,0);
            end.setData(0,0,0);
        }else{
            startDateTv.setText(startBean.getMonth()+"月"+startBean.getDay()+"日");
            endDateTv.setText(endBean.getMonth()+"月"+endBean.getDay()+"日");
            if(mOnSelectDate != null)
                mOnSelectDate.OnSelectDateListener(startBean,endBean);
            DateBeanHelper.convert2Calendar(startBean);
            DateBeanHelper.convert2Calendar(endBean);
        }

        // Rebuilds all months from scratch; monthIndex is reset to 0 and then counts up to
        // maxMonthPeroid.
        items.clear();
        monthIndex = 0;
        for(int i = 0;i<maxMonthPeroid;i++){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, i);
            if (i != 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            items.addAll(mDateBeanHelper.getHotelDateBeans(calendar));
            monthIndex ++;
        }
        int j=0;
        //loop遍历所有日期
        for(CalendarDateBean bean : items){
            if(bean instanceof CalendarDayBean){
                CalendarDayBean dayBean = (CalendarDayBean)bean;
                if(dayBean.getYear() == 0){
                    //空白日期
                    mDateBeanHelper.solveBlankItem(items,dayBean,j);
                }else{
                    // Marks days against the startBean and endBean arguments, not against the
                    // start and end fields.
                    mDateBeanHelper.getPeriod(dayBean,startBean,endBean);
                }
            }
            j++;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理recycle的点击
     * @param data
     */
    private void sovleItemClick(CalendarDayBean data){
        // Blank cells and items in state 4 ignore taps.
        if(data.getYear() == 0){
            return;
        }
        if(data.getState() == 4){
            return;
        }

        // endCS holds the tapped day and startCS the current start; both feed the comparison
        // below.
        Calendar endCS = mDateBeanHelper.setCalendar(data);
        Calendar startCS = mDateBeanHelper.setCalendar(start);
        // Once a full range exists, the next tap clears both bounds, so that tap begins a new
        // range.
        if(start.getYear() != 0 && end.getYear() != 0){
            start.setData(0,0,0);
            end.setData(0,0,0);
        }
        //开始日期为空，或点击的日期早于开始日期，重新选择开始日期
        if(start.getYear() == 0 || endCS.getTimeInMillis() < startCS.getTimeInMillis()){
            mDateBeanHelper.setAllNormal(items);
            data.setState(3);
            adapter.notifyDataSetChanged();
            start.setData(data.getYear(),data.getMonth(),data.getDay());
            startDateTv.setText(start.getMonth() + 1 + "月" + start.getDay() + "日");
            endDateTv.setText(start.getMonth() + 1 + "月" + start.getDay() + "日");
            if(mOnSelectDate != null)
                mOnSelectDate.OnSelectDateListener(start,start);
            return ;
        }
        //双击同一个
        if(data.getDay() == start.getDay() && data.getMonth() == start.getMonth() && data.getYear() == start.getYear()){
            return;
        }

        if(end.getYear() == 0){
            end.setData(data.getYear(),data.getMonth(),data.getDay());
            // calcDayOffset plus 1 counts days inclusively: start on the 1st and end on the 3rd
            // gives offset 2, so 3 days. Past maxDay (365) the end year is reset to 0 and a
            // centred toast is shown.
            if(DateBeanHelper.calcDayOffset(start,end) + 1 > maxDay){
                end.setYear(0);
                Toast toast=Toast.makeText(getContext(),"最大只可选择"+maxDay+"天",Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0,0);
                toast.show();
                return;
            }
            // Same inclusive count; a range shorter than minDay is rejected the same way.
            if(DateBeanHelper.calcDayOffset(start,end) + 1 < minDay){
                end.setYear(0);
                Toast toast=Toast.makeText(getContext(),"最小只可选择"+minDay+"天",Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0,0);
                toast.show();
                return;
            }

            // Marks the chosen range on the items, then refreshes the grid.
            mDateBeanHelper.onEndClick(items,start,end);
            adapter.notifyDataSetChanged();
        }
        // Reached only with a valid end set, so both labels and the listener get the full range.
        startDateTv.setText(start.getMonth() + 1 + "月" + start.getDay() + "日");
        endDateTv.setText(end.getMonth() + 1 + "月" + end.getDay() + "日");
        if(mOnSelectDate != null)
            mOnSelectDate.OnSelectDateListener(start,end);
    }

    public void setmOnSelectDate(OnSelectDate mOnSelectDate) {
        this.mOnSelectDate = mOnSelectDate;
    }

    /**
     * Called with start and end whenever the selection changes or a range is set through
     * setStartAndEndDate.
     */
    public interface OnSelectDate{
        void OnSelectDateListener(CalendarDayBean startBean,CalendarDayBean endBean);
    }
}
