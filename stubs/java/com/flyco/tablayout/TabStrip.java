// Part of the stand-ins for the FlycoTabLayout library, which no registry serves: a horizontal row
// of equal-width tabs with one selected. A tap on another tab selects it and calls onTabSelect; a
// tap on the selected tab calls onTabReselect. setCurrentTab selects without calling the listener
// (callers keep the strip in sync with a ViewPager, and the listener moves the pager).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

public abstract class TabStrip extends LinearLayout {
    private OnTabSelectListener listener;
    private int current;

    protected TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds tab view number index (the caller builds it); taps on it select the tab. */
    protected void addTab(View tab, final int index) {
        tab.setClickable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == current) {
                    if (listener != null) listener.onTabReselect(index);
                } else {
                    setCurrentTab(index);
                    if (listener != null) listener.onTabSelect(index);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Keeps the selected index when it is still valid after the tabs are rebuilt. */
    protected void tabsRebuilt() {
        if (current >= getChildCount()) current = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        listener = l;
    }

    /** Selects tab index without calling the listener. */
    public void setCurrentTab(int index) {
        current = index;
        updateTabs();
    }

    public int getCurrentTab() {
        return current;
    }

    public int getTabCount() {
        return getChildCount();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) styleTab(getChildAt(i), i, i == current);
    }

    protected abstract void styleTab(View tab, int index, boolean selected);

    /** The theme's accent colour (android:colorAccent), or a blue when the theme has none. */
    protected int accentColor() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int c = a.getColor(0, 0xFF3F51B5);
        a.recycle();
        return c == 0 ? 0xFF3F51B5 : c;
    }

    protected static final int UNSELECTED_TEXT = Color.GRAY;
}
