/*
 * Declares the contract for a cloud store list. A single presenter call takes a query map, and the
 * view has separate success and failure callbacks for refresh and for load-more.
 */
package com.melteza.ylflow.ranking.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean

interface FlowRankingContract {

    interface IView : IBaseView {
        fun onRefreshDataSuccessful(infoList: MutableList<CloudStoreInfoBean>)
        fun onRefreshDataFailure()

        fun onLoadMoreDataSuccessful(infoList: MutableList<CloudStoreInfoBean>)
        fun onLoadMoreDataFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun getCloudStoreList(map: MutableMap<String, String>)
    }
}
