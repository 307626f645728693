/*
 * Sends both detail requests through the same model call and routes each result to the view. Each
 * method checks that the view is attached, shows loading, subscribes and then passes the
 * subscription to addSubscription. A response with code 1 goes to the matching success callback.
 * Any other code shows the server message and calls the failure callback. Stream errors only
 * dismiss loading and show a toast with the text from ExceptionHandle.
 */
package com.melteza.ylflow.ranking.detail.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylflow.ranking.detail.mvp.contract.FlowRankingDetailContract
import com.melteza.ylflow.ranking.detail.mvp.model.FlowRankingDetailModel

class FlowRankingDetailPresenter : BasePresenter<FlowRankingDetailContract.IView>(), FlowRankingDetailContract.IPresenter {

    /**
     * Created on the first request and reused by every later call.
     */
    private val apiModel by lazy {
        FlowRankingDetailModel()
    }

    override fun getStoreSaleData(map: MutableMap<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()

        apiModel.getStoreContrastData(map)
                .subscribe({
                    mRootView?.apply {
                        dismissLoading()
                        // Only code 1 counts as success; code 0, for example, shows it.msg and
                        // reports failure. The whole block is skipped if mRootView is null when
                        // the response arrives.
                        if (it.code != 1) {
                            RxToast.showToast(it.msg)
                            onGetStoreSaleDataFailure()
                        } else {
                            onGetStoreSaleDataSuccessful(it.data)
                        }
                    }
                }, { t ->
                    mRootView?.apply {
                        dismissLoading()
                    }
                    RxToast.showToast(ExceptionHandle.handleException(t))
                })
                .apply {
                    addSubscription(this)
                }
    }

    /**
     * Follows the same flow and the same model endpoint as getStoreSaleData, so only the query map
     * decides which data comes back; the two methods differ only in their view callbacks.
     */
    override fun getStoreFlowData(map: MutableMap<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()

        apiModel.getStoreContrastData(map)
                .subscribe({
                    mRootView?.apply {
                        dismissLoading()
                        if (it.code != 1) {
                            RxToast.showToast(it.msg)
                            onGetStoreFlowDataFailure()
                        } else {
                            onGetStoreFlowDataSuccessful(it.data)
                        }
                    }
                }, { t ->
                    mRootView?.apply {
                        dismissLoading()
                    }
                    RxToast.showToast(ExceptionHandle.handleException(t))
                })
                .apply {
                    addSubscription(this)
                }
    }
}
