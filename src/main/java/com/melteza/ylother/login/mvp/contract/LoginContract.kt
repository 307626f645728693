/*
 * Pairs the login view and presenter: requestLogin takes the form as a string map, and the view
 * gets either a LoginBean or a bare failure call.
 */
package com.melteza.ylother.login.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylother.login.mvp.model.bean.LoginBean

/**
 * Describe:登录页Contract
 */
interface LoginContract {

    interface IView : IBaseView {

        fun loginSuccessful(loginBean: LoginBean)

        fun loginFailure()
    }

    interface IPresenter : IBasePresenter<IView> {

        fun requestLogin(mutableMap: Map<String, String>)

    }
}
