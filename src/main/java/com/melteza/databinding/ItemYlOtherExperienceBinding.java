/*
 * Binds a layout made of a LinearLayout, one EditText and one Button to an ExperienceLoginBean and
 * an ItemClickPresenter. The setters and the two observable-field listeners set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits and clears them under the
 * lock, then reads item.btnEnable and item.number only where their bits ask for it, enables the
 * button and fills the text. Typing flows back into item.number through the inverse listener. A
 * click hands the view and the current item to the presenter, and instances come from the static
 * inflate and bind helpers.
 */
package com.melteza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melteza.ylother.experience.mvp.model.bean.ExperienceLoginBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Acting as the click Listener lets the single OnClickListener built in the constructor route
 * every button click back into _internalCallbackOnClick.
 */
public class ItemYlOtherExperienceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings locates the
        // three views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnExperienceAction;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    // variables
    @Nullable
    private ExperienceLoginBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: it copies the current text into item.number, so the
        // view and the bean stay in step without a setter call.
        @Override
        public void onChange() {
            // Inverse of item.number.toString()
            //         is item.number.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // item
            ExperienceLoginBean item = mItem;
            // item.number
            android.databinding.ObservableField<java.lang.String> itemNumber = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // If the item is null, or its number field is null, the typed text is dropped and
            // nothing is stored.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemNumber = item.getNumber();

                if (itemNumber != null) {

                    itemNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * Bits: 0x1 btnEnable, 0x2 number, 0x4 item, 0x8 presenter and 0x10 one-time setup; -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemYlOtherExperienceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the observable slots used by updateRegistration: slot 0 for
        // item.btnEnable and slot 1 for item.number.
        super(bindingComponent, root, 2);
        // The three entries are 0 for the root LinearLayout, 1 for the EditText and 2 for the
        // Button; once found, each tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnExperienceAction = (Button) bindings[2];
        this.btnExperienceAction.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x10 is enough, because every mask in executeBindings (0x17,
                // 0x15, 0x16) includes it, so the next pass reads and writes everything.
                mDirtyFlags = 0x10L;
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
        // Ids 1 and 2 map to item and presenter. A value of the wrong type throws
        // ClassCastException, and any other id returns false with no change.
        if (1 == variableId) {
            setItem((ExperienceLoginBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ExperienceLoginBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 appears in both 0x15 and 0x16, so a new item refreshes both the button state
            // and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ExperienceLoginBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so this rebind changes no view; the click
            // handler reads mPresenter only when a click arrives.
            mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                // The localFieldId matches the slot given to updateRegistration; unknown slots
                // return false and trigger no rebind.
                return onChangeItemBtnEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBtnEnable(android.databinding.ObservableField<java.lang.Boolean> ItemBtnEnable, int fieldId) {
        // ObservableField.set notifies with field id 0, so that is the only id that marks this
        // value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber(android.databinding.ObservableField<java.lang.String> ItemNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock, so a change arriving
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ExperienceLoginBean item = mItem;
        // item.number != null
        boolean itemNumberJavaLangObjectNull = false;
        // item.btnEnable
        android.databinding.ObservableField<java.lang.Boolean> itemBtnEnable = null;
        // item.number
        android.databinding.ObservableField<java.lang.String> itemNumber = null;
        // item.btnEnable.get()
        java.lang.Boolean itemBtnEnableGet = null;
        // safeUnbox(item.btnEnable.get())
        boolean safeUnboxItemBtnEnableGet = false;
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item.number.toString()
        java.lang.String itemNumberToString = null;

        // Example: a change to only item.number gives flags 0x2; 0x2 & 0x15 is 0, so btnEnable is
        // skipped, and 0x2 & 0x16 is 0x2, so the text is read and set.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    // read item.btnEnable
                    if (item != null) {
                        // read item.btnEnable
                        itemBtnEnable = item.getBtnEnable();
                    }
                // The listener moves off whatever field slot 0 watched before; a null item leaves
                // the slot unregistered.
                updateRegistration(0, itemBtnEnable);


                    // read item.btnEnable.get()
                    if (itemBtnEnable != null) {
                        // read item.btnEnable.get()
                        itemBtnEnableGet = itemBtnEnable.get();
                    }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                    // read item.number
                    if (item != null) {
                        // read item.number
                        itemNumber = item.getNumber();
                    }
                // The number field is registered again on each pass, so that swapping the item's
                // field object is also observed.
                updateRegistration(1, itemNumber);


                    // read item.number.toString()
                    itemNumberJavaLangObjectNull = (itemNumber) != (null);
                    if (itemNumberJavaLangObjectNull) {
                        itemNumberToString = itemNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

                // read Boolean.valueOf(item.btnEnable.get())
                safeUnboxItemBtnEnableGet = android.databinding.ViewDataBinding.safeUnbox(itemBtnEnableGet);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // safeUnbox turns a null Boolean into false, so a null item, a null btnEnable or an
            // unset value all disable the button.
            this.btnExperienceAction.setEnabled(safeUnboxItemBtnEnableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener and the text watcher are attached only on the setup pass, because
            // they never depend on item or presenter.
            this.btnExperienceAction.setOnClickListener(mCallback107);
            // Only the inverse listener is passed, so each edit reaches
            // mboundView1androidTextAttrChanged and then item.number.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Typing sets item.number, which marks 0x2 and leads back here with the same string;
            // the adapter leaves the field untouched when the text already matches, so the cursor
            // stays put.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNumberToString);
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
        ExperienceLoginBean item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The item is passed even when null; a null presenter makes the click do nothing.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlOtherExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return (ItemYlOtherExperienceBinding)android.databinding.DataBindingUtil.<ItemYlOtherExperienceBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_other_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlOtherExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then bound, so the caller must attach the root
        // itself.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_other_experience, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlOtherExperienceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherExperienceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the actual tag is
        // thrown; a view from another layout, or one with no tag, fails here.
        if (!"layout/item_yl_other_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlOtherExperienceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.btnEnable
        flag 1 (0x2L): item.number
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
