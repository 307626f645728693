/*
 * Declares the view callbacks and presenter request for the experience-account login, linking a
 * numbers string to a LoginBean result or a failure.
 */
package com.melteza.ylother.experience.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylother.login.mvp.model.bean.LoginBean

/**
 * 说明:获取体验号Contract
 */
interface ExperienceLoginContract {

    interface IView : IBaseView {

        fun experienceLoginSuccessful(loginBean: LoginBean)

        fun experienceLoginFailure()

    }

    interface IPresenter : IBasePresenter<IView> {

        fun requestExperienceLogin(numbers: String)

    }

}
