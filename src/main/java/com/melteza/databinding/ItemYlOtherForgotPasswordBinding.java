/*
 * Binds a form layout (three EditTexts, a password-visibility icon, a request-code TextView and a
 * submit Button) to a ForgotPasswordBean and an ItemClickPresenter. setItem, setPresenter and the
 * bean's four ObservableFields set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads only the bean values they mark, moves its observers onto the bean's
 * current ObservableFields, and pushes the values into the views. Typing in an EditText writes
 * back into the bean through an InverseBindingListener, and both clickable views forward the click
 * and the current bean to the presenter. Instances come from the static inflate and bind
 * factories, which end in the constructor.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxui.R;
import com.melteza.ylother.login.forget.mvp.model.bean.ForgotPasswordBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlOtherForgotPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etEnterprise;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivShowPwd;

    @Nullable
    private final android.view.View.OnClickListener tvRequestCodeListener;

    @Nullable
    private final android.view.View.OnClickListener btnSubmitListener;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvRequestCode;

    @Nullable
    private ForgotPasswordBean mItem;

    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Reads etEnterprise's current text and stores it as the bean's pw. When no item is bound the
     * text is dropped.
     */
    private InverseBindingListener etEnterpriseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.pw
            String itemPw = TextViewBindingAdapter.getTextString(etEnterprise);
            // item
            ForgotPasswordBean item = mItem;

            if (item != null) {
                item.setPw(itemPw);
            }
        }
    };
    /**
     * Stores etMobile's text as the bean's code, not its mobile. When no item is bound it does
     * nothing.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.code
            String itemCode = TextViewBindingAdapter.getTextString(etMobile);
            // item
            ForgotPasswordBean item = mItem;

            if (item != null) {
                item.setCode(itemCode);
            }
        }
    };
    /**
     * Stores etName's text as the bean's mobile. When no item is bound it does nothing.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.mobile
            String itemMobile = TextViewBindingAdapter.getTextString(etName);
            // item
            ForgotPasswordBean item = mItem;

            if (item != null) {
                item.setMobile(itemMobile);
            }
        }
    };
    /**
     * The bits are 0x1 codeTitle, 0x2 showPassword, 0x4 codeEnable, 0x8 btnEnable, 0x10 item, 0x20
     * presenter and 0x40 full refresh. The constructor's invalidateAll replaces the initial -1
     * with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemYlOtherForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0 to 3. These are the localFieldId values that
        // updateRegistration uses and that onFieldChange switches on.
        super(bindingComponent, root, 4);
        // Collects the 7 views of the layout by index. The null include and id tables mean no
        // included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.btnSubmit = (Button) bindings[6];
        this.btnSubmit.setTag(null);

        this.etEnterprise = (EditText) bindings[4];
        this.etEnterprise.setTag(null);

        this.etMobile = (EditText) bindings[2];
        this.etMobile.setTag(null);

        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);

        this.ivShowPwd = (ImageView) bindings[5];
        this.ivShowPwd.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvRequestCode = (TextView) bindings[3];
        this.tvRequestCode.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // listeners
        tvRequestCodeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        btnSubmitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets 0x40 so the first pass installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x40 is part of every mask in executeBindings, so one bit
            // forces all views and listeners to refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 1 (item) and 2 (presenter) belong to this layout. For any other id the method
        // returns false, so the caller knows the variable went unused.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ForgotPasswordBean) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ForgotPasswordBean Item) {
        // Marks 0x10 and tells observers of this binding that property 1 changed. requestRebind
        // then schedules executeBindings to reread the new bean.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ForgotPasswordBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x20 is in no mask in executeBindings, so a new presenter changes no view. Clicks
            // read mPresenter when they happen.
            mDirtyFlags |= 0x20L;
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
        // Slots follow the updateRegistration calls: 0 codeTitle, 1 showPassword, 2 codeEnable, 3
        // btnEnable. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItemCodeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemShowPassword((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeItemCodeEnable((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeItemBtnEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCodeTitle(ObservableField<String> ItemCodeTitle, int fieldId) {
        // ObservableField reports a change of its whole value with fieldId 0. Only that case marks
        // the codeTitle bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowPassword(ObservableField<Boolean> ItemShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCodeEnable(ObservableField<Boolean> ItemCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBtnEnable(ObservableField<Boolean> ItemBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read item.mobile
        String itemMobile = null;
        // read item.code
        String itemCode = null;
        // read item.pw
        String itemPw = null;
        // read item.codeTitle.get()
        String itemCodeTitleGet = null;
        // password visibility icon
        Drawable ivShowPwdDrawable = null;
        // read safeUnbox(item.codeEnable.get())
        boolean itemCodeEnableGet = false;
        // read safeUnbox(item.btnEnable.get())
        boolean itemBtnEnableGet = false;
        // read item
        ForgotPasswordBean item = mItem;

        // 0x5f is every bit except presenter (0x20). A presenter-only change skips all reads and
        // every view update.
        if ((dirtyFlags & 0x5fL) != 0) {

            // The three plain strings are not observable, so they are reread only when the item is
            // replaced (0x10) or everything is invalidated (0x40). With a null item they stay
            // null.
            if ((dirtyFlags & 0x50L) != 0 && item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.pw
                    itemPw = item.getPw();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    // read item.codeTitle
                    ObservableField<String> itemCodeTitle = (item != null) ? item.getCodeTitle() : null;
                    // Moves slot 0's observer to the current codeTitle field, or drops it when
                    // that field is null. Later set() calls on the field then arrive through
                    // onFieldChange.
                    updateRegistration(0, itemCodeTitle);
                    itemCodeTitleGet = (itemCodeTitle != null) ? itemCodeTitle.get() : null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read item.showPassword
                    ObservableField<Boolean> itemShowPassword = (item != null) ? item.getShowPassword() : null;
                    updateRegistration(1, itemShowPassword);
                    // read safeUnbox(item.showPassword.get())
                    boolean itemShowPasswordGet = safeUnbox(itemShowPassword != null ? itemShowPassword.get() : null);
                    if (itemShowPasswordGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                    // Example: showPassword holding true yields pass_visuable, while false or null
                    // yields pass_gone.
                    ivShowPwdDrawable = getDrawableFromResource(ivShowPwd, itemShowPasswordGet ? R.drawable.pass_visuable : R.drawable.pass_gone);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read item.codeEnable
                    ObservableField<Boolean> itemCodeEnable = (item != null) ? item.getCodeEnable() : null;
                    updateRegistration(2, itemCodeEnable);
                    // A null item or value gives false, so tvRequestCode is disabled.
                    itemCodeEnableGet = safeUnbox(itemCodeEnable != null ? itemCodeEnable.get() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read item.btnEnable
                    ObservableField<Boolean> itemBtnEnable = (item != null) ? item.getBtnEnable() : null;
                    updateRegistration(3, itemBtnEnable);
                    // As with codeEnable, a null item or value disables btnSubmit.
                    itemBtnEnableGet = safeUnbox(itemBtnEnable != null ? itemBtnEnable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {
            this.btnSubmit.setEnabled(itemBtnEnableGet);
        }
        // The click listeners and text watchers are installed only when 0x40 is set, which is in
        // the constructor's pass and after any later invalidateAll. Item changes do not reinstall
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnSubmit.setOnClickListener(this.btnSubmitListener);
            // Only the inverse listener is passed, so every edit in etEnterprise calls onChange
            // and writes the text into the bound bean.
            TextViewBindingAdapter.setTextWatcher(this.etEnterprise, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEnterpriseandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.tvRequestCode.setOnClickListener(this.tvRequestCodeListener);
        }
        // pw goes to etEnterprise, code to etMobile and mobile to etName, the same pairing the
        // inverse listeners write back.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.etEnterprise, itemPw);
            TextViewBindingAdapter.setText(this.etMobile, itemCode);
            TextViewBindingAdapter.setText(this.etName, itemMobile);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShowPwd, ivShowPwdDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.tvRequestCode.setEnabled(itemCodeEnableGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The request-code label follows item.codeTitle. It is refreshed on its own bit 0x1 as
            // well as on item or full changes.
            TextViewBindingAdapter.setText(this.tvRequestCode, itemCodeTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources run the same call. The presenter tells them apart by the clicked view. With
        // no presenter the click is ignored, and a null item is passed as is.
        switch(sourceId) {
            case 1: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                ForgotPasswordBean item = mItem;

                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter
                ItemClickPresenter presenter = mPresenter;
                // item
                ForgotPasswordBean item = mItem;

                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemYlOtherForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take a parent go through DataBindingUtil with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemYlOtherForgotPasswordBinding)DataBindingUtil.<ItemYlOtherForgotPasswordBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_other_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlOtherForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_other_forgot_password, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlOtherForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlOtherForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. Any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_yl_other_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlOtherForgotPasswordBinding(bindingComponent, view);
    }
}
