// Stand-in for SpringView (not served): a FrameLayout around its content; a pull at the top refreshes, a pull at the bottom loads more.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;
import com.liaoinstan.springview.utils.DensityUtil;

public class SpringView extends FrameLayout {
    private OnFreshListener listener;
    private BaseHeader header;
    private BaseFooter footer;
    private View headerView, footerView;
    private boolean enableFooter = true, refreshing, loading;
    private float downY;

    public SpringView(Context context, AttributeSet attrs) { super(context, attrs); }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    public OnFreshListener getListener() { return listener; }

    public void setListener(OnFreshListener listener) { this.listener = listener; }

    public BaseHeader getHeader() { return header; }

    public void setHeader(BaseHeader header) {
        removeView(headerView);
        this.header = header;
        headerView = attach(header.getView(LayoutInflater.from(getContext()), this), Gravity.TOP);
    }

    public BaseFooter getFooter() { return footer; }

    public void setFooter(BaseFooter footer) {
        removeView(footerView);
        this.footer = footer;
        footerView = attach(footer.getView(LayoutInflater.from(getContext()), this), Gravity.BOTTOM);
    }

    private View attach(View view, int gravity) {
        if (view != this && view.getParent() == null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View added = getChildAt(getChildCount() - 1);
        ((LayoutParams) added.getLayoutParams()).gravity = gravity;
        added.setVisibility(GONE);
        return added;
    }

    public void setEnableFooter(boolean enableFooter) { this.enableFooter = enableFooter; }

    public void callFresh() {
        if (refreshing || loading) return;
        refreshing = true;
        if (header != null) {
            headerView.setVisibility(VISIBLE);
            header.onStartAnim();
        }
        if (listener != null) listener.onRefresh();
    }

    private void callLoadMore() {
        if (refreshing || loading || !enableFooter) return;
        loading = true;
        if (footer != null) {
            footerView.setVisibility(VISIBLE);
            footer.onStartAnim();
        }
        if (listener != null) listener.onLoadmore();
    }

    public void onFinishFreshAndLoad() {
        if (refreshing && header != null) {
            header.onFinishAnim();
            headerView.setVisibility(GONE);
        }
        if (loading && footer != null) {
            footer.onFinishAnim();
            footerView.setVisibility(GONE);
        }
        refreshing = loading = false;
    }

    public void onFinishFreshAndLoadDelay() {
        postDelayed(new Runnable() {
            @Override
            public void run() { onFinishFreshAndLoad(); }
        }, 400);
    }

    /**
     * The stub checks only the direction and distance of a pull: onPreDrag, onDropAnim and
     * onLimitDes are never called and nothing follows the finger, unlike SpringView, which calls
     * them and moves the content while it is dragged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || getChildCount() == 0) return false;
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        return dy > DensityUtil.dp2px(8) && !content.canScrollVertically(-1) || dy < -DensityUtil.dp2px(8) && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > DensityUtil.dp2px(60)) callFresh();
            else if (dy < -DensityUtil.dp2px(60)) callLoadMore();
        }
        return true;
    }
}
