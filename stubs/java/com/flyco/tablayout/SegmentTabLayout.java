// Stand-in for the FlycoTabLayout library's SegmentTabLayout, which no registry serves: a segmented
// control of text tabs; the selected one is filled with the accent colour. Selection and listener
// rules: see TabStrip.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Each title becomes a square-cornered bordered text cell that is restyled on selection, with no
 * sliding indicator and no XML styling, unlike FlycoTabLayout's rounded SegmentTabLayout.
 */
public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; titles != null && i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(pad, pad, pad, pad);
            addTab(tab, i);
        }
        tabsRebuilt();
    }

    @Override
    protected void styleTab(View tab, int index, boolean selected) {
        int accent = accentColor();
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), accent);
        bg.setColor(selected ? accent : Color.TRANSPARENT);
        tab.setBackground(bg);
        ((TextView) tab).setTextColor(selected ? Color.WHITE : accent);
        tab.setSelected(selected);
    }
}
