/*
 * Fills the seven text views of a store-figures row from a CloudStoreInfoDetailFlowBean, covering
 * today and the month. Three of the values come from the bean's format methods and four from plain
 * getters. Setters and invalidateAll mark bits in mDirtyFlags under the object's lock and request
 * a rebind, and executeBindings takes and clears those bits before writing any view. The static
 * inflate methods create the binding, and bind checks the root's layout tag first.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.melteza.ylcloud.store.detail.mvp.model.bean.CloudStoreInfoDetailFlowBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_store_detail_flow, the figures of one store: today (sales, visitors, per-
 * customer spend, conversion and the dbl rate) and this month (sales, visitors). Nothing is
 * clickable.
 */
public class ItemYlCloudStoreDetailFlowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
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
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private CloudStoreInfoDetailFlowBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * The constructor maps eight views by binding tag index: bindings[0] is the root, and slots 1
     * to 7 are the text views in the order executeBindings fills them.
     */
    public ItemYlCloudStoreDetailFlowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 bound views: the root (layout tag) and binding_1 .. binding_7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared after lookup; on the root, this makes a second bind of the same view
        // fail the tag check.
        this.mboundView0.setTag(null);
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Comes last so that the full-pass bit is set only once all view fields exist. The pass it
        // requests writes all seven texts, which are empty if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any setter call, even one passing the value already held, makes this true until the
            // next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast throws ClassCastException for an item of another type. Unknown ids return false
        // and change nothing.
        if (1 == variableId) {
            setItem((CloudStoreInfoDetailFlowBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Setting the same bean again still marks it dirty, so values changed in place are shown on
     * the next pass; nothing else watches the bean, since onFieldChange tracks no field.
     */
    public void setItem(@Nullable CloudStoreInfoDetailFlowBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudStoreInfoDetailFlowBean getItem() {
        return mItem;
    }

    /**
     * Only bit 0x2 is set, which the 0x5 tests in executeBindings ignore, so changing the
     * presenter writes no view.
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
        long dirtyFlags;
        // Flags are swapped for 0 inside the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps all seven values from one bean even if setItem is called during the
        // pass.
        CloudStoreInfoDetailFlowBean item = mItem;
        String salesMoneyDay = null;
        String flowDay = null;
        String kdj = null;
        String cjl = null;
        String dblDay = null;
        String salesMoneyMonth = null;
        String flowMonth = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, all seven values stay null. For example, setItem(null) sets bit
            // 0x1, 0x1 & 0x5 is 1, and every text view is then set to null.
            if (item != null) {
                salesMoneyDay = item.formatTotalSalesMoneyDay();
                flowDay = item.getKeliucountInsideDay();
                kdj = item.formatKdj();
                cjl = item.getCjl();
                dblDay = item.getDblDay();
                salesMoneyMonth = item.formatTotalSalesMoneyMonth();
                flowMonth = item.getKeliucountInsideMonth();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, salesMoneyDay);
            TextViewBindingAdapter.setText(this.mboundView2, flowDay);
            TextViewBindingAdapter.setText(this.mboundView3, kdj);
            TextViewBindingAdapter.setText(this.mboundView4, cjl);
            TextViewBindingAdapter.setText(this.mboundView5, dblDay);
            TextViewBindingAdapter.setText(this.mboundView6, salesMoneyMonth);
            TextViewBindingAdapter.setText(this.mboundView7, flowMonth);
        }
    }

    @NonNull
    public static ItemYlCloudStoreDetailFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreDetailFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, with root as the parent and
        // attachToRoot deciding whether the view is added to it.
        return DataBindingUtil.<ItemYlCloudStoreDetailFlowBinding>inflate(inflater, R.layout.item_yl_cloud_store_detail_flow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreDetailFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreDetailFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and handed to bind, which checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_detail_flow, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreDetailFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreDetailFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, or a root already bound once, throws a RuntimeException naming the tag
        // it found.
        if (!"layout/item_yl_cloud_store_detail_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreDetailFlowBinding(bindingComponent, view);
    }
}
