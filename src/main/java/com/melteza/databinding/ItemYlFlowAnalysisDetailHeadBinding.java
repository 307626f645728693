/*
 * Keeps the views of the flow analysis detail header in step with a head bean and a click
 * presenter. Each setter stores a value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object's lock and writes only the views
 * they cover. From the head bean it shows the change-time string in a text view, and it passes the
 * tab bean to DemoBindingUtil.setCommonTabData for the tab layout. The full-chart image and the
 * change-time row each get a listener on the pass after invalidateAll, and both clicks reach the
 * presenter's onItemClick with the clicked view and the current bean. The static inflate and bind
 * methods create an instance from the layout or from an inflated view.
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
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisHeadBean;

public class ItemYlFlowAnalysisDetailHeadBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings locates all five views through their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivFlowAnalysisDetailFullChart;
    @NonNull
    public final android.widget.LinearLayout llFlowAnalysisDetailChangeTime;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvShowChangeTime;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tl6;
    // variables
    @Nullable
    private FlowAnalysisHeadBean mItem;
    /**
     * Read by the click callback when a click happens; executeBindings also reads it, but no view
     * uses it.
     */
    @Nullable
    private io.dradevo.bindingadapter.ItemClickPresenter mPresenter;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener fullChartClickListener;

    /**
     * The two listeners carry source ids 1 and 2, which _internalCallbackOnClick switches on. Both
     * ids lead to the same presenter call, so the presenter tells the clicks apart by the view it
     * receives.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener changeTimeClickListener;

    public ItemYlFlowAnalysisDetailHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots: index 0 is the root row, 1 the tab layout, 2 the full-chart
        // image, 3 the change-time row and 4 the change-time text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivFlowAnalysisDetailFullChart = (android.widget.ImageView) bindings[2];
        this.ivFlowAnalysisDetailFullChart.setTag(null);
        this.llFlowAnalysisDetailChangeTime = (android.widget.LinearLayout) bindings[3];
        this.llFlowAnalysisDetailChangeTime.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvShowChangeTime = (android.widget.TextView) bindings[4];
        this.tvShowChangeTime.setTag(null);
        this.tl6 = (com.flyco.tablayout.CommonTabLayout) bindings[1];
        this.tl6.setTag(null);
        // Marks the root so this binding can be found again from it.
        setRootTag(root);

        this.fullChartClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        this.changeTimeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which sets both listeners and the header contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces every bit. It matches the listener mask 0x4 and also the 0x5 mask,
                // so both the listeners and the header contents are written on that pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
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
        // Only ids 1 and 2 are known here. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setItem((FlowAnalysisHeadBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FlowAnalysisHeadBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in the 0x5 mask, so the next pass re-reads the change time and the tab
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FlowAnalysisHeadBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in neither mask, so a presenter change by itself writes nothing to the views.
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
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any bits set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlowAnalysisHeadBean Item = mItem;
        java.lang.String ItemShowChangeTime = null;
        com.melteza.grus.base.model.bean.CommonTabBean ItemMCommonTabBean = null;
        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // If the bean is null, both values stay null: the text view gets null text and
                // setCommonTabData receives a null tab bean.
                if (Item != null) {
                    // read item.showChangeTime
                    ItemShowChangeTime = Item.getShowChangeTime();
                    // read item.mCommonTabBean
                    ItemMCommonTabBean = Item.getMCommonTabBean();
                }
        }
        // Only a pass after invalidateAll sets this bit, so the listeners are not reset on each
        // bean update.
        if ((dirtyFlags & 0x4L) != 0) {

                this.ivFlowAnalysisDetailFullChart.setOnClickListener(fullChartClickListener);
                this.llFlowAnalysisDetailChangeTime.setOnClickListener(changeTimeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowChangeTime, ItemShowChangeTime);
                // The tab layout is filled through DemoBindingUtil.setCommonTabData rather than
                // through a setter on the view itself.
                com.melteza.grus.utils.DemoBindingUtil.setCommonTabData(this.tl6, ItemMCommonTabBean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for the full-chart image and 2 for the change-time row, as set in the
        // constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;
                // Item
                FlowAnalysisHeadBean Item = mItem;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                // Presenter and bean are read at click time; with no presenter, the click is
                // dropped.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onItemClick(callbackArg_0, Item);
                }
                break;
            }
            case 2: {
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;
                // Item
                FlowAnalysisHeadBean Item = mItem;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                // Same as case 1; the view passed along is the change-time row, and that view is
                // what separates the two clicks.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onItemClick(callbackArg_0, Item);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemYlFlowAnalysisDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root when asked, and casts the binding it
        // returns.
        return (ItemYlFlowAnalysisDetailHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_yl_flow_analysis_detail_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_yl_flow_analysis_detail_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowAnalysisDetailHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout are rejected with a RuntimeException that shows the tag
        // found.
        if (!"layout/item_yl_flow_analysis_detail_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowAnalysisDetailHeadBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
