// Stand-in for the RxTool library's RxSPTool, which no registry serves: JSON strings kept in the
// SharedPreferences file "json_cache" (private mode), one entry per key.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public final class RxSPTool {
    private RxSPTool() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("json_cache", Context.MODE_PRIVATE);
    }

    /** Stores json under key (written synchronously, so a read right after sees it). */
    public static void putJSONCache(Context context, String key, String json) {
        prefs(context).edit().putString(key, json).commit();
    }

    /** The string stored under key, or null when nothing was stored. */
    public static String readJSONCache(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
