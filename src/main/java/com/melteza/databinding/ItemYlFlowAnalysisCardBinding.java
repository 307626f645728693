/*
 * Keeps the views of the flow analysis card in step with two variables, an item bean and a click
 * presenter. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock and writes only the
 * views those bits cover. The item's name, data and unit strings fill three text views, and the
 * card's click listener is attached on the pass that follows invalidateAll. A click on the card
 * hands the clicked view and the current item to the presenter when one is set, and the static
 * inflate and bind methods build an instance from the layout or from a view already inflated.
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
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean;

public class ItemYlFlowAnalysisCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds the four views only through their binding
     * tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvFlowAnalysisItem;
    @NonNull
    private final android.widget.TextView tvShowName;
    @NonNull
    private final android.widget.TextView tvShowData;
    @NonNull
    private final android.widget.TextView tvShowUnit;
    // variables
    @Nullable
    private FlowAnalysisItemBean mItem;
    /**
     * The click callback reads this when a click happens, so a new presenter takes effect on the
     * next click without needing a rebind.
     */
    @Nullable
    private io.dradevo.bindingadapter.ItemClickPresenter mPresenter;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public ItemYlFlowAnalysisCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the returned array; indexes 0 to 3 hold the card and the three text
        // views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvFlowAnalysisItem = (android.support.v7.widget.CardView) bindings[0];
        // The tags were needed only by mapBindings, so each is reset to null once its view has
        // been taken.
        this.cvFlowAnalysisItem.setTag(null);
        this.tvShowName = (android.widget.TextView) bindings[1];
        this.tvShowName.setTag(null);
        this.tvShowData = (android.widget.TextView) bindings[2];
        this.tvShowData.setTag(null);
        this.tvShowUnit = (android.widget.TextView) bindings[3];
        this.tvShowUnit.setTag(null);
        // Tags the root with this binding so the data binding library can return this instance for
        // the root view later.
        setRootTag(root);

        // Source id 1 comes back to _internalCallbackOnClick on each click; that method ignores
        // the id because this layout has one clickable view.
        this.cardClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listener and fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x4 alone. That bit
                // is in both masks in executeBindings: 0x4 & 0x4 attaches the listener and 0x4 &
                // 0x5 refreshes the texts, so a full pass happens even though the item bit 0x1 is
                // not set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, from the all-ones start value until executeBindings
            // clears the field.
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
        // Ids 1 and 2 are the same numbers the setters pass to notifyPropertyChanged. A value of
        // the wrong type fails the cast with ClassCastException, and any other id returns false to
        // say this layout has no such variable.
        if (1 == variableId) {
            setItem((FlowAnalysisItemBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FlowAnalysisItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass re-reads all three strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FlowAnalysisItemBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings: after setPresenter alone, 0x2 &
            // 0x5 and 0x2 & 0x4 are both 0, so no view is touched.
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
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs mid-pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemShowData = null;
        java.lang.String ItemShowUnit = null;
        com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean Item = mItem;
        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;
        java.lang.String ItemShowName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all three strings stay null and are written to their views as
                // null text.
                if (Item != null) {
                    // read item.showData
                    ItemShowData = Item.getShowData();
                    // read item.showUnit
                    ItemShowUnit = Item.getShowUnit();
                    // read item.showName
                    ItemShowName = Item.getShowName();
                }
        }
        // Only a pass after invalidateAll carries 0x4, so the listener is not reattached on every
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {

                this.cvFlowAnalysisItem.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowName, ItemShowName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowData, ItemShowData);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowUnit, ItemShowUnit);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;
        // Item
        com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean Item = mItem;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        // With no presenter set, a click does nothing. Otherwise the clicked view and the item as
        // of the click, which may be null, go to onItemClick.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    @NonNull
    public static ItemYlFlowAnalysisCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns the
        // binding built for it, cast to this class.
        return (ItemYlFlowAnalysisCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_yl_flow_analysis_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlFlowAnalysisCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_yl_flow_analysis_card, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlFlowAnalysisCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag is refused with a RuntimeException naming
        // the tag it found.
        if (!"layout/item_yl_flow_analysis_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowAnalysisCardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
