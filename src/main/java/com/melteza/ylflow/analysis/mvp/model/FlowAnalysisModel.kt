/*
 * Wraps the two flow analysis requests of the shared Retrofit service and passes the caller's
 * parameter map through unchanged.
 */
package com.melteza.ylflow.analysis.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisChartsBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean

import io.reactivex.Observable

class FlowAnalysisModel : BaseModel() {
    fun getFlowAnalysisItemData(map: Map<String, String>): Observable<YlApiBean<FlowAnalysisItemBean>> {
        // Returns the call still unsubscribed, and the compose step attaches the SchedulerUtils
        // transformer, so the presenter need not choose threads itself.
        return RetrofitManager.service.getFlowAnalysisItemData(map).compose(SchedulerUtils.ioToMain())
    }
    fun getFlowAnalysisChartData(map: Map<String, String>): Observable<YlApiBean<FlowAnalysisChartsBean>> {
        return RetrofitManager.service.getFlowAnalysisChartData(map).compose(SchedulerUtils.ioToMain())
    }
}
