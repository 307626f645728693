/*
 * Holds one cloud store from the list response, with every field as a string. The isClick
 * selection flag sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.melteza.ylcloud.store.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxDataTool

data class CloudStoreInfoBean(
    val shopName: String,
    val shopId: String,
    val totalSalesMoney: String,
    val shopPhone: String,
    val shopAddress: String,
    val keliucountInside: String,
    val shopPhoto: String,
    val shopContacts: String,
    val dbl: String,
    val totalOrderNumber: String
) : BaseBean() {

    /** 是否选中 */
    var isClick = false

    // 格式化销售总额
    fun formatTotalSalesMoney(): String {
        return RxDataTool.getAmountValue(totalSalesMoney)
    }

}
