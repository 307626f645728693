/*
 * Binds a feedback form to a CloudFeedbackInfoBean in both directions; the form is a LinearLayout
 * holding an EditText and a Button. The bean's btnEnable and content ObservableFields are watched
 * in slots 0 and 1. A change in either reaches onFieldChange, which sets a dirty bit, and
 * executeBindings then rereads only the affected field to enable the button or set the text. Edits
 * in the text box flow back through contentAttrChanged into item.content, which fires the same
 * watch and leads to setText from the bean. Button clicks pass the button and the current item to
 * the presenter, if one is set.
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

public class ItemYlCloudMineFeedbackInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.Button btnFeedbackAction;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText editContent;

    @Nullable
    private final android.view.View.OnClickListener callback;

    @Nullable
    private com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean mItem;

    @Nullable
    private io.dradevo.bindingadapter.ItemClickPresenter mPresenter;

    /**
     * Runs when the text box changes; executeBindings registers it on a full rebind. It reads
     * mItem at that moment and writes the text into item.content. If the item or its content field
     * is null, the typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener contentAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.content.get()
            //         is item.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // item
            com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean item = mItem;
            // item.content != null
            boolean itemContentJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.content
            android.databinding.ObservableField<java.lang.String> itemContent = null;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemContent = item.getContent();

                itemContentJavaLangObjectNull = (itemContent) != (null);
                if (itemContentJavaLangObjectNull) {


                    itemContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the btnEnable value changed, 0x2 the content value changed, 0x4 a new item,
     * 0x8 a new presenter, and 0x10 a full rebind. The initial all-ones value is replaced by 0x10
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemYlCloudMineFeedbackInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 2 tells the base class how many observable slots this binding may watch, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);


        // Three views are mapped: index 0 is the root layout, 1 the text box and 2 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.btnFeedbackAction = (android.widget.Button) bindings[2];

        this.btnFeedbackAction.setTag(null);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.editContent = (android.widget.EditText) bindings[1];

        this.editContent.setTag(null);


        setRootTag(root);

        this.callback = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x10 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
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

        boolean variableSet = true;

        if (1 == variableId) {

            setItem((com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean) variable);
        }

        else if (2 == variableId) {

            setPresenter((io.dradevo.bindingadapter.ItemClickPresenter) variable);
        }

        else {

            variableSet = false;

        }
        return variableSet;

    }

    public void setItem(@Nullable com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean Item) {

        this.mItem = Item;

        synchronized (this) {

            // A new item needs both of its fields reread and watched again, and 0x4 lies in both
            // the 0x15 and the 0x16 masks.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable

    public com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean getItem() {

        return mItem;
    }

    public void setPresenter(@Nullable io.dradevo.bindingadapter.ItemClickPresenter Presenter) {

        this.mPresenter = Presenter;

        synchronized (this) {

            // The presenter is read only at click time. 0x8 is in no mask of executeBindings, so a
            // presenter-only change updates no view.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable

    public io.dradevo.bindingadapter.ItemClickPresenter getPresenter() {

        return mPresenter;
    }

    /**
     * Slot 0 holds the watched btnEnable field and slot 1 the content field, as registered in
     * executeBindings; an unknown slot returns false.
     */
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeItemBtnEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);

            case 1 :

                return onChangeItemContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }

        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind.
     * Any other id leaves the flags alone and returns false.
     */
    private boolean onChangeItemBtnEnable(android.databinding.ObservableField<java.lang.Boolean> ItemBtnEnable, int fieldId) {

        switch (fieldId) {

            case 0 : {

                synchronized (this) {

                    mDirtyFlags |= 0x1L;
                }

                return true;
            }

        }

        return false;
    }

    /**
     * Same rule as onChangeItemBtnEnable, applied to the content field and bit 0x2.
     */
    private boolean onChangeItemContent(android.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {

        switch (fieldId) {

            case 0 : {

                synchronized (this) {

                    mDirtyFlags |= 0x2L;
                }

                return true;
            }

        }

        return false;
    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        // Taking and clearing the flags together under the lock keeps bits set during this pass,
        // for example by the text watcher, for the next pass.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        final com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean Item = mItem;

        final io.dradevo.bindingadapter.ItemClickPresenter Presenter = mPresenter;

        boolean boxItemBtnEnable = false;

        android.databinding.ObservableField<java.lang.Boolean> itemBtnEnable = null;

        android.databinding.ObservableField<java.lang.String> itemContent = null;

        java.lang.String itemContentGet = null;

        // 0x17 is the union of every bit that needs the item read: btnEnable, content, new item
        // and full rebind. Only 0x8, the presenter bit, falls outside it.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 means btnEnable changed, a new item, or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                // read item.btnEnable

                if (Item != null) {

                    itemBtnEnable = Item.getBtnEnable();
                }
                // Re-registering moves the slot-0 watch to the current field. With a null item it
                // receives null, which drops the watch on the old field.
                updateRegistration(0, itemBtnEnable);

                // safeUnbox turns a missing field or a null value into false, so a null item
                // leaves the button disabled.
                boxItemBtnEnable = ViewDataBinding.safeUnbox((itemBtnEnable != null) ? itemBtnEnable.get() : null);
            }
            // 0x16 means content changed, a new item, or a full rebind. Example: after a keystroke
            // only 0x2 is set. Then 0x2 & 0x15 is zero, so btnEnable is not touched, while 0x2 &
            // 0x16 is nonzero and the text is bound again.
            if ((dirtyFlags & 0x16L) != 0) {


                // read item.content

                if (Item != null) {

                    itemContent = Item.getContent();
                }
                // Moves the slot-1 watch to the current content field, just as slot 0 is handled
                // above.
                updateRegistration(1, itemContent);

                if (itemContent != null) {

                    itemContentGet = itemContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnFeedbackAction.setEnabled(boxItemBtnEnable);
        }

        // The click listener and the text watcher never change, so they are attached only on a
        // full rebind. contentAttrChanged is the only watcher callback passed; the other three are
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFeedbackAction.setOnClickListener(callback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null item or content field leaves itemContentGet null, and that null is still
            // handed to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, itemContentGet);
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

        com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean Item = mItem;

        // Presenter and item are the field values at click time. With no presenter the click is
        // dropped; a null item is still passed.
        PresenterJavaLangObjectNull = (Presenter) != (null);

        if (PresenterJavaLangObjectNull) {

            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    @NonNull
    public static ItemYlCloudMineFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYlCloudMineFeedbackInfoBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_feedback_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then calls bind, so the tag check below guards this path
        // as well.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_feedback_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineFeedbackInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineFeedbackInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // that names the tag it found.
        if (!"layout/item_yl_cloud_mine_feedback_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineFeedbackInfoBinding(bindingComponent, view);
    }
}
