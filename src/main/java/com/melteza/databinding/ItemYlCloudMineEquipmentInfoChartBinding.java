/*
 * Binds a chart card, a CardView containing one WebView, to a WebViewBean and an
 * ItemClickPresenter. The setters mark dirty bits and request a rebind. executeBindings attaches
 * the card's click listener on the first pass and hands the item to
 * DemoBindingUtil.setWebViewData, which loads it into the web view. Taps on the card reach the
 * presenter with the current item.
 */
package com.melteza.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudMineEquipmentInfoChartBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView llContrastItem;
    /**
     * The web view at index 1; this binding passes it only to DemoBindingUtil.setWebViewData.
     */
    @NonNull
    private final android.webkit.WebView boundView1;
    // variables
    @Nullable
    private com.melteza.grus.base.model.bean.WebViewBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root at index 0 is the card. Both views lose their lookup tags, and setRootTag records
     * this binding on the root. invalidateAll, called last, swaps the all-ones flags for 0x4 and
     * schedules the first pass once the listener exists.
     */
    public ItemYlCloudMineEquipmentInfoChartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llContrastItem = (android.support.v7.widget.CardView) bindings[0];
        this.llContrastItem.setTag(null);
        this.boundView1 = (android.webkit.WebView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough to rerun both steps, because 0x4 falls inside the
                // item mask 0x5 too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 go to the setters, and other ids return false; a value of another type
        // throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 1 = item, 2 = presenter
        if (1 == variableId) {
            setItem((com.melteza.grus.base.model.bean.WebViewBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melteza.grus.base.model.bean.WebViewBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 & 0x5 = 0x1 resends the item to the web view, while 0x1 & 0x4 = 0 skips
            // reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.grus.base.model.bean.WebViewBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in neither mask, so a presenter change causes no view work and applies from
            // the next tap.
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
        // With zero observed fields, edits inside the WebViewBean are not seen until setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock keeps bits set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.grus.base.model.bean.WebViewBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        // Only invalidateAll sets 0x4, so the card listener is attached on the first pass and
        // after later invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llContrastItem.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the text bindings in the other files, there is no null check here: a null
            // item is passed straight to setWebViewData.
            com.melteza.grus.utils.DemoBindingUtil.setWebViewData(this.boundView1, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.melteza.grus.base.model.bean.WebViewBean item = mItem;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // The one listener makes sourceId irrelevant; with no presenter the tap does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudMineEquipmentInfoChartBinding>inflate(inflater, com.melteza.R.layout.item_yl_cloud_mine_equipment_info_chart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoChartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate goes through bind, so it passes the same tag check.
        return bind(inflater.inflate(com.melteza.R.layout.item_yl_cloud_mine_equipment_info_chart, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoChartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoChartBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root throws RuntimeException.
        if (!"layout/item_yl_cloud_mine_equipment_info_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineEquipmentInfoChartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
