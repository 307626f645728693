/*
 * Binds a card layout to a subordinate record: its user name and node name go into two text views,
 * and a click on the card is passed to an ItemClickPresenter together with the record. Each setter
 * stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * click listener is attached once, on a full invalidation. It reads the current presenter and item
 * only when a click happens, so replacing either later needs no new listener.
 */
package com.melteza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Implements the click Listener so that the single OnClickListener built in the constructor can
 * route clicks back into _internalCallbackOnClick with its source id.
 */
public class ItemYlCloudSubordinateInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both tables are null because this layout has no included layouts and no extra id-only views,
     * so mapBindings finds the bound views through their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView llCloudSubordinateInfoItem;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CloudMineSubordinateInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemYlCloudSubordinateInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views into an array indexed by binding position, which is why
        // indices 0 to 2 are cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llCloudSubordinateInfoItem = (CardView) bindings[0];
        this.llCloudSubordinateInfoItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass, so the listener and texts are set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it. Both masks used in executeBindings contain 0x4,
                // so this one bit refreshes every view.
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
            // Bit 0x1 lies inside mask 0x5, so only the two texts are refreshed. The listener,
            // which is guarded by mask 0x4, is left alone.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither 0x5 nor 0x4, so the next pass changes no view. The presenter
            // matters only when a click reads mPresenter.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for a later pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNodeName = null;
        java.lang.String itemUserName = null;
        com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean item = mItem;
        io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so the
        // strings are read. After setPresenter alone the flags are 0x2, and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and the text views are then set to
                // null.
                if (item != null) {
                    // read item.nodeName
                    itemNodeName = item.getNodeName();
                    // read item.userName
                    itemUserName = item.getUserName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass or after invalidateAll, because the listener object
            // never changes.
            this.llCloudSubordinateInfoItem.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView2, itemNodeName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click with no presenter set does nothing. A null item is handed to the presenter as
        // is.
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemYlCloudSubordinateInfoBinding)android.databinding.DataBindingUtil.<ItemYlCloudSubordinateInfoBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, and then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudSubordinateInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout lacks this exact tag and is rejected with an
        // exception, instead of having the wrong views mapped.
        if (!"layout/item_yl_cloud_subordinate_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudSubordinateInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
