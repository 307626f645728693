// Stand-in for the FlycoTabLayout library's tab data contract, which no registry serves.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource shown while selected; 0 = no icon. */
    int getTabSelectedIcon();

    /** Drawable resource shown while not selected; 0 = no icon. */
    int getTabUnselectedIcon();
}
