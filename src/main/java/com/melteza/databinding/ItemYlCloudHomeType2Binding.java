/*
 * Binds a card-shaped list item that shows two texts from a CloudHomeBean.PosInputBean, the
 * formatted sales total and the order number, and forwards card taps to an ItemClickPresenter with
 * that bean. Setters set bit 0x1 (item) or 0x2 (presenter) and request a rebind. executeBindings
 * takes the bits under the lock, reads both values and writes both texts when 0x1 or 0x4 is
 * present, and attaches the click callback only for 0x4 from invalidateAll. The presenter is read
 * only at click time. Static inflate and bind check the root tag before constructing.
 */
package com.melteza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.R;
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudHomeType2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title is not tagged for binding, so it is located by this id and placed at index 3,
        // after the three tagged views.
        sViewsWithIds.put(R.id.tv_home_title, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvPosInputItem;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvHomeTitle;
    // variables
    @Nullable
    private CloudHomeBean.PosInputBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemYlCloudHomeType2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped: the root card at 0, the two bound texts at 1 and 2, and the title
        // at 3. Only the tagged ones have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvPosInputItem = (android.support.v7.widget.CardView) bindings[0];
        this.cvPosInputItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHomeTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flags to 0x4 so the first pass fills both texts and attaches the listener.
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
            // Any remaining bit counts, including a lone presenter bit 0x2 that no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Null is accepted, and the next pass then sets both texts to null; a value of a
            // different type fails the cast.
            setItem((CloudHomeBean.PosInputBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CloudHomeBean.PosInputBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CloudHomeBean.PosInputBean getItem() {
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
            // Zeroing inside the lock means a setter racing with this pass is either seen now or
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String Item1FormatTotalSalesMoney = null;
        com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean.PosInputBean Item = mItem;
        java.lang.String ItemOrderNumber = null;
        ItemClickPresenter Presenter = mPresenter;
        // Example: invalidateAll gives 0x4, and 0x4 & 0x5 is 0x4, so both values are read; a
        // presenter-only change gives 0x2, and 0x2 & 0x5 is 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // Both values come from the same item snapshot; with a null item both stay null
                // and both TextViews receive null.
                if (Item != null) {
                    // read Item.formatTotalSalesMoney()
                    Item1FormatTotalSalesMoney = Item.formatTotalSalesMoney();
                    // read Item.orderNumber
                    ItemOrderNumber = Item.getOrderNumber();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvPosInputItem.setOnClickListener(mCallback57);
        }
        // Both texts are written in one branch from the same snapshot, so they always reflect the
        // same item.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Item1FormatTotalSalesMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemOrderNumber);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        CloudHomeBean.PosInputBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The local copies keep the null test and the call on one presenter. The item passed is
        // the field at click time, which can be newer than the displayed texts while a rebind is
        // pending.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlCloudHomeType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudHomeType2Binding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and roots this class already bound, whose tag the
        // constructor set to null.
        if (!"layout/item_yl_cloud_home_type2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudHomeType2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
