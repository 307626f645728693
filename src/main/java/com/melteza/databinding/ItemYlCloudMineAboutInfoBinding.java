/*
 * Holds an optional ModelBean item and an ItemClickPresenter for a layout whose only bound view is
 * its root LinearLayout. Neither value is pushed into a view. The values are stored through
 * setVariable or the setters, and executeBindings only clears the pending flags. Instances come
 * from inflate or bind, which check the root view's tag.
 */
package com.melteza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.qualetor.kotlinmodel.R;
import com.melteza.grus.base.model.bean.ModelBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudMineAboutInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views with ids are mapped, so the root is the only view in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ModelBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Pending-change bits: 0x1 item, 0x2 presenter, 0x4 everything. hasPendingBindings returns
     * true while any bit is set.
     */
    private long mDirtyFlags = -1L;

    public ItemYlCloudMineAboutInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has a single slot, and slot 0 holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 start value.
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
        // Id 1 goes to setItem and id 2 to setPresenter. Any other id returns false, and a value
        // of the wrong type throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ModelBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested, so hasPendingBindings
     * does not change.
     */
    public void setItem(@Nullable ModelBean Item) {
        this.mItem = Item;
    }
    @Nullable
    public ModelBean getItem() {
        return mItem;
    }
    /**
     * Like setItem, this only stores the reference.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemYlCloudMineAboutInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineAboutInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemYlCloudMineAboutInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_yl_cloud_mine_about_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineAboutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_yl_cloud_mine_about_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineAboutInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineAboutInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact tag, or with no tag, throws a RuntimeException before any
        // binding is created.
        if (!"layout/item_yl_cloud_mine_about_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineAboutInfoBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
