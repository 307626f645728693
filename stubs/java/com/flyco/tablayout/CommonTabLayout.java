// Stand-in for the FlycoTabLayout library's CommonTabLayout, which no registry serves: tabs with a
// title under an icon (selected/unselected drawable; no icon for 0), selected title in the accent
// colour. Selection and listener rules: see TabStrip.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Builds one vertical icon-over-title view per tab entity, then TabStrip styles and selects them.
 * It reads no XML attributes and draws no indicator, unlike FlycoTabLayout's CommonTabLayout,
 * which takes its indicator, underline and text styling from attributes.
 */
public class CommonTabLayout extends TabStrip {
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllViews();
        tabs.clear();
        if (tabEntities != null) tabs.addAll(tabEntities);
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = Math.round(24 * getResources().getDisplayMetrics().density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addTab(tab, i);
        }
        tabsRebuilt();
    }

    @Override
    protected void styleTab(View tab, int index, boolean selected) {
        LinearLayout l = (LinearLayout) tab;
        ImageView icon = (ImageView) l.getChildAt(0);
        TextView title = (TextView) l.getChildAt(1);
        int res = selected ? tabs.get(index).getTabSelectedIcon() : tabs.get(index).getTabUnselectedIcon();
        if (res != 0) {
            icon.setImageResource(res);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setImageDrawable(null);
            icon.setVisibility(GONE);
        }
        title.setTextColor(selected ? accentColor() : UNSELECTED_TEXT);
        tab.setSelected(selected);
    }
}
