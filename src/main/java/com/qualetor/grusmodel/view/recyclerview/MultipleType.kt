/*
 * Lets an adapter choose each row's layout from its item and position.
 */
package com.qualetor.grusmodel.view.recyclerview

interface MultipleType<T> {
    /**
     * 通过方法来判断viewType复用Item
     */
    fun getLayoutId(item: T,position:Int): Int
}
