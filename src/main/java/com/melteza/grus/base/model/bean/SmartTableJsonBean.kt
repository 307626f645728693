/*
 * Pairs a table name with its data kept as one JSON string.
 */
package com.melteza.grus.base.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class SmartTableJsonBean(
    val tableName: String,// 表名
    val jsonData: String,// json串
) : BaseBean() {

}
