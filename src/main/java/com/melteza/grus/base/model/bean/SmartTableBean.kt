/*
 * Describes a table as a name, its header labels and its rows of string values, plus a height
 * setting for the parent view.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean
import java.util.ArrayList

/**
 * parentHeight is declared in the class body, so equals, hashCode, copy and toString ignore it; it
 * starts at 0.6 until set.
 */
data class SmartTableBean(
    val tableName: String,// 表名
    val nameColumnList: MutableList<String>,// 表头属性
    val tableItemList: MutableList<TableItemBean>,// 属性值
) : BaseBean() {
    // 父控件高度设定
    var parentHeight: Double = 0.6
    /**
     * Each row has fifteen fixed slots, so a row can carry at most fifteen values; any slot not
     * passed defaults to an empty string.
     */
    data class TableItemBean(
        val data0: String = "", // 对应表头属性值
        val data1: String = "",
        val data2: String = "",
        val data3: String = "",
        val data4: String = "",
        val data5: String = "",
        val data6: String = "",
        val data7: String = "",
        val data8: String = "",
        val data9: String = "",
        val data10: String = "",
        val data11: String = "",
        val data12: String = "",
        val data13: String = "",
        val data14: String = ""
    ) : BaseBean(){
    }
}
