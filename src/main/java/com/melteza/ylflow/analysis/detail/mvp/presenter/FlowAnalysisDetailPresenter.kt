/*
 * Loads detail data for the view. Each call disposes the previous request and shows loading. On a
 * reply it hides loading, then sends a code-1 response to the success callback and anything else
 * to a toast plus the failure callback.
 */
package com.melteza.ylflow.analysis.detail.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylflow.analysis.detail.mvp.contract.FlowAnalysisDetailContract
import com.melteza.ylflow.analysis.detail.mvp.model.FlowAnalysisDetailModel
import io.reactivex.disposables.Disposable

class FlowAnalysisDetailPresenter : BasePresenter<FlowAnalysisDetailContract.IView>(), FlowAnalysisDetailContract.IPresenter {
    private val apiModel by lazy {
        FlowAnalysisDetailModel()
    }
    /**
     * Keeps the latest subscription so the next call can cancel it. The same disposable is also
     * handed to addSubscription.
     */
    private var request: Disposable? = null

    override fun getAnalysisDetailData(map:Map<String,String>) {
        // A newer range replaces the request still in flight, so only its answer fills the list.
        request?.dispose()
        mRootView?.showLoading()
        val disposable = apiModel.getFlowAnalysisDetailData(map = map).subscribe({
            mRootView?.apply {
                dismissLoading()
                // Only code 1 counts as success. A reply with code 0, for example, shows its msg
                // and calls onGetItemFailure.
                if (it.code != 1) {
                    RxToast.showToast(it.msg)
                    onGetItemFailure()
                } else {
                    onGetItemSuccessful(it)
                }
            }
        }, {
            // On a stream error, only loading is hidden and a toast is shown; onGetItemFailure is
            // not called.
            mRootView?.dismissLoading()
            RxToast.showToast(ExceptionHandle.handleException(it))
        })
        addSubscription(disposable)
        request = disposable
    }
}
