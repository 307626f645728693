/*
 * Holds the header's query filter around a tab bean, defaulting to today and left mutable for
 * callers to update.
 */
package com.melteza.ylflow.analysis.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxTimeTool
import com.melteza.grus.base.model.bean.CommonTabBean

import java.text.SimpleDateFormat
import java.util.Locale

data class FlowAnalysisHeadBean(val mCommonTabBean: CommonTabBean) : BaseBean() {
    /**
     * Midnight of today, so the default range ends at the current time held in endDate.
     */
    var startDate: String = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + " 00:00:00"
    var endDate: String = RxTimeTool.getCurTimeString()
    var isweek: String = "0"
    var nodeId: String = ""
    var hasChild: String = ""
    var shopId: String = ""
    var showChangeTime: String = "今天"
}
