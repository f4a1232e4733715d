// Stand-in for ConsecutiveScrollerLayout (com.donkingliang:ConsecutiveScroller, not served): a
// vertical LinearLayout that scrolls as one piece inside itself (c(dy); scrolling a child to the top
// through I), follows a finger's vertical drag with that scroll, and reports its vertical scroll
// changes to the listener set with setOnVerticalScrollChangeListener.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {

    /** Told of each vertical scroll change: (view, scrollY, oldScrollY, scrollState). */
    public interface OnScrollChangeListener {
        void onScrollChange(android.view.View v, int scrollY, int oldScrollY, int scrollState);
    }

    private Object onVerticalScrollChangeListener;
    private int scrollState;
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    /** Index of the child being scrolled to the top, or -1. */
    public int I = -1;

    /** Steps taken while scrolling to a child. */
    public int K;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Its content may be taller than itself (that is what it scrolls): children get no height limit. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    /** The app passes its own delegate; one that is an OnScrollChangeListener is told of changes. */
    public void setOnVerticalScrollChangeListener(Object listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    /** How far the child's top is kept below this layout's top (no sticky children here: 0). */
    public int g(android.view.View child) {
        return 0;
    }

    /** Stops an ongoing fling (this stand-in does not fling, so there is none). */
    public void u() {
    }

    /**
     * Scrolls by dy within the content; while a child is targeted (I), stops (I = -1) once that
     * child's top is at the top, or when no further scroll is possible.
     */
    public void c(int dy) {
        int before = getScrollY();
        int contentBottom = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();
        int maxScroll = Math.max(0, contentBottom - getHeight());
        scrollTo(0, Math.max(0, Math.min(maxScroll, before + dy)));
        if (I != -1) {
            android.view.View target = I < getChildCount() ? getChildAt(I) : null;
            int targetTop = target == null ? 0 : target.getTop() - g(target) - getPaddingTop();
            boolean reached = dy > 0 ? getScrollY() >= targetTop : getScrollY() <= targetTop;
            if (target == null || reached || getScrollY() == before) {
                if (target != null && reached) {
                    scrollTo(0, Math.max(0, Math.min(maxScroll, targetTop)));
                }
                I = -1;
            }
        }
    }

    /** A drag that moves further than a tap's slop up or down is the layout's: its children get no more of it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        follow(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        follow(ev);
        return true;
    }

    /** Scrolls by the finger's vertical move once the drag has begun. */
    private void follow(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = dragging || Math.abs(ev.getY() - lastY) > touchSlop;
            if (dragging) {
                c(Math.round(lastY - ev.getY()));
                lastY = ev.getY();
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t != oldt && onVerticalScrollChangeListener instanceof OnScrollChangeListener) {
            ((OnScrollChangeListener) onVerticalScrollChangeListener).onScrollChange(this, t, oldt, scrollState);
        }
    }
}
