/*
 * Binds a tab strip, a period label and two clickable views in the flow-analysis head layout to a
 * FlowAnalysisHeadBean and an ItemClickPresenter. The static inflate and bind methods check the
 * root's layout tag, and the constructor maps the five tagged views and schedules a full pass. The
 * setters store a variable, mark it dirty and request a rebind. executeBindings then copies the
 * bean's tab data and change-time text into the views, and attaches the two listeners on the full
 * pass only. A click comes back through _internalCallbackOnClick, which hands the clicked view and
 * the current item to the presenter.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.melteza.grus.base.model.bean.CommonTabBean;
import com.melteza.grus.utils.DemoBindingUtil;
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisHeadBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_flow_analysis_head: the day / week / month / custom tabs
 * (DemoBindingUtil.setCommonTabData) and the chosen period. A tap on iv_flow_analysis_full_chart
 * or on ll_flow_analysis_change_time calls presenter.onItemClick with the head bean.
 */
public class ItemYlFlowAnalysisHeadBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found by plain
     * id, so mapBindings finds every view through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CommonTabLayout mboundView1;
    @NonNull
    public final ImageView ivFlowAnalysisFullChart;
    @NonNull
    public final LinearLayout llFlowAnalysisChangeTime;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private FlowAnalysisHeadBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be this layout inflated; mapBindings returns the views indexed by tag
     * number, so the casts below throw ClassCastException if a tagged view changes type.
     */
    public ItemYlFlowAnalysisHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 bound views: the root (layout tag) and binding_1 .. binding_4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served as a marker for mapBindings, so it is cleared once the view is
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonTabLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivFlowAnalysisFullChart = (ImageView) bindings[2];
        this.ivFlowAnalysisFullChart.setTag(null);
        this.llFlowAnalysisChangeTime = (LinearLayout) bindings[3];
        this.llFlowAnalysisChangeTime.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        setRootTag(root);
        // Each listener is made once and forwards to this binding with its source id; nothing is
        // attached to a view until the first full pass.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x4, so the first executeBindings takes the full
        // path: it reads the item and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so pending item or presenter bits are dropped. That
            // loses nothing, because 0x4 also passes the 0x5 test and the item is re-read anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setItem and id 2 to setPresenter; any other id returns false so the caller
        // knows this layout lacks it. A non-null value of the wrong type throws ClassCastException
        // in the cast.
        if (1 == variableId) {
            setItem((FlowAnalysisHeadBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable FlowAnalysisHeadBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules a pass instead of binding now, so setItem followed by
        // setPresenter before the next frame runs executeBindings once.
        super.requestRebind();
    }

    @Nullable
    public FlowAnalysisHeadBean getItem() {
        return mItem;
    }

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
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a bit a setter raises
            // during this pass is kept for the next one and not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlowAnalysisHeadBean item = mItem;
        CommonTabBean tabBean = null;
        String showChangeTime = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, tabBean and showChangeTime stay null and are still passed on to
            // the tab adapter and the text adapter below.
            if (item != null) {
                tabBean = item.getMCommonTabBean();
                showChangeTime = item.getShowChangeTime();
            }
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivFlowAnalysisFullChart.setOnClickListener(mCallback1);
            this.llFlowAnalysisChangeTime.setOnClickListener(mCallback2);
        }
        // Example: after the first pass, setItem leaves 0x1, and 0x1 & 0x5 = 0x1, so the tabs and
        // text update while 0x1 & 0x4 = 0 skips the listeners. setPresenter alone leaves 0x2, and
        // 0x2 & 0x5 = 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            DemoBindingUtil.setCommonTabData(this.mboundView1, tabBean);
            TextViewBindingAdapter.setText(this.mboundView4, showChangeTime);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // every source reports the same way; the presenter tells them apart by the view id:
        // 1 = iv_flow_analysis_full_chart
        // 2 = ll_flow_analysis_change_time
        ItemClickPresenter presenter = mPresenter;
        FlowAnalysisHeadBean item = mItem;
        // The presenter and item are read at click time, so a click uses whatever was set last;
        // with no presenter the click is dropped, and a null item is passed through as null.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemYlFlowAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlFlowAnalysisHeadBinding>inflate(inflater, R.layout.item_yl_flow_analysis_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlFlowAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // runs here too.
        return bind(inflater.inflate(R.layout.item_yl_flow_analysis_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlFlowAnalysisHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowAnalysisHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different throws; a null tag fails equals and shows as
        // "null" in the message.
        if (!"layout/item_yl_flow_analysis_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowAnalysisHeadBinding(bindingComponent, view);
    }
}
