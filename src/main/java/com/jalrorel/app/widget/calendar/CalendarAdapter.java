/*
 * RecyclerView adapter over a mixed list of month headers and day cells, each drawn by one
 * programmatic 48dp TextView. View type 0 is a left-padded header; type 1 is a centered day whose
 * click reports its current adapter position. Binding colors each day from the state that
 * DateBeanHelper's range methods write.
 */
package com.jalrorel.app.widget.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.util.UiUtils;
import com.jalrorel.app.widget.calendar.bean.CalendarDateBean;
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean;
import com.jalrorel.app.widget.calendar.bean.CalendarMonthBean;

import java.util.List;

/**
 * 日历列表：月标题占一行，日期格按状态着色，点击日期格回调其下标
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<CalendarDateBean> items;
    private OnItemClickListener onItemClickListener;

    public CalendarAdapter(Context context, List<CalendarDateBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Any bean that is not a month header is treated as a day and is later cast to
        // CalendarDayBean.
        return items.get(position) instanceof CalendarMonthBean ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dip2Px(48)));
        tv.setGravity(viewType == 0 ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(tv) {
        };
        // Only day cells get a click listener; headers are not clickable.
        if (viewType == 0) {
            tv.setPadding(UiUtils.dip2Px(16), 0, 0, 0);
        } else {
            tv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it follows inserts; it is NO_POSITION
                    // (-1) while the item is being removed.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        CalendarDateBean bean = items.get(position);
        if (bean instanceof CalendarMonthBean) {
            tv.setText(((CalendarMonthBean) bean).getMonth());
            return;
        }
        CalendarDayBean day = (CalendarDayBean) bean;
        // Leading blank cells carry year 0 and show no text.
        tv.setText(day.getYear() == 0 ? "" : String.valueOf(day.getDay()));
        int text = R.color.color_text_111;
        // 0 means no color resource; it becomes a transparent background below.
        int bg = 0;
        switch (day.getState()) {
            case CalendarDayBean.STATE_PAST:
                text = R.color.color_text_ccc;
                break;
            case CalendarDayBean.STATE_STARTED:
            case CalendarDayBean.STATE_END:
            // A single chosen day and both ends of a range share the same filled style.
            case CalendarDayBean.STATE_CHOSED:
                text = R.color.white;
                bg = R.color.color_text_AEE;
                break;
            case CalendarDayBean.STATE_PERIOD_CHOSED:
                // Days inside a range keep the default text color and only gain a background.
                bg = R.color.color_text_AEE_1a;
                break;
        }
        tv.setTextColor(ContextCompat.getColor(context, text));
        tv.setBackgroundColor(bg == 0 ? 0 : ContextCompat.getColor(context, bg));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
