/*
 * Binds a three-card layout to a FlowContrastHeadBean item and an ItemClickPresenter. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits, copies the item's change time, contrast item name and shop name into three
 * TextViews, and on the first pass attaches one click listener to each card. Clicks come back
 * through _internalCallbackOnClick, which hands the clicked view and the current item to the
 * presenter. The static inflate and bind methods create instances.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastHeadBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlFlowContrastContextBinding extends ViewDataBinding implements OnClickListener.Listener {


    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final CardView llContrastDate;
    @NonNull
    public final CardView llContrastItem;
    @NonNull
    public final CardView llContrastStore;
    /**
     * Pulls the seven tagged views out of the inflated tree and clears their tags. It then ties
     * this binding to the root, creates the three click callbacks and queues a first full binding
     * pass.
     */
    public ItemYlFlowContrastContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root LinearLayout, 1, 3 and 5 are the date, item and store cards, and 2,
        // 4 and 6 are the TextViews that receive change time, item name and shop name.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llContrastDate = (CardView) bindings[1];
        this.llContrastDate.setTag(null);
        this.llContrastItem = (CardView) bindings[3];
        this.llContrastItem.setTag(null);
        this.llContrastStore = (CardView) bindings[5];
        this.llContrastStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The source ids 3, 2 and 1 select the switch case in _internalCallbackOnClick;
        // executeBindings attaches these callbacks to the store, item and date cards respectively.
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Sets only bit 0x4, which executeBindings reads as "attach listeners" and, through its
        // 0x5 mask, also as "refresh texts".
        invalidateAll();
    }

    /**
     * Bit set of pending work: 0x1 means the item changed, 0x2 the presenter changed, and 0x4 a
     * full pass is needed. It starts with every bit set, and the constructor's invalidateAll then
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, from a setter or invalidateAll call until the next
     * executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 goes to setItem and id 2 to setPresenter; any other id is ignored and reported with
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((FlowContrastHeadBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private FlowContrastHeadBean mItem;
    /**
     * Sets bit 0x1. In the next executeBindings, 0x1 & 0x5 is nonzero, so the three texts are
     * refreshed, while 0x1 & 0x4 is zero, so the listeners are not reattached. Passing null is
     * accepted and leaves all three texts null.
     */
    public void setItem(@Nullable FlowContrastHeadBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FlowContrastHeadBean getItem() {
        return mItem;
    }

    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Sets bit 0x2, which matches neither the 0x4 nor the 0x5 test in executeBindings, so the
     * rebind changes no view. The new presenter still takes effect because the click handler reads
     * mPresenter at click time.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a setter called
        // during this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShowShopName = null;
        java.lang.String itemShowChangeTime = null;
        FlowContrastHeadBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        java.lang.String itemContrastItemName = null;

        // When bit 0x1 or 0x4 is set the item is read again; with a null item all three strings
        // stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.showShopName
                itemShowShopName = item.getShowShopName();
                // read item.showChangeTime
                itemShowChangeTime = item.getShowChangeTime();
                // read item.contrastItemName
                itemContrastItemName = item.getContrastItemName();
            }
        }
        // Only a full pass (0x4) attaches the listeners. They stay fixed for the life of the
        // binding and need no update when the item or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llContrastDate.setOnClickListener(mCallback3);
            this.llContrastItem.setOnClickListener(mCallback4);
            this.llContrastStore.setOnClickListener(mCallback5);
        }
        // Uses the same mask as the read above, so the texts are written exactly when the strings
        // were freshly computed. For example, dirtyFlags 0x2 skips both blocks.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShowChangeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContrastItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemShowShopName);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Receives clicks from the three callbacks. Each case reads the presenter and item as they are
     * now, not as they were at bind time, and does nothing when no presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                FlowContrastHeadBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemClickPresenter presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    // The item may still be null here and is passed on unchanged, together with
                    // the clicked card view.
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                FlowContrastHeadBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemClickPresenter presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                FlowContrastHeadBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemClickPresenter presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * These four views are the root LinearLayout and the three TextViews; after the constructor,
     * only executeBindings writes to the TextViews.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Inflates with the default binding component by delegating to the four-argument overload.
     */
    @NonNull
    public static ItemYlFlowContrastContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowContrastContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding for the layout's root.
        return (ItemYlFlowContrastContextBinding)DataBindingUtil.<ItemYlFlowContrastContextBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlFlowContrastContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowContrastContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlFlowContrastContextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlFlowContrastContextBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; a view inflated from any other layout
        // fails here, and the message shows the tag it carried.
        if (!"layout/item_yl_flow_contrast_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlFlowContrastContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
