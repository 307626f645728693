package com.melteza.ylflow.analysis.detail.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 * 功能：流量详情数据返回实体
 */
data class FlowAnalysisDetailBean(
        val averList: List<String>,
        val dateList: List<String>,
        val lastRsList: List<String>,
        val rsList: List<String>,
        val optionData: String
) :BaseBean()
