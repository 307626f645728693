/*
 * Binds one row that shows a shop name, an entrance name and a remark from a
 * CloudStoreAddEntranceBean, and forwards clicks on four views to an ItemClickPresenter. The
 * setters and the observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and only reads and pushes the
 * values whose bits are set. Each of the item's three ObservableField<String> members has its own
 * registration slot, so a change to one of them refreshes only its own TextView. Click listeners
 * are attached on the full pass, and each click reads the current item and presenter when it
 * happens.
 */
package com.melteza.databinding;

import android.databinding.ViewDataBinding;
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

import com.qualetor.kotlinmodel.R;
import com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model.bean.CloudStoreAddEntranceBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudStoreInfoAddEntranceBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final Button btnAddEntranceItem;
    @NonNull
    public final LinearLayout llEntranceName;
    @NonNull
    public final LinearLayout llEntranceRemark;
    @NonNull
    public final LinearLayout llEntranceShop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private CloudStoreAddEntranceBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Starts with every bit set, so a check made before the constructor finishes sees the binding
     * as dirty. invalidateAll in the constructor then narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;
    
    public ItemYlCloudStoreInfoAddEntranceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable-field slots this binding may register. Slots 0, 1 and
        // 2 are the localFieldId values that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3);
        
        
        // Collects the layout's tagged views into 8 slots whose indices match the casts below.
        // Each tag is cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        
        this.btnAddEntranceItem = (Button)bindings[7];
        this.btnAddEntranceItem.setTag(null);
        this.llEntranceName = (LinearLayout)bindings[3];
        this.llEntranceName.setTag(null);
        this.llEntranceRemark = (LinearLayout)bindings[5];
        this.llEntranceRemark.setTag(null);
        this.llEntranceShop = (LinearLayout)bindings[1];
        this.llEntranceShop.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to root so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick receives.
        // executeBindings attaches id 1 to the shop row, 2 to the name row, 3 to the remark row
        // and 4 to the button.
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // The first executeBindings pass therefore attaches all listeners and reads all three
        // fields.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c and 0x20),
                // so this single bit forces every section to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 1 and 2 select item and presenter. Any other id returns false so the caller
            // knows the variable was not taken. A value of the wrong type throws
            // ClassCastException at the cast.
            if (1 == variableId) {
                setItem((CloudStoreAddEntranceBean) variable);
            }
            else if (2 == variableId) {
                setPresenter((ItemClickPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    public void setItem(@Nullable CloudStoreAddEntranceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is included in 0x29, 0x2a and 0x2c, so a new item rereads all three fields and
            // moves all three observers. For example, 0x8 & 0x29 = 0x8, which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CloudStoreAddEntranceBean getItem() {
        return mItem;
    }
    
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x10 (0x2f is bits 0–3 and 5), so a new
            // presenter changes no view. Clicks read mPresenter at the moment they happen.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot given to updateRegistration: 0 for shopName, 1 for
        // entranceName, 2 for remark. Returning true schedules a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShopName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeItemEntranceName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeItemRemark(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemShopName(android.databinding.ObservableField<java.lang.String> ItemShopName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and does not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only the 0x2f and 0x29 masks, so a shopName change rereads and
                    // resets only mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEntranceName(android.databinding.ObservableField<java.lang.String> ItemEntranceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only 0x2f and 0x2a, so only mboundView4 is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemark(android.databinding.ObservableField<java.lang.String> ItemRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only 0x2f and 0x2c, so only mboundView6 is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> itemShopName = null;
        java.lang.String itemShopNameGet = null;
        // Copying into locals keeps a single item and presenter for the whole pass, even if a
        // setter runs meanwhile.
        com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model.bean.CloudStoreAddEntranceBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        java.lang.String itemRemarkGet = null;
        java.lang.String itemEntranceNameGet = null;
        android.databinding.ObservableField<java.lang.String> itemRemark = null;
        android.databinding.ObservableField<java.lang.String> itemEntranceName = null;

        // Skips every field read when only the presenter bit (0x10) is set.
        if ((dirtyFlags & 0x2fL) != 0) {


                // 0x29 is shopName (0x1), item (0x8) and the full pass (0x20).
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            // read item.shopName
                            itemShopName = item.getShopName();
                        }
                        // Called even when itemShopName is null, so slot 0 stops observing the
                        // previous item's field. Without this call, the old field could still mark
                        // this row dirty.
                        updateRegistration(0, itemShopName);

                        // A null item or field leaves the text null, so the TextView is set to
                        // null.
                        if (itemShopName != null) {
                            // read item.shopName.get()
                            itemShopNameGet = itemShopName.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (item != null) {
                            // read item.entranceName
                            itemEntranceName = item.getEntranceName();
                        }
                        updateRegistration(1, itemEntranceName);

                        if (itemEntranceName != null) {
                            // read item.entranceName.get()
                            itemEntranceNameGet = itemEntranceName.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (item != null) {
                            // read item.remark
                            itemRemark = item.getRemark();
                        }
                        updateRegistration(2, itemRemark);

                        if (itemRemark != null) {
                            // read item.remark.get()
                            itemRemarkGet = itemRemark.get();
                        }
                }
        }
        // Runs only on the full pass. The listeners never change, because they read presenter and
        // item at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddEntranceItem.setOnClickListener(mCallback24);
            this.llEntranceName.setOnClickListener(mCallback22);
            this.llEntranceRemark.setOnClickListener(mCallback23);
            this.llEntranceShop.setOnClickListener(mCallback21);
        }
        // Uses the same mask as the read above, so the text is pushed exactly when its value was
        // reread.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShopNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEntranceNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemRemarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item
        com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model.bean.CloudStoreAddEntranceBean item = mItem;
        // viewReferece
        android.view.View viewReferece = callbackArg_0;



        // All four ids make the same call. The presenter tells the rows apart by the view passed
        // in. When the presenter is null, the click is dropped.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(viewReferece, item);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(viewReferece, item);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(viewReferece, item);
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(viewReferece, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemYlCloudStoreInfoAddEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to DataBindingUtil, which builds this
        // binding from the inflated layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudStoreInfoAddEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudStoreInfoAddEntranceBinding>inflate(inflater, R.layout.item_yl_cloud_store_info_add_entrance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudStoreInfoAddEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudStoreInfoAddEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_yl_cloud_store_info_add_entrance, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudStoreInfoAddEntranceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudStoreInfoAddEntranceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_yl_cloud_store_info_add_entrance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudStoreInfoAddEntranceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.shopName
        flag 1 (0x2L): item.entranceName
        flag 2 (0x4L): item.remark
        flag 3 (0x8L): item
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
