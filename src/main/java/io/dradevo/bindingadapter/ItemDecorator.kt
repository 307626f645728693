package io.dradevo.bindingadapter

import android.databinding.ViewDataBinding

/**
 * Called for every bound row, so a page can adjust the row's binding.
 */
interface ItemDecorator {
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int)
}
