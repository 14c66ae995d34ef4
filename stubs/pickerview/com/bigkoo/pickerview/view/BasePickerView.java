// Stand-in for Android-PickerView (not served): the picker panel added at the bottom of the window; the user types the choice into its field and taps submit.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final LinearLayout root;
    protected final EditText input;
    protected View clickView;
    private final ViewGroup decorView;

    BasePickerView(Context context, ViewGroup decorView, String title, String cancelText, int cancelColor, String submitText) {
        this.decorView = decorView != null ? decorView : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(bar, cancelText), titleView = button(bar, title), submit = button(bar, submitText);
        cancel.setTextColor(cancelColor);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dismiss(); }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        root.addView(bar);
        // The library offers scroll wheels, but this stub offers a plain text field, and the
        // choice is whatever returnData can read back from it.
        input = new EditText(context);
        root.addView(input);
    }

    private static TextView button(LinearLayout bar, String text) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setPadding(30, 20, 30, 20);
        bar.addView(view);
        return view;
    }

    protected abstract String text();

    public abstract void returnData();

    public void show() {
        if (isShowing()) return;
        input.setText(text());
        decorView.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() { return root.getParent() != null; }

    public void dismiss() { decorView.removeView(root); }
}
