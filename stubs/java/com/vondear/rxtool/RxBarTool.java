// Stand-in for the RxTool library's RxBarTool, which no registry serves: status-bar colour, light
// status-bar mode, full screen, and the status/action bar heights.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

public final class RxBarTool {
    private RxBarTool() {
    }

    /** Tints the status bar with the colour resource colorRes (API 21+; no-op below). */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Dark status-bar icons on a light bar. Vendor-specific variants are not rebuilt: every type uses
     * the platform's light-status-bar flag (API 23+). Returns whether the flag was applied.
     */
    public static boolean StatusBarLightMode(Activity activity, int type) {
        if (Build.VERSION.SDK_INT < 23) return false;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** Hides the status bar (window flag FLAG_FULLSCREEN). */
    public static void FLAG_FULLSCREEN(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Status-bar height in px (the platform dimen; 24dp if it is missing). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int h = context.getResources().getDimensionPixelSize(id);
            if (h > 0) return h;
        }
        return Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    /** Action-bar height in px from the theme's actionBarSize (56dp if the theme has none). */
    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return Math.round(56 * activity.getResources().getDisplayMetrics().density);
    }
}
