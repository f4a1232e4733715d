// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, not served): a FrameLayout
// holding a ViewPager2 (f) that shows the pages of the adapter set with setAdapter for the list
// given to b(List); g.a() holds the page options (g / h: left and right reveal width in px, a: page
// style), i the indicator listener and j_2 the page-change callback told of f's page changes.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {

    /** Page options. */
    public static final class Options {
        /** Left reveal width (px). */
        public int g;
        /** Right reveal width (px). */
        public int h;
        /** Page style. */
        public int a;
    }

    /** Holder of the options. */
    public static final class OptionsHolder {
        private final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    public final OptionsHolder g = new OptionsHolder();
    public final ViewPager2 f;
    public Object i;
    public ViewPager2.OnPageChangeCallback j_2;
    private final List<Object> data = new ArrayList<>();

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new ViewPager2(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Page changes go to whichever callback j_2 holds at the time.
        f.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (j_2 != null) {
                    j_2.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (j_2 != null) {
                    j_2.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (j_2 != null) {
                    j_2.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        f.setAdapter(adapter);
    }

    /** Shows [list]: applies the options, hands the list to the adapter and registers j_2. */
    public void b(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        Options options = g.a();
        View child = f.getChildAt(0);
        if (child instanceof RecyclerView && (options.g > 0 || options.h > 0)) {
            child.setPadding(options.g, 0, options.h, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
        if (f.getAdapter() != null) {
            f.getAdapter().notifyDataSetChanged();
        }
    }

    public List<Object> getData() {
        return data;
    }
}
