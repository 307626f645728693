package io.dradevo.bindingadapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

/**
 * A row holding its data binding.
 */
class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
