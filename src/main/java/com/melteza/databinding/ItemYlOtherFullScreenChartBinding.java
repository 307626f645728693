/*
 * Binds a card layout holding a WebView and a back ImageView to a WebViewBean and an
 * ItemClickPresenter. setItem and setPresenter set bits in mDirtyFlags and request a rebind.
 * executeBindings hands the bean to DemoBindingUtil.setWebViewData whenever the item changes or
 * everything is invalidated, and attaches the click listeners only on a full invalidation. Clicks
 * on the card or on the back image both forward the view and the current bean to the presenter. No
 * observable fields are registered, so changes inside the bean reach the WebView only when setItem
 * is called again.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlOtherFullScreenChartBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView ivModelFullChartBack;

    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final WebView mboundView;

    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    @Nullable
    private WebViewBean mItem;

    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * The bits are 0x1 item, 0x2 presenter and 0x4 full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemYlOtherFullScreenChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Collects the 3 views by index: 0 the root card, 1 the WebView, 2 the back image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.ivModelFullChartBack = (ImageView) bindings[2];
        this.ivModelFullChartBack.setTag(null);

        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView = (WebView) bindings[1];
        this.mboundView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks in executeBindings, so it installs the listeners and loads the
            // WebView.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 1 (item) and 2 (presenter) apply here. Any other id returns false.
        if (1 == variableId) {
            setItem((WebViewBean) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WebViewBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 falls inside the 0x5 mask, so a new item reloads the WebView on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public WebViewBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 is in no mask, so a new presenter updates no view. Clicks read mPresenter at
            // click time.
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
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read item
        WebViewBean item = mItem;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full invalidation, which happens in the
            // constructor's pass.
            this.ivModelFullChartBack.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for 0x1 or 0x4. Example: setItem sets 0x1, and 0x1 & 0x5 is nonzero, so the
            // bean (possibly null) is passed to setWebViewData.
            com.melteza.grus.utils.DemoBindingUtil.setWebViewData(this.mboundView, item);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources behave the same. The presenter receives the clicked view to tell them apart
        // and is skipped when null.
        switch(sourceId) {
            case 2: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                WebViewBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                WebViewBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemYlOtherFullScreenChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherFullScreenChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Overloads that take a parent inflate through DataBindingUtil.
        return (ItemYlOtherFullScreenChartBinding)DataBindingUtil.<ItemYlOtherFullScreenChartBinding>inflate(inflater, R.layout.item_yl_other_full_screen_chart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlOtherFullScreenChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherFullScreenChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the view directly.
        return bind(inflater.inflate(R.layout.item_yl_other_full_screen_chart, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlOtherFullScreenChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherFullScreenChartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // with the tag found.
        if (!"layout/item_yl_other_full_screen_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlOtherFullScreenChartBinding(bindingComponent, view);
    }
}
