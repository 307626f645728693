/*
 * Keeps a chart card in step with a WebViewBean and an ItemClickPresenter. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings later takes and clears all bits
 * under the object lock and touches only the views whose inputs changed. The ivModelFullChart
 * image has one click listener, created in the constructor and attached on the first full pass; it
 * reads the current presenter and item at tap time. Every static inflate and bind method ends in
 * the constructor, which needs the root to carry the item_model_chart layout tag.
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

import com.melteza.grus.base.model.bean.WebViewBean;
import com.melteza.grus.utils.DemoBindingUtil;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_model_chart: a chart card. The WebView loads the chart page of the item
 * (DemoBindingUtil.setWebViewData); iv_model_full_chart shows only when the item asks for the
 * full-screen button, and a tap on it calls presenter.onItemClick with the item.
 */
public class ItemModelChartBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final WebView mboundView1;
    @NonNull
    public final ImageView ivModelFullChart;
    // variables
    @Nullable
    private WebViewBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    public ItemModelChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 3 bound views: the root (layout tag) and binding_1 .. binding_2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // bindings[0] is the root CardView, bindings[1] the WebView and bindings[2] the full-chart
        // image, in the order mapBindings found their tags.
        this.mboundView0 = (CardView) bindings[0];
        // Clearing each tag removes the marker mapBindings searched for. For the root, this means
        // passing the same view to bind again fails its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivModelFullChart = (ImageView) bindings[2];
        this.ivModelFullChart.setTag(null);
        setRootTag(root);
        // Routes clicks back to _internalCallbackOnClick with source id 1. It must exist before
        // the first pass, because that pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with the full-pass bit and schedules the first executeBindings,
        // so the views get set up even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bits. 0x4 alone passes every test in executeBindings, since 0x4
     * & 0x5 and 0x4 & 0x4 are both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call until the next executeBindings clears the bits, including
     * after setPresenter, which changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Maps variable id 1 to the item and id 2 to the presenter. Any other id returns false, so the
     * caller learns this layout lacks it. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((WebViewBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 & mask 0x5 = 0x1, so the next pass reloads the WebView and resets the icon's
     * visibility. Bit 0x1 & mask 0x4 = 0, so the listener is left alone. A null item hides the
     * icon and leaves the WebView as it was.
     */
    public void setItem(@Nullable WebViewBean item) {
        this.mItem = item;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass survives for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public WebViewBean getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 matches neither mask 0x5 nor mask 0x4, so the pass it triggers writes nothing. The
     * new presenter takes effect on the next tap.
     */
    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // the presenter is only read when a view is clicked
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // nothing observable is tracked
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the copy. Example: after
     * a lone setItem the copy is 0x1, so the item is read and both views are updated, but
     * setOnClickListener is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps the whole pass on one item, even if setItem runs meanwhile.
        WebViewBean item = mItem;
        boolean showFullScreenView = false;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                showFullScreenView = item.isShowFullScreenView();
            }
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivModelFullChart.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // setWebViewData reads the bean, so it is only called with one
                DemoBindingUtil.setWebViewData(this.mboundView1, item);
            }
            // An item whose isShowFullScreenView() is true gives VISIBLE. False, or a null item,
            // gives GONE, which also takes the icon out of the layout.
            this.ivModelFullChart.setVisibility(showFullScreenView ? View.VISIBLE : View.GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId goes unchecked because mCallback1, with id 1, is the only listener. A null
        // presenter drops the tap, while a null item is still passed on.
        ItemClickPresenter presenter = mPresenter;
        WebViewBean item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemModelChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModelChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemModelChartBinding>inflate(inflater, R.layout.item_model_chart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemModelChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModelChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing applies the layout_ attributes of the root until a
        // caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.item_model_chart, null, false), bindingComponent);
    }

    @NonNull
    public static ItemModelChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModelChartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops this class from binding a view of some other layout. The wrong tag
        // goes into the message.
        if (!"layout/item_model_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModelChartBinding(bindingComponent, view);
    }
}
