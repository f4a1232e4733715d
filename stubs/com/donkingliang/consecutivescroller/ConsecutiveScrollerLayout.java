// Stand-in for ConsecutiveScrollerLayout (com.donkingliang:ConsecutiveScroller, not served): a
// vertical LinearLayout that scrolls as one piece inside itself and reports its vertical scroll
// changes to the listener set with setOnVerticalScrollChangeListener.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {

    /** Told of each vertical scroll change: (view, scrollY, oldScrollY, scrollState). */
    public interface OnScrollChangeListener {
        void onScrollChange(android.view.View v, int scrollY, int oldScrollY, int scrollState);
    }

    private Object onVerticalScrollChangeListener;
    private int scrollState;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The app passes its own delegate; one that is an OnScrollChangeListener is told of changes. */
    public void setOnVerticalScrollChangeListener(Object listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t != oldt && onVerticalScrollChangeListener instanceof OnScrollChangeListener) {
            ((OnScrollChangeListener) onVerticalScrollChangeListener).onScrollChange(this, t, oldt, scrollState);
        }
    }
}
