/*
 * Sets out the forgot-password contract. The presenter takes request parameters as string maps,
 * and the view receives the code-sent, changed and failed callbacks.
 */
package com.melteza.ylother.login.forget.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView

interface ForgotPasswordContract {

    interface IPresenter:IBasePresenter<IView> {

        fun submitSMSCode(mutableMap:Map<String, String>)

        fun changePassword(mutableMap:Map<String, String>)

    }

    interface IView: IBaseView {

        fun submitSMSCodeSuccessful()

        fun changePasswordSuccessful()

        fun changePasswordFailure()

    }

}
