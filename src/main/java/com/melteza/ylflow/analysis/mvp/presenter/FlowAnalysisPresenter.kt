/*
 * Fetches flow-analysis item and chart data through a FlowAnalysisModel that is created on first
 * use, and reports the outcome to the attached view. Each request shows loading. When a response
 * arrives, loading is dismissed and result.code is checked: any value other than 1 toasts
 * result.msg and calls the matching failure callback, and 1 runs the success callback. A stream
 * error dismisses loading and toasts the handled message, and it calls no failure callback.
 */
package com.melteza.ylflow.analysis.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylflow.analysis.mvp.contract.FlowAnalysisContract
import com.melteza.ylflow.analysis.mvp.model.FlowAnalysisModel

class FlowAnalysisPresenter: BasePresenter<FlowAnalysisContract.IView>(), FlowAnalysisContract.IPresenter {
    private val apiModel by lazy { FlowAnalysisModel() }
    override fun getAnalysisItemList(map: Map<String, String>) {
        // Every view call goes through ?., so when mRootView is null the UI updates are skipped
        // without error.
        mRootView?.showLoading()
        val disposable = apiModel.getFlowAnalysisItemData(map)
                .subscribe({ result ->
                    mRootView?.apply {
                        dismissLoading()
                        if (result.code != 1) {
                            RxToast.showToast(result.msg)
                            onGetItemFailure()
                            return@subscribe
                        }
                        // The item callback receives only result.data, while the chart callback
                        // gets the whole result.
                        onGetItemSuccessful(result.data)
                    }
                }, { e ->
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(e))
                })
        // The disposable is passed to the base presenter through addSubscription.
        addSubscription(disposable)
    }

    override fun getAnalysisChartList(map: Map<String, String>) {
        mRootView?.showLoading()
        val disposable = apiModel.getFlowAnalysisChartData(map)
                .subscribe({ result ->
                    mRootView?.apply {
                        dismissLoading()
                        if (result.code != 1) {
                            RxToast.showToast(result.msg)
                            onGetChartFailure()
                            return@subscribe
                        }
                        onGetChartSuccessful(result)
                    }
                }, { e ->
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(e))
                })
        addSubscription(disposable)
    }
}
