/*
 * Holds one flow-analysis result as raw strings and pairs it with fixed label and unit lists for
 * display. The format methods clean single values before they are shown: amounts go through
 * RxDataTool.getAmountValue, and cjl loses its percent sign. Callers fill dataList and the show
 * fields, because the constructor does not set them.
 */
package com.melteza.ylflow.analysis.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxDataTool

data class FlowAnalysisItemBean(val salesCount: String = "",
                                val outside: String = "",
                                val orderNum: String = "",
                                val salesMoney: String = "",
                                val inside: String = "",
                                val kdj: String = "",
                                val jdj: String = "",
                                val cjl: String = "",
                                val px: String = "") : BaseBean() {
    /**
     * Nine labels that line up by index with unitList, so index 7 is 成交率 and pairs with "\r%".
     */
    val nameList = mutableListOf<String>("总店内客流数",
            "总店外客流数",
            "总销售额",
            "总销售数",
            "总订单数",
            "客单价",
            "件单价",
            "成交率",
            "坪效"
    )

    public fun formatSalesMoney(): String {
        return RxDataTool.getAmountValue(salesMoney)
    }

    public fun formatKdj(): String {
        return RxDataTool.getAmountValue(kdj)
    }

    public fun formatJdj(): String {
        return RxDataTool.getAmountValue(jdj)
    }

    public fun formatPx(): String {
        return RxDataTool.getAmountValue(px)
    }

    /**
     * The % is dropped because unitList adds it back as the unit, so "35%" becomes "35".
     */
    public fun formatCjl(): String {
        return cjl.replace("%", "")
    }


    val unitList = mutableListOf<String>(
            "\r人",
            "\r人",
            "\r元",
            "\r笔",
            "\r笔",
            "\r元",
            "\r元",
            "\r%",
            "\r元/㎡")


    /**
     * These are declared in the class body, so the generated equals, hashCode, toString and copy
     * leave them out.
     */
    public var dataList: MutableList<String> = ArrayList()
    public var showName: String = ""
    public var showData: String = ""
    public var showUnit: String = ""
}
