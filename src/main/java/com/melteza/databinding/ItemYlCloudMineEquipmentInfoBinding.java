/*
 * Binds one equipment summary card to a CloudMineEquipmentInfoBean and an ItemClickPresenter. The
 * constructor takes five tagged views, the card and four text views. The setters mark dirty bits
 * and request a rebind. executeBindings then copies the bits under the lock, writes four item
 * strings into the text views, and attaches the card's single click listener on the first pass. A
 * tap on the card reaches _internalCallbackOnClick and is passed to the presenter with the current
 * item.
 */
package com.melteza.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudMineEquipmentInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView llCloudMineEquipmentInfoItem;
    /**
     * The text views at indexes 1 to 4 show type, deviceName, entranceName and shopName in that
     * order, as set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    // variables
    @Nullable
    private com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean mItem;
    /**
     * Only read when the card is tapped; no view depends on it.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root, at index 0, is the card itself. Each view's tag is cleared after lookup, and
     * setRootTag records this binding on the root. invalidateAll at the end replaces the all-ones
     * starting flags with 0x4 and schedules the first pass, which needs itemClickListener to exist
     * already.
     */
    public ItemYlCloudMineEquipmentInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llCloudMineEquipmentInfoItem = (android.support.v7.widget.CardView) bindings[0];
        this.llCloudMineEquipmentInfoItem.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls inside mask 0x5 as well, so one pass both
                // reattaches the card listener and rewrites the four texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including before the scheduled pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 go to the setters, and anything else returns false with no change. A wrong
        // value type throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 1 = item, 2 = presenter
        if (1 == variableId) {
            setItem((com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x5 = 0x1, so the texts refresh, and 0x1 & 0x4 = 0, so
            // the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 matches neither bind mask, so a presenter change alone leaves every view as it
            // is and only affects later taps.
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
        // No fields are observed (the constructor passes zero), so edits inside the bean show only
        // after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a setter call made during
            // this pass sets bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean item = mItem;
        java.lang.String itemShopName = null;
        java.lang.String itemEntranceName = null;
        java.lang.String itemType = null;
        java.lang.String itemDeviceName = null;
        ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, and null is then passed to each text
                // view.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.entranceName
                    itemEntranceName = item.getEntranceName();
                    // read item.type
                    itemType = item.getType();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                }
        }
        // Bit 0x4 comes only from invalidateAll, so the card listener is attached on the first
        // pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llCloudMineEquipmentInfoItem.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, itemDeviceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, itemEntranceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, itemShopName);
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
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // item
        com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean item = mItem;



        // There is only one listener, so sourceId is never checked. A tap with no presenter set is
        // ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudMineEquipmentInfoBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's binding tag throws RuntimeException instead
        // of being bound.
        if (!"layout/item_yl_cloud_mine_equipment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineEquipmentInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
