/*
 * Carries the header filter state for a ranking list: a tab bean plus mutable type, date range,
 * node, shop and label fields that start with default values.
 */
package com.melteza.ylflow.ranking.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxTimeTool
import com.melteza.grus.base.model.bean.CommonTabBean
import java.text.SimpleDateFormat
import java.util.Locale

data class FlowRankingHeadBean(
        val mCommonTabBean: CommonTabBean
) : BaseBean() {
    /**
     * These body properties are outside the constructor, so equals, hashCode and copy ignore them,
     * and a copy starts again with the defaults.
     */
    var type = 0
    /**
     * Both dates start as the current day in yyyy-MM-dd form, which gives a one-day range.
     */
    var startDate: String = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    var endDate: String = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    var nodeId: String = ""
    var shopId = ""
    var typeName: String = "全部客流"
    var showChangeTime: String = "今天"
}
