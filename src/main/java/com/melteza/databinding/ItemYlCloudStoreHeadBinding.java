/*
 * Holds the single root LinearLayout of item_yl_cloud_store_head and accepts an item of any type
 * and a presenter, using the usual dirty-flag setters. Its executeBindings writes no view and only
 * clears mDirtyFlags. The layout id comes from com.melteza.R, and bind accepts only a root tagged
 * for this layout.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melteza.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_store_head, an empty head row that no screen registers. It has only its root
 * and binds nothing.
 */
public class ItemYlCloudStoreHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Object mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    public ItemYlCloudStoreHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // one bound view: the root, found by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a later bind of the same view fail its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit and requests a rebind. That pass only clears the flags, so
        // hasPendingBindings turns false without any view changing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this is true until the requested pass clears the flags; each
            // setter call makes it true again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The item is passed through without a cast, so any object, or null, is accepted for id 1.
        // The presenter is cast and fails with ClassCastException for another type.
        if (1 == variableId) {
            setItem(variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the item, marks bit 0x1 and notifies id 1. The stored object is only returned by
     * getItem, since the pass draws nothing from it.
     */
    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing the flags under the lock is all this pass does, which is what lets
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemYlCloudStoreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and attachToRoot decides whether
        // the new view joins root.
        return DataBindingUtil.<ItemYlCloudStoreHeadBinding>inflate(inflater, R.layout.item_yl_cloud_store_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, so it gets the same tag
        // check.
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes. Any other view throws a
        // RuntimeException naming the tag found, which is null for a root already bound.
        if (!"layout/item_yl_cloud_store_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreHeadBinding(bindingComponent, view);
    }
}
