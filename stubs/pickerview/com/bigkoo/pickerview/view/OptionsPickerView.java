// Stand-in for Android-PickerView (not served): a two-level options picker whose field holds the chosen labels, separated by a space.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder b;
    private List<T> options1;
    private List<List<T>> options2;
    private int option1, option2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, null, builder.title, builder.cancelText, 0xff057dff, builder.submitText);
        b = builder;
        input.setTextSize(builder.contentTextSize);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
    }

    @Override
    protected String text() {
        List<T> sub = options2 == null ? null : options2.get(option1);
        return options1.get(option1) + (sub == null || sub.isEmpty() ? "" : " " + sub.get(option2));
    }

    @Override
    public void returnData() {
        String[] typed = input.getText().toString().trim().split("\\s+");
        int o1 = indexOf(options1, typed[0]);
        option1 = o1 < 0 ? option1 : o1;
        int o2 = options2 == null || typed.length < 2 ? -1 : indexOf(options2.get(option1), typed[1]);
        option2 = o2 < 0 ? 0 : o2;
        // The third index is always 0 because this stub handles only two levels, while the library
        // also takes a third list.
        b.listener.onOptionsSelect(option1, option2, 0, clickView);
    }

    private static int indexOf(List<?> items, String label) {
        for (int i = 0; i < items.size(); i++) if (String.valueOf(items.get(i)).equals(label)) return i;
        return -1;
    }
}
