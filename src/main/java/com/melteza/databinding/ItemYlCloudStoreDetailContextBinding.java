/*
 * Ties the store-detail head layout to a CloudStoreInfoBean: the constructor takes the six tagged
 * views into fields, and each later pass copies the bean's photo, name, contact, phone and address
 * into them. setItem, setPresenter and invalidateAll only record bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes and clears those bits in one
 * locked step, and writes the views only when the item bit or the full-pass bit is set. The photo
 * path goes through serverImage before it reaches BindingUtil.setImage. The static inflate methods
 * end in bind, which accepts only a root carrying this layout's tag.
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

import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean;
import com.qualetor.grusmodel.utils.BindingUtil;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_store_detail_context, the head of the store detail: the store picture
 * (hidden when there is none), name, contact, phone and address. Nothing is clickable.
 */
public class ItemYlCloudStoreDetailContextBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds every bound view through its binding tag.
     */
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
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private CloudStoreInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 full pass
    private long mDirtyFlags = -1L;

    /**
     * Each slot of the array mapBindings returns is the view whose tag carries that index, so the
     * casts below fail with ClassCastException if the layout's tagged views change type or order.
     */
    public ItemYlCloudStoreDetailContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 bound views: the root (layout tag) and binding_1 .. binding_5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field. For the root, this means the same
        // view cannot be passed to bind a second time, because the tag check there then sees null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the pass it requests finds all views; that
        // pass writes them even if setItem is never called, leaving empty texts and a hidden
        // image.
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
        // Variable id 1 is the item and 2 the presenter. Any other id returns false, and a value
        // of the wrong class fails on the cast with ClassCastException.
        if (1 == variableId) {
            setItem((CloudStoreInfoBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the dirty bit, so the pass this call requests reads the new
     * bean. Null is accepted, and the next pass then empties the texts and hides the image.
     */
    public void setItem(@Nullable CloudStoreInfoBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudStoreInfoBean getItem() {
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
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass adds its bit to a fresh 0 and asks for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all five values in this pass come from the same bean,
        // even if setItem runs meanwhile.
        CloudStoreInfoBean item = mItem;
        String shopPhoto = null;
        String shopName = null;
        String shopContacts = null;
        String shopPhone = null;
        String shopAddress = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every value null. When only the presenter bit is set, 0x2 & 0x5
            // is 0, so neither this block nor the view writes below run.
            if (item != null) {
                shopPhoto = serverImage(getRoot(), item.getShopPhoto());
                shopName = item.getShopName();
                shopContacts = item.getShopContacts();
                shopPhone = item.getShopPhone();
                shopAddress = item.getShopAddress();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Right after construction the flags are 0x4, and 0x4 & 0x5 is 4, so this runs. A null
            // photo hides the view and skips setImage, so the view's picture is not changed, only
            // hidden.
            this.mboundView1.setVisibility(shopPhoto == null ? View.GONE : View.VISIBLE);
            if (shopPhoto != null) {
                BindingUtil.setImage(this.mboundView1, shopPhoto);
            }
            TextViewBindingAdapter.setText(this.mboundView2, shopName);
            TextViewBindingAdapter.setText(this.mboundView3, shopContacts);
            TextViewBindingAdapter.setText(this.mboundView4, shopPhone);
            TextViewBindingAdapter.setText(this.mboundView5, shopAddress);
        }
    }

    /**
     * The server hands out image paths such as "/user/1.jpg"; they are served under
     * server_url + "imgsServer". An empty path gives null, so the image view shows its fallback.
     */
    @Nullable
    private static String serverImage(@NonNull View view, @Nullable String path) {
        // Only a null or empty path gives null and every other path yields a string, so the
        // caller's null test doubles as the test for a missing photo.
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // No separator is added: with server_url S, "/a.jpg" becomes S + "imgsServer/a.jpg". The
        // string resource is read from the root view's resources on every pass.
        return view.getResources().getString(R.string.server_url) + "imgsServer" + path;
    }

    @NonNull
    public static ItemYlCloudStoreDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudStoreDetailContextBinding>inflate(inflater, R.layout.item_yl_cloud_store_detail_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreDetailContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_detail_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreDetailContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreDetailContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout carries this tag. A view from another layout, or
        // a root whose tag the constructor already cleared, throws here.
        if (!"layout/item_yl_cloud_store_detail_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreDetailContextBinding(bindingComponent, view);
    }
}
