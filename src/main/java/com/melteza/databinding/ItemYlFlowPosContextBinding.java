/*
 * Binds one list-item layout to a FlowPosBean and an ItemClickPresenter. The constructor picks up
 * thirteen views by their index in the inflated layout. The setters record what changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits and
 * pushes only the affected values into the views. Five ObservableField<String> properties of the
 * item are watched in registration slots 0 to 4, so a change to one of them sets its own bit
 * through onFieldChange and refreshes just its TextView. Six click listeners all lead to
 * _internalCallbackOnClick, which hands the clicked view and the current item to the presenter.
 */
package com.melteza.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melteza.ylflow.pos.mvp.model.bean.FlowPosBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Implements the click-listener callback interface so each OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ItemYlFlowPosContextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null and are passed as-is to mapBindings, so views are located only through
        // the array indices read in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The button, cards and tab layout are public for callers; the root and TextViews stay private
     * because only executeBindings writes to them.
     */
    @NonNull
    public final android.widget.Button btnSubmitPos;
    @NonNull
    public final android.support.v7.widget.CardView cvPosMoney;
    @NonNull
    public final android.support.v7.widget.CardView cvPosNumber;
    @NonNull
    public final android.support.v7.widget.CardView cvPosOder;
    @NonNull
    public final android.support.v7.widget.CardView cvPosStore;
    @NonNull
    public final android.support.v7.widget.CardView cvPosTime;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView salesCountView;
    @NonNull
    private final android.widget.TextView shopNameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView salesMoneyView;
    @NonNull
    private final android.widget.TextView orderNumberView;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout segmentTabLayout;
    /**
     * One listener per clickable view, each created with a distinct source id from 1 to 6; they
     * are attached to their views only when the full-rebind bit 0x80 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener orderClickListener;
    @Nullable
    private final android.view.View.OnClickListener numberClickListener;
    @Nullable
    private final android.view.View.OnClickListener moneyClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final android.view.View.OnClickListener timeClickListener;
    @Nullable
    private final android.view.View.OnClickListener storeClickListener;

    /**
     * Read both by executeBindings and by the click callback; the click path reads them at click
     * time, so a later setItem changes which item a click reports even before the next rebind
     * runs.
     */
    @Nullable
    private FlowPosBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    /**
     * Bit layout: 0x1 shopName, 0x2 salesCount, 0x4 entryTimeStr, 0x8 salesMoney, 0x10 orderNumber
     * (field contents), 0x20 item reference, 0x40 presenter, 0x80 full rebind. Starts as -1 (all
     * bits) until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemYlFlowPosContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots; executeBindings registers the item's five
        // ObservableFields in slots 0 to 4, and onFieldChange maps each slot back to its bit.
        super(bindingComponent, root, 5);
        // Thirteen views, indices 0 to 12; each assignment below reads the array slot matching
        // that view's position in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSubmitPos = (android.widget.Button) bindings[12];
        this.btnSubmitPos.setTag(null);
        this.cvPosMoney = (android.support.v7.widget.CardView) bindings[6];
        this.cvPosMoney.setTag(null);
        this.cvPosNumber = (android.support.v7.widget.CardView) bindings[10];
        this.cvPosNumber.setTag(null);
        this.cvPosOder = (android.support.v7.widget.CardView) bindings[8];
        this.cvPosOder.setTag(null);
        this.cvPosStore = (android.support.v7.widget.CardView) bindings[2];
        this.cvPosStore.setTag(null);
        this.cvPosTime = (android.support.v7.widget.CardView) bindings[4];
        this.cvPosTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salesCountView = (android.widget.TextView) bindings[11];
        this.salesCountView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[3];
        this.shopNameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.salesMoneyView = (android.widget.TextView) bindings[7];
        this.salesMoneyView.setTag(null);
        this.orderNumberView = (android.widget.TextView) bindings[9];
        this.orderNumberView.setTag(null);
        this.segmentTabLayout = (com.flyco.tablayout.SegmentTabLayout) bindings[1];
        this.segmentTabLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.orderClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.numberClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.moneyClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.timeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.storeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x80 set; every mask in executeBindings includes it, so the first pass fills
        // all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: because 0x80 is inside every mask, any other pending
                // bit is already covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the presenter bit 0x40 even though
            // executeBindings acts on nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item and id 2 the presenter; any other id returns false and changes nothing.
        // An object of the wrong type for id 1 or 2 throws ClassCastException.
        if (1 == variableId) {
            setItem((FlowPosBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FlowPosBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is in every field mask and in the tab mask 0xa0, so a new item rereads all five
            // fields, moves their registrations and resets the tab data, but does not reattach
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FlowPosBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 is left out of mask 0xbf, so a presenter change alone updates no view; clicks
            // still pick up the new presenter because they read mPresenter directly.
            mDirtyFlags |= 0x40L;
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
        // localFieldId is the slot given to updateRegistration in executeBindings; any unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSalesCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemEntryTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemSalesMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemOrderNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShopName(android.databinding.ObservableField<java.lang.String> ItemShopName, int fieldId) {
        // fieldId 0 is the notification for the field's value as a whole; only then is 0x1 set,
        // and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSalesCount(android.databinding.ObservableField<java.lang.String> ItemSalesCount, int fieldId) {
        // Same pattern as shopName, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEntryTimeStr(android.databinding.ObservableField<java.lang.String> ItemEntryTimeStr, int fieldId) {
        // Same pattern, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSalesMoney(android.databinding.ObservableField<java.lang.String> ItemSalesMoney, int fieldId) {
        // Same pattern, with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderNumber(android.databinding.ObservableField<java.lang.String> ItemOrderNumber, int fieldId) {
        // Same pattern, with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set while the views are being
        // updated stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemShopNameGet = null;
        com.melteza.ylflow.pos.mvp.model.bean.FlowPosBean Item = mItem;
        java.util.List segmentTabLayoutItemStringList = null;
        java.lang.String ItemSalesMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> ItemSalesCount = null;
        ItemClickPresenter presenter = mPresenter;
        java.lang.String ItemSalesCountGet = null;
        android.databinding.ObservableField<java.lang.String> ItemEntryTimeStr = null;
        java.lang.String ItemEntryTimeStrGet = null;
        java.lang.String ItemOrderNumberGet = null;
        android.databinding.ObservableField<java.lang.String> ItemShopName = null;
        android.databinding.ObservableField<java.lang.String> ItemSalesMoney = null;
        android.databinding.ObservableField<java.lang.String> ItemOrderNumber = null;

        // 0xbf is every bit except the presenter bit 0x40: values are read when a field, the item
        // or a full rebind is pending.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = full rebind 0x80 | item 0x20 | shopName 0x1. Example: if only shopName's
            // contents change, flags = 0x1, so this block and its setText run while the other four
            // fields and the tab data are skipped.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Item != null) {
                        // read item.shopName
                        ItemShopName = Item.getShopName();
                    }
                // Runs even when ItemShopName is null, so slot 0 stops observing the old field
                // when the item is cleared or replaced.
                updateRegistration(0, ItemShopName);


                    if (ItemShopName != null) {
                        // read item.shopName.get()
                        ItemShopNameGet = ItemShopName.get();
                    }
            }
            // Tab data depends only on the item reference (0xa0), because the list itself is not
            // observed.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (Item != null) {
                        // read item.stringList
                        segmentTabLayoutItemStringList = Item.getStringList();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Item != null) {
                        // read item.salesCount
                        ItemSalesCount = Item.getSalesCount();
                    }
                updateRegistration(1, ItemSalesCount);


                    if (ItemSalesCount != null) {
                        // read item.salesCount.get()
                        ItemSalesCountGet = ItemSalesCount.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (Item != null) {
                        // read item.entryTimeStr
                        ItemEntryTimeStr = Item.getEntryTimeStr();
                    }
                updateRegistration(2, ItemEntryTimeStr);


                    if (ItemEntryTimeStr != null) {
                        // read item.entryTimeStr.get()
                        ItemEntryTimeStrGet = ItemEntryTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (Item != null) {
                        // read item.salesMoney
                        ItemSalesMoney = Item.getSalesMoney();
                    }
                updateRegistration(3, ItemSalesMoney);


                    if (ItemSalesMoney != null) {
                        // read item.salesMoney.get()
                        ItemSalesMoneyGet = ItemSalesMoney.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (Item != null) {
                        // read item.orderNumber
                        ItemOrderNumber = Item.getOrderNumber();
                    }
                updateRegistration(4, ItemOrderNumber);


                    if (ItemOrderNumber != null) {
                        // read item.orderNumber.get()
                        ItemOrderNumberGet = ItemOrderNumber.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they are fixed objects that read the
        // presenter and item when clicked, so later changes need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSubmitPos.setOnClickListener(submitClickListener);
            this.cvPosMoney.setOnClickListener(moneyClickListener);
            this.cvPosNumber.setOnClickListener(numberClickListener);
            this.cvPosOder.setOnClickListener(orderClickListener);
            this.cvPosStore.setOnClickListener(storeClickListener);
            this.cvPosTime.setOnClickListener(timeClickListener);
        }
        // Each setText uses the same mask as the block that read its value, so a view is never
        // written with a null left over from a read that was skipped.
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesCountView, ItemSalesCountGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, ItemShopNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, ItemEntryTimeStrGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesMoneyView, ItemSalesMoneyGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberView, ItemOrderNumberGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null item passes a null list here.
            com.melteza.grus.utils.DemoBindingUtil.setSegmentTabData(this.segmentTabLayout, segmentTabLayoutItemStringList);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        FlowPosBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Every source id follows the same path: with a presenter set, it gets the clicked view
        // and the current item, which may be null; with no presenter the click is dropped. Ids
        // outside 1 to 6 hit default and do nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            default:
        }
    }
    @NonNull
    public static ItemYlFlowPosContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the actual
        // inflation through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowPosContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemYlFlowPosContextBinding)android.databinding.DataBindingUtil.<ItemYlFlowPosContextBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlFlowPosContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowPosContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the layout tag check applies here
        // too.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlFlowPosContextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowPosContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor casts the
        // mapped views.
        if (!"layout/item_yl_flow_pos_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowPosContextBinding(bindingComponent, view);
    }
}
