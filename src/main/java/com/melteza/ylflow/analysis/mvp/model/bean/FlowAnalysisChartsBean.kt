/*
 * Carries chart options as one required string, optionData.
 */
package com.melteza.ylflow.analysis.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class FlowAnalysisChartsBean(val optionData: String) : BaseBean()
