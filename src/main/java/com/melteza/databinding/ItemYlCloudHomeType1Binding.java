/*
 * Binds a card-shaped list item that shows one text taken from a CloudHomeBean.RealTimeFlowBean
 * and forwards taps on the card to an ItemClickPresenter with that bean. setItem sets bit 0x1 and
 * invalidateAll sets 0x4. executeBindings refreshes the text whenever either bit is present (mask
 * 0x5) but attaches the click callback only for 0x4. The presenter is never bound into a view and
 * is read only when a click is handled. Static inflate and bind check the layout tag before
 * constructing, and the constructor schedules the first pass.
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

public class ItemYlCloudHomeType1Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title TextView is not tagged for binding, so mapBindings finds it by this id and
        // stores it at index 2 of the mapped array.
        sViewsWithIds.put(R.id.tv_home_title, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvRealFlowItem;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvHomeTitle;
    // variables
    @Nullable
    private CloudHomeBean.RealTimeFlowBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemYlCloudHomeType1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: the root card at 0, the bound text at 1 and the title at 2. Only
        // the first two carry binding tags, which is why the title's tag is left alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cvRealFlowItem = (android.support.v7.widget.CardView) bindings[0];
        this.cvRealFlowItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHomeTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-bits flags with 0x4; since 0x4 falls inside mask 0x5, the
        // first pass sets both the text and the listener.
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
            // A non-null value of another type fails this cast; null is accepted, and the next
            // pass then sets the text to null.
            setItem((CloudHomeBean.RealTimeFlowBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CloudHomeBean.RealTimeFlowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CloudHomeBean.RealTimeFlowBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a presenter change triggers a
            // pass that only clears flags.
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
        com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean.RealTimeFlowBean Item = mItem;
        java.lang.String KelIunCount = null;
        ItemClickPresenter Presenter = mPresenter;
        // Example: after setItem the snapshot is 0x1; 0x1 & 0x5 is 0x1, so the count is read,
        // while 0x1 & 0x4 is 0 and the listener is left as is.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no item the local stays null and the TextView is given null.
                if (Item != null) {
                    // read Item.keliucountInside
                    KelIunCount = Item.getKeliucountInside();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvRealFlowItem.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, KelIunCount);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        CloudHomeBean.RealTimeFlowBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The local copies make the null test and the call use one presenter. The item handed over
        // is the field's value at click time, which can be newer than the displayed text while a
        // rebind is pending.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlCloudHomeType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudHomeType1Binding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the same tag check via bind.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type1, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType1Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for any view not inflated from this layout and for a root whose tag the
        // constructor already cleared.
        if (!"layout/item_yl_cloud_home_type1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudHomeType1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
