/*
 * Holds series names, a single X list, a Y list per series, and an optionData string.
 */
package com.melteza.ylflow.contrast.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class FlowContrastDataBean (
        val itemNameList: List<String>,
        val itemDataX: List<String>,
        val itemDataYList : List<FlowContrastDataItemBean>,
        val optionData: String
) : BaseBean(){
    /**
     * One series' Y values.
     */
    data class FlowContrastDataItemBean (
            val itemY: List<String>
    ): BaseBean()
}
