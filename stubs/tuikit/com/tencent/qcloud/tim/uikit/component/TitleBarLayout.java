// Stand-in for TUIKit (customised IM UI kit, not served): title bar with back text, title and right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final ImageView right;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText("返回");
        addView(left);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right = new ImageView(context);
        addView(right);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightIcon(int resId) {
        right.setImageResource(resId);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
