/*
 * Binds a card holding a SmartTable to a SmartTableBean and an ItemClickPresenter. Setting either
 * value records a bit in mDirtyFlags and asks for a rebind. executeBindings then clears those bits
 * under the lock and passes the whole bean to DemoBindingUtil.setSmartTableData when the item
 * changed or everything is invalid. The card's click listener is set only on a full invalidation.
 * Each click forwards the card view and the current item to the presenter, if one is set.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemYlCloudMineEquipmentInfoTableBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings works from tagged views
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.support.v7.widget.CardView cvPosInputItem;
    @NonNull
    private final com.bin.david.form.core.SmartTable smartTable;

    @Nullable
    private final android.view.View.OnClickListener callback;

    @Nullable
    private com.melteza.grus.base.model.bean.SmartTableBean mItem;

    @Nullable
    private io.dradevo.bindingadapter.ItemClickPresenter mPresenter;

    /**
     * 0x1 marks a new item, 0x2 a new presenter and 0x4 a full rebind. The initial all-ones value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemYlCloudMineEquipmentInfoTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);


        // Two views are mapped: index 0 is the card root and index 1 is the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.cvPosInputItem = (android.support.v7.widget.CardView) bindings[0];

        this.cvPosInputItem.setTag(null);

        this.smartTable = (com.bin.david.form.core.SmartTable) bindings[1];

        this.smartTable.setTag(null);


        setRootTag(root);

        // Click source id 1, which calls back into _internalCallbackOnClick on this binding.
        this.callback = new OnClickListener(this, 1);

        // Queues the first pass with bit 0x4, which both attaches the card listener and loads the
        // table.
        invalidateAll();
    }

    /**
     * 0x4 is written over any pending bits because both view updates test it.
     */
    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * Reports pending work for any set bit, 0x2 included.
     */
    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }

        }

        return false;
    }

    /**
     * Accepts id 1 for the item and id 2 for the presenter, and returns false for anything else. A
     * value of a mismatched type fails with ClassCastException.
     */
    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (1 == variableId) {

            setItem((com.melteza.grus.base.model.bean.SmartTableBean) variable);
        }

        else if (2 == variableId) {

            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }

        else {

            variableSet = false;

        }
        return variableSet;

    }

    public void setItem(@Nullable com.melteza.grus.base.model.bean.SmartTableBean Item) {

        this.mItem = Item;

        synchronized (this) {

            mDirtyFlags |= 0x1L;
        }

        // Tells this binding's observers that the value with id 1, the one setVariable maps to
        // setItem, changed.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable

    public com.melteza.grus.base.model.bean.SmartTableBean getItem() {

        return mItem;
    }

    public void setPresenter(@Nullable io.dradevo.bindingadapter.ItemClickPresenter Presenter) {

        this.mPresenter = Presenter;

        synchronized (this) {

            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable

    public io.dradevo.bindingadapter.ItemClickPresenter getPresenter() {

        return mPresenter;
    }

    /**
     * The binding watches no observable fields, so a field change never marks anything dirty.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        // Taking and zeroing the flags in one locked block keeps any bits set by a concurrent
        // setter for the following pass.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        final com.melteza.grus.base.model.bean.SmartTableBean Item = mItem;

        final io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        if ((dirtyFlags & 0x4L) != 0) {

            this.cvPosInputItem.setOnClickListener(callback);
        }

        // Mask 0x5 means the item changed or a full rebind is due. Example: after setPresenter
        // alone the flags are 0x2, and 0x2 & 0x5 is zero, so the table is not reloaded and the
        // pass changes no view. The bean goes to setSmartTableData as it is, null included.
        if ((dirtyFlags & 0x5L) != 0) {

            com.melteza.grus.utils.DemoBindingUtil.setSmartTableData(this.smartTable, Item);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Presenter != null

        boolean PresenterJavaLangObjectNull = false;

        // Presenter

        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        // Item

        com.melteza.grus.base.model.bean.SmartTableBean Item = mItem;

        // Presenter and item are read when the click happens, not when binding ran, so the latest
        // setPresenter applies even before a rebind. With no presenter the click does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);

        if (PresenterJavaLangObjectNull) {

            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    /**
     * Passes the default binding component; the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static ItemYlCloudMineEquipmentInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudMineEquipmentInfoTableBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_table, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind keeps the tag check on this path too.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_table, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's and puts the actual tag in the message.
        if (!"layout/item_yl_cloud_mine_equipment_info_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineEquipmentInfoTableBinding(bindingComponent, view);
    }
}
