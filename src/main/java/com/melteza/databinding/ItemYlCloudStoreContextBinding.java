/*
 * Shows one CloudStoreInfoBean on a CardView: shop name, formatted sales, keliucountInside, order
 * count and address in five text views. Taps on the card go to an ItemClickPresenter. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings takes and clears the
 * bits under the lock, rewrites all five texts when the item changed or on a full pass, and
 * attaches the card's single listener only on the full pass. The listener reads the current
 * presenter and item at tap time. Every static inflate and bind method ends in the constructor.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_store_context, one store of the store tab: name, sales, visitors, orders and
 * address. A tap on the card (cv_work_item) calls presenter.onItemClick with the store.
 */
public class ItemYlCloudStoreContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final CardView cvWorkItem;
    /**
     * mboundView1 to mboundView5 receive, in this order, shopName, totalSalesMoney,
     * keliucountInside, totalOrderNumber and shopAddress.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private CloudStoreInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    public ItemYlCloudStoreContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 6 bound views: the root (layout tag) and binding_1 .. binding_5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root itself is cvWorkItem, so its click listener covers the whole card.
        this.cvWorkItem = (CardView) bindings[0];
        // Clearing the root's tag means passing the same view to bind again fails its tag check.
        this.cvWorkItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sends taps to _internalCallbackOnClick with id 1. It must exist before the first pass,
        // because that pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-pass bit and schedules the first executeBindings, which writes the texts
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it. 0x4 passes both mask 0x5 and mask 0x4.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any setter call and the next pass, including after setPresenter, which
        // changes no view.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 1 goes to setItem and id 2 to setPresenter. Other ids return false, and a wrongly typed
     * value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((CloudStoreInfoBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 & 0x5 is nonzero, so all five texts are rewritten. Bit 0x1 & 0x4 is zero, so the
     * listener stays as it is. A null item empties every text.
     */
    public void setItem(@Nullable CloudStoreInfoBean item) {
        this.mItem = item;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set during a pass
        // survives it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudStoreInfoBean getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 matches neither mask, so the pass it triggers does nothing. The presenter is picked
     * up on the next tap.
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
        // Works from a copy of the bits taken and zeroed under the lock. Example: a lone setItem
        // gives 0x1, which rewrites the texts only.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps all five texts from the same store.
        CloudStoreInfoBean item = mItem;
        String shopName = null;
        String totalSalesMoney = null;
        String keliucountInside = null;
        String totalOrderNumber = null;
        String shopAddress = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                shopName = item.getShopName();
                // Sales go through the bean's formatTotalSalesMoney(), while the other four values
                // are read as they are.
                totalSalesMoney = item.formatTotalSalesMoney();
                keliucountInside = item.getKeliucountInside();
                totalOrderNumber = item.getTotalOrderNumber();
                shopAddress = item.getShopAddress();
            }
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            this.cvWorkItem.setOnClickListener(mCallback1);
        }
        // All five writes share one test, so they always change together. The adapter skips any
        // view whose text is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shopName);
            TextViewBindingAdapter.setText(this.mboundView2, totalSalesMoney);
            TextViewBindingAdapter.setText(this.mboundView3, keliucountInside);
            TextViewBindingAdapter.setText(this.mboundView4, totalOrderNumber);
            TextViewBindingAdapter.setText(this.mboundView5, shopAddress);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId goes unchecked because mCallback1 is the only listener. A null presenter drops
        // the tap, while a null item is still passed to onItemClick.
        ItemClickPresenter presenter = mPresenter;
        CloudStoreInfoBean item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemYlCloudStoreContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudStoreContextBinding>inflate(inflater, R.layout.item_yl_cloud_store_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing applies the layout_ attributes of the root until a
        // caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, putting the tag found into
        // the message.
        if (!"layout/item_yl_cloud_store_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreContextBinding(bindingComponent, view);
    }
}
