/*
 * Binds one card layout to a SmartTableJsonBean item and an ItemClickPresenter. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the affected views. The item fills the
 * SmartTable through DemoBindingUtil.setSmartTableJsonData. The card's click listener is attached
 * after a full invalidate and forwards each click to the presenter along with whatever item is
 * current at that moment. Instances come from the static inflate or bind methods, which check the
 * root view's tag first.
 */
package com.melteza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.melteza.R;
import com.melteza.grus.base.model.bean.SmartTableJsonBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudHomeType3Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. tv_home_title goes to slot 2 of the
     * bindings array, which is why tvHomeTitle is read from index 2 and its tag is left untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_home_title, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvStoreRankingItem;
    /**
     * The SmartTable at slot 1. It is private because only the item binding writes to it.
     */
    @NonNull
    private final com.bin.david.form.core.SmartTable mboundView1;
    @NonNull
    public final android.widget.TextView tvHomeTitle;
    // variables
    @Nullable
    private SmartTableJsonBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Pending-change bits: 0x1 item, 0x2 presenter, 0x4 everything. The -1 start value is replaced
     * by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Single click listener with source id 1. It calls back into _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemYlCloudHomeType3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 3 views into an array indexed by slot: 0 is the card, 1 the table,
        // 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cvStoreRankingItem = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.cvStoreRankingItem.setTag(null);
        this.mboundView1 = (com.bin.david.form.core.SmartTable) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHomeTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the listener and
        // binds the table.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already selects both branches of
                // executeBindings.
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
            setItem((SmartTableJsonBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, so the table is refreshed on the next executeBindings.
     */
    public void setItem(@Nullable SmartTableJsonBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SmartTableJsonBean getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, but executeBindings has no branch that tests it. The click path reads
     * mPresenter only when a click happens, so a new presenter takes effect without rebinding any
     * view.
     */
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during binding
        // therefore leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartTableJsonBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        // Only a full invalidate (0x4) attaches the click listener, and it is always the same
        // listener object.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cvStoreRankingItem.setOnClickListener(mCallback56);
        }
        // 0x5 matches an item change or a full invalidate. Example: setItem alone leaves
        // dirtyFlags at 0x1. Since 0x1 & 0x4 is 0, the listener is skipped; since 0x1 & 0x5 is 1,
        // the table is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            com.melteza.grus.utils.DemoBindingUtil.setSmartTableJsonData(this.mboundView1, item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
    ItemClickPresenter presenter = mPresenter;
        // item
    SmartTableJsonBean item = mItem;
        // presenter != null

    boolean presenterJavaLangObjectNull = false;



    // sourceId is ignored because only one listener exists. Both fields are read at click time.
    // With no presenter the click is dropped, while a null item is passed on as is.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


        presenter.onItemClick(callbackArg_0, item);
    }
    }
    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemYlCloudHomeType3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemYlCloudHomeType3Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type3, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudHomeType3Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudHomeType3Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one with no tag,
        // throws a RuntimeException before a binding is built.
        if (!"layout/item_yl_cloud_home_type3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudHomeType3Binding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
