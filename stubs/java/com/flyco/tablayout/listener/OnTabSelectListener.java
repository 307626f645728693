// Stand-in for the FlycoTabLayout library's tab callback, which no registry serves.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tap selected another tab. */
    void onTabSelect(int position);

    /** A tap on the tab that was already selected. */
    void onTabReselect(int position);
}
