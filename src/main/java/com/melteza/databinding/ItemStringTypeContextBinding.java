/*
 * Shows the name of a StringBean in one TextView and forwards taps on that TextView to an
 * ItemClickPresenter. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, rewrites the text when the item
 * changed or on a full pass, and attaches the single click listener only on the full pass. The
 * listener reads the current presenter and item at tap time, so later setter calls reach clicks
 * without a rebind. Every static inflate and bind method ends in the constructor.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.grus.base.model.bean.StringBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_string_type_context, one choice of a list dialog: tv_string_type_item shows the name
 * and a tap on it calls presenter.onItemClick with the StringBean.
 */
public class ItemStringTypeContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This class sets the click listener on this view, so a listener set from outside would
     * replace it and stop taps from reaching the presenter.
     */
    @NonNull
    public final TextView tvStringTypeItem;
    // variables
    @Nullable
    private StringBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    public ItemStringTypeContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 2 bound views: the root (layout tag) and binding_1 .. binding_1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // bindings[0] is the root LinearLayout and bindings[1] the single text view.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means passing the same view to bind again fails its tag check.
        this.mboundView0.setTag(null);
        this.tvStringTypeItem = (TextView) bindings[1];
        this.tvStringTypeItem.setTag(null);
        setRootTag(root);
        // Sends taps to _internalCallbackOnClick with id 1. It must exist before the first pass,
        // because that pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-pass bit and schedules the first executeBindings, which writes the text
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
            setItem((StringBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 & 0x5 is nonzero, so the text is rewritten. Bit 0x1 & 0x4 is zero, so the listener
     * is not set again. A null item empties the text.
     */
    public void setItem(@Nullable StringBean item) {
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
    public StringBean getItem() {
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
        // gives 0x1, which updates the text only.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringBean item = mItem;
        // Null by default, so a null item clears the view rather than keeping old text.
        String stringName = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                stringName = item.getStringName();
            }
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvStringTypeItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a StringBean whose getStringName() is "Weekly" shows "Weekly". The adapter
            // skips the call if that text is already shown.
            TextViewBindingAdapter.setText(this.tvStringTypeItem, stringName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId goes unchecked because mCallback1 is the only listener. A null presenter drops
        // the tap, while a null item is still passed to onItemClick.
        ItemClickPresenter presenter = mPresenter;
        StringBean item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemStringTypeContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStringTypeContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStringTypeContextBinding>inflate(inflater, R.layout.item_string_type_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStringTypeContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStringTypeContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing applies the layout_ attributes of the root until a
        // caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.item_string_type_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStringTypeContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStringTypeContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, putting the tag found into
        // the message.
        if (!"layout/item_string_type_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStringTypeContextBinding(bindingComponent, view);
    }
}
