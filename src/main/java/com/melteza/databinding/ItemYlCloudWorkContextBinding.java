/*
 * Fills a work-feed card from a CloudWorkInfoBean with the author picture, name, time, text, up to
 * three pictures and a comment label, and routes taps on the card and the label to the presenter.
 * The constructor collects ten tagged views, creates two click forwarders numbered 1 and 2, and
 * schedules a full pass; setItem and setPresenter mark dirty bits and request a rebind.
 * executeBindings derives the strings, attaches the forwarders on the full pass and writes the
 * views, while _internalCallbackOnClick reads the current presenter and item at tap time.
 * serverImage turns relative image paths into full addresses, and showPicture hides empty picture
 * slots.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean;
import com.qualetor.grusmodel.utils.BindingUtil;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_work_context, one post of the work feed: author picture, name, time, text,
 * the first three pictures (the row is hidden for a post without pictures) and the comment count.
 * A tap on the card (ll_work_item) or on the comment count (cloud_work_item_more) calls
 * presenter.onItemClick with the post.
 */
public class ItemYlCloudWorkContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final CardView llWorkItem;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    public final TextView cloudWorkItemMore;
    // variables
    @Nullable
    private CloudWorkInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Both forwarders are built once in the constructor and handed to setOnClickListener; their
     * source ids 1 and 2 come back as sourceId in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * Indexes 0 to 9 follow the binding tags, with 0 the card root and 9 the comment label; the
     * forwarders are created before invalidateAll so the pass it schedules has them to attach.
     */
    public ItemYlCloudWorkContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 bound views: the root (layout tag) and binding_1 .. binding_9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llWorkItem = (CardView) bindings[0];
        this.llWorkItem.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.cloudWorkItemMore = (TextView) bindings[9];
        this.cloudWorkItemMore.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwriting with 0x4 makes the next pass both attach the listeners and rewrite all views,
     * whatever bits were pending.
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
     * Id 1 casts to CloudWorkInfoBean and id 2 to ItemClickPresenter; other ids return false, and
     * a value of the wrong class throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((CloudWorkInfoBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CloudWorkInfoBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudWorkInfoBean getItem() {
        return mItem;
    }

    /**
     * The 0x2 bit is outside both masks in executeBindings, so no view changes; a tap after this
     * call still reaches the new presenter because the click path reads the field directly.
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
        // Flags are read and zeroed together under the lock, so a setter racing with this pass
        // re-marks its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudWorkInfoBean item = mItem;
        String userImage = null;
        String name = null;
        String createTime = null;
        String context = null;
        String imgs = null;
        String image0 = null;
        String image1 = null;
        String image2 = null;
        String commentCountTitle = null;
        int commentCount = 0;
        String comments = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // serverImage needs a View only to reach resources for server_url; getRoot
                // supplies it.
                userImage = serverImage(getRoot(), item.getUserImage());
                name = item.getName();
                createTime = item.getCreateTime();
                context = item.getContext();
                imgs = item.getImgs();
                // the bean builds the picture addresses
                image0 = item.getImage(0);
                image1 = item.getImage(1);
                image2 = item.getImage(2);
                commentCountTitle = item.getCommentCountTitle();
                commentCount = item.getCommentCount();
            }
            // Built even when item is null, giving "" + 0 = "0"; with a title "Comments " and
            // count 12 it yields "Comments 12", and a null title leaves just "12".
            comments = (commentCountTitle == null ? "" : commentCountTitle) + commentCount;
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            // Because the constructor ends with invalidateAll, the first pass has bit 0x4 set and
            // attaches both forwarders.
            this.llWorkItem.setOnClickListener(mCallback1);
            this.cloudWorkItemMore.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null userImage, from a null item or an empty path, is passed straight to
            // BindingUtil.setUserImage.
            BindingUtil.setUserImage(this.mboundView1, userImage);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, createTime);
            TextViewBindingAdapter.setText(this.mboundView4, context);
            // no pictures: the whole row goes; a missing second or third picture keeps its place
            this.mboundView5.setVisibility(TextUtils.isEmpty(imgs) ? View.GONE : View.VISIBLE);
            // The three slots are filled whatever the row visibility, so a post whose imgs is
            // empty still has its slots set, though the gone row hides them.
            showPicture(this.mboundView6, image0);
            showPicture(this.mboundView7, image1);
            showPicture(this.mboundView8, image2);
            TextViewBindingAdapter.setText(this.cloudWorkItemMore, comments);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // every source reports the same way; the presenter tells them apart by the view id:
        // 1 = ll_work_item
        // 2 = cloud_work_item_more
        ItemClickPresenter presenter = mPresenter;
        CloudWorkInfoBean item = mItem;
        // A null presenter drops the tap; item may be null if no bean was set, and it is passed as
        // is.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * The server hands out image paths such as "/user/1.jpg"; they are served under
     * server_url + "imgsServer". An empty path gives null, so the image view shows its fallback.
     */
    @Nullable
    private static String serverImage(@NonNull View view, @Nullable String path) {
        // Empty and null both return null; for example, with server_url S, "/p.jpg" becomes S +
        // "imgsServer/p.jpg", the path appended directly with no separator added.
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return view.getResources().getString(R.string.server_url) + "imgsServer" + path;
    }

    private static void showPicture(@NonNull ImageView view, @Nullable String url) {
        // An empty url gives INVISIBLE rather than GONE; a non-empty url first makes the view
        // visible again, which undoes an earlier hide when setItem is called with a new bean.
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            BindingUtil.setImage(view, url);
        }
    }

    @NonNull
    public static ItemYlCloudWorkContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudWorkContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudWorkContextBinding>inflate(inflater, R.layout.item_yl_cloud_work_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudWorkContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudWorkContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.item_yl_cloud_work_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudWorkContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudWorkContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor sets the root's tag to null, so passing an already bound view, or one
        // from another layout, throws this RuntimeException.
        if (!"layout/item_yl_cloud_work_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudWorkContextBinding(bindingComponent, view);
    }
}
