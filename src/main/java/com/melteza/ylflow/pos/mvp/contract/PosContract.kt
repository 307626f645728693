/*
 * Declares the POS submission contract: the presenter takes a prepared request body and reports
 * the outcome through the view's success or failure callback.
 */
package com.melteza.ylflow.pos.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import okhttp3.RequestBody

interface PosContract {

    interface IView : IBaseView {
        fun onSubmitSuccessful()
        fun onSubmitFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun requestPosData(requestBody: RequestBody)
    }

}
