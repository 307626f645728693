// Stand-in for the SmartRefreshLayout library's layout, which no registry serves. A ViewGroup that
// wraps one content child (from XML) and adds a refresh header above it.
// - Refresh: autoRefresh(), or pulling the content down past the header's height while the
//   content cannot scroll up. The refresh listener is called by a Runnable POSTED to the main
//   looper (under Robolectric's paused looper: idle the main looper after autoRefresh()). Several
//   autoRefresh() calls before that post runs give one listener call; a later autoRefresh() calls
//   the listener again even when the last refresh was not finished. Starting a refresh clears the
//   "no more data" mark, since the list is reloaded from its start.
// - Load more: when a RecyclerView inside the content is scrolled down to its end (onScrolled with
//   dy > 0 and it cannot scroll further), on a pull-up past the header's height while the content
//   cannot scroll down, or by autoLoadMore(); only while load-more is enabled, not marked
//   "no more data", a listener is set and no refresh/load-more is running. The load-more
//   listener is also called through a post to the main looper.
// - finishRefresh / finishLoadMore end the running state at once (no closing animation);
//   finishLoadMoreWithNoMoreData also marks "no more data".
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private boolean refreshPosted;
    private RecyclerView watched;
    private float downY;
    private int dragMode; // 1 pulling down, -1 pulling up, 0 none
    private int offset;

    private final RecyclerView.OnScrollListener scrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- configuration ----

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) removeView(header.getView());
        header = refreshHeader;
        View v = header.getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        addView(v, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onStateChanged(refreshing ? RefreshHeader.STATE_REFRESHING : RefreshHeader.STATE_IDLE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    // ---- state ----

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** Whether load-more is marked "no more data" (finishLoadMoreWithNoMoreData, until a refresh). */
    public boolean isNoMoreData() {
        return noMoreData;
    }

    /** Shows the header and (posted) calls the refresh listener; false when refresh is disabled. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh) return false;
        beginRefresh();
        if (!refreshPosted) {
            refreshPosted = true;
            main.post(new Runnable() {
                @Override
                public void run() {
                    refreshPosted = false;
                    beginRefresh();
                    if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            });
        }
        return true;
    }

    private void beginRefresh() {
        refreshing = true;
        loading = false;
        noMoreData = false;
        ensureHeader();
        header.onStateChanged(RefreshHeader.STATE_REFRESHING);
        setOffset(headerHeight());
    }

    /** Starts a load-more (listener posted) if load-more may run now; see the class comment. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing || loadMoreListener == null) return false;
        loading = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loading && loadMoreListener != null) loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        refreshing = false;
        if (header != null) header.onStateChanged(RefreshHeader.STATE_IDLE);
        setOffset(0);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
        if (!refreshing) setOffset(0);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
    }

    /** Marks load-more "no more data", or opens it again. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    // ---- layout ----

    private void ensureHeader() {
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (header == null || c != header.getView()) return c;
        }
        return null;
    }

    private int headerHeight() {
        if (header == null) return 0;
        View v = header.getView();
        return v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : v.getMinimumHeight();
    }

    private void setOffset(int value) {
        offset = value;
        if (header != null) header.getView().setTranslationY(Math.max(0, value));
        View c = content();
        if (c != null) c.setTranslationY(value);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        View c = content();
        int w = getPaddingLeft() + getPaddingRight();
        int h = getPaddingTop() + getPaddingBottom();
        if (c != null && c.getVisibility() != GONE) {
            measureChildWithMargins(c, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            w += c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            h += c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthSpec);
        setMeasuredDimension(width, resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightSpec));
        if (header != null) {
            header.getView().measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View c = content();
        if (c != null && c.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            c.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + c.getMeasuredWidth(), top + lp.topMargin + c.getMeasuredHeight());
        }
        if (header != null) {
            View hv = header.getView();
            hv.layout(left, top - hv.getMeasuredHeight(), left + hv.getMeasuredWidth(), top);
        }
        if (refreshing) setOffset(headerHeight());
        watchRecyclerView(c);
    }

    private void watchRecyclerView(View c) {
        RecyclerView rv = (RecyclerView) find(c, true);
        if (rv == watched) return;
        if (watched != null) watched.removeOnScrollListener(scrollWatcher);
        watched = rv;
        if (rv != null) rv.addOnScrollListener(scrollWatcher);
    }

    /** First scrollable view in the content (only RecyclerViews when recyclerOnly). */
    private static View find(View v, boolean recyclerOnly) {
        if (v == null || v.getVisibility() != VISIBLE) return null;
        if (v instanceof RecyclerView) return v;
        if (!recyclerOnly && (v instanceof ScrollingView || v instanceof AbsListView
                || v instanceof ScrollView || v instanceof WebView)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), recyclerOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View target = find(content(), false);
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- pull gestures ----

    private boolean canLoadMoreNow() {
        return enableLoadMore && !noMoreData && !loading && loadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev.getY() - downY);
            default:
                return dragMode != 0;
        }
    }

    private boolean startDragIfNeeded(float dy) {
        if (dragMode != 0) return true;
        if (dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
            ensureHeader();
            dragMode = 1;
        } else if (dy < -touchSlop && canLoadMoreNow() && !contentCanScroll(1)) {
            dragMode = -1;
        }
        return dragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) return false;
        int threshold = Math.max(1, headerHeight() > 0 ? headerHeight() : Math.round(60 * getResources().getDisplayMetrics().density));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!startDragIfNeeded(ev.getY() - downY)) return true;
                int pulled = (int) ((ev.getY() - downY) / 2);
                if (dragMode == 1) {
                    setOffset(Math.max(0, Math.min(pulled, threshold * 2)));
                    header.onStateChanged(offset >= threshold
                            ? RefreshHeader.STATE_RELEASE_TO_REFRESH : RefreshHeader.STATE_PULLING);
                } else {
                    setOffset(Math.min(0, Math.max(pulled, -threshold * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= threshold;
                int mode = dragMode;
                dragMode = 0;
                setOffset(0);
                if (header != null) header.onStateChanged(RefreshHeader.STATE_IDLE);
                if (release && mode == 1) autoRefresh();
                else if (release && mode == -1) autoLoadMore();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (watched != null) {
            watched.removeOnScrollListener(scrollWatcher);
            watched = null;
        }
    }
}
