/*
 * Binds a registration layout to an ExperienceRegisterBean and an ItemClickPresenter. The layout
 * has a LinearLayout root, three EditTexts for name, mobile and enterprise, and a submit Button.
 * Only item.btnEnable is observed. The three text fields are plain getters read when the item is
 * set or everything is invalidated, and each edit is written back through the bean's setters.
 * Setters and the btnEnable listener set bits in mDirtyFlags and request a rebind, which
 * executeBindings consumes under the lock. A click on the submit button passes the view and the
 * current item to the presenter.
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

import com.melteza.ylother.experience.register.mvp.model.bean.ExperienceRegisterBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Acting as the click Listener routes the submit button's clicks through the one OnClickListener
 * into _internalCallbackOnClick.
 */
public class ItemYlOtherExperienceRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all five views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etEnterprise;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ExperienceRegisterBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEnterpriseandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the enterprise field's text into the bean through setEnterprise; with no item
        // set, the text is discarded.
        @Override
        public void onChange() {
            // Inverse of item.enterprise
            //         is item.setEnterprise((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEnterprise);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            ExperienceRegisterBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEnterprise(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the mobile field, stored through setUserPhone; a null item drops the
        // text.
        @Override
        public void onChange() {
            // Inverse of item.userPhone
            //         is item.setUserPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            ExperienceRegisterBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setUserPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the name field, stored through setUserName.
        @Override
        public void onChange() {
            // Inverse of item.userName
            //         is item.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            ExperienceRegisterBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Bits: 0x1 btnEnable, 0x2 item, 0x4 presenter and 0x8 one-time setup; -1 marks all of them
     * until the constructor's invalidateAll sets only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemYlOtherExperienceRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one observable slot is reserved, slot 0 for item.btnEnable, because the three text
        // values are not observed.
        super(bindingComponent, root, 1);
        // The five entries are 0 root, 1 etName, 2 etMobile, 3 etEnterprise and 4 btnSubmit; the
        // order fixes which cast goes with which view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        this.btnSubmit.setTag(null);
        this.etEnterprise = (EditText) bindings[3];
        this.etEnterprise.setTag(null);
        this.etMobile = (EditText) bindings[2];
        this.etMobile.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and fills every view from the
        // current item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both 0xb and 0xa, so a full invalidation re-reads btnEnable and
                // all three strings.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the item and id 2 the presenter. A wrong type throws ClassCastException, and
        // other ids return false.
        if (1 == variableId) {
            setItem((ExperienceRegisterBean) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ExperienceRegisterBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the item is the only path that refreshes the three EditTexts. Changing
            // enterprise, userPhone or userName on the bean later does not reach the views until
            // setItem or invalidateAll runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ExperienceRegisterBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in neither 0xb nor 0xa, so a new presenter touches no view; it matters
            // only when the click handler reads it.
            mDirtyFlags |= 0x4L;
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
        // Only slot 0 exists, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBtnEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBtnEnable(android.databinding.ObservableField<java.lang.Boolean> ItemBtnEnable, int fieldId) {
        // Field id 0 is what ObservableField.set sends, so any new btnEnable value marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change during the pass leaves new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ExperienceRegisterBean item = mItem;
        // item.userPhone
        java.lang.String itemUserPhone = null;
        // item.btnEnable
        android.databinding.ObservableField<java.lang.Boolean> itemBtnEnable = null;
        // item.userName
        java.lang.String itemUserName = null;
        // item.userName != null
        boolean itemUserNameJavaLangObjectNull = false;
        // item.enterprise
        java.lang.String itemEnterprise = null;
        // item.btnEnable.get()
        java.lang.Boolean itemBtnEnableGet = null;
        // safeUnbox(item.btnEnable.get())
        boolean safeUnboxItemBtnEnableGet = false;
        // item.enterprise != null
        boolean itemEnterpriseJavaLangObjectNull = false;
        // presenter
        ItemClickPresenter presenter = mPresenter;
        // item.userPhone != null
        boolean itemUserPhoneJavaLangObjectNull = false;

        // Example: a btnEnable change alone gives 0x1; 0x1 & 0xb is nonzero, so the button is
        // updated, while 0x1 & 0xa is 0, so the three texts are left as the user typed them.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.btnEnable
                if (item != null) {
                    // read item.btnEnable
                    itemBtnEnable = item.getBtnEnable();
                }
            // Moves the slot-0 listener to the current item's btnEnable field, or leaves it
            // unregistered when the item or the field is null.
            updateRegistration(0, itemBtnEnable);


                // read item.btnEnable.get()
                if (itemBtnEnable != null) {
                    // read item.btnEnable.get()
                    itemBtnEnableGet = itemBtnEnable.get();
                }

            // Each string becomes null when no item is set, so clearing the item also clears the
            // three fields.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read item != null
                    itemEnterpriseJavaLangObjectNull = (item) != (null);
                    // read item != null ? item.enterprise : null
                    itemEnterprise = itemEnterpriseJavaLangObjectNull ? item.getEnterprise() : null;
                    // read item != null
                    itemUserNameJavaLangObjectNull = (item) != (null);
                    // read item != null ? item.userName : null
                    itemUserName = itemUserNameJavaLangObjectNull ? item.getUserName() : null;
                    // read item != null
                    itemUserPhoneJavaLangObjectNull = (item) != (null);
                    // read item != null ? item.userPhone : null
                    itemUserPhone = itemUserPhoneJavaLangObjectNull ? item.getUserPhone() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

                // read Boolean.valueOf(item.btnEnable.get())
                safeUnboxItemBtnEnableGet = android.databinding.ViewDataBinding.safeUnbox(itemBtnEnableGet);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A null item, null field or null value unboxes to false, so the submit button stays
            // disabled until btnEnable holds true.
            this.btnSubmit.setEnabled(safeUnboxItemBtnEnableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are bound only on the 0x8 pass; they read mItem and mPresenter when they
            // fire, so later setter calls need no rebinding.
            this.btnSubmit.setOnClickListener(mCallback51);
            // Passing only the inverse listener means each edit goes straight into the bean with
            // no other text callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterprise, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterpriseandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Because the strings are not observed, the write-back from typing never marks a flag, so
        // these setText calls run only for a new item or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterprise, itemEnterprise);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, itemUserPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, itemUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item
        ExperienceRegisterBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The submit action gets the current item, which may be null, along with the clicked
            // view; without a presenter, the click is ignored.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    @NonNull
    public static ItemYlOtherExperienceRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherExperienceRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_yl_other_experience_register through DataBindingUtil, which yields this
        // binding type.
        return (ItemYlOtherExperienceRegisterBinding)android.databinding.DataBindingUtil.<ItemYlOtherExperienceRegisterBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_other_experience_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlOtherExperienceRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherExperienceRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bound; the caller attaches the returned root.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_other_experience_register, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlOtherExperienceRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherExperienceRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding a view that lacks this layout's root tag throws a RuntimeException with the tag
        // found, so only views from this layout are accepted.
        if (!"layout/item_yl_other_experience_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlOtherExperienceRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.btnEnable
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
