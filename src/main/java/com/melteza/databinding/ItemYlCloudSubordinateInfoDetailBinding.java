/*
 * Binds a linear layout to a subordinate record, showing its user name and node name in two text
 * views. setItem stores the record, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, and writes both strings when bit 0x1 or 0x4 is set. A presenter
 * can be stored and read back, but no binding here uses it, so setting it neither marks a bit nor
 * schedules a pass. Instances come from the static inflate and bind factories, which check the
 * layout tag first.
 */
package com.melteza.databinding;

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

import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Does not implement the click Listener, so no view in this layout reports clicks through the
 * binding.
 */
public class ItemYlCloudSubordinateInfoDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the layout has no included layouts and no extra id-only views; mapBindings
     * finds the views through their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CloudMineSubordinateInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemYlCloudSubordinateInfoDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the 3 tagged views to array slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each layout tag once its view is collected. setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the texts are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 is inside mask 0x5, so the next pass rewrites
                // both texts.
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
        // False tells the caller that the id is neither item (1) nor presenter (2). A wrongly
        // typed value for a known id throws at the cast.
        boolean variableSet = true;
        // variable ids: 1 = item, 2 = presenter
        if (1 == variableId) {
            setItem((CloudMineSubordinateInfoBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CloudMineSubordinateInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 & 0x5 is non-zero, so the next pass reads the new record and rewrites both
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CloudMineSubordinateInfoBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Only stores the value. No bit is set and no rebind is requested, because executeBindings
        // never reads the presenter.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNodeName = null;
        java.lang.String itemUserName = null;
        com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean item = mItem;


        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so both strings are read.
        // A pass with flags 0 reads nothing and writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, so both text views are cleared to null.
                if (item != null) {
                    // read item.nodeName
                    itemNodeName = item.getNodeName();
                    // read item.userName
                    itemUserName = item.getUserName();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when fresh
        // strings were read.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView2, itemNodeName);
        }
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding, attaching the result to
        // root only if attachToRoot is true.
        return (ItemYlCloudSubordinateInfoDetailBinding)android.databinding.DataBindingUtil.<ItemYlCloudSubordinateInfoDetailBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then builds the binding through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws before the
        // constructor tries to cast its children.
        if (!"layout/item_yl_cloud_subordinate_info_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudSubordinateInfoDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
