/*
 * Binds a record list item to a PosRecordBean, writing its shop name, sales count and formatted
 * sales money into three TextViews. Setting the item sets bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags and refreshes all three views together. No value
 * inside the item is observed, so a change within the same bean shows only after setItem or
 * invalidateAll is called again.
 */
package com.melteza.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlFlowPosRecordContextBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView salesCountView;
    @NonNull
    private final android.widget.TextView shopNameView;
    @NonNull
    private final android.widget.TextView salesMoneyView;

    @Nullable
    private PosRecordBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    /**
     * Only bits 0x1 (item) and 0x4 (full rebind) are read, through mask 0x5; starts as -1 until
     * the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemYlFlowPosRecordContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: no item field is registered for change notifications, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Four views at indices 0 to 3, each read from the array slot matching its position in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salesCountView = (android.widget.TextView) bindings[3];
        this.salesCountView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[1];
        this.shopNameView.setTag(null);
        this.salesMoneyView = (android.widget.TextView) bindings[2];
        this.salesMoneyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so the first executeBindings fills all three views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the item and id 2 the presenter; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setItem((PosRecordBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PosRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread all three values from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PosRecordBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so bits set while the views are being updated are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemSalesCount = null;
        java.lang.String ItemShopName = null;
        com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean Item = mItem;
        java.lang.String ItemSalesMoneyformatSalesMoney = null;

        // Either the item changed or a full rebind is pending; a null item leaves all three
        // strings null, so the views are given null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.shopName
                    ItemShopName = Item.getShopName();
                    // read item.salesCount
                    ItemSalesCount = Item.getSalesCount();
                    // read item.formatSalesMoney()
                    ItemSalesMoneyformatSalesMoney = Item.formatSalesMoney();
                }
        }
        // Same mask as the read step, so the three views are always written together from values
        // read in this pass; money is shown through formatSalesMoney rather than as a raw field.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesCountView, ItemSalesCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, ItemShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesMoneyView, ItemSalesMoneyformatSalesMoney);
        }
    }
    @NonNull
    public static ItemYlFlowPosRecordContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowPosRecordContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemYlFlowPosRecordContextBinding)android.databinding.DataBindingUtil.<ItemYlFlowPosRecordContextBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_record_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlFlowPosRecordContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowPosRecordContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds, so the tag check below still applies.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_record_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlFlowPosRecordContextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowPosRecordContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor casts its
        // views.
        if (!"layout/item_yl_flow_pos_record_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowPosRecordContextBinding(bindingComponent, view);
    }
}
