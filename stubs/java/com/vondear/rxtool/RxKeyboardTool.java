// Stand-in for the RxTool library's RxKeyboardTool, which no registry serves: shows and hides the
// soft keyboard through InputMethodManager.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class RxKeyboardTool {
    private RxKeyboardTool() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the window that holds view. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = imm(activity);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity's focused view (or its window). */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    public static void hideSoftInput(Context context, EditText edit) {
        InputMethodManager imm = imm(context);
        if (imm != null && edit != null) {
            edit.clearFocus();
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }

    /** Focuses edit and shows the keyboard for it. */
    public static void showSoftInput(Context context, EditText edit) {
        if (edit == null) return;
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager imm = imm(context);
        if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }
}
