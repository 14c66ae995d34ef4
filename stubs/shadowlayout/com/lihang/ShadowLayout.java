// Stand-in for ShadowLayout (not served): a FrameLayout that draws a soft shadow of the set colour behind its content.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shadowColor;
    private int dy;

    /**
     * The XML attributes reach only FrameLayout in this stub, unlike ShadowLayout, which reads its
     * shadow settings from them.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        setmShadowColor(0x2a000000);
    }

    public void setmShadowColor(int color) {
        shadowColor = color;
        paint.setShadowLayer(5 * getResources().getDisplayMetrics().density, 0, dy, color);
        invalidate();
    }

    public void setMDy(int dy) {
        this.dy = dy;
        setmShadowColor(shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), paint);
    }
}
