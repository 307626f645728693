/*
 * Pairs a view and presenter for flow analysis: each presenter call takes string request
 * parameters and answers through the view's matching success or failure callback.
 */
package com.melteza.ylflow.analysis.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisChartsBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean

interface FlowAnalysisContract {

    interface IView : IBaseView {

        fun onGetItemSuccessful(itemBean: FlowAnalysisItemBean)
        fun onGetItemFailure()

        /**
         * Unlike the item callback, the chart result arrives still wrapped in its API response
         * bean.
         */
        fun onGetChartSuccessful(listBean: YlApiBean<FlowAnalysisChartsBean>)
        fun onGetChartFailure()
    }

    interface IPresenter : IBasePresenter<FlowAnalysisContract.IView> {
        fun getAnalysisItemList(map: Map<String, String>)
        fun getAnalysisChartList(map: Map<String, String>)
    }
}
