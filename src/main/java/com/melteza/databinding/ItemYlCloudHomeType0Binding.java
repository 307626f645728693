/*
 * Binds a layout whose root LinearLayout holds a CardView; taps on the card, not the root, reach
 * an ItemClickPresenter together with the current item. Setters record the item or presenter, set
 * a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * attaches the card's click callback only on a full invalidation (bit 0x4). Neither variable is
 * copied into a view; both are read when a click is handled. Static inflate and bind check the
 * layout tag and construct the binding, which schedules its own first pass.
 */
package com.melteza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualetor.grusmodel.base.BaseBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudHomeType0Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvConfigurationItem;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private BaseBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemYlCloudHomeType0Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two tagged views are mapped: index 0 is the root and index 1 is the card. Both tags are
        // cleared after capture, which bind later relies on to reject a second binding of the same
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cvConfigurationItem = (android.support.v7.widget.CardView) bindings[1];
        this.cvConfigurationItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replacing the initial -1 flags with 0x4 is what makes the first executeBindings attach
        // the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit remains, even the 0x1 or 0x2 bits that a pass clears
            // without doing any view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 2 match the property ids the setters below pass to
        // notifyPropertyChanged; unknown ids return false without side effects.
        if (1 == variableId) {
            setItem((BaseBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BaseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BaseBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBean Item = mItem;
        ItemClickPresenter Presenter = mPresenter;

        // A presenter change gives 0x2, and 0x2 & 0x4 is 0, so the pass only clears the bit; the
        // listener is set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvConfigurationItem.setOnClickListener(mCallback59);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        BaseBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Checking the local copy rather than the field keeps a concurrent setPresenter(null) from
        // causing a NullPointerException between the test and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The view passed on is the card itself, since only the card has this listener; the
            // item may be null.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlCloudHomeType0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudHomeType0Binding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType0Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then defers to bind, so the tag check guards this
        // path too.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type0, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType0Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType0Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout carries this tag; anything else throws, with
        // the actual tag in the message.
        if (!"layout/item_yl_cloud_home_type0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudHomeType0Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
