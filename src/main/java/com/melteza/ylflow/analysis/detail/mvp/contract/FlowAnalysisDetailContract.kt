/*
 * Defines the two roles for the flow analysis detail screen: the presenter takes a string query
 * map, and the view gets its answer through one success or one failure callback.
 */
package com.melteza.ylflow.analysis.detail.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.ylflow.analysis.detail.mvp.model.bean.FlowAnalysisDetailBean

/**
 * 功能：流量分析详情页面
 */
interface FlowAnalysisDetailContract {
    interface IView : IBaseView {
        /**更新页面**/
        fun onGetItemSuccessful(itemBean: YlApiBean<FlowAnalysisDetailBean>)

        /**更新页面失败**/
        fun onGetItemFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        /**获取详情数据**/
        fun getAnalysisDetailData(map:Map<String,String>)
    }
}
