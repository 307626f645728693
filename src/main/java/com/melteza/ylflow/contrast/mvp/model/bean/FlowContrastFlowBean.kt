package com.melteza.ylflow.contrast.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 *<p>
 * 描述：流量对比表Bean
 *</p>
 */
data class FlowContrastFlowBean(val rsList:List<String>, val dateList:List<String>, val optionData:String): BaseBean()
