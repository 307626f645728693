// Stand-in for the RxTool library's RxLogTool, which no registry serves: android.util.Log wrappers.
package com.vondear.rxtool;

import android.util.Log;

public final class RxLogTool {
    private static final String TAG = "RxLogTool";

    private RxLogTool() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Error log under the tag "RxLogTool". */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
