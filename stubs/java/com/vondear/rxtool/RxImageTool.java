// Stand-in for the RxTool library's RxImageTool, which no registry serves: bitmap to bytes,
// down-sampling and saving to a file.
package com.vondear.rxtool;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class RxImageTool {
    private RxImageTool() {
    }

    /** The bitmap compressed in format at quality 100. */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /** A copy scaled down by sampleSize in each dimension (at least 1x1). */
    public static Bitmap compressBySampleSize(Bitmap bitmap, int sampleSize) {
        int s = Math.max(1, sampleSize);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / s),
                Math.max(1, bitmap.getHeight() / s), true);
    }

    /** Writes the bitmap to filePath (parent dirs created); false on failure. */
    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || filePath == null) return false;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
