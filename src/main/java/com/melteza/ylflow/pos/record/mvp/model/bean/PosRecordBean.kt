/*
 * Holds one POS record row, with every value kept as a string; formatSalesMoney passes salesMoney
 * through RxDataTool.getAmountValue for display.
 */
package com.melteza.ylflow.pos.record.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxDataTool

/**
 * @describe 功能描述    POS记录
 */
data class PosRecordBean(
    val entryTime: String,
    val salesCount: String,
    val shopName: String,
    val salesMoney: String,
) : BaseBean() {

    fun formatSalesMoney(): String {
        return RxDataTool.getAmountValue(salesMoney)
    }
}
