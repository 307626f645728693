/*
 * Shows one store from a CloudMineStoreInfoBean in seven text views and turns taps on two views
 * into presenter callbacks. The constructor maps ten tagged views, builds two click listeners that
 * report back with source ids 1 and 2, and requests a full pass. That full pass attaches the
 * listeners, while item passes (bit 0x1) rewrite only the texts. A click reads mPresenter and
 * mItem at that moment in _internalCallbackOnClick, so a new presenter takes effect without
 * waiting for a rebind.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean;
import com.qualetor.kotlinmodel.R;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Binds item_yl_cloud_store_info_detail: one store of "mine" in detail (name, id, contact, phone,
 * zone, area, address). A tap on ll_entrance_list or btn_add_entrance calls presenter.onItemClick
 * with the store.
 */
public class ItemYlCloudStoreInfoDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Public so that callers can reach the entrance list and the add button directly, unlike the
     * private text views.
     */
    @NonNull
    public final LinearLayout llEntranceList;
    @NonNull
    public final Button btnAddEntrance;
    // variables
    @Nullable
    private CloudMineStoreInfoBean mItem;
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
     * Slots 1 to 7 are the text views in the order executeBindings fills them, 8 is the entrance
     * list and 9 the add button. A layout whose tags differ fails on the casts.
     */
    public ItemYlCloudStoreInfoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 bound views: the root (layout tag) and binding_1 .. binding_9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.llEntranceList = (LinearLayout) bindings[8];
        this.llEntranceList.setTag(null);
        this.btnAddEntrance = (Button) bindings[9];
        this.btnAddEntrance.setTag(null);
        setRootTag(root);
        // Each listener holds this binding and a source id, and on a click it calls
        // _internalCallbackOnClick with that id and the clicked view. They are created before
        // invalidateAll so that the first full pass can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit leads to the setOnClickListener calls in executeBindings, so the
            // listeners are attached on the constructor's pass and on any later invalidateAll, not
            // on an item change alone.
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
        if (1 == variableId) {
            // A bean of another class fails on the cast, and ids other than 1 and 2 return false.
            setItem((CloudMineStoreInfoBean) variable);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 reaches only the text writes: for flags 0x1, 0x1 & 0x5 is 1 but 0x1 & 0x4 is 0, so
     * the listeners are left as they are.
     */
    public void setItem(@Nullable CloudMineStoreInfoBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CloudMineStoreInfoBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        // The next click reads the new presenter straight from this field. Bit 0x2 matches neither
        // the 0x5 test nor the 0x4 test, so the pass it requests writes nothing.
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
            // Flags are taken and zeroed together under the lock, so a setter that runs during the
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudMineStoreInfoBean item = mItem;
        String shopName = null;
        String shopId = null;
        String shopContacts = null;
        String shopPhone = null;
        String shopZone = null;
        String shopArea = null;
        String shopAddress = null;

        // 0x5 = a new item or the full pass
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all seven strings null, and the text views are then emptied.
            if (item != null) {
                shopName = item.getShopName();
                shopId = item.getShopId();
                shopContacts = item.getShopContacts();
                shopPhone = item.getShopPhone();
                shopZone = item.getShopZone();
                shopArea = item.getShopArea();
                shopAddress = item.getShopAddress();
            }
        }
        // the listeners never change, so they are set on the full pass only
        if ((dirtyFlags & 0x4L) != 0) {
            this.llEntranceList.setOnClickListener(mCallback1);
            this.btnAddEntrance.setOnClickListener(mCallback2);
        }
        // After construction the flags are 0x4, so both this block and the listener block above
        // run; a later setItem gives 0x1 and runs only this one.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shopName);
            TextViewBindingAdapter.setText(this.mboundView2, shopId);
            TextViewBindingAdapter.setText(this.mboundView3, shopContacts);
            TextViewBindingAdapter.setText(this.mboundView4, shopPhone);
            TextViewBindingAdapter.setText(this.mboundView5, shopZone);
            TextViewBindingAdapter.setText(this.mboundView6, shopArea);
            TextViewBindingAdapter.setText(this.mboundView7, shopAddress);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // every source reports the same way; the presenter tells them apart by the view id:
        // 1 = ll_entrance_list
        // 2 = btn_add_entrance
        ItemClickPresenter presenter = mPresenter;
        // Presenter and item are read when the tap happens, not when the views were last bound, so
        // the item passed on is whatever setItem stored last, possibly null.
        CloudMineStoreInfoBean item = mItem;
        // With no presenter set, a tap does nothing. sourceId is not passed on, only the clicked
        // view and the item.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @NonNull
    public static ItemYlCloudStoreInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout, with attachToRoot deciding whether
        // the view is added to root.
        return DataBindingUtil.<ItemYlCloudStoreInfoDetailBinding>inflate(inflater, R.layout.item_yl_cloud_store_info_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_info_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlCloudStoreInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlCloudStoreInfoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears the root's tag, so passing an already bound root here fails this
        // check with a RuntimeException naming a null tag.
        if (!"layout/item_yl_cloud_store_info_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreInfoDetailBinding(bindingComponent, view);
    }
}
