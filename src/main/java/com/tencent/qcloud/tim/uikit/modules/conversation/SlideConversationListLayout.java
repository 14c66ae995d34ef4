/*
 * Adds swipe-to-reveal menus to list rows. On ACTION_DOWN, onInterceptTouchEvent picks the touched
 * row, or its item_left view when isInnerSlide is set, and reads the menu width from that view's
 * second child. On a mainly horizontal move it claims the gesture, and onTouchEvent then scrolls
 * the row's content between 0 and the menu width. On release the row snaps fully open or closed,
 * chosen by fling velocity or by half the menu width, and a Scroller animates it through
 * computeScroll. mMoveView, mLastView, mMenuWidth, mMoving and the velocity tracker are state
 * shared across these callbacks for one gesture and the next.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tim.uikit.R;

public class SlideConversationListLayout extends ConversationListLayout {

    private ViewGroup mLastView; // 上次打开的View
    private ViewGroup mMoveView; // 手指滑动的view
    private boolean mMoving; // 用户正在滑动

    /**
     * These hold the ACTION_DOWN position for the horizontal-intent tests, while mLastX is
     * advanced on every scrolled move so each step uses an incremental delta.
     */
    private int mFirstX;
    private int mFirstY;
    private int mLastX;

    private int mMenuWidth; // 菜单的宽度

    private VelocityTracker mVelocity; // 速度控制器
    /**
     * Pixels per second, matching computeCurrentVelocity(1000); the same threshold decides both
     * claiming a fling and the open or closed snap on release.
     */
    private static final int MINIMUM_VELOCITY = 500;

    private int mTouchSlop; //滑动最小距离

    private Scroller mScroller; //封装弹性滑动


    public SlideConversationListLayout(Context context) {
        super(context);
        initSlide();
    }

    public SlideConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSlide();
    }

    public SlideConversationListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSlide();
    }

    private void initSlide() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mScroller = new Scroller(getContext());
    }



    /**
     * When canSlide is false, every event goes straight to the list. isInnerSlide means the
     * sliding view is item_left inside each row. isInnerSlideSize is how many parent levels lie
     * between that view and the row the layout manager knows.
     */
    public boolean canSlide = true;
    public boolean isInnerSlide = false;
    public int isInnerSlideSize = 1;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSlide) {
            return super.onInterceptTouchEvent(ev);
        }

        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        addVelocityEvent(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 这里判断mScroller是否已弹回.
                if (!mScroller.isFinished()) {
                    // Stops any pending settle animation so the new touch starts from a fresh
                    // state.
                    mScroller.abortAnimation();
                }
                mFirstX = x;
                mFirstY = y;
                mLastX = x;

                // 获取当前触摸的view
                if (isInnerSlide) {

                    mMoveView = null;
                    View view = (ViewGroup) findChildViewUnder(x, y);
                    if (view != null) {
                        mMoveView = view.findViewById(R.id.item_left);

                        //判断触摸点是否在 item_left 的范围内
                        if (!isTouchPointInView(mMoveView, ev.getRawX(), ev.getRawY())) {
                            //未找到,则赋值为null,不让它消费滑动事件
                            mMoveView = null;
                            mMenuWidth = -1;
                            if (mLastView != null && mLastView.getScrollX() != 0) {
                                closeMenu();
                            }
                            return super.onInterceptTouchEvent(ev);
                        }
                    }

                } else {

                    mMoveView = (ViewGroup) findChildViewUnder(x, y);

                }

                // 当上次打开的View与本次不一样,让它弹回
                if (mLastView != null && mLastView != mMoveView && mLastView.getScrollX() != 0) {
                    closeMenu();
                }

                // 获取菜单的宽度
                if (mMoveView == null || mMoveView.getChildCount() != 2) {
                    mMenuWidth = -1;
                } else {
                    mMenuWidth = mMoveView.getChildAt(1).getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                mVelocity.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(mVelocity.getXVelocity());
                int yVelocity = (int) Math.abs(mVelocity.getYVelocity());
                int absX = Math.abs(x - mFirstX);
                int absY = Math.abs(y - mFirstY);
                // Because && binds tighter than ||, the menu and idle-list checks apply to both
                // alternatives: a horizontal fling of at least 500 px/s that beats vertical speed,
                // or a drag farther sideways than down and past the slop. For example, dx 20, dy 5
                // and slop 8 intercept, but only while the list itself is not scrolling.
                if ((Math.abs(xVelocity) >= MINIMUM_VELOCITY && xVelocity > yVelocity || absX > absY && absX > mTouchSlop)
                        && mMenuWidth > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                    mMoving = true;
                    return true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Once a move is intercepted, later events bypass this method, so the release
                // handled here ends a tap or vertical gesture, and any open row closes instantly.
                releaseVelocity();
                closeMenuNow();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSlide || mMoveView == null) {
            return super.onTouchEvent(ev);
        }

        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        addVelocityEvent(ev);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (mMoving) {
                    // deltaX is positive when the finger moves left, raising scrollX to reveal the
                    // menu. A step that would leave [0, mMenuWidth] is skipped whole, so with
                    // scrollX 190, width 200 and delta 15 the row does not move on that step.
                    int deltaX = mLastX - x;
                    if (deltaX + mMoveView.getScrollX() >= 0 && deltaX + mMoveView.getScrollX() <= mMenuWidth) {
                        mMoveView.scrollBy(deltaX, 0);
                    }
                    mLastX = x;
                    return true;
                } else {
                    // Reached when moves arrive here without interception; the same test as in
                    // onInterceptTouchEvent decides whether to start sliding now.
                    mVelocity.computeCurrentVelocity(1000);
                    int xVelocity = (int) Math.abs(mVelocity.getXVelocity());
                    int yVelocity = (int) Math.abs(mVelocity.getYVelocity());
                    int absX = Math.abs(x - mFirstX);
                    int absY = Math.abs(y - mFirstY);

                    if ((Math.abs(xVelocity) >= MINIMUM_VELOCITY && xVelocity > yVelocity || absX > absY && absX > mTouchSlop)
                            && mMenuWidth > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                        int deltaX = mLastX - x;
                        if (deltaX + mMoveView.getScrollX() >= 0 && deltaX + mMoveView.getScrollX() <= mMenuWidth) {
                            mMoveView.scrollBy(mLastX - x, 0);
                        }
                        mLastX = x;
                        mMoving = true;
                        return true;
                    } else {
                        return super.onTouchEvent(ev);
                    }
                }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mMoving) {
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation(); // 停止动画
                        // mLastView is still the previous row, so its unfinished animation is
                        // jumped to its end before the scroller is reused.
                        mLastView.scrollTo(mScroller.getFinalX(), 0);
                    }
                    mMoving = false;
                    // The dragged row becomes mLastView, the view that computeScroll animates and
                    // closeMenu targets.
                    mLastView = mMoveView;
                    mVelocity.computeCurrentVelocity(1000);
                    int scrollX = mLastView.getScrollX();
                    // Rightward fling closes: with scrollX 120 it scrolls by -120 over 120 ms. A
                    // leftward fling opens fully. Otherwise with width 200 and scrollX 120, since
                    // 120 > 100 it opens by 80 over 80 ms.
                    if (mVelocity.getXVelocity() >= MINIMUM_VELOCITY) { // 向右快速滑动
                        mScroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));

                    } else if (mVelocity.getXVelocity() <= -MINIMUM_VELOCITY) {  // 向左快速滑动
                        mScroller.startScroll(scrollX, 0, mMenuWidth - scrollX, 0, Math.abs(mMenuWidth - scrollX));

                    } else { // 缓慢移动
                        if (scrollX > mMenuWidth / 2) {
                            mScroller.startScroll(scrollX, 0, mMenuWidth - scrollX, 0, Math.abs(mMenuWidth - scrollX));
                        } else {
                            mScroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    // Triggers computeScroll, which drives the animation frame by frame.
                    invalidate();
                } else {
                    // A release without a drag closes any open row with animation.
                    if (mLastView != null && mLastView.getScrollX() != 0) {
                        closeMenu();
                    }
                }
                releaseVelocity();
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's x to mLastView and asks for another frame until done.
        // If the row has left the visible range, it is jumped to the final position instead.
        if (mScroller.computeScrollOffset()) {
            if (isInWindow(mLastView)) {
                mLastView.scrollTo(mScroller.getCurrX(), 0);
                invalidate();
            } else {
                mScroller.abortAnimation(); // 停止动画
                mLastView.scrollTo(mScroller.getFinalX(), 0);
            }
        }
    }

    public void closeMenu() {
        // Needs mLastView to be non-null; the callers shown check this first. The close always
        // takes 500 ms, whatever the distance.
        mScroller.startScroll(mLastView.getScrollX(), 0, -mLastView.getScrollX(), 0, 500);
        invalidate();
    }

    public void closeMenuNow() {
        if (mLastView != null && mLastView.getScrollX() != 0) {
            mLastView.scrollTo(0, 0);
        }
    }
    
    /**
     * Created lazily, because releaseVelocity recycles and nulls it at the end of each gesture.
     */
    private void addVelocityEvent(MotionEvent event) {
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(event);
    }

    private void releaseVelocity() {
        if (mVelocity != null) {
            mVelocity.clear();
            mVelocity.recycle();
            mVelocity = null;
        }
    }

    /**
     * Returns true whenever the layout manager is not a LinearLayoutManager. With isInnerSlide and
     * size 1, the row is item_left's direct parent; each extra level climbs one more parent.
     */
    private boolean isInWindow(View itemView) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            int index = 0;
            if (isInnerSlide) {
                View view = (View) itemView.getParent();

                for (int i = 0; i < isInnerSlideSize - 1; i++) {
                    view = (View) view.getParent();

                }
                index = layoutManager.getPosition(view);

            } else {
                index = layoutManager.getPosition(itemView);

            }

            if (index < firstPosition || index > lastPosition) {
                return false;
            }
        }

        return true;
    }

    /**
     * Bounds are inclusive and use the measured size added to the on-screen position.
     */
    private Boolean isTouchPointInView(View view, Float x, Float y) {

        if (view == null) {
            return false;
        }

        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y.floatValue() >= top && y.floatValue() <= bottom && x.floatValue() >= left
                && x.floatValue() <= right) {
            return true;
        }
        return false;
    }

}
