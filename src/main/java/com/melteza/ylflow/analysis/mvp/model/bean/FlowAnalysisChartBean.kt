/*
 * Holds one shop's totals for a flow analysis chart, with every field defaulting to an empty
 * string.
 */
package com.melteza.ylflow.analysis.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class FlowAnalysisChartBean(
        val totalMoney: String = "",
        val shopName:String="",
        val shopId:String="",
        val totalInOutside:String=""
) : BaseBean()
