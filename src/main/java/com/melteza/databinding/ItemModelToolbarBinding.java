/*
 * Shows the title and right-hand name of a TitleBarEntity in two TextViews under an AppBarLayout
 * root. Each setter records a dirty bit and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, then rewrites both texts when the item changed or on a full pass. The
 * presenter is stored, but no view here reads it and this class sets no click listener. Every
 * static inflate and bind method ends in the constructor, which needs the item_model_toolbar root
 * tag.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteza.R;
import com.melteza.grus.base.model.bean.TitleBarEntity;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_model_toolbar, the page bar. The screens include this layout as include_toolbar_view
 * and fill it through findViewById, so no screen uses this class; bound on its own it shows the
 * title and the right-hand text of a TitleBarEntity.
 */
public class ItemModelToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final AppBarLayout mboundView0;
    /**
     * Public, so callers can write to these views directly. The next pass with bit 0x1 or 0x4
     * overwrites any text set that way.
     */
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvPageRightTitle;
    // variables
    @Nullable
    private TitleBarEntity mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    public ItemModelToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 3 bound views: the root (layout tag) and binding_1 .. binding_2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // bindings[0] is the root, bindings[1] the title view and bindings[2] the right-hand view.
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clearing the root's tag means passing the same view to bind again fails its tag check.
        this.mboundView0.setTag(null);
        this.tvPageTitle = (TextView) bindings[1];
        this.tvPageTitle.setTag(null);
        this.tvPageRightTitle = (TextView) bindings[2];
        this.tvPageRightTitle.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit and schedules the first executeBindings, so both texts get
        // written even without a setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it. Both tests in executeBindings use mask 0x5, and 0x4 &
        // 0x5 is nonzero.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any setter call and the next pass, including after setPresenter, which
        // writes no text.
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
            setItem((TitleBarEntity) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 & mask 0x5 = 0x1, so the next pass rewrites both texts. Passing null clears both to
     * null, which a TextView shows as empty.
     */
    public void setItem(@Nullable TitleBarEntity item) {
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
    public TitleBarEntity getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 & 0x5 = 0, so the pass this triggers writes nothing.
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
        // Works from a copy of the bits taken and zeroed under the lock, so later setter calls
        // mark a fresh pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarEntity item = mItem;
        // Nulls by default, so a null item empties both views rather than keeping old text.
        String title = null;
        String rightName = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                title = item.getTitle();
                rightName = item.getRightName();
            }
        }
        // Example: an item with title "Orders" and a null right name sets tvPageTitle to "Orders"
        // and leaves tvPageRightTitle empty.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text has the same
            // contents as the current text, so a repeat pass does not reset the view.
            TextViewBindingAdapter.setText(this.tvPageTitle, title);
            TextViewBindingAdapter.setText(this.tvPageRightTitle, rightName);
        }
    }

    @NonNull
    public static ItemModelToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModelToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemModelToolbarBinding>inflate(inflater, R.layout.item_model_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemModelToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModelToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing applies the layout_ attributes of the root until a
        // caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.item_model_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemModelToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModelToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker.
        if (!"layout/item_model_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModelToolbarBinding(bindingComponent, view);
    }
}
