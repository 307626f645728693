/*
 * Shows a CloudMineStoreInfoEntranceBean's name and id in the two text views of a store entrance
 * row. The static inflate and bind factories build the binding, and its constructor collects the
 * tagged views and schedules a full pass. setItem and setPresenter set dirty bits under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and rewrites both
 * texts when the item bit or the full-pass bit is set.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_store_info_entrance, one entrance of a store: name and id. Nothing is
 * clickable.
 */
public class ItemYlCloudStoreInfoEntranceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CloudMineStoreInfoEntranceBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings places each view at the index given by its binding tag, so 0 is the root and 1
     * and 2 are the name and id views; the tags are then cleared, and invalidateAll comes last so
     * the first pass finds every field set.
     */
    public ItemYlCloudStoreInfoEntranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 bound views: the root (layout tag) and binding_1 .. binding_2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 instead of OR-ing it drops any pending bits, as the full pass rewrites both
     * texts anyway; requestRebind schedules that pass rather than running it now.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 1 goes to setItem and 2 to setPresenter; a value of the wrong type fails the cast, null
     * passes and clears the variable, and any other id returns false so the caller knows it was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((CloudMineStoreInfoEntranceBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CloudMineStoreInfoEntranceBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudMineStoreInfoEntranceBean getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 falls outside the 0x5 mask in executeBindings, so a presenter change alone rewrites
     * nothing, though hasPendingBindings reports true until that pass runs.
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

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter running while the views are
        // written sets its bit afresh and gets a later pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudMineStoreInfoEntranceBean item = mItem;
        String name = null;
        String id = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both strings null, which empties the views; for example
            // setItem(null) gives flags 0x1, and 0x1 & 0x5 = 1, so both texts are cleared.
            if (item != null) {
                name = item.getName();
                id = item.getId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, id);
        }
    }

    @NonNull
    public static ItemYlCloudStoreInfoEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreInfoEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudStoreInfoEntranceBinding>inflate(inflater, R.layout.item_yl_cloud_store_info_entrance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreInfoEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreInfoEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_info_entrance, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreInfoEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreInfoEntranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; the constructor sets that tag to null, so a
        // view already bound fails here too, with a RuntimeException showing the tag found.
        if (!"layout/item_yl_cloud_store_info_entrance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreInfoEntranceBinding(bindingComponent, view);
    }
}
