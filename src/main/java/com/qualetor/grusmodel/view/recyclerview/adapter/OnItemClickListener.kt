/*
 * Callback for a tapped item, given its nullable data and its position.
 */
package com.qualetor.grusmodel.view.recyclerview.adapter

interface OnItemClickListener {
    fun onItemClick(itemData: Any?, position: Int)

}
