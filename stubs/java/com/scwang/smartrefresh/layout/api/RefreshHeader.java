// Stand-in for the SmartRefreshLayout library's header contract, which no registry serves: a view
// shown above the content while it is pulled down or refreshing, told each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    int STATE_IDLE = 0;
    int STATE_PULLING = 1;
    int STATE_RELEASE_TO_REFRESH = 2;
    int STATE_REFRESHING = 3;

    /** The header's view (added above the content by the layout). */
    View getView();

    void onStateChanged(int state);
}
