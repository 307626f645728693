// Stand-in for the Android-PickerView library's options callback, which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Index chosen on each level (0 for a level that is not shown); v: the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
