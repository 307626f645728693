/*
 * Fetches flow analysis detail data by passing the query map unchanged to the Retrofit service.
 * The returned Observable is composed with SchedulerUtils.ioToMain() before the presenter
 * subscribes to it.
 */
package com.melteza.ylflow.analysis.detail.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.analysis.detail.mvp.model.bean.FlowAnalysisDetailBean
import io.reactivex.Observable

/**
 * 功能：流量分析
 */
class FlowAnalysisDetailModel : BaseModel() {

    /**获取流量分析详情接口**/
    fun getFlowAnalysisDetailData(map:Map<String,String>): Observable<YlApiBean<FlowAnalysisDetailBean>> {
        return RetrofitManager.service.getFlowAnalysisDetailData(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
