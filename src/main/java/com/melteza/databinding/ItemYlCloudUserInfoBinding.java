/*
 * Binds a user profile row to LoginBean.UserData. It loads an avatar from a URL built from a
 * server address resource, and shows the user name, a sex label picked from the item's own sex
 * list, and a location made from province and city. Five views each get a click listener with
 * their own source id: the avatar, its label, and the name, sex and address rows. Every click
 * reaches the presenter's onItemClick with the current item. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings recomputes every display value whenever the item bit or the
 * full-invalidation bit is set.
 */
package com.melteza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylother.login.mvp.model.bean.LoginBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * The five listeners share one callback, _internalCallbackOnClick, and are told apart there by
 * their sourceId.
 */
public class ItemYlCloudUserInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView ivChangeImage;
    @NonNull
    public final LinearLayout llChangeAddress;
    @NonNull
    public final LinearLayout llChangeName;
    @NonNull
    public final LinearLayout llChangeSex;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvChangeImage;
    // variables
    @Nullable
    private LoginBean.UserData mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemYlCloudUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 9 tagged views into slots 0 to 8. Slots 1 and 2 are the avatar and its label,
        // 3/5/7 are the name, sex and address rows, and 4/6/8 are the text views that show their
        // values.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivChangeImage = (ImageView) bindings[1];
        this.ivChangeImage.setTag(null);
        this.llChangeAddress = (LinearLayout) bindings[7];
        this.llChangeAddress.setTag(null);
        this.llChangeName = (LinearLayout) bindings[3];
        this.llChangeName.setTag(null);
        this.llChangeSex = (LinearLayout) bindings[5];
        this.llChangeSex.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChangeImage = (TextView) bindings[2];
        this.tvChangeImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Queues a first pass so that all five listeners are attached even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. That bit satisfies both the listener mask 0x4 and
                // the value mask 0x5, so the next pass does everything.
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
        // Returns false for any id other than 1 (item) or 2 (presenter). A value of the wrong type
        // for a known id throws at the cast.
        boolean variableSet = true;
        // variable ids: 1 = item, 2 = presenter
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

    public void setItem(@Nullable LoginBean.UserData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the value recomputation (mask 0x5) but not listener attachment
            // (mask 0x4).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public LoginBean.UserData getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither mask, so no view changes. Clicks pick up the new presenter
            // when they read mPresenter.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemProvince = null;
        com.melteza.ylother.login.mvp.model.bean.LoginBean.UserData item = mItem;
        io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemUserName = null;
        java.util.List<java.lang.String> itemSexList = null;
        int itemSex = 0;
        int itemSex1 = 0;
        java.lang.String stringSexListSex = null;
        boolean itemCityEqualsItemProvince = false;
        java.lang.String itemCity = null;
        java.lang.String userInfoItemImage = null;
        java.lang.String itemCityEqualsItemProvinceStringItemCity = null;
        java.lang.String itemProvinceItemCity = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so every value below is
        // recomputed. After setPresenter alone the flags are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {




                // With a null item the strings and the list stay null and itemSex stays 0.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.province
                    itemProvince = item.getProvince();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.sex
                    itemSex = item.getSex();
                    // read item.city
                    itemCity = item.getCity();
                    // read item.sexList
                    itemSexList = item.getSexList();
                }


                // read (getRoot().getResources().getString(com.qualetor.kotlinmodel.R.string.server_url) + "imgsServer") + (item.image)
                userInfoItemImage = (getRoot().getResources().getString(com.qualetor.kotlinmodel.R.string.server_url) + "imgsServer") + (itemImage);


                // read item.sex - 1
                itemSex1 = (itemSex) - (1);


                // A null city skips the comparison, so the equality stays false and the city
                // branch is taken.
                if (itemCity != null) {
                    // read item.city.equals(item.province)
                    itemCityEqualsItemProvince = itemCity.equals(itemProvince);
                }
                // The 0x8 and 0x10 bits are set only in the local copy for this pass and are never
                // stored back into mDirtyFlags.
                if(itemCityEqualsItemProvince) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read item.city.equals(item.province) ? "" : item.city
                itemCityEqualsItemProvinceStringItemCity = ((itemCityEqualsItemProvince) ? ("") : (itemCity));




                // Without a sex list the label stays null, and the sex text view is cleared.
                if (itemSexList != null) {
                    // read getFromList(sexList, item.sex - 1)
                    stringSexListSex = getFromList(itemSexList, itemSex1);
                }


                // read item.province + (item.city.equals(item.province) ? "" : item.city)
                itemProvinceItemCity = (itemProvince) + (itemCityEqualsItemProvinceStringItemCity);
        }
        // Listeners are attached only on a full invalidation, because the five listener objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivChangeImage.setOnClickListener(mCallback108);
            this.llChangeAddress.setOnClickListener(mCallback112);
            this.llChangeName.setOnClickListener(mCallback110);
            this.llChangeSex.setOnClickListener(mCallback111);
            this.tvChangeImage.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the built URL to the project's image setter for the avatar. The three texts
            // are written in the same pass.
            com.qualetor.grusmodel.utils.BindingUtil.setUserImage(this.ivChangeImage, userInfoItemImage);
            TextViewBindingAdapter.setText(this.mboundView4, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView6, stringSexListSex);
            TextViewBindingAdapter.setText(this.mboundView8, itemProvinceItemCity);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All five cases behave the same. The presenter receives only the clicked view and the
        // item, so the view passed as callbackArg_0 is what tells the targets apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // item
                com.melteza.ylother.login.mvp.model.bean.LoginBean.UserData item = mItem;
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set the click is ignored. A null item is still passed through
                // when a presenter exists.
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.melteza.ylother.login.mvp.model.bean.LoginBean.UserData item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.melteza.ylother.login.mvp.model.bean.LoginBean.UserData item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.melteza.ylother.login.mvp.model.bean.LoginBean.UserData item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.melteza.ylother.login.mvp.model.bean.LoginBean.UserData item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemYlCloudUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root only
        // when attachToRoot is true.
        return (ItemYlCloudUserInfoBinding)android.databinding.DataBindingUtil.<ItemYlCloudUserInfoBinding>inflate(inflater, com.qualetor.kotlinmodel.R.layout.item_yl_cloud_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(com.qualetor.kotlinmodel.R.layout.item_yl_cloud_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudUserInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudUserInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws here, before any child is cast to the expected
        // view types.
        if (!"layout/item_yl_cloud_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.city.equals(item.province) == false
        flag 4 (0x10L): item.city.equals(item.province) == true
    flag mapping end*/
}
