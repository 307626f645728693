/*
 * Binds a card layout that holds a web view and an image. It finds the three views, loads the
 * current WebViewBean into the web view through DemoBindingUtil.setWebViewData, and sends clicks
 * on the card or the image to the presenter along with the current item. Each setter records which
 * input changed as a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views they affect. Every static inflate
 * and bind path ends in the constructor, whose invalidateAll call makes the first pass attach the
 * listeners and load the web view.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.qualetor.kotlinmodel.R;
import com.melteza.grus.base.model.bean.WebViewBean;
import com.melteza.grus.utils.DemoBindingUtil;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlFlowRankingDetailChartFlowBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ImageView ivFlowRankingDetailFullChart;
    @NonNull
    private final CardView cvFlowRankingDetail;
    @NonNull
    private final WebView wvFlowRankingDetail;
    @Nullable
    private final View.OnClickListener cardClickListener;
    @Nullable
    private final View.OnClickListener imageClickListener;
    @Nullable
    private WebViewBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Bit 1 marks a new item, bit 2 a new presenter and bit 4 a full refresh. The -1 start value
     * is replaced by 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemYlFlowRankingDetailChartFlowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array has 3 slots: index 0 holds the root card, 1 the web view and 2 the
        // image. includes and viewsWithIds are both null, so no included layouts or id-only views
        // are looked up.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.ivFlowRankingDetailFullChart = (ImageView) bindings[2];
        // The tags read during lookup are cleared, so the views no longer carry binding markers.
        this.ivFlowRankingDetailFullChart.setTag(null);
        this.cvFlowRankingDetail = (CardView) bindings[0];
        this.cvFlowRankingDetail.setTag(null);
        this.wvFlowRankingDetail = (WebView) bindings[1];
        this.wvFlowRankingDetail.setTag(null);
        this.setRootTag(root);
        // The source ids 1 and 2 are passed back to _internalCallbackOnClick for the card and the
        // image respectively.
        this.cardClickListener = new OnClickListener(this, 1);
        this.imageClickListener = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass attaches both listeners and loads the item,
        // even if no setter is ever called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 overwrites pending bits 1 and 2. Nothing is lost, because bit 4 on its
            // own passes both tests in executeBindings.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the item, 2 the presenter
        if (1 == variableId) {
            this.setItem((WebViewBean) variable);
        } else if (2 == variableId) {
            this.setPresenter((ItemClickPresenter) variable);
        } else {
            // Unknown ids return false and leave the binding untouched, which tells the caller
            // this layout has no such variable.
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable WebViewBean Item) {
        // The field is written before the flag so that the pass queued by requestRebind reads the
        // new item. With flags 1, the test 1 & 5 passes and 1 & 4 fails, so only the web view is
        // reloaded.
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public WebViewBean getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 2 matches neither mask in executeBindings, so a presenter change updates no
            // view. Clicks read mPresenter at click time, so the next click uses the new
            // presenter.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets its bit again and queues a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WebViewBean Item = this.mItem;
        ItemClickPresenter Presenter = this.mPresenter;
        // Bit 4 comes only from invalidateAll, so the listeners are attached on a full refresh and
        // not on each item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.ivFlowRankingDetailFullChart.setOnClickListener(this.imageClickListener);
            this.cvFlowRankingDetail.setOnClickListener(this.cardClickListener);
        }

        // Mask 5 covers bits 1 and 4. For example, flags 5 (construction plus setItem) reload the
        // web view, while flags 2 do not. A null item is passed to setWebViewData unchanged.
        if ((dirtyFlags & 5L) != 0L) {
            DemoBindingUtil.setWebViewData(this.wvFlowRankingDetail, Item);
        }

    }

    /**
     * Both sources behave alike. If a presenter is set, it receives the clicked view and the item
     * current at click time. With no presenter, the click does nothing. The view argument tells
     * the card apart from the image.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean PresenterNull;
        ItemClickPresenter Presenter;
        WebViewBean Item;
        switch(sourceId) {
            case 1:
                Presenter = this.mPresenter;
                Item = this.mItem;
                PresenterNull = Presenter != null;
                if (PresenterNull) {
                    Presenter.onItemClick(callbackArg_0, Item);
                }
                break;
            case 2:
                Presenter = this.mPresenter;
                Item = this.mItem;
                PresenterNull = Presenter != null;
                if (PresenterNull) {
                    Presenter.onItemClick(callbackArg_0, Item);
                }
        }

    }

    @NonNull
    public static ItemYlFlowRankingDetailChartFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowRankingDetailChartFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns this binding for it.
        return (ItemYlFlowRankingDetailChartFlowBinding) DataBindingUtil.inflate(inflater, R.layout.item_yl_flow_ranking_detail_chart_flow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlFlowRankingDetailChartFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowRankingDetailChartFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_yl_flow_ranking_detail_chart_flow, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlFlowRankingDetailChartFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowRankingDetailChartFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, throws, and the message shows the tag found (possibly null).
        if (!"layout/item_yl_flow_ranking_detail_chart_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemYlFlowRankingDetailChartFlowBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so there is nothing to react to and false
        // is returned.
        return false;
    }
}
