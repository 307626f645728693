package io.dradevo.bindingadapter

import android.databinding.ObservableArrayList
import android.view.View

/**
 * Receives the clicks of bound rows: the clicked view and the row's item.
 */
interface ItemClickPresenter<T> {
    fun onItemClick(v: View, item: T)
}

fun ObservableArrayList<*>.rangeRemove(startIndex: Int, offset: Int) {
    // Removes from the end down, so the indices still to remove do not shift. Start 2 with offset
    // 3 removes 4, 3, then 2.
    for (i in (offset + startIndex - 1) downTo startIndex) {
        removeAt(i)
    }
}
