/*
 * Binds an item view made of a card and a segment tab layout to a CloudEquipmentInfoDetailBean and
 * an ItemClickPresenter. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views tied to them. The tab layout gets the item's MCommonTabBean through
 * DemoBindingUtil.setSegmentTabData, while the card's click listener is attached only on a full
 * invalidation. Clicks reach _internalCallbackOnClick, which reads the presenter and item as they
 * are at click time.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemYlCloudMineEquipmentInfoDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no views found only by id, so
     * mapBindings works from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout segmentTabLayout;
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    @Nullable
    private final android.view.View.OnClickListener callback;

    @Nullable
    private com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean mItem;

    @Nullable
    private io.dradevo.bindingadapter.ItemClickPresenter mPresenter;

    /**
     * Bits: 0x1 means the item changed, 0x2 the presenter changed, and 0x4 a full rebind. The
     * field starts with all bits set, but the constructor's invalidateAll replaces that with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemYlCloudMineEquipmentInfoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);


        // The array holds two entries: index 0 is the root card and index 1 is the tab layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.cardView = (android.support.v7.widget.CardView) bindings[0];

        // Drops the binding tag once the view has been found.
        this.cardView.setTag(null);

        this.segmentTabLayout = (com.flyco.tablayout.SegmentTabLayout) bindings[1];

        this.segmentTabLayout.setTag(null);


        setRootTag(root);

        // A single click source with id 1 that routes clicks back to _internalCallbackOnClick on
        // this binding.
        this.callback = new OnClickListener(this, 1);

        // Sets the full-rebind bit, so the first executeBindings both attaches the click listener
        // and loads the tab data.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in, since 0x4 alone already selects every view update in
     * executeBindings.
     */
    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a presenter-only change that no view update
     * depends on.
     */
    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }

        }

        return false;
    }

    /**
     * Id 1 goes to setItem and id 2 to setPresenter; any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (1 == variableId) {

            setItem((com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean) variable);
        }

        else if (2 == variableId) {

            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }

        else {

            variableSet = false;

        }
        return variableSet;

    }

    public void setItem(@Nullable com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean Item) {

        this.mItem = Item;

        synchronized (this) {

            mDirtyFlags |= 0x1L;
        }

        // Uses the same id 1 that setVariable accepts, so observers of this binding learn that the
        // item changed.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable

    public com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean getItem() {

        return mItem;
    }

    /**
     * The presenter is read only when a click arrives, so setting it marks 0x2, which no view
     * update in executeBindings tests.
     */
    public void setPresenter(@Nullable io.dradevo.bindingadapter.ItemClickPresenter Presenter) {

        this.mPresenter = Presenter;

        synchronized (this) {

            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable

    public io.dradevo.bindingadapter.ItemClickPresenter getPresenter() {

        return mPresenter;
    }

    /**
     * The super constructor was given 0 watched observable fields, so there is never a field
     * change to handle.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        final com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean Item = mItem;

        final io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        com.melteza.grus.base.model.bean.CommonTabBean itemMCommonTabBean = null;

        // Mask 0x5 covers an item change or a full rebind. Example: after setItem alone the flags
        // are 0x1, so 0x1 & 0x5 is nonzero and the tab data refreshes, while 0x1 & 0x4 is zero and
        // the listener is left as it is. A null item leaves itemMCommonTabBean null, and that null
        // is still passed on.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Item != null) {

                itemMCommonTabBean = Item.getMCommonTabBean();
            }

        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(callback);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.melteza.grus.utils.DemoBindingUtil.setSegmentTabData(this.segmentTabLayout, itemMCommonTabBean);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Presenter != null

        boolean PresenterJavaLangObjectNull = false;

        // Presenter

        io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        // Item

        com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean Item = mItem;

        // A click with no presenter set is dropped; the item is passed on even when it is null.
        PresenterJavaLangObjectNull = (Presenter) != (null);

        if (PresenterJavaLangObjectNull) {

            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    /**
     * Uses the default binding component; the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static ItemYlCloudMineEquipmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudMineEquipmentInfoDetailBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag check still applies.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineEquipmentInfoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws here rather
        // than failing later on a cast.
        if (!"layout/item_yl_cloud_mine_equipment_info_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineEquipmentInfoDetailBinding(bindingComponent, view);
    }
}
