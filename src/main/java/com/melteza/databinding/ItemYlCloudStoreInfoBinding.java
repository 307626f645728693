/*
 * Binds a card that shows a store's name, phone and address from a CloudMineStoreInfoBean, and
 * forwards card clicks to an ItemClickPresenter. The three values come from plain getters with no
 * observable fields, so views change only when setItem or invalidateAll marks the binding dirty.
 * The dirty bits are 0x1 for item, 0x2 for presenter and 0x4 for the full pass. executeBindings
 * reads them under the lock and clears them.
 */
package com.melteza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualetor.kotlinmodel.R;
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudStoreInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final CardView llCloudStoreInfoItem;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private CloudMineStoreInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * All bits are set until invalidateAll in the constructor sets only 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public ItemYlCloudStoreInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable-field slots are requested because nothing here is observed. For the same
        // reason, onFieldChange always returns false.
        super(bindingComponent, root, 0);
        
        
        // Collects the card and its three TextViews into 4 slots, then clears their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        
        this.llCloudStoreInfoItem = (CardView)bindings[0];
        this.llCloudStoreInfoItem.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        // Sets the full-pass bit, so the first executeBindings attaches the click listener and
        // fills all three texts.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used below (0x5 and 0x4), so every section runs.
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
            // Id 1 is the item and id 2 is the presenter. Any other id returns false.
            if (1 == variableId) {
                setItem((CloudMineStoreInfoBean) variable);
            }
            else if (2 == variableId) {
                setPresenter((ItemClickPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    public void setItem(@Nullable CloudMineStoreInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 matches mask 0x5, so a new item rereads and resets all three texts together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CloudMineStoreInfoBean getItem() {
        return mItem;
    }
    
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither mask includes 0x2, so setting the presenter updates no view. The click
            // handler reads mPresenter at click time.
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
        // No field is ever registered, so no change callback can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a concurrent setItem is seen by a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShopAddress = null;
        java.lang.String itemShopName = null;
        com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        java.lang.String itemShopPhone = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, all three strings stay null and each TextView is set to null.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.shopPhone
                    itemShopPhone = item.getShopPhone();
                    // read item.shopAddress
                    itemShopAddress = item.getShopAddress();
                }
        }
        // The single listener is attached only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llCloudStoreInfoItem.setOnClickListener(mCallback94);
        }
        // 0x5 is item (0x1) plus the full pass (0x4). A presenter-only change (0x2) leaves the
        // texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShopPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemShopAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean item = mItem;
        // viewReferece
        android.view.View viewReferece = callbackArg_0;



        // A null presenter drops the click. Otherwise the presenter receives the clicked card and
        // whatever item is current at that moment.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(viewReferece, item);
        }
    }
    @NonNull
    public static ItemYlCloudStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudStoreInfoBinding>inflate(inflater, R.layout.item_yl_cloud_store_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudStoreInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudStoreInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with its actual tag in the message.
        if (!"layout/item_yl_cloud_store_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
