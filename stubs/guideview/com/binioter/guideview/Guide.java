// Stand-in for GuideView (not served): a mask over the activity with the target left clear and the components beside it; a tap dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder b;
    private boolean checkLocInWindow = true;

    Guide(GuideBuilder builder) { b = builder; }

    public void setShouldCheckLocInWindow(boolean set) { checkLocInWindow = set; }

    public void show(Activity activity) {
        if (checkLocInWindow && !b.target.getGlobalVisibleRect(new android.graphics.Rect())) return;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        int[] loc = new int[2];
        b.target.getLocationInWindow(loc);
        final RectF rect = new RectF(loc[0] - b.padding, loc[1] - b.padding, loc[0] + b.target.getWidth() + b.padding, loc[1] + b.target.getHeight() + b.padding);
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        final FrameLayout mask = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                canvas.drawColor(Color.argb(b.alpha, 0, 0, 0));
                // This stub always clears the target as a rounded rectangle, while the library can
                // also highlight the target as a circle.
                canvas.drawRoundRect(rect, b.corner, b.corner, clear);
                super.dispatchDraw(canvas);
            }
        };
        mask.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        for (Component c : b.components) {
            View v = c.getView(LayoutInflater.from(activity));
            v.measure(0, 0);
            int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
            int fit = c.getFitPosition(), anchor = c.getAnchor();
            boolean vertical = anchor == Component.ANCHOR_TOP || anchor == Component.ANCHOR_BOTTOM;
            float start = vertical ? rect.left : rect.top, end = vertical ? rect.right : rect.bottom, size = vertical ? w : h;
            float along = fit == Component.FIT_START ? start : fit == Component.FIT_END ? end - size : (start + end - size) / 2;
            float x = vertical ? along : anchor == Component.ANCHOR_LEFT ? rect.left - w : anchor == Component.ANCHOR_RIGHT ? rect.right : rect.left;
            float y = !vertical ? along : anchor == Component.ANCHOR_TOP ? rect.top - h : rect.bottom;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) (x + c.getXOffset() * density);
            lp.topMargin = (int) (y + c.getYOffset() * density);
            mask.addView(v, lp);
        }
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(mask);
                if (b.listener != null) b.listener.onDismiss();
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.listener != null) b.listener.onShown();
    }
}
