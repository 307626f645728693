/*
 * A row's layout comes from two lookups: the caller's typer maps an item to a view type, and the
 * table filled through addViewTypeToLayoutMap maps that type to a layout resource, so each type
 * must be registered before its first row is created. Binding sets the item and the shared
 * presenter, runs the bindings at once, then lets an optional decorator adjust the row and an
 * optional animator fade it in. lastAnimatedPosition limits the fade to rows further down than any
 * animated before, and it is reset when the list is replaced or emptied.
 */
package io.dradevo.bindingadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualetor.kotlinmodel.BR;

import io.dradevo.bindingadapter.animators.AlphaInItemAnimator;

/**
 * A RecyclerView adapter over an ObservableArrayList: each item picks a layout through its view
 * type, rows are inflated and bound through data binding (variable item and presenter), and every
 * change of the list is forwarded to the RecyclerView.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    public interface MultiViewTyper {
        int getViewType(Object item);
    }

    private final LayoutInflater inflater;
    private final ObservableArrayList<Object> list;
    private final MultiViewTyper viewTyper;
    private final SparseIntArray layouts = new SparseIntArray();
    private ItemClickPresenter<Object> itemPresenter;
    private ItemDecorator itemDecorator;
    private AlphaInItemAnimator itemAnimator;
    /**
     * Starts at -1 so that position 0 is animated on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public MultiTypeAdapter(Context context, ObservableArrayList<Object> list, MultiViewTyper viewTyper) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.viewTyper = viewTyper;
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onChanged(ObservableList<Object> sender) {
                // A whole-list change resets the animation mark, so refilled rows fade in again
                // from the top.
                lastAnimatedPosition = -1;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                // Moves are reported one row at a time: from 2 to 5 with count 2 notifies 2 to 5,
                // then 3 to 6.
                for (int i = 0; i < count; i++) {
                    notifyItemMoved(from + i, to + i);
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                // Animation starts over only when the last item is gone; removing part of the list
                // keeps the mark.
                if (list.isEmpty()) {
                    lastAnimatedPosition = -1;
                }
                notifyItemRangeRemoved(start, count);
            }
        });
    }

    public void addViewTypeToLayoutMap(int viewType, int layoutRes) {
        layouts.put(viewType, layoutRes);
    }

    public void setItemPresenter(ItemClickPresenter<Object> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public void setItemDecorator(ItemDecorator itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    public AlphaInItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(AlphaInItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTyper.getViewType(list.get(position));
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.get(viewType), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, list.get(position));
        binding.setVariable(BR.presenter, itemPresenter);
        // Bindings run now rather than on the next frame, so the row's views already hold the new
        // item when the decorator is called.
        binding.executePendingBindings();
        if (itemDecorator != null) {
            itemDecorator.decorator(holder, position, holder.getItemViewType());
        }
        // Rebinding a lower position, as when scrolling back up, does not animate again: after
        // rows 0 to 7 have faded in, rebinding row 3 does nothing, while row 8 fades and becomes
        // the new mark.
        if (itemAnimator != null && position > lastAnimatedPosition) {
            itemAnimator.animate(holder.itemView);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
