/*
 * Callback for a long-pressed item, given its nullable data and position, returning a Boolean.
 */
package com.qualetor.grusmodel.view.recyclerview.adapter

interface OnItemLongClickListener {
    fun onItemLongClick(itemData: Any?, position: Int):Boolean


}
