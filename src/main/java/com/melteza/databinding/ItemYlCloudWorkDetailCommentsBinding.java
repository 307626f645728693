/*
 * Shows one CloudWorkInfoCommentBean in a comment row: the commenter picture, name, time and the
 * text from showCommentContext. Factories inflate or validate the layout and build the binding,
 * whose constructor gathers five tagged views and schedules a full pass. setItem and setPresenter
 * set dirty bits under the lock and request a rebind, and executeBindings clears the bits and
 * writes all four views when the item or full-pass bit is present. serverImage resolves a relative
 * picture path against the server_url resource before it reaches BindingUtil.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylcloud.work.detail.mvp.model.bean.CloudWorkInfoCommentBean;
import com.qualetor.grusmodel.utils.BindingUtil;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_work_detail_comments, one comment of a post: picture, name, time and the
 * text as showCommentContext() builds it. Nothing is clickable.
 */
public class ItemYlCloudWorkDetailCommentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private CloudWorkInfoCommentBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * Index 0 is the root row, 1 the picture and 2 to 4 the texts, as given by their binding tags;
     * invalidateAll runs last so the first pass sees all fields assigned.
     */
    public ItemYlCloudWorkDetailCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 bound views: the root (layout tag) and binding_1 .. binding_4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4 outright discards pending bits, since the full pass writes all four views
     * anyway.
     */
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

    /**
     * Returns true for id 1 (item) and 2 (presenter) after the cast, which throws on a wrong type;
     * an unknown id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((CloudWorkInfoCommentBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the scheduled pass sees it; passing null later
     * clears the row on that pass.
     */
    public void setItem(@Nullable CloudWorkInfoCommentBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudWorkInfoCommentBean getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 is ignored by the 0x5 mask, so this triggers a pass that writes nothing.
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
        // Reading and zeroing together under the lock keeps a concurrent setter's bit for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudWorkInfoCommentBean item = mItem;
        String userImage = null;
        String userName = null;
        String createTime = null;
        String comment = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // With no item all four values stay null; for instance, right after construction the
            // flags are 0x4, 0x4 & 0x5 is nonzero, the texts are emptied and a null picture path
            // goes to BindingUtil.
            if (item != null) {
                userImage = serverImage(getRoot(), item.getUserImage());
                userName = item.getUserName();
                createTime = item.getCreateTime();
                comment = item.showCommentContext();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtil.setUserImage(this.mboundView1, userImage);
            TextViewBindingAdapter.setText(this.mboundView2, userName);
            TextViewBindingAdapter.setText(this.mboundView3, createTime);
            TextViewBindingAdapter.setText(this.mboundView4, comment);
        }
    }

    /**
     * The server hands out image paths such as "/user/1.jpg"; they are served under
     * server_url + "imgsServer". An empty path gives null, so the image view shows its fallback.
     */
    @Nullable
    private static String serverImage(@NonNull View view, @Nullable String path) {
        // Null and empty paths give null; otherwise, with server_url S, "/c.png" becomes S +
        // "imgsServer/c.png", the path appended unchanged.
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return view.getResources().getString(R.string.server_url) + "imgsServer" + path;
    }

    @NonNull
    public static ItemYlCloudWorkDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudWorkDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudWorkDetailCommentsBinding>inflate(inflater, R.layout.item_yl_cloud_work_detail_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudWorkDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudWorkDetailCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_yl_cloud_work_detail_comments, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudWorkDetailCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudWorkDetailCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag is set to null by the constructor, so rebinding the same view, or passing
        // a view of another layout, throws here.
        if (!"layout/item_yl_cloud_work_detail_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudWorkDetailCommentsBinding(bindingComponent, view);
    }
}
