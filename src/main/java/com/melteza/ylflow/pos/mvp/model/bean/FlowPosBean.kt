/*
 * Holds one POS entry for data binding, so a layout updates whenever a field is set.
 */
package com.melteza.ylflow.pos.mvp.model.bean

import android.databinding.ObservableField
import com.qualetor.grusmodel.base.BaseBean

/**
 * Only stringList is in the primary constructor, so the generated equals, hashCode and copy ignore
 * every ObservableField declared in the body.
 */
data class FlowPosBean(val stringList: List<String>) : BaseBean() {

    var shopName: ObservableField<String> = ObservableField()
    var shopId: ObservableField<String> = ObservableField()
    var posStatus: ObservableField<String> = ObservableField()
    var entryTimeStr: ObservableField<String> = ObservableField()
    var salesMoney: ObservableField<String> = ObservableField()
    var orderNumber: ObservableField<String> = ObservableField()
    var salesCount: ObservableField<String> = ObservableField()
}
