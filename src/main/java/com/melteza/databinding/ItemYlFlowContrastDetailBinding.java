/*
 * Binds a card holding a SmartTable to a SmartTableBean item and an ItemClickPresenter. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears those bits, passes the item to DemoBindingUtil.setSmartTableData, and on the first pass
 * attaches the card's click listener. A click on the card reaches _internalCallbackOnClick, which
 * gives the view and the current item to the presenter. The static inflate and bind methods create
 * instances.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.bin.david.form.core.SmartTable;
import com.melteza.grus.base.model.bean.SmartTableBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlFlowContrastDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final CardView cvPosInputItem;

    /**
     * Index 0 is the root card and 1 is the SmartTable. Both tags are cleared, the binding is tied
     * to the root, the single click callback with source id 1 is created and a full pass is
     * queued.
     */
    public ItemYlFlowContrastDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cvPosInputItem = (CardView) bindings[0];
        this.cvPosInputItem.setTag(null);
        this.mboundView1 = (SmartTable) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 means item, 0x2 presenter and 0x4 a full pass. It begins with all bits set and is
     * set to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Setting 0x4 makes the next pass attach the listener and, through the 0x5 mask, push the item
     * into the table.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 2 route to setItem and setPresenter; other ids return false, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((SmartTableBean) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    private SmartTableBean mItem;

    /**
     * Bit 0x1 passes the 0x5 test, so the next pass hands the new item, which may be null, to
     * setSmartTableData.
     */
    public void setItem(@Nullable SmartTableBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SmartTableBean getItem() {
        return mItem;
    }

    @Nullable
    private ItemClickPresenter mPresenter;

    /**
     * Bit 0x2 matches neither test in executeBindings, so no view is touched. The click handler
     * reads mPresenter when the card is clicked.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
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
        // Taking and zeroing the bits under the setters' lock keeps any change made during this
        // pass for the following one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.grus.base.model.bean.SmartTableBean item = mItem;
        ItemClickPresenter presenter = mPresenter;

        // The listener is attached once, on the full pass, and reads the item and presenter only
        // when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvPosInputItem.setOnClickListener(mCallback63);
        }
        // For example, flags 0x1 run only this block, flags 0x4 run both blocks, and flags 0x2 run
        // neither.
        if ((dirtyFlags & 0x5L) != 0) {

            com.melteza.grus.utils.DemoBindingUtil.setSmartTableData(this.mboundView1, item);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                com.melteza.grus.base.model.bean.SmartTableBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemClickPresenter presenter1 = mPresenter;


                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * After the constructor, the table's data is set only through setSmartTableData during
     * executeBindings.
     */
    @NonNull
    private final com.bin.david.form.core.SmartTable mboundView1;

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemYlFlowContrastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowContrastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding for the layout's root.
        return (ItemYlFlowContrastDetailBinding) DataBindingUtil.<ItemYlFlowContrastDetailBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlFlowContrastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowContrastDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; bind then checks the root tag.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlFlowContrastDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowContrastDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, and the message reports the tag it found.
        if (!"layout/item_yl_flow_contrast_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowContrastDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
