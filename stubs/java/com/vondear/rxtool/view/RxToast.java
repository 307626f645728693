// Stand-in for the RxTool library's RxToast, which no registry serves: a short android Toast shown
// with the context given to RxTool.init (posted to the main thread when called from another one).
package com.vondear.rxtool.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public final class RxToast {
    private RxToast() {
    }

    public static void showToast(String msg) {
        show(msg);
    }

    /** A plain (neutral-style) toast. */
    public static void normal(String msg) {
        show(msg);
    }

    private static void show(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
            return;
        }
        Toast.makeText(RxTool.getContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
