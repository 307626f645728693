/*
 * Binds the flow analysis detail table card, a card view wrapping a SmartTable, driven by a
 * SmartTableBean item and a click presenter. Each setter stores a value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then hands the whole bean to DemoBindingUtil.setSmartTableData when the item bit or the 0x4 bit
 * is set. The card's listener is attached on the pass after invalidateAll, and a card click
 * forwards the view and the current bean to the presenter if there is one. Static inflate and bind
 * methods build the binding from the layout or from an inflated view.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualetor.kotlinmodel.R;
import com.melteza.grus.base.model.bean.SmartTableBean;

public class ItemYlFlowAnalysisDetailTableBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings finds the card and the table only through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvPosInputItem;
    @NonNull
    private final com.bin.david.form.core.SmartTable smartTable;
    // variables
    @Nullable
    private SmartTableBean mItem;
    /**
     * Consulted only when the card is clicked; changing it causes no view update.
     */
    @Nullable
    private io.dradevo.bindingadapter.ItemClickPresenter mPresenter;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public ItemYlFlowAnalysisDetailTableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the card and index 1 the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cvPosInputItem = (android.support.v7.widget.CardView) bindings[0];
        this.cvPosInputItem.setTag(null);
        this.smartTable = (com.bin.david.form.core.SmartTable) bindings[1];
        this.smartTable.setTag(null);
        // Links the root to this binding so it can be looked up from the view.
        setRootTag(root);

        // The callback does not check source id 1, since the card is the only clickable view.
        this.cardClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 triggers both the listener step (0x4 & 0x4) and the table step
                // (0x4 & 0x5) on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged. Unknown ids return
        // false, and a wrongly typed value throws ClassCastException.
        if (1 == variableId) {
            setItem((SmartTableBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SmartTableBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is covered by the 0x5 mask, so the next pass sends the bean to the table again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SmartTableBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 matches neither mask, so a presenter change leaves the table untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public io.dradevo.bindingadapter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.grus.base.model.bean.SmartTableBean Item = mItem;
        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        // Only a pass after invalidateAll carries 0x4, so the listener is set once per
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                this.cvPosInputItem.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The bean, possibly null, is passed as a whole, and setSmartTableData decides how
                // the table is filled.
                com.melteza.grus.utils.DemoBindingUtil.setSmartTableData(this.smartTable, Item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;
        // Item
        com.melteza.grus.base.model.bean.SmartTableBean Item = mItem;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        // With no presenter, the click is ignored. Otherwise the card view and the bean as of the
        // click go to onItemClick.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    @NonNull
    public static ItemYlFlowAnalysisDetailTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, attaching to root if requested, and casts the result.
        return (ItemYlFlowAnalysisDetailTableBinding) DataBindingUtil.inflate(inflater, R.layout.item_yl_flow_analysis_detail_table, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.item_yl_flow_analysis_detail_table, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's makes bind throw a RuntimeException with the tag it
        // saw.
        if (!"layout/item_yl_flow_analysis_detail_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowAnalysisDetailTableBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
