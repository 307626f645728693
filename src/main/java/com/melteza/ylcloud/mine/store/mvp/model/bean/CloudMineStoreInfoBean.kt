/*
 * Holds one store's fields, delivered to the view as the response's data list.
 */
package com.melteza.ylcloud.mine.store.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

 data class CloudMineStoreInfoBean(
    val shopId: String,
    val shopPhone: String,
    val shopName: String,
    val shopAddress: String,
    val shopZone: String,
    val shopContacts: String,
    val shopArea: String
): BaseBean()
