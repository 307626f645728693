/*
 * Holds a response made of string lists: cjls, dates, series names with X and Y points per series,
 * and an optionData string.
 */
package com.melteza.ylflow.contrast.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class FlowContrastCJLBean(
        val cjls: List<String>,
        val dates: List<String>,
        val itemNameList: List<String>,
        val itemDataList : List<FlowContrastCJLItemBean>,
        val optionData: String
) : BaseBean(){
    /**
     * One series, with X and Y as strings.
     */
    data class FlowContrastCJLItemBean(
            val itemDataX: List<String>,
            val itemDataY: List<String>
    ) : BaseBean()
}
