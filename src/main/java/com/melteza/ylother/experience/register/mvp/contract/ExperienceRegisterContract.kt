/*
 * Pairs a view that is told whether registration succeeded or failed with a presenter that starts
 * registration from a map of form fields.
 */
package com.melteza.ylother.experience.register.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView

interface ExperienceRegisterContract {

    interface IView : IBaseView {
        fun registerSuccessful()
        fun registerFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun requestRegister(mutableMap: Map<String, String>)
    }
}
