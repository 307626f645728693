// Stand-in for the Android-PickerView library's time callback, which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date: the chosen date; v: the confirm button that was clicked (never null). */
    void onTimeSelect(Date date, View v);
}
