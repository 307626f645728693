/*
 * Holds the add-entrance form fields as ObservableFields for data binding. They sit outside the
 * constructor, so data-class equals, hashCode and copy ignore them.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model.bean

import android.databinding.ObservableField
import com.qualetor.grusmodel.base.BaseBean

/**
 * 门店入口数据
 */
data class CloudStoreAddEntranceBean(val s: String = ""): BaseBean() {
    val shopId = ObservableField<String>()
    val shopName = ObservableField<String>()
    val entranceName = ObservableField<String>()
    val remark = ObservableField<String>()
}
