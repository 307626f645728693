/*
 * Fetches store contrast data by passing the map to FlowContrastModel and reports the result to
 * the attached view, showing loading before the request and dismissing it on each response or
 * error.
 */
package com.melteza.ylflow.contrast.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylflow.contrast.mvp.contract.FlowContrastContract
import com.melteza.ylflow.contrast.mvp.model.FlowContrastModel

class FlowContrastPresenter : BasePresenter<FlowContrastContract.IView>(), FlowContrastContract.IPresenter {
    private val apiModel by lazy { FlowContrastModel() }

    override fun getStoreContrastData(map: Map<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.getStoreContrastData(map)
                .subscribe({ bean ->
                    mRootView?.apply {
                        dismissLoading()
                        // Code 1 is the only success case; any other code toasts bean.msg and
                        // calls onGetStoreDataFailure instead of the success callback.
                        if (bean.code != 1) {
                            RxToast.showToast(bean.msg)
                            onGetStoreDataFailure()
                        } else {
                            onGetStoreDataSuccessful(bean.data)
                        }
                    }

                }, { e ->
                    mRootView?.dismissLoading()
                    // A thrown error only toasts the handled message; onGetStoreDataFailure is not
                    // called on this path.
                    RxToast.showToast(ExceptionHandle.handleException(e))
                })
        addSubscription(disposable)

    }
}
