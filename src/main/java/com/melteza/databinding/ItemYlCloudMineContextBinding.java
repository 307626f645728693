/*
 * Binds a profile screen to a LoginBean.UserData item and an ItemClickPresenter. The item supplies
 * the user's image path, name, phone and app version name. executeBindings writes these into four
 * views whenever the item changes or everything is invalidated. Eight clickable views each get
 * their own listener with a source id from 1 to 8. The listeners are attached only on a full
 * invalidate, and every click is forwarded to the presenter along with the current item. Bits in
 * mDirtyFlags decide which parts run: the setters set them, and executeBindings clears them under
 * the lock. Instances come from inflate or bind, which check the root view's tag first.
 */
package com.melteza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.qualetor.kotlinmodel.R;
import com.melteza.ylother.login.mvp.model.bean.LoginBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlCloudMineContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_page_title has an id but no expression and takes the last of the 15 slots. Its tag is
        // therefore not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_page_title, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnLogoutAction;
    @NonNull
    public final android.support.v7.widget.CardView llAboutInfo;
    @NonNull
    public final android.support.v7.widget.CardView llEquipmentInfo;
    @NonNull
    public final android.support.v7.widget.CardView llFeedbackInfo;
    @NonNull
    public final android.support.v7.widget.CardView llMerchantInfo;
    @NonNull
    public final android.support.v7.widget.CardView llStoreInfo;
    @NonNull
    public final android.support.v7.widget.CardView llSubordinateInfo;
    @NonNull
    public final android.widget.LinearLayout llUserInfo;
    /**
     * Root at slot 0. The private mboundView fields are touched only by this binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Passed with true to setMineStatusBarHeight on a full invalidate.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the item's app version name.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the image URL built in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives the item's user name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the item's user phone.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView tvPageTitle;
    // variables
    @Nullable
    private LoginBean.UserData mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Pending-change bits: 0x1 item, 0x2 presenter, 0x4 everything. The -1 start value is replaced
     * with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The number in each listener field's name differs from its source id; for example,
     * mCallback67 has id 3. The ids map to views as follows: 1 llUserInfo, 2 llMerchantInfo, 3
     * llStoreInfo, 4 llEquipmentInfo, 5 llSubordinateInfo, 6 llAboutInfo, 7 llFeedbackInfo, 8
     * btnLogoutAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public ItemYlCloudMineContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots, numbered 0 to 14. Slots 0 to 13 hold views with expressions, and slot 14 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnLogoutAction = (android.widget.Button) bindings[13];
        this.btnLogoutAction.setTag(null);
        this.llAboutInfo = (android.support.v7.widget.CardView) bindings[10];
        this.llAboutInfo.setTag(null);
        this.llEquipmentInfo = (android.support.v7.widget.CardView) bindings[8];
        this.llEquipmentInfo.setTag(null);
        this.llFeedbackInfo = (android.support.v7.widget.CardView) bindings[12];
        this.llFeedbackInfo.setTag(null);
        this.llMerchantInfo = (android.support.v7.widget.CardView) bindings[6];
        this.llMerchantInfo.setTag(null);
        this.llStoreInfo = (android.support.v7.widget.CardView) bindings[7];
        this.llStoreInfo.setTag(null);
        this.llSubordinateInfo = (android.support.v7.widget.CardView) bindings[9];
        this.llSubordinateInfo.setTag(null);
        this.llUserInfo = (android.widget.LinearLayout) bindings[2];
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPageTitle = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 3);
        mCallback70 = new OnClickListener(this, 6);
        mCallback68 = new OnClickListener(this, 4);
        mCallback71 = new OnClickListener(this, 7);
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        mCallback69 = new OnClickListener(this, 5);
        mCallback72 = new OnClickListener(this, 8);
        // Must run after the listeners exist, because the first pass attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which alone selects every branch in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setItem((LoginBean.UserData) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass rebuild the image URL and rewrite the four item views.
     */
    public void setItem(@Nullable LoginBean.UserData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public LoginBean.UserData getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 selects no branch in executeBindings. Clicks read mPresenter at the moment they
     * happen, so a new presenter applies to the next click without any view update.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter running concurrently then leaves
        // its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginBean.UserData item = mItem;
        ItemClickPresenter presenter = mPresenter;
        // These stay null when item is null, and in that case the text views are given null.
        String itemImage = null;
        String itemUserName = null;
        String itemUserPhone = null;
        String itemAppVersionName = null;

        // 0x5 covers an item change and a full invalidate. A presenter-only change (0x2) skips
        // both data blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                // Getters are read only when an item is set.
                if (item != null) {
                    // read item.getImage()
                    itemImage = item.getImage();
                    // read item.getUserName()
                    itemUserName = item.getUserName();
                    // read item.getUserPhone()
                    itemUserPhone = item.getUserPhone();
                    // read item.getAppVersionName()
                    itemAppVersionName = item.getAppVersionName();
                }

                // the image path is relative to the image server
                itemImage = getRoot().getResources().getString(com.qualetor.kotlinmodel.R.string.server_url) + "imgsServer" + itemImage;
        }
        // Runs only on a full invalidate, as after construction. It attaches each of the eight
        // listeners to its view and calls setMineStatusBarHeight on mboundView1.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogoutAction.setOnClickListener(mCallback72);
            this.llAboutInfo.setOnClickListener(mCallback70);
            this.llEquipmentInfo.setOnClickListener(mCallback68);
            this.llFeedbackInfo.setOnClickListener(mCallback71);
            this.llMerchantInfo.setOnClickListener(mCallback66);
            this.llStoreInfo.setOnClickListener(mCallback67);
            this.llSubordinateInfo.setOnClickListener(mCallback69);
            this.llUserInfo.setOnClickListener(mCallback65);
            com.melteza.grus.utils.DemoBindingUtil.setMineStatusBarHeight(this.mboundView1, true);
        }
        // Writes the values read above. Example: setItem alone gives dirtyFlags 0x1. Since 0x1 &
        // 0x4 is 0, the listeners are not reattached; since 0x1 & 0x5 is 1, these four views are
        // refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemAppVersionName);
            // Receives the concatenated URL: the server_url string, then imgsServer, then the
            // item's image path.
            com.qualetor.grusmodel.utils.BindingUtil.setUserImage(this.mboundView3, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUserPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId identifies the clicked view using the ids given when the listeners were
        // created. Each case reads mPresenter and mItem when the click happens and does nothing if
        // there is no presenter. Ids outside 1 to 8 match no case and have no effect.
        switch(sourceId) {
            // llUserInfo. The current item, which may be null, is passed with the clicked view.
            case 1: {
                // presenter
                ItemClickPresenter presenter_1 = mPresenter;
                // item
                LoginBean.UserData item_1 = mItem;


                presenterJavaLangObjectNull = (presenter_1) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_1.onItemClick(callbackArg_0, item_1);
                }
                break;
            }
            // llMerchantInfo, with the same presenter check.
            case 2: {
                // presenter
                ItemClickPresenter presenter_2 = mPresenter;
                // item
                LoginBean.UserData item_2 = mItem;


                presenterJavaLangObjectNull = (presenter_2) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_2.onItemClick(callbackArg_0, item_2);
                }
                break;
            }
            // llStoreInfo, with the same presenter check.
            case 3: {
                // presenter
                ItemClickPresenter presenter_3 = mPresenter;
                // item
                LoginBean.UserData item_3 = mItem;


                presenterJavaLangObjectNull = (presenter_3) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_3.onItemClick(callbackArg_0, item_3);
                }
                break;
            }
            // llEquipmentInfo, with the same presenter check.
            case 4: {
                // presenter
                ItemClickPresenter presenter_4 = mPresenter;
                // item
                LoginBean.UserData item_4 = mItem;


                presenterJavaLangObjectNull = (presenter_4) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_4.onItemClick(callbackArg_0, item_4);
                }
                break;
            }
            // llSubordinateInfo, with the same presenter check.
            case 5: {
                // presenter
                ItemClickPresenter presenter_5 = mPresenter;
                // item
                LoginBean.UserData item_5 = mItem;


                presenterJavaLangObjectNull = (presenter_5) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_5.onItemClick(callbackArg_0, item_5);
                }
                break;
            }
            // llAboutInfo, with the same presenter check.
            case 6: {
                // presenter
                ItemClickPresenter presenter_6 = mPresenter;
                // item
                LoginBean.UserData item_6 = mItem;


                presenterJavaLangObjectNull = (presenter_6) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_6.onItemClick(callbackArg_0, item_6);
                }
                break;
            }
            // llFeedbackInfo, with the same presenter check.
            case 7: {
                // presenter
                ItemClickPresenter presenter_7 = mPresenter;
                // item
                LoginBean.UserData item_7 = mItem;


                presenterJavaLangObjectNull = (presenter_7) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_7.onItemClick(callbackArg_0, item_7);
                }
                break;
            }
            // btnLogoutAction. The presenter receives the button view and the current item, just
            // as the card clicks do.
            case 8: {
                // presenter
                ItemClickPresenter presenter_8 = mPresenter;
                // item
                LoginBean.UserData item_8 = mItem;


                presenterJavaLangObjectNull = (presenter_8) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter_8.onItemClick(callbackArg_0, item_8);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemYlCloudMineContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemYlCloudMineContextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_yl_cloud_mine_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_yl_cloud_mine_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudMineContextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudMineContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one with no tag,
        // throws a RuntimeException.
        if (!"layout/item_yl_cloud_mine_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudMineContextBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
