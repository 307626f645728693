/*
 * Binds the ranking header layout. It shows the item's type name and change time in two text
 * views, feeds its tab data to the tab layout through DemoBindingUtil.setCommonTabData, and sends
 * clicks from three areas to the presenter with the current item. Setters record changes as bits
 * in dirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * reads the item's getters only when the item bit or the full-refresh bit is set. The
 * constructor's invalidateAll guarantees that the first pass attaches all three listeners and
 * fills the views.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.qualetor.kotlinmodel.R;
import com.melteza.grus.base.model.bean.CommonTabBean;
import com.melteza.grus.utils.DemoBindingUtil;
import com.melteza.ylflow.ranking.mvp.model.bean.FlowRankingHeadBean;

import io.dradevo.bindingadapter.ItemClickPresenter;

public class ItemYlFlowRankingHeadBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final LinearLayout llFlowRankingChangeTime;
    @NonNull
    public final CardView llFlowRankingItem;
    @NonNull
    public final CommonTabLayout tl6;
    @NonNull
    private final LinearLayout llFlowRankingRoot;
    @NonNull
    private final CardView cvFlowRankingHead;
    @NonNull
    private final TextView tvFlowRankingTypeName;
    @NonNull
    private final TextView tvFlowRankingChangeTime;
    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener changeTimeClickListener;
    @Nullable
    private final View.OnClickListener headClickListener;
    @Nullable
    private FlowRankingHeadBean mItem;
    @Nullable
    private ItemClickPresenter mPresenter;
    /**
     * Bit 1 is the item, bit 2 the presenter and bit 4 a full refresh. The constructor replaces
     * the -1 start value with 4.
     */
    private long dirtyFlags = -1L;

    public ItemYlFlowRankingHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are filled: 0 root, 1 head card, 2 tab layout, 3 item card, 4 type name
        // text, 5 change time row and 6 change time text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.llFlowRankingChangeTime = (LinearLayout) bindings[5];
        this.llFlowRankingChangeTime.setTag(null);
        this.llFlowRankingItem = (CardView) bindings[3];
        this.llFlowRankingItem.setTag(null);
        this.llFlowRankingRoot = (LinearLayout) bindings[0];
        this.llFlowRankingRoot.setTag(null);
        this.cvFlowRankingHead = (CardView) bindings[1];
        this.cvFlowRankingHead.setTag(null);
        this.tvFlowRankingTypeName = (TextView) bindings[4];
        this.tvFlowRankingTypeName.setTag(null);
        this.tvFlowRankingChangeTime = (TextView) bindings[6];
        this.tvFlowRankingChangeTime.setTag(null);
        this.tl6 = (CommonTabLayout) bindings[2];
        this.tl6.setTag(null);
        this.setRootTag(root);
        // Each listener carries a source id (head 1, item card 2, change time row 3) that
        // _internalCallbackOnClick receives on a click.
        this.itemClickListener = new OnClickListener(this, 2);
        this.changeTimeClickListener = new OnClickListener(this, 3);
        this.headClickListener = new OnClickListener(this, 1);
        // Forces the first pass to set the listeners, texts and tabs, even if no setter is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwriting any pending bits is enough, because bit 4 passes both mask tests in
            // executeBindings.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the item, 2 the presenter
        if (1 == variableId) {
            this.setItem((FlowRankingHeadBean) variable);
        } else if (2 == variableId) {
            this.setPresenter((ItemClickPresenter) variable);
        } else {
            // Ids other than 1 and 2 return false and change nothing.
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable FlowRankingHeadBean Item) {
        // Written before bit 1 is set, so the queued pass reads this item. A null item is allowed
        // and blanks the bound views on the next pass.
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FlowRankingHeadBean getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Bit 2 reaches no branch of executeBindings, because the presenter is read at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running during the pass sets
            // its bit again and is picked up next time.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FlowRankingHeadBean Item = this.mItem;
        ItemClickPresenter Presenter = this.mPresenter;
        // These start as null and stay null when the item is null, so null text and null tab data
        // are what get bound in that case.
        String showChangeTime = null;
        CommonTabBean mCommonTabBean = null;
        String typeName = null;
        // The getters run only on a new item or a full refresh, and only when the item is
        // non-null.
        if ((dirtyFlags & 5L) != 0L && Item != null) {
            showChangeTime = Item.getShowChangeTime();
            mCommonTabBean = Item.getMCommonTabBean();
            typeName = Item.getTypeName();
        }

        // Bit 4 comes only from invalidateAll, so the listeners are attached once per full
        // refresh.
        if ((dirtyFlags & 4L) != 0L) {
            this.llFlowRankingChangeTime.setOnClickListener(this.changeTimeClickListener);
            this.llFlowRankingItem.setOnClickListener(this.itemClickListener);
            this.cvFlowRankingHead.setOnClickListener(this.headClickListener);
        }

        // Mask 5 means bit 1 or bit 4. For example, after construction and setItem the flags are
        // 5, and both this test and the listener test pass. A later setPresenter alone gives flags
        // 2, which passes neither.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFlowRankingTypeName, typeName);
            TextViewBindingAdapter.setText(this.tvFlowRankingChangeTime, showChangeTime);
            DemoBindingUtil.setCommonTabData(this.tl6, mCommonTabBean);
        }

    }

    /**
     * All three sources do the same thing: if a presenter is set, it gets the clicked view and the
     * item current at click time. With no presenter, the click is dropped. Only the view argument
     * tells the head, the item card and the change time row apart.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean PresenterNull;
        FlowRankingHeadBean Item;
        ItemClickPresenter Presenter;
        switch(sourceId) {
            case 1:
                Presenter = this.mPresenter;
                Item = this.mItem;
                PresenterNull = Presenter != null;
                if (PresenterNull) {
                    Presenter.onItemClick(callbackArg_0, Item);
                }
                break;
            case 2:
                Presenter = this.mPresenter;
                Item = this.mItem;
                PresenterNull = Presenter != null;
                if (PresenterNull) {
                    Presenter.onItemClick(callbackArg_0, Item);
                }
                break;
            case 3:
                Presenter = this.mPresenter;
                Item = this.mItem;
                PresenterNull = Presenter != null;
                if (PresenterNull) {
                    Presenter.onItemClick(callbackArg_0, Item);
                }
        }

    }

    @NonNull
    public static ItemYlFlowRankingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowRankingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns this binding.
        return (ItemYlFlowRankingHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_yl_flow_ranking_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYlFlowRankingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowRankingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is not attached anywhere, then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.item_yl_flow_ranking_head, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemYlFlowRankingHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYlFlowRankingHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, and the message includes the tag found, which
        // may be null.
        if (!"layout/item_yl_flow_ranking_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemYlFlowRankingHeadBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 fields registered in the constructor, there are no observed fields, and false is
        // returned.
        return false;
    }
}
