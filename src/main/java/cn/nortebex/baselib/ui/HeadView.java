/*
 * Header bar inflated from layout_head_view, with a title and optional left and right icons
 * configured through HeadView XML attributes. Every constructor funnels into initView, which reads
 * all attributes, recycles the TypedArray and then wires the icons. Icon taps go to the single
 * OnIconClick registered later with setOnIconClick; taps before registration are ignored.
 */
package cn.nortebex.baselib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.nortebex.baselib.R;

/**
 * 头部
 */
public class HeadView extends LinearLayout {
    private ImageView rightView;
    private OnIconClick onIconClick;
    private TextView titleview;

    public HeadView(Context context) {
        this(context, null, -1);
    }

    public HeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read from attrs alone, so the defStyleAttr passed to the constructor has
        // no effect on these values.
        initView(context, context.obtainStyledAttributes(attrs, R.styleable.HeadView));
    }

    private void initView(Context context, TypedArray typedArray) {
        // The background falls back to the library's white color when bg_color is absent.
        setBackgroundColor(typedArray.getColor(R.styleable.HeadView_bg_color, ContextCompat.getColor(context, R.color.white)));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_head_view, this, true);
        Drawable left_icon = typedArray.getDrawable(R.styleable.HeadView_left_icon);
        Drawable right_icon = typedArray.getDrawable(R.styleable.HeadView_right_icon);
        float title_size = typedArray.getDimension(R.styleable.HeadView_title_size, 0);
        int title_color = typedArray.getColor(R.styleable.HeadView_title_color, 0);
        String title = typedArray.getString(R.styleable.HeadView_title);
        // Every attribute value is extracted before this call, because the TypedArray must not be
        // read after it is recycled.
        typedArray.recycle();
        titleview = view.findViewById(R.id.title_tv);
        titleview.setText(title);
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it twice: 16sp at a scale of 2 arrives as 32 and is set as 32px, not 32sp;
        // 0 keeps the layout's size.
        if (title_size > 0) {
            titleview.setTextSize(TypedValue.COMPLEX_UNIT_PX, title_size);
        }
        // 0 serves as the "unset" value, so an explicitly transparent title_color is ignored.
        if (title_color != 0) {
            titleview.setTextColor(title_color);
        }
        // Without left_icon, the left view keeps what the layout defines and gets no click
        // listener.
        if (left_icon != null) {
            ((ImageView) view.findViewById(R.id.left_icon)).setImageDrawable(left_icon);
            view.findViewById(R.id.left_icon).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback may be registered after inflation or never, hence the null
                    // check at click time.
                    if (onIconClick != null) {
                        onIconClick.setOnLeftIconOnclick();
                    }
                }
            });
        }
        // rightView is looked up even without right_icon, so hideRightView still has a view to act
        // on.
        rightView = view.findViewById(R.id.right_icon);
        if (right_icon != null) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setImageDrawable(right_icon);
            rightView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIconClick != null) {
                        onIconClick.setOnRightIconOnclick();
                    }
                }
            });
        }
    }

    /**
     * true uses GONE, so the icon also gives up its layout space; false forces it visible even if
     * no right_icon was set.
     */
    public void hideRightView(boolean isGone) {
        if (isGone) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnIconClick(OnIconClick onIconClick) {
        this.onIconClick = onIconClick;
    }

    public void setTitle(String title) {
        titleview.setText(title);
    }

    /**
     * Receives taps on the left and right icons; each fires only if that icon was given in XML.
     */
    public interface OnIconClick {
        void setOnLeftIconOnclick();

        void setOnRightIconOnclick();
    }

}
