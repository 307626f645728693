// Stand-in for the SmartRefreshLayout library's layout contract, which no registry serves: what a
// refresh/load-more listener may do with the layout it is handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    boolean autoLoadMore();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    boolean isRefreshing();

    boolean isLoading();
}
