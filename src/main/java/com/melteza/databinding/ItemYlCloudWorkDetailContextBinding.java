/*
 * Binds one cloud-work entry to a card layout that shows the poster's avatar, name, text, creation
 * time, up to nine images in three containers, and a comment-count label. A CloudWorkInfoBean
 * comes in through setItem and an ItemClickPresenter through setPresenter; each setter sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then snapshots those bits and copies only
 * the affected values into the views. Every click listener funnels into _internalCallbackOnClick,
 * which reads the current presenter and item at click time. The static inflate and bind methods
 * create instances, and bind refuses a view that lacks the expected layout tag.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualetor.grusmodel.utils.BindingUtil;
import com.qualetor.kotlinmodel.R;
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Acts as its own click listener: each OnClickListener it creates carries a numeric source id and
 * calls back into _internalCallbackOnClick with that id.
 */
public class ItemYlCloudWorkDetailContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings finds views only through their binding tags and
     * there are no included layouts to resolve.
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
    public final ImageView ivDetailImage1;
    @NonNull
    public final ImageView ivDetailImage2;
    @NonNull
    public final ImageView ivDetailImage3;
    @NonNull
    public final ImageView ivDetailImage4;
    @NonNull
    public final ImageView ivDetailImage5;
    @NonNull
    public final ImageView ivDetailImage6;
    @NonNull
    public final ImageView ivDetailImage7;
    @NonNull
    public final ImageView ivDetailImage8;
    @NonNull
    public final ImageView ivDetailImage9;
    @NonNull
    public final CardView llWorkItem;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final TextView tvWorkDetailComment;
    /**
     * Bit set of pending work: 0x1 means the item changed, 0x2 the presenter, and 0x4 a full
     * refresh that also attaches listeners. It starts at -1 (all bits set), so the first pass
     * treats everything as pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both fields are read on the UI thread in executeBindings and again at each click, so
     * replacing them changes what later clicks report without re-attaching listeners.
     */
    @Nullable
    private CloudWorkInfoBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;

    /**
     * Eleven listeners built once in the constructor: source id 1 is the whole card, ids 2 to 10
     * are the nine images in order, and id 11 is the comment label.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Passes zero observed fields to the superclass, which is why onFieldChange has nothing to
     * handle.
     */
    public ItemYlCloudWorkDetailContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 18 tagged views into an array indexed by their binding position: 0 is the
        // card root and 17 is the comment label. The casts below depend on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivDetailImage1 = (ImageView) bindings[5];
        // Each binding tag is cleared once its view is captured, so the tag is no longer present
        // on the bound views.
        this.ivDetailImage1.setTag(null);
        this.ivDetailImage2 = (ImageView) bindings[6];
        this.ivDetailImage2.setTag(null);
        this.ivDetailImage3 = (ImageView) bindings[7];
        this.ivDetailImage3.setTag(null);
        this.ivDetailImage4 = (ImageView) bindings[9];
        this.ivDetailImage4.setTag(null);
        this.ivDetailImage5 = (ImageView) bindings[10];
        this.ivDetailImage5.setTag(null);
        this.ivDetailImage6 = (ImageView) bindings[11];
        this.ivDetailImage6.setTag(null);
        this.ivDetailImage7 = (ImageView) bindings[13];
        this.ivDetailImage7.setTag(null);
        this.ivDetailImage8 = (ImageView) bindings[14];
        this.ivDetailImage8.setTag(null);
        this.ivDetailImage9 = (ImageView) bindings[15];
        this.ivDetailImage9.setTag(null);
        this.llWorkItem = (CardView) bindings[0];
        this.llWorkItem.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvWorkDetailComment = (TextView) bindings[17];
        this.tvWorkDetailComment.setTag(null);
        // Leaves the root tag in place so a later DataBindingUtil lookup on this view finds this
        // binding.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // The ids are 1 to 11 regardless of field order. The mapping to views is fixed only by
        // which listener each view receives in executeBindings.
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback37 = new OnClickListener(this, 11);
        mCallback35 = new OnClickListener(this, 9);
        mCallback36 = new OnClickListener(this, 10);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 8);
        // Schedules the first binding pass so that the listeners and any already known item reach
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing. Bit 0x4 alone triggers both the item block and the
                // listener block in executeBindings, so earlier bits are not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including a presenter-only change, counts as pending even when
        // executeBindings would change no view for it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: id 1 casts to CloudWorkInfoBean and calls setItem, id 2 casts to
     * ItemClickPresenter and calls setPresenter. Any other id returns false so the caller knows
     * this layout does not use it. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((CloudWorkInfoBean) variable);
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
     * Null is accepted. The next pass then treats every text and image as empty, hides all three
     * image containers, and shows null texts.
     */
    public void setItem(@Nullable CloudWorkInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules a rebind. The flag is set
        // under the lock first so the pass that runs later sees it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CloudWorkInfoBean getItem() {
        return mItem;
    }

    /**
     * Only bit 0x2 is set, and no block in executeBindings tests that bit alone. A new presenter
     * takes effect through the click handler, which reads mPresenter on every click.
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

    /**
     * Runs a binding pass: values are read from the item only when bit 0x1 or 0x4 is set, and
     * listeners are attached only when 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local so the whole pass uses one item even if setItem runs
        // concurrently.
        CloudWorkInfoBean item = mItem;
        String itemImage0 = null;
        String itemImage1 = null;
        String itemImage2 = null;
        String itemImage3 = null;
        String itemImage4 = null;
        String itemImage5 = null;
        String itemImage6 = null;
        String itemImage7 = null;
        String itemImage8 = null;
        String itemImgs = null;
        String itemUserImage = null;
        String itemCommentCountTitle = null;
        int itemCommentCount = 0;
        String createTime = null;
        String name = null;
        String context = null;
        String userImageUrl = null;
        String commentCountTitleItemCommentCount = null;
        int ivDetailImage2Visibility = 0;
        int ivDetailImage3Visibility = 0;
        int ivDetailImage5Visibility = 0;
        int ivDetailImage6Visibility = 0;
        int ivDetailImage8Visibility = 0;
        int ivDetailImage9Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView12Visibility = 0;

        // Mask 0x5 means the item changed or a full refresh is running. A presenter-only change
        // skips all item reads.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default: strings stay null and the count
                // stays 0, so the emptiness checks below report every image as empty.
                if (item != null) {
                    itemImage8 = item.getImage(8);
                    itemImage1 = item.getImage(1);
                    itemImage5 = item.getImage(5);
                    createTime = item.getCreateTime();
                    itemImage3 = item.getImage(3);
                    itemImage7 = item.getImage(7);
                    itemImgs = item.getImgs();
                    itemCommentCountTitle = item.getCommentCountTitle();
                    itemImage0 = item.getImage(0);
                    itemImage2 = item.getImage(2);
                    itemUserImage = item.getUserImage();
                    itemImage4 = item.getImage(4);
                    itemCommentCount = item.getCommentCount();
                    context = item.getContext();
                    name = item.getName();
                    itemImage6 = item.getImage(6);
                }

                // TextUtils.isEmpty is true for both null and "", so a missing image and a blank
                // image string both count as no image.
                boolean itemImage8IsEmpty = TextUtils.isEmpty(itemImage8);
                boolean itemImage1IsEmpty = TextUtils.isEmpty(itemImage1);
                boolean itemImage5IsEmpty = TextUtils.isEmpty(itemImage5);
                boolean itemImage3IsEmpty = TextUtils.isEmpty(itemImage3);
                boolean itemImage7IsEmpty = TextUtils.isEmpty(itemImage7);
                boolean itemImgsIsEmpty = TextUtils.isEmpty(itemImgs);
                boolean itemImage2IsEmpty = TextUtils.isEmpty(itemImage2);
                // Builds the avatar address by plain concatenation: the server_url string
                // resource, then the literal "imgsServer", then the user image value. No separator
                // is added between them.
                userImageUrl = getRoot().getResources().getString(com.qualetor.kotlinmodel.R.string.server_url) + "imgsServer" + itemUserImage;
                boolean itemImage4IsEmpty = TextUtils.isEmpty(itemImage4);
                // String concatenation appends the integer count to the title, e.g. title
                // "Comments " with count 3 gives "Comments 3". A null title becomes the text
                // "null" before the count.
                commentCountTitleItemCommentCount = itemCommentCountTitle + itemCommentCount;
                boolean itemImage6IsEmpty = TextUtils.isEmpty(itemImage6);

            // Each check ORs one of two extra bits into the local snapshot only. mDirtyFlags was
            // already cleared, so these bits do not carry over to the next pass.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage8IsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage1IsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage5IsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage3IsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage7IsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImgsIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage2IsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage4IsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemImage6IsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // single images are only made invisible; a whole row is hidden when its first image is empty
                ivDetailImage9Visibility = ((itemImage8IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // INVISIBLE keeps the image's space in its container, so a partly filled container
                // keeps its column layout. Example: five images (indices 0 to 4) leave
                // ivDetailImage6 INVISIBLE but keep ivDetailImage5 VISIBLE.
                ivDetailImage2Visibility = ((itemImage1IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                ivDetailImage6Visibility = ((itemImage5IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                ivDetailImage5Visibility = ((itemImage4IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // The three containers use GONE and take no space. getImgs controls the first,
                // image index 3 the second and image index 6 the third, so in the five-image
                // example the third container collapses while the first two show.
                mboundView4Visibility = ((itemImgsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mboundView12Visibility = ((itemImage6IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mboundView8Visibility = ((itemImage3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ivDetailImage8Visibility = ((itemImage7IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                ivDetailImage3Visibility = ((itemImage2IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        // Listeners are attached only on a full refresh, which the constructor guarantees. Because
        // the handler reads the current presenter and item itself, they never need re-attaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDetailImage1.setOnClickListener(mCallback28);
            this.ivDetailImage2.setOnClickListener(mCallback29);
            this.ivDetailImage3.setOnClickListener(mCallback30);
            this.ivDetailImage4.setOnClickListener(mCallback31);
            this.ivDetailImage5.setOnClickListener(mCallback32);
            this.ivDetailImage6.setOnClickListener(mCallback33);
            this.ivDetailImage7.setOnClickListener(mCallback34);
            this.ivDetailImage8.setOnClickListener(mCallback35);
            this.ivDetailImage9.setOnClickListener(mCallback36);
            this.llWorkItem.setOnClickListener(mCallback27);
            this.tvWorkDetailComment.setOnClickListener(mCallback37);
        }

        // All view writes happen in this single block after the values are computed. The two
        // blocks run in sequence when both bits are set, so the listener attachment above always
        // comes first.
        if ((dirtyFlags & 0x5L) != 0) {

            // Image index n goes to ivDetailImage(n+1). ivDetailImage1, 4 and 7 get no per-image
            // visibility of their own, since their container's visibility already follows the same
            // emptiness check.
            BindingUtil.setImageClick(this.ivDetailImage1, itemImage0);
            this.ivDetailImage2.setVisibility(ivDetailImage2Visibility);
            BindingUtil.setImageClick(this.ivDetailImage2, itemImage1);
            this.ivDetailImage3.setVisibility(ivDetailImage3Visibility);
            BindingUtil.setImageClick(this.ivDetailImage3, itemImage2);
            BindingUtil.setImageClick(this.ivDetailImage4, itemImage3);
            this.ivDetailImage5.setVisibility(ivDetailImage5Visibility);
            BindingUtil.setImageClick(this.ivDetailImage5, itemImage4);
            this.ivDetailImage6.setVisibility(ivDetailImage6Visibility);
            BindingUtil.setImageClick(this.ivDetailImage6, itemImage5);
            BindingUtil.setImageClick(this.ivDetailImage7, itemImage6);
            this.ivDetailImage8.setVisibility(ivDetailImage8Visibility);
            BindingUtil.setImageClick(this.ivDetailImage8, itemImage7);
            this.ivDetailImage9.setVisibility(ivDetailImage9Visibility);
            BindingUtil.setImageClick(this.ivDetailImage9, itemImage8);
            // Receives the concatenated address, which still starts with the server prefix when
            // the item or its user image is null.
            BindingUtil.setUserImage(this.mboundView1, userImageUrl);
            this.mboundView12.setVisibility(mboundView12Visibility);
            // Timestamp, name and body text are passed through unchanged; null values reach
            // TextViewBindingAdapter as-is.
            TextViewBindingAdapter.setText(this.mboundView16, createTime);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, context);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            // The comment label is also the target of click id 11, so the same presenter call
            // handles taps on the count.
            TextViewBindingAdapter.setText(this.tvWorkDetailComment, commentCountTitleItemCommentCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Every case does the same thing: it passes the clicked view and the current item to
            // the presenter. The presenter must tell the card, the individual images and the
            // comment label apart by the view it receives.
            case 1: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                // With no presenter set, the click is silently ignored. A null item is still
                // forwarded when a presenter exists.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                io.dradevo.bindingadapter.ItemClickPresenter presenter = mPresenter;
                com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean item = mItem;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, (item));
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemYlCloudWorkDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudWorkDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemYlCloudWorkDetailContextBinding)DataBindingUtil.<ItemYlCloudWorkDetailContextBinding>inflate(inflater, R.layout.item_yl_cloud_work_detail_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYlCloudWorkDetailContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudWorkDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_yl_cloud_work_detail_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYlCloudWorkDetailContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYlCloudWorkDetailContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side means a view with no tag fails the check instead of
        // throwing NullPointerException.
        if (!"layout/item_yl_cloud_work_detail_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYlCloudWorkDetailContextBinding(bindingComponent, view);
    }
}
