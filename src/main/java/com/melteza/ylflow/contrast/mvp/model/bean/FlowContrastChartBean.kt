/*
 * Describes a line chart: series names, X labels, and one item per series.
 */
package com.melteza.ylflow.contrast.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class FlowContrastChartBean(
        val lineName: List<String>,
        val lineX: List<String>,
        val lineData: List<FlowContrastChartItemBean>
) : BaseBean(){

    /**
     * Defaults let it be built empty, and data may stay null.
     */
    data class FlowContrastChartItemBean(
            var name: String = "",
            var type: String = "",
            var stack: String = "",
            var data : List<String>? = null
            ) : BaseBean()
}
