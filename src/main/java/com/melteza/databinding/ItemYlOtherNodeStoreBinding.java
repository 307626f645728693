/*
 * Shows one store as a check box plus its name, and reports taps on either the box or the row to
 * an ItemClickPresenter. Each setter records a dirty bit and asks for a rebind. executeBindings
 * reads isClick and the shop name when the item bit or the full-pass bit is set, and it attaches
 * both click listeners on the full pass only. After each tap the callback marks the item dirty
 * again, so the next pass redraws the box from the item rather than from the tap. inflate and bind
 * check the root tag before the three views are mapped.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_other_node_store, one store of the region / store picker: the check box shows
 * item.isClick and the text the store name. A tap on the check box (other_node_store_checkBox) or
 * the row (ll_other_node_store_item) calls presenter.onItemClick with the store; the screen flips
 * isClick (or turns it back), so the row is bound again afterwards.
 */
public class ItemYlOtherNodeStoreBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout llOtherNodeStoreItem;
    @NonNull
    public final CheckBox otherNodeStoreCheckBox;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private CloudStoreInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    public ItemYlOtherNodeStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 bound views: the root (layout tag) and binding_1 .. binding_2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llOtherNodeStoreItem = (LinearLayout) bindings[0];
        this.llOtherNodeStoreItem.setTag(null);
        // The check box is a public field next to the row, so callers can reach both directly.
        this.otherNodeStoreCheckBox = (CheckBox) bindings[1];
        this.otherNodeStoreCheckBox.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Both listeners call back into this binding with their own source number.
        // _internalCallbackOnClick receives that number but handles 1 and 2 the same way.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4. The full pass rewrites the box and the text and sets
            // both listeners, so nothing pending is lost.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setItem and id 2 to setPresenter; other ids return false. A value of the
        // wrong type throws at the cast.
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

    public void setItem(@Nullable CloudStoreInfoBean item) {
        this.mItem = item;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a bit set during this pass, such
            // as the one a tap adds, for the next pass.
            mDirtyFlags = 0;
        }
        CloudStoreInfoBean item = mItem;
        boolean isClick = false;
        String shopName = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the box is left unchecked and the name cleared.
            if (item != null) {
                isClick = item.isClick();
                shopName = item.getShopName();
            }
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            this.otherNodeStoreCheckBox.setOnClickListener(mCallback1);
            this.llOtherNodeStoreItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The box follows the item, not the tap. If isClick is false and the presenter leaves
            // it false, the box shows unchecked after the pass even though the tap had toggled it.
            CompoundButtonBindingAdapter.setChecked(this.otherNodeStoreCheckBox, isClick);
            TextViewBindingAdapter.setText(this.mboundView2, shopName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // every source reports the same way; the presenter tells them apart by the view id:
        // 1 = other_node_store_checkBox
        // 2 = ll_other_node_store_item
        ItemClickPresenter presenter = mPresenter;
        CloudStoreInfoBean item = mItem;
        // With no presenter nothing is reported, but the rebind below still runs.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
        // show the checked state the screen left in the item
        synchronized (this) {
            // A CheckBox toggles itself when clicked. Marking the item dirty makes the next pass
            // set it to whatever isClick now holds, even if the presenter changed nothing.
            mDirtyFlags |= 0x1L;
        }
        // Requested only after onItemClick returns, so the pass reads the item as the presenter
        // left it.
        requestRebind();
    }

    @NonNull
    public static ItemYlOtherNodeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlOtherNodeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlOtherNodeStoreBinding>inflate(inflater, R.layout.item_yl_other_node_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlOtherNodeStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlOtherNodeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind applies the tag check.
        return bind(inflater.inflate(R.layout.item_yl_other_node_store, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlOtherNodeStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlOtherNodeStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws here, before any view is cast.
        if (!"layout/item_yl_other_node_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlOtherNodeStoreBinding(bindingComponent, view);
    }
}
