// Stand-in for the RxTool library's RxFileTool, which no registry serves: file size and the app's
// cache directory.
package com.vondear.rxtool;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class RxFileTool {
    private RxFileTool() {
    }

    /** Size in bytes of the file at path (a directory counts all files below it); 0 if missing. */
    public static long getFileAllSize(String path) {
        return path == null ? 0 : size(new File(path));
    }

    private static long size(File f) {
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) total += size(c);
        }
        return total;
    }

    /** Absolute path of the app's cache dir (external when mounted, else internal), no trailing slash. */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) dir = context.getCacheDir();
        return dir.getAbsolutePath();
    }
}
