/*
 * Shows one PosRecordBean's entry time in the single text view of a header layout. The static
 * inflate and bind methods check the root's layout tag, and the constructor maps the root and the
 * text view and schedules a full pass. setItem marks the item dirty, and executeBindings reads
 * getEntryTime and writes it to the text view. The presenter is stored and returned, but no code
 * here uses it.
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

import com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_flow_pos_record_head, the date header above the POS records of that day.
 */
public class ItemYlFlowPosRecordHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private PosRecordBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * The two tagged views come back from mapBindings by tag number, the root first and the text
     * view second; type mismatches make the casts throw.
     */
    public ItemYlFlowPosRecordHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 bound views: the root (layout tag) and binding_1 .. binding_1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x4, so the first pass writes the entry time even when
        // no item has been set yet.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 routes to setItem and id 2 to setPresenter, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setItem((PosRecordBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PosRecordBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PosRecordBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        // setPresenter raises bit 0x2, which executeBindings never tests, so changing the
        // presenter alone leaves the header as it is.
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under one lock means a bit a setter raises while this pass
            // runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        PosRecordBean item = mItem;
        String entryTime = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // With no item, entryTime stays null and null is passed to setText.
            if (item != null) {
                entryTime = item.getEntryTime();
            }
        }
        // Example: a flag of 0x1 or 0x4 ANDed with 0x5 is nonzero, so the text is written; a flag
        // of 0x2 gives 0x2 & 0x5 = 0, so nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entryTime);
        }
    }

    @NonNull
    public static ItemYlFlowPosRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowPosRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlFlowPosRecordHeadBinding>inflate(inflater, R.layout.item_yl_flow_pos_record_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlFlowPosRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowPosRecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_yl_flow_pos_record_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlFlowPosRecordHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowPosRecordHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException naming the tag found.
        if (!"layout/item_yl_flow_pos_record_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowPosRecordHeadBinding(bindingComponent, view);
    }
}
