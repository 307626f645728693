// Stand-in for the RxTool library's RxAppTool, which no registry serves: the installed versionName.
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RxAppTool {
    private RxAppTool() {
    }

    /** versionName of this app's package ("" if unknown). */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
