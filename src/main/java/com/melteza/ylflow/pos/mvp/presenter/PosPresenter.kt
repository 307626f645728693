/*
 * Sends a POS submission through PosModel and turns the outcome into view callbacks. While the
 * request runs the view shows loading, and both paths dismiss it and show a toast. A response that
 * arrives shows the server message and calls onSubmitSuccessful or onSubmitFailure by its code. A
 * thrown error shows a message built by ExceptionHandle, and neither submit callback runs.
 */
package com.melteza.ylflow.pos.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylflow.pos.mvp.contract.PosContract
import com.melteza.ylflow.pos.mvp.model.PosModel
import io.reactivex.functions.Consumer
import okhttp3.RequestBody

class PosPresenter : BasePresenter<PosContract.IView>(), PosContract.IPresenter {

    /**
     * Created on first use, so the model exists only after a request is made.
     */
    private val apiModel: PosModel by lazy { PosModel() }

    /**
     * The view must be attached first; every later mRootView access is null-safe, so a response
     * that arrives after detach updates nothing.
     */
    override fun requestPosData(requestBody: RequestBody) {
        checkViewAttached()
        mRootView?.showLoading()
        // The subscription is passed to addSubscription, so its lifetime is tied to the base
        // presenter.
        addSubscription(apiModel.submitPosData(requestBody).subscribe(Consumer {
            mRootView?.apply {
                dismissLoading()
                RxToast.showToast(it.msg)
                // code 1 means the submission succeeded
                if (it.code != 1) {
                    onSubmitFailure()
                } else {
                    onSubmitSuccessful()
                }
            }
        }, Consumer {
            mRootView?.dismissLoading()
            RxToast.showToast(ExceptionHandle.handleException(it))

        }))
    }

}
