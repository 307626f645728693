/*
 * Binds one list item made of a text box and a grid of up to nine image slots to a
 * CloudWorkAddBean and forwards every image tap to an ItemClickPresenter. Setters, the bean's
 * observable fields and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits under a lock, rereads only the fields whose bits are set,
 * and pushes the values into the views. Typing in the EditText flows back the other way: the
 * inverse listener writes the text into item.textContext. Each of the eighteen image taps reaches
 * _internalCallbackOnClick with its own source id.
 */
package com.melteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualetor.grusmodel.utils.BindingUtil;
import com.qualetor.kotlinmodel.R;
import com.melteza.ylcloud.work.add.mvp.model.bean.CloudWorkAddBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

/**
 * Acts as the click target for all eighteen OnClickListener wrappers, so every image click returns
 * to this object. It reads the current item and presenter at tap time, not at bind time.
 */
public class ItemYlCloudWorkAddTextContextBinding extends
    ViewDataBinding implements
    OnClickListener.Listener {
  /**
   * Both tables are null because the layout has no included layouts and no views located by id
   * alone; mapBindings finds all 23 views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Public handles on the nine image views that show showImage1..showImage9. Each gets its picture
   * from BindingUtil.setImage and is hidden when its string is empty.
   */
  @NonNull
  public final ImageView ivAddImage1;
  @NonNull
  public final ImageView ivAddImage2;
  @NonNull
  public final ImageView ivAddImage3;
  @NonNull
  public final ImageView ivAddImage4;
  @NonNull
  public final ImageView ivAddImage5;
  @NonNull
  public final ImageView ivAddImage6;
  @NonNull
  public final ImageView ivAddImage7;
  @NonNull
  public final ImageView ivAddImage8;
  @NonNull
  public final ImageView ivAddImage9;
  /**
   * Public handles on the nine ItemN image views. ItemN for N from 2 to 9 follows showImage(N-1),
   * so it only appears once the slot before it has a value. ivAddImageItem1 gets a click listener
   * but never a visibility value here.
   */
  @NonNull
  public final ImageView ivAddImageItem1;
  @NonNull
  public final ImageView ivAddImageItem2;
  @NonNull
  public final ImageView ivAddImageItem3;
  @NonNull
  public final ImageView ivAddImageItem4;
  @NonNull
  public final ImageView ivAddImageItem5;
  @NonNull
  public final ImageView ivAddImageItem6;
  @NonNull
  public final ImageView ivAddImageItem7;
  @NonNull
  public final ImageView ivAddImageItem8;
  @NonNull
  public final ImageView ivAddImageItem9;
  /**
   * Views with no id of their own: the root, the EditText bound two-way to textContext, and three
   * containers. mboundView2 follows isHasImage, mboundView9 follows showImage3 and mboundView16
   * follows showImage6.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final EditText mboundView1;
  @NonNull
  private final LinearLayout mboundView16;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView9;
  /**
   * Each callback wraps this binding with a fixed source id from 1 to 18. Even ids go to
   * ivAddImage1..9 and odd ids to ivAddImageItem1..9, and all of them lead to the same presenter
   * call.
   */
  @Nullable
  private final View.OnClickListener mCallback79;
  @Nullable
  private final View.OnClickListener mCallback82;
  @Nullable
  private final View.OnClickListener mCallback83;
  @Nullable
  private final View.OnClickListener mCallback89;
  @Nullable
  private final View.OnClickListener mCallback77;
  @Nullable
  private final View.OnClickListener mCallback80;
  @Nullable
  private final View.OnClickListener mCallback78;
  @Nullable
  private final View.OnClickListener mCallback81;
  @Nullable
  private final View.OnClickListener mCallback87;
  @Nullable
  private final View.OnClickListener mCallback74;
  @Nullable
  private final View.OnClickListener mCallback86;
  @Nullable
  private final View.OnClickListener mCallback90;
  @Nullable
  private final View.OnClickListener mCallback76;
  @Nullable
  private final View.OnClickListener mCallback88;
  @Nullable
  private final View.OnClickListener mCallback75;
  @Nullable
  private final View.OnClickListener mCallback84;
  @Nullable
  private final View.OnClickListener mCallback85;
  @Nullable
  private final View.OnClickListener mCallback73;
  /**
   * Two-way half of the text binding: fires when the EditText content changes and copies it into
   * item.textContext. When item or textContext is null the typed text is dropped and is not stored
   * anywhere.
   */
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.textContext.get()
      //         is item.textContext.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // item.textContext != null
      boolean itemTextContextJavaLangObjectNull = false;
      // item.textContext
      ObservableField<String> itemTextContext = null;
      // item
      CloudWorkAddBean item = mItem;
      // item != null
      boolean itemJavaLangObjectNull = false;



      // Reads mItem once into a local so a concurrent setItem cannot turn it null between the
      // check and the use.
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        itemTextContext = item.getTextContext();
        itemTextContextJavaLangObjectNull = (itemTextContext) != (null);
        if (itemTextContextJavaLangObjectNull) {




          // Setting the field notifies this binding (local id 4, bit 0x10) and schedules a rebind
          // that writes the same text back. TextViewBindingAdapter.setText leaves the view alone
          // when the text already matches, so typing does not loop or reset the cursor.
          itemTextContext.set(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * One bit per dependency. Bits 0x1..0x400 are the eleven observable fields in onFieldChange
   * order, 0x800 is the item, 0x1000 the presenter and 0x2000 a full rebind. The value starts at
   * -1 (all bits) so hasPendingBindings is true until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;
  /**
   * Bound bean. It may be null; every read of it is null-checked, and a null item shows empty text
   * and hides the image views and containers.
   */
  @Nullable
  private CloudWorkAddBean mItem;
  /**
   * Receives every image tap. It is read at click time, so replacing it takes effect on the next
   * tap without touching any view.
   */
  @Nullable
  private ItemClickPresenter mPresenter;

  /**
   * Looks up the 23 tagged views, wires the eighteen click wrappers and finishes with
   * invalidateAll. The first executeBindings therefore sets listeners and all values in one pass.
   */
  public ItemYlCloudWorkAddTextContextBinding(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View root) {
    // The 11 is the number of observable fields this binding can listen to, matching local ids 0
    // to 10 in onFieldChange and updateRegistration.
    super(bindingComponent, root, 11);
    // The index in the bindings array is the view's tag number in the layout. For example,
    // bindings[4] is the first image and bindings[3] is the first ItemN view.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.ivAddImage1 = (ImageView) bindings[4];
    // Clears the lookup tag once the view has been found, so the tag is free for other use and is
    // not matched again.
    this.ivAddImage1.setTag(null);
    this.ivAddImage2 = (ImageView) bindings[6];
    this.ivAddImage2.setTag(null);
    this.ivAddImage3 = (ImageView) bindings[8];
    this.ivAddImage3.setTag(null);
    this.ivAddImage4 = (ImageView) bindings[11];
    this.ivAddImage4.setTag(null);
    this.ivAddImage5 = (ImageView) bindings[13];
    this.ivAddImage5.setTag(null);
    this.ivAddImage6 = (ImageView) bindings[15];
    this.ivAddImage6.setTag(null);
    this.ivAddImage7 = (ImageView) bindings[18];
    this.ivAddImage7.setTag(null);
    this.ivAddImage8 = (ImageView) bindings[20];
    this.ivAddImage8.setTag(null);
    this.ivAddImage9 = (ImageView) bindings[22];
    this.ivAddImage9.setTag(null);
    this.ivAddImageItem1 = (ImageView) bindings[3];
    this.ivAddImageItem1.setTag(null);
    this.ivAddImageItem2 = (ImageView) bindings[5];
    this.ivAddImageItem2.setTag(null);
    this.ivAddImageItem3 = (ImageView) bindings[7];
    this.ivAddImageItem3.setTag(null);
    this.ivAddImageItem4 = (ImageView) bindings[10];
    this.ivAddImageItem4.setTag(null);
    this.ivAddImageItem5 = (ImageView) bindings[12];
    this.ivAddImageItem5.setTag(null);
    this.ivAddImageItem6 = (ImageView) bindings[14];
    this.ivAddImageItem6.setTag(null);
    this.ivAddImageItem7 = (ImageView) bindings[17];
    this.ivAddImageItem7.setTag(null);
    this.ivAddImageItem8 = (ImageView) bindings[19];
    this.ivAddImageItem8.setTag(null);
    this.ivAddImageItem9 = (ImageView) bindings[21];
    this.ivAddImageItem9.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view so the data binding library can return it later for the
    // same view.
    setRootTag(root);
    // listeners
    mCallback79 = new OnClickListener(this, 7);
    // The second argument is the source id that _internalCallbackOnClick switches on. Changing it
    // means changing the matching case there.
    mCallback82 = new OnClickListener(this, 10);
    mCallback83 = new OnClickListener(this, 11);
    mCallback89 = new OnClickListener(this, 17);
    mCallback77 = new OnClickListener(this, 5);
    mCallback80 = new OnClickListener(this, 8);
    mCallback78 = new OnClickListener(this, 6);
    mCallback81 = new OnClickListener(this, 9);
    mCallback87 = new OnClickListener(this, 15);
    mCallback74 = new OnClickListener(this, 2);
    mCallback86 = new OnClickListener(this, 14);
    mCallback90 = new OnClickListener(this, 18);
    mCallback76 = new OnClickListener(this, 4);
    mCallback88 = new OnClickListener(this, 16);
    mCallback75 = new OnClickListener(this, 3);
    mCallback84 = new OnClickListener(this, 12);
    mCallback85 = new OnClickListener(this, 13);
    mCallback73 = new OnClickListener(this, 1);
    // Sets bit 0x2000 so the first binding pass covers click listeners, the text watcher and every
    // bound value.
    invalidateAll();
  }

  /**
   * Requests a complete rebind. Every mask tested in executeBindings includes 0x2000, so each
   * block runs on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough: 0x2000 already makes every block run, so any
        // bits it overwrites would be redundant.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, that is, from a setter, a field change or invalidateAll until
   * the next executeBindings clears them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Generic entry for layout variables: id 1 is the item and id 2 the presenter. Any other id
   * returns false so the caller knows this layout lacks that variable; a value of the wrong type
   * fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setItem((CloudWorkAddBean) variable);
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
   * Swapping the item marks bit 0x800, which is in every field block's mask. The next pass
   * therefore rereads all eleven fields and moves the listeners to the new bean's fields.
   */
  public void setItem(@Nullable CloudWorkAddBean Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    // Tells observers of this binding that variable 1 changed, before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public CloudWorkAddBean getItem() {
    return mItem;
  }

  /**
   * Bit 0x1000 falls inside the outer mask 0x2fff but in no block below it, so a new presenter
   * changes no view. Taps simply read mPresenter when they happen.
   */
  public void setPresenter(@Nullable ItemClickPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Called by the data binding library when a registered observable changes. localFieldId is the
   * slot given to updateRegistration in executeBindings, for example 4 for textContext and 8 for
   * isHasImage. The result tells the library whether to schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The order of these ids follows the registration slots, not the image numbers: slot 0 is
      // showImage3, slot 5 is showImage1 and slot 9 is showImage2.
      case 0 :
        return onChangeItemShowImage3((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeItemShowImage7((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeItemShowImage4((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeItemShowImage8((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeItemTextContext((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeItemShowImage1((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeItemShowImage5((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeItemShowImage9((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeItemIsHasImage((ObservableField<Boolean>) object, fieldId);
      case 9 :
        return onChangeItemShowImage2((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeItemShowImage6((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange handler maps one slot to one dirty bit; for example, slot 0 maps to 0x1 and slot
   * 10 to 0x400.
   */
  private boolean onChangeItemShowImage3(ObservableField<String> ItemShowImage3, int fieldId) {
    // ObservableField reports a change of its value with field id 0. Any other id leaves the flags
    // alone and returns false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage7(ObservableField<String> ItemShowImage7, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage4(ObservableField<String> ItemShowImage4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage8(ObservableField<String> ItemShowImage8, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTextContext(ObservableField<String> ItemTextContext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage1(ObservableField<String> ItemShowImage1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage5(ObservableField<String> ItemShowImage5, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage9(ObservableField<String> ItemShowImage9, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * The only Boolean field. Its bit 0x100 drives the visibility of the mboundView2 container.
   */
  private boolean onChangeItemIsHasImage(ObservableField<Boolean> ItemIsHasImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage2(ObservableField<String> ItemShowImage2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemShowImage6(ObservableField<String> ItemShowImage6, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs the pending bindings. It takes and clears the dirty bits in one locked step, so a change
   * that arrives during the pass sets fresh bits and gets its own rebind instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The same lock as the setters guards this read-and-clear, so no bit set between the read and
    // the reset can be missed.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item.showImageN.get()
    java.lang.String itemShowImage1 = null;
    java.lang.String itemShowImage2 = null;
    java.lang.String itemShowImage3 = null;
    java.lang.String itemShowImage4 = null;
    java.lang.String itemShowImage5 = null;
    java.lang.String itemShowImage6 = null;
    java.lang.String itemShowImage7 = null;
    java.lang.String itemShowImage8 = null;
    java.lang.String itemShowImage9 = null;
    // item.textContext.get()
    java.lang.String itemTextContextGet = null;
    // item.showImageN
    ObservableField<String> itemShowImage1Field = null;
    ObservableField<String> itemShowImage2Field = null;
    ObservableField<String> itemShowImage3Field = null;
    ObservableField<String> itemShowImage4Field = null;
    ObservableField<String> itemShowImage5Field = null;
    ObservableField<String> itemShowImage6Field = null;
    ObservableField<String> itemShowImage7Field = null;
    ObservableField<String> itemShowImage8Field = null;
    ObservableField<String> itemShowImage9Field = null;
    // item.textContext
    ObservableField<String> itemTextContextField = null;
    // item.isHasImage
    ObservableField<Boolean> itemIsHasImageField = null;
    // item.showImageN.empty
    boolean itemShowImage1Empty = false;
    boolean itemShowImage2Empty = false;
    boolean itemShowImage3Empty = false;
    boolean itemShowImage4Empty = false;
    boolean itemShowImage5Empty = false;
    boolean itemShowImage6Empty = false;
    boolean itemShowImage7Empty = false;
    boolean itemShowImage8Empty = false;
    boolean itemShowImage9Empty = false;
    // item.isHasImage.get()
    boolean itemIsHasImageGet = false;
    // item.showImageN.empty ? View.GONE : View.VISIBLE
    int itemShowImage1EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage2EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage3EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage4EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage5EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage6EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage7EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage8EmptyViewGONEViewVISIBLE = 0;
    int itemShowImage9EmptyViewGONEViewVISIBLE = 0;
    // item.isHasImage.get() ? View.VISIBLE : View.GONE
    int itemIsHasImageViewVISIBLEViewGONE = 0;
    // item
    CloudWorkAddBean item = mItem;
    // presenter
    ItemClickPresenter presenter = mPresenter;

    // 0x2fff covers every field bit, the item, the presenter and a full rebind. When only bits
    // outside it are set, no value is reread.
    if ((dirtyFlags & 0x2fffL) != 0) {


        // Each field block tests its own bit plus 0x800 (new item) and 0x2000 (full rebind). For
        // example, 0x2801 means showImage3 is reread when its field changed, the item was swapped,
        // or everything was invalidated.
        if ((dirtyFlags & 0x2801L) != 0) {

                // With a null item the field stays null, so the value is null, TextUtils.isEmpty
                // is true and the slot ends up GONE.
                if (item != null) {
                    // read item.showImage3
                    itemShowImage3Field = item.getShowImage3();
                }
                // Moves listener slot 0 onto the current item's showImage3 field and drops the old
                // one. Passing null just stops listening. Without this, a replaced item's field
                // would keep triggering rebinds.
                updateRegistration(0, itemShowImage3Field);


                // Both null and "" count as empty below, so an unset field and an empty string
                // both hide the slot.
                if (itemShowImage3Field != null) {
                    // read item.showImage3.get()
                    itemShowImage3 = itemShowImage3Field.get();
                }


                // read item.showImage3.empty
                itemShowImage3Empty = TextUtils.isEmpty(itemShowImage3);
            // These higher bits only record which branch was taken in the local copy. They are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x2801L) != 0) {
                if(itemShowImage3Empty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read item.showImage3.empty ? View.GONE : View.VISIBLE
                itemShowImage3EmptyViewGONEViewVISIBLE = ((itemShowImage3Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // Same pattern for showImage7 on slot 1, bit 0x2. The result drives ivAddImage7 and
        // ivAddImageItem8.
        if ((dirtyFlags & 0x2802L) != 0) {

                if (item != null) {
                    // read item.showImage7
                    itemShowImage7Field = item.getShowImage7();
                }
                updateRegistration(1, itemShowImage7Field);


                if (itemShowImage7Field != null) {
                    // read item.showImage7.get()
                    itemShowImage7 = itemShowImage7Field.get();
                }


                // read item.showImage7.empty
                itemShowImage7Empty = TextUtils.isEmpty(itemShowImage7);
            if((dirtyFlags & 0x2802L) != 0) {
                if(itemShowImage7Empty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read item.showImage7.empty ? View.GONE : View.VISIBLE
                itemShowImage7EmptyViewGONEViewVISIBLE = ((itemShowImage7Empty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2804L) != 0) {

                if (item != null) {
                    // read item.showImage4
                    itemShowImage4Field = item.getShowImage4();
                }
                updateRegistration(2, itemShowImage4Field);


                if (itemShowImage4Field != null) {
                    // read item.showImage4.get()
                    itemShowImage4 = itemShowImage4Field.get();
                }


                // read item.showImage4.empty
                itemShowImage4Empty = TextUtils.isEmpty(itemShowImage4);
            if((dirtyFlags & 0x2804L) != 0) {
                if(itemShowImage4Empty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read item.showImage4.empty ? View.GONE : View.VISIBLE
                itemShowImage4EmptyViewGONEViewVISIBLE = ((itemShowImage4Empty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2808L) != 0) {

                if (item != null) {
                    // read item.showImage8
                    itemShowImage8Field = item.getShowImage8();
                }
                updateRegistration(3, itemShowImage8Field);


                if (itemShowImage8Field != null) {
                    // read item.showImage8.get()
                    itemShowImage8 = itemShowImage8Field.get();
                }


                // read item.showImage8.empty
                itemShowImage8Empty = TextUtils.isEmpty(itemShowImage8);
            if((dirtyFlags & 0x2808L) != 0) {
                if(itemShowImage8Empty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read item.showImage8.empty ? View.GONE : View.VISIBLE
                itemShowImage8EmptyViewGONEViewVISIBLE = ((itemShowImage8Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // The text field needs no visibility value; only its string is read, and null is passed on
        // as is to setText.
        if ((dirtyFlags & 0x2810L) != 0) {

                if (item != null) {
                    // read item.textContext
                    itemTextContextField = item.getTextContext();
                }
                updateRegistration(4, itemTextContextField);


                // A null textContext leaves itemTextContextGet as null, and setText below then
                // receives null.
                if (itemTextContextField != null) {
                    // read item.textContext.get()
                    itemTextContextGet = itemTextContextField.get();
                }
        }
        if ((dirtyFlags & 0x2820L) != 0) {

                if (item != null) {
                    // read item.showImage1
                    itemShowImage1Field = item.getShowImage1();
                }
                updateRegistration(5, itemShowImage1Field);


                if (itemShowImage1Field != null) {
                    // read item.showImage1.get()
                    itemShowImage1 = itemShowImage1Field.get();
                }


                // read item.showImage1.empty
                itemShowImage1Empty = TextUtils.isEmpty(itemShowImage1);
            if((dirtyFlags & 0x2820L) != 0) {
                if(itemShowImage1Empty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read item.showImage1.empty ? View.GONE : View.VISIBLE
                itemShowImage1EmptyViewGONEViewVISIBLE = ((itemShowImage1Empty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2840L) != 0) {

                if (item != null) {
                    // read item.showImage5
                    itemShowImage5Field = item.getShowImage5();
                }
                updateRegistration(6, itemShowImage5Field);


                if (itemShowImage5Field != null) {
                    // read item.showImage5.get()
                    itemShowImage5 = itemShowImage5Field.get();
                }


                // read item.showImage5.empty
                itemShowImage5Empty = TextUtils.isEmpty(itemShowImage5);
            if((dirtyFlags & 0x2840L) != 0) {
                if(itemShowImage5Empty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read item.showImage5.empty ? View.GONE : View.VISIBLE
                itemShowImage5EmptyViewGONEViewVISIBLE = ((itemShowImage5Empty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2880L) != 0) {

                if (item != null) {
                    // read item.showImage9
                    itemShowImage9Field = item.getShowImage9();
                }
                updateRegistration(7, itemShowImage9Field);


                if (itemShowImage9Field != null) {
                    // read item.showImage9.get()
                    itemShowImage9 = itemShowImage9Field.get();
                }


                // read item.showImage9.empty
                itemShowImage9Empty = TextUtils.isEmpty(itemShowImage9);
            if((dirtyFlags & 0x2880L) != 0) {
                if(itemShowImage9Empty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read item.showImage9.empty ? View.GONE : View.VISIBLE
                itemShowImage9EmptyViewGONEViewVISIBLE = ((itemShowImage9Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // isHasImage works the other way round from the image fields: true makes mboundView2
        // VISIBLE, and false or null hides it.
        if ((dirtyFlags & 0x2900L) != 0) {

                if (item != null) {
                    // read item.isHasImage
                    itemIsHasImageField = item.isHasImage();
                }
                updateRegistration(8, itemIsHasImageField);


                // read item.isHasImage.get(), a missing value counts as false
                itemIsHasImageGet = ViewDataBinding.safeUnbox(itemIsHasImageField != null ? itemIsHasImageField.get() : null);
            // Trace: a field holding null gives safeUnbox false, which sets bit 0x100000 locally
            // and resolves to View.GONE.
            if((dirtyFlags & 0x2900L) != 0) {
                if(itemIsHasImageGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read item.isHasImage.get() ? View.VISIBLE : View.GONE
                itemIsHasImageViewVISIBLEViewGONE = ((itemIsHasImageGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

                if (item != null) {
                    // read item.showImage2
                    itemShowImage2Field = item.getShowImage2();
                }
                updateRegistration(9, itemShowImage2Field);


                if (itemShowImage2Field != null) {
                    // read item.showImage2.get()
                    itemShowImage2 = itemShowImage2Field.get();
                }


                // read item.showImage2.empty
                itemShowImage2Empty = TextUtils.isEmpty(itemShowImage2);
            if((dirtyFlags & 0x2a00L) != 0) {
                if(itemShowImage2Empty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read item.showImage2.empty ? View.GONE : View.VISIBLE
                itemShowImage2EmptyViewGONEViewVISIBLE = ((itemShowImage2Empty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

                if (item != null) {
                    // read item.showImage6
                    itemShowImage6Field = item.getShowImage6();
                }
                updateRegistration(10, itemShowImage6Field);


                if (itemShowImage6Field != null) {
                    // read item.showImage6.get()
                    itemShowImage6 = itemShowImage6Field.get();
                }


                // read item.showImage6.empty
                itemShowImage6Empty = TextUtils.isEmpty(itemShowImage6);
            if((dirtyFlags & 0x2c00L) != 0) {
                if(itemShowImage6Empty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read item.showImage6.empty ? View.GONE : View.VISIBLE
                itemShowImage6EmptyViewGONEViewVISIBLE = ((itemShowImage6Empty) ? (View.GONE) : (View.VISIBLE));
        }
    }
    // Listeners and the text watcher depend on no variable, so they are set only on a full rebind.
    // In practice that is the first pass after the constructor, or after invalidateAll.
    if ((dirtyFlags & 0x2000L) != 0) {

        this.ivAddImage1.setOnClickListener(mCallback74);
        this.ivAddImage2.setOnClickListener(mCallback76);
        this.ivAddImage3.setOnClickListener(mCallback78);
        this.ivAddImage4.setOnClickListener(mCallback80);
        this.ivAddImage5.setOnClickListener(mCallback82);
        this.ivAddImage6.setOnClickListener(mCallback84);
        this.ivAddImage7.setOnClickListener(mCallback86);
        this.ivAddImage8.setOnClickListener(mCallback88);
        this.ivAddImage9.setOnClickListener(mCallback90);
        this.ivAddImageItem1.setOnClickListener(mCallback73);
        this.ivAddImageItem2.setOnClickListener(mCallback75);
        this.ivAddImageItem3.setOnClickListener(mCallback77);
        this.ivAddImageItem4.setOnClickListener(mCallback79);
        this.ivAddImageItem5.setOnClickListener(mCallback81);
        this.ivAddImageItem6.setOnClickListener(mCallback83);
        this.ivAddImageItem7.setOnClickListener(mCallback85);
        this.ivAddImageItem8.setOnClickListener(mCallback87);
        this.ivAddImageItem9.setOnClickListener(mCallback89);
        // Hooks the inverse listener to the EditText so every edit runs
        // mboundView1androidTextAttrChanged. The three null callbacks mean no before, on or after
        // text hooks.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
    // showImage1 drives ivAddImage1 and also reveals ivAddImageItem2. For example, showImage1 =
    // "x" and showImage2 = "" show image 1 and ItemN view 2, but hide image 2 and ItemN view 3.
    if ((dirtyFlags & 0x2820L) != 0) {

        this.ivAddImage1.setVisibility(itemShowImage1EmptyViewGONEViewVISIBLE);
            // Called even when the string is empty, so the view is updated with the cleared value
            // as well as hidden.
            BindingUtil.setImage(this.ivAddImage1, itemShowImage1);
        this.ivAddImageItem2.setVisibility(itemShowImage1EmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x2a00L) != 0) {

        this.ivAddImage2.setVisibility(itemShowImage2EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage2, itemShowImage2);
        this.ivAddImageItem3.setVisibility(itemShowImage2EmptyViewGONEViewVISIBLE);
    }
    // showImage3 also drives the mboundView9 container, so that container is hidden while slot 3
    // is empty.
    if ((dirtyFlags & 0x2801L) != 0) {

        this.ivAddImage3.setVisibility(itemShowImage3EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage3, itemShowImage3);
        this.ivAddImageItem4.setVisibility(itemShowImage3EmptyViewGONEViewVISIBLE);
        this.mboundView9.setVisibility(itemShowImage3EmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x2804L) != 0) {

        this.ivAddImage4.setVisibility(itemShowImage4EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage4, itemShowImage4);
        this.ivAddImageItem5.setVisibility(itemShowImage4EmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x2840L) != 0) {

        this.ivAddImage5.setVisibility(itemShowImage5EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage5, itemShowImage5);
        this.ivAddImageItem6.setVisibility(itemShowImage5EmptyViewGONEViewVISIBLE);
    }
    // showImage6 also drives the mboundView16 container, in the same way showImage3 drives
    // mboundView9.
    if ((dirtyFlags & 0x2c00L) != 0) {

        this.ivAddImage6.setVisibility(itemShowImage6EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage6, itemShowImage6);
        this.ivAddImageItem7.setVisibility(itemShowImage6EmptyViewGONEViewVISIBLE);
        this.mboundView16.setVisibility(itemShowImage6EmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x2802L) != 0) {

        this.ivAddImage7.setVisibility(itemShowImage7EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage7, itemShowImage7);
        this.ivAddImageItem8.setVisibility(itemShowImage7EmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x2808L) != 0) {

        this.ivAddImage8.setVisibility(itemShowImage8EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage8, itemShowImage8);
        this.ivAddImageItem9.setVisibility(itemShowImage8EmptyViewGONEViewVISIBLE);
    }
    // The last image has no following ItemN view, so only ivAddImage9 itself changes here.
    if ((dirtyFlags & 0x2880L) != 0) {

        this.ivAddImage9.setVisibility(itemShowImage9EmptyViewGONEViewVISIBLE);
            BindingUtil.setImage(this.ivAddImage9, itemShowImage9);
    }
    // Runs when textContext changed, the item was swapped or all bindings were invalidated. It
    // also runs after the inverse listener's own write.
    if ((dirtyFlags & 0x2810L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, itemTextContextGet);
    }
    // Runs when isHasImage changed, the item was swapped or all bindings were invalidated.
    if ((dirtyFlags & 0x2900L) != 0) {

        this.mboundView2.setVisibility(itemIsHasImageViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    ItemClickPresenter presenter = mPresenter;
    // item
    CloudWorkAddBean item = mItem;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // All eighteen source ids make the same call. The tapped view is passed as the first argument,
    // and that is how the presenter tells the images apart. When the presenter is null the tap is
    // ignored; item may be null and is passed as is.
    switch(sourceId) {
      case 1: {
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
      case 6: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 7: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 8: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 9: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 10: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 11: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 12: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 13: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 14: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 15: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 16: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 17: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 18: {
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
   * Inflates into an optional parent through the default DataBindingComponent. attachToRoot has
   * its usual LayoutInflater meaning.
   */
  @NonNull
  public static ItemYlCloudWorkAddTextContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,  boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemYlCloudWorkAddTextContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,  boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil creates this binding from the layout's root tag, so the cast holds only for
    // this layout resource.
    return (ItemYlCloudWorkAddTextContextBinding)DataBindingUtil
        .<ViewDataBinding>inflate(inflater, R.layout.item_yl_cloud_work_add_text_context, root, attachToRoot,
        bindingComponent);
  }
  @NonNull
  public static ItemYlCloudWorkAddTextContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemYlCloudWorkAddTextContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then binds the new root through the tag check in
    // bind.
    return bind(inflater.inflate(R.layout.item_yl_cloud_work_add_text_context, null, false), bindingComponent);
  }
  @NonNull
  public static ItemYlCloudWorkAddTextContextBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemYlCloudWorkAddTextContextBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from any other layout, or one with no tag,
    // throws instead of being bound with mismatched views.
    if (!"layout/item_yl_cloud_work_add_text_context_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemYlCloudWorkAddTextContextBinding(bindingComponent, view);
  }
}
