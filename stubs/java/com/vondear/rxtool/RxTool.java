// Stand-in for the RxTool library's RxTool, which no registry serves: keeps the application
// context for the context-free helpers, runs delayed work on the main thread, MD5 and a
// fast-repeat guard.
package com.vondear.rxtool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vondear.rxtool.interfaces.OnSimpleListener;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RxTool {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    private static long sLastClick;
    private static boolean sClicked;

    private RxTool() {
    }

    /** Keeps the application context for RxToast etc.; also starts the isFastClick history afresh. */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sClicked = false;
    }

    /** The context given to {@link #init}; throws if init was never called. */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("RxTool.init(context) has not been called");
        }
        return sContext;
    }

    /** Runs listener.doSomething() once, delayMs later, on the main thread. */
    public static void delayToDo(long delayMs, final OnSimpleListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.doSomething();
            }
        }, delayMs);
    }

    /** Lower-case hex MD5 digest of the UTF-8 bytes of text ("" for null). */
    public static String Md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when called again less than intervalMs after the last call that returned false
     * (SystemClock.elapsedRealtime, so Robolectric's clock must advance between two accepted calls).
     */
    public static synchronized boolean isFastClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        long since = now - sLastClick;
        // a clock that went back (a fresh Robolectric test) counts as a new start
        if (sClicked && since >= 0 && since < intervalMs) {
            return true;
        }
        sClicked = true;
        sLastClick = now;
        return false;
    }
}
