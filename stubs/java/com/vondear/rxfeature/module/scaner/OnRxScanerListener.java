// Stand-in for the RxFeature library's scanner callback, which no registry serves.
package com.vondear.rxfeature.module.scaner;

import com.google.zxing.Result;

public interface OnRxScanerListener {
    /** A code was read; result.getText() is the code. */
    void onSuccess(String type, Result result);

    /** Nothing usable was read (empty input, or the screen was left with back). */
    void onFail(String type, String message);
}
