// Stand-in for the JPush SDK's entry point, which no registry serves. Push delivery is a cloud
// service that cannot run here, so this only records the calls and logs them: no registration, no
// connection, no broadcasts are sent (the app's JPushReceiver only reacts to broadcasts).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static boolean initialized;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        Log.d(TAG, "setDebugMode(" + debug + ")");
    }

    public static void init(Context context) {
        initialized = true;
        Log.i(TAG, "init: push service not available in this build (debug=" + debugMode + ")");
    }

    /** Whether init was called. */
    public static boolean isInitialized() {
        return initialized;
    }
}
