/*
 * Declares the contract for a detail screen: the presenter takes a query map for sale data or for
 * flow data, and the view reports each outcome through a matching success or failure callback.
 */
package com.melteza.ylflow.ranking.detail.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean

interface FlowRankingDetailContract {

    interface IView : IBaseView {
        fun onGetStoreFlowDataSuccessful(bean: FlowContrastDataBean)
        fun onGetStoreFlowDataFailure()

        fun onGetStoreSaleDataSuccessful(bean: FlowContrastDataBean)
        fun onGetStoreSaleDataFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun getStoreSaleData(map: MutableMap<String, String>)

        fun getStoreFlowData(map: MutableMap<String, String>)
    }
}
