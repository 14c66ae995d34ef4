// Stand-in for Android-PickerView (not served): a date/time picker whose field holds the date in the fields setType shows.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder b;
    private final SimpleDateFormat format;

    public TimePickerView(TimePickerBuilder builder) {
        // The title and button texts are fixed here, while the library's TimePickerBuilder lets
        // callers set them.
        super(builder.context, builder.decorView, "", "取消", builder.cancelColor, "确定");
        b = builder;
        String[] parts = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
        StringBuilder date = new StringBuilder(), time = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            StringBuilder sb = i < 3 ? date : time;
            sb.append(sb.length() > 0 ? (i < 3 ? "-" : ":") : "").append(parts[i]);
        }
        format = new SimpleDateFormat((date + " " + time).trim(), Locale.getDefault());
    }

    private Calendar clamp(Calendar c) {
        if (b.start != null && c.before(b.start)) return (Calendar) b.start.clone();
        if (b.end != null && c.after(b.end)) return (Calendar) b.end.clone();
        return c;
    }

    @Override
    protected String text() { return format.format(clamp(b.date).getTime()); }

    @Override
    public void returnData() {
        Calendar picked = (Calendar) b.date.clone();
        try {
            Calendar typed = Calendar.getInstance();
            typed.setTime(format.parse(input.getText().toString()));
            for (int i = 0; i < 6; i++) if (b.type[i]) picked.set(FIELDS[i], typed.get(FIELDS[i]));
        } catch (ParseException ignored) {
        }
        b.date = clamp(picked);
        b.listener.onTimeSelect(b.date.getTime(), clickView);
    }
}
