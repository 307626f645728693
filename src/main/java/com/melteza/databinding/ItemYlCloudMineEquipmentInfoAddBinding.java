/*
 * Binds one add-equipment form row to a CloudMineEquipmentInfoAddBean and an ItemClickPresenter.
 * The constructor pulls twelve tagged views out of the inflated tree. Each setter marks a dirty
 * bit and asks for a rebind. The later executeBindings pass copies and clears the bits under the
 * instance lock, writes five item strings into text views, and on the first pass attaches six
 * click listeners. Every click comes back through _internalCallbackOnClick and is passed on, with
 * the clicked view and the current item, to the presenter. The static inflate and bind helpers are
 * the ways to create an instance for this layout.
 */
package com.melteza.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudMineEquipmentInfoAddBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to
     * resolve for this layout.
     */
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
    public final android.widget.Button btnAddEquipment;
    @NonNull
    public final android.widget.LinearLayout mineEquipmentAddItemEntrance;
    @NonNull
    public final android.widget.LinearLayout mineEquipmentAddItemId;
    @NonNull
    public final android.widget.LinearLayout mineEquipmentAddItemName;
    @NonNull
    public final android.widget.LinearLayout mineEquipmentAddItemShop;
    @NonNull
    public final android.widget.LinearLayout mineEquipmentAddItemType;
    /**
     * The root sits at bindings index 0 and is kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * The text views sit at the even indexes 2 to 10, and each shows one item string; they are
     * private, so callers reach only the rows and the button.
     */
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView8;
    // variables
    @Nullable
    private com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean mItem;
    /**
     * Read only when a click arrives, never in executeBindings, so swapping the presenter changes
     * no view.
     */
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addEquipmentClickListener;
    /**
     * This listener and the other five each wrap this binding with a fixed source id from 1 to 6,
     * set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener shopClickListener;
    @Nullable
    private final android.view.View.OnClickListener entranceClickListener;
    @Nullable
    private final android.view.View.OnClickListener idClickListener;
    @Nullable
    private final android.view.View.OnClickListener typeClickListener;
    @Nullable
    private final android.view.View.OnClickListener nameClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root must be this layout's view carrying the binding tags. Each view's tag is cleared
     * once it has been looked up, and setRootTag records this binding on the root. The all-ones
     * starting value of mDirtyFlags is replaced by invalidateAll at the end, which leaves only bit
     * 0x4 set and schedules the first pass.
     */
    public ItemYlCloudMineEquipmentInfoAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are twelve slots, indexes 0 to 11; a cast below throws ClassCastException if the
        // layout has a different view type at an index.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAddEquipment = (android.widget.Button) bindings[11];
        this.btnAddEquipment.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.mineEquipmentAddItemEntrance = (android.widget.LinearLayout) bindings[9];
        this.mineEquipmentAddItemEntrance.setTag(null);
        this.mineEquipmentAddItemId = (android.widget.LinearLayout) bindings[3];
        this.mineEquipmentAddItemId.setTag(null);
        this.mineEquipmentAddItemName = (android.widget.LinearLayout) bindings[1];
        this.mineEquipmentAddItemName.setTag(null);
        this.mineEquipmentAddItemShop = (android.widget.LinearLayout) bindings[7];
        this.mineEquipmentAddItemShop.setTag(null);
        this.mineEquipmentAddItemType = (android.widget.LinearLayout) bindings[5];
        this.mineEquipmentAddItemType.setTag(null);
        setRootTag(root);
        // listeners
        addEquipmentClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        shopClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        entranceClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        idClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        typeClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        nameClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners are built, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. Because executeBindings tests the
                // texts with mask 0x5, this one bit refreshes both the texts and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between a setter call and the scheduled
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 go to the typed setters. Any other id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        // variable ids: 1 = item, 2 = presenter
        if (1 == variableId) {
            setItem((com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the strings: 0x1 & 0x5 = 0x1 refreshes the text
            // views, while 0x1 & 0x4 = 0 leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0),
            // so a presenter change alone updates no view and takes effect on the next click.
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
        // The constructor registers zero observed fields, so changes made inside the item bean
        // never trigger a rebind; call setItem again to refresh the rows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShopName = null;
        java.lang.String itemEntranceName = null;
        java.lang.String itemDeviceName = null;
        java.lang.String itemDeviceId = null;
        com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean item = mItem;
        java.lang.String stringValue = null;
        ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the five locals stay null, and the text views below are given
                // null.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.entranceName
                    itemEntranceName = item.getEntranceName();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                    // read item.deviceId
                    itemDeviceId = item.getDeviceId();
                    // read item.typeName
                    stringValue = item.getTypeName();
                }
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddEquipment.setOnClickListener(addEquipmentClickListener);
            this.mineEquipmentAddItemEntrance.setOnClickListener(entranceClickListener);
            this.mineEquipmentAddItemId.setOnClickListener(idClickListener);
            this.mineEquipmentAddItemName.setOnClickListener(nameClickListener);
            this.mineEquipmentAddItemShop.setOnClickListener(shopClickListener);
            this.mineEquipmentAddItemType.setOnClickListener(typeClickListener);
        }
        // Same mask as the read above, so views get only values that were just read. deviceName
        // goes to index 2, deviceId to 4, typeName to 6, shopName to 8 and entranceName to 10.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, itemEntranceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, itemDeviceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, itemDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, stringValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, itemShopName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean item = mItem;



        // All six ids do the same thing, so the presenter must tell the rows apart by the view it
        // receives. A null presenter turns the click into a no-op, and an id outside 1 to 6
        // matches no case and has no effect.
        switch(sourceId) {
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; root and attachToRoot pass through unchanged to
     * DataBindingUtil.inflate.
     */
    @NonNull
    public static ItemYlCloudMineEquipmentInfoAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYlCloudMineEquipmentInfoAddBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the root tag check below also applies to
     * this path.
     */
    @NonNull
    public static ItemYlCloudMineEquipmentInfoAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_add, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must be exactly this layout's binding tag; any other view throws
        // RuntimeException before any views are mapped.
        if (!"layout/item_yl_cloud_mine_equipment_info_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineEquipmentInfoAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
