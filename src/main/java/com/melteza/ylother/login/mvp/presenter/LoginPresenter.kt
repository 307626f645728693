/*
 * Sends a login request through LoginModel and reports the outcome to the attached view. Loading
 * is shown before subscribing and hidden in both callbacks, and the subscription is handed to the
 * base presenter.
 */
package com.melteza.ylother.login.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylother.login.mvp.contract.LoginContract
import com.melteza.ylother.login.mvp.model.LoginModel

import io.reactivex.functions.Consumer

class LoginPresenter : BasePresenter<LoginContract.IView>(), LoginContract.IPresenter {
    /**
     * 懒加载实例化
     */
    private val apiModel: LoginModel by lazy {
        LoginModel()
    }
    /**
     * 登录
     *
     * @param mutableMap      参数
     */
    override fun requestLogin(mutableMap: Map<String, String>) {
        //检测页面是否attach
        checkViewAttached()
        //显示loading
        mRootView?.showLoading()
        //订阅
        val disposable = apiModel.requestLogin(mutableMap).subscribe(
            Consumer {
                mRootView?.apply {
                    dismissLoading()// 隐藏加载框
                    // Only code 1 counts as success; any other code toasts the server message and
                    // calls loginFailure.
                    if (it.code != 1) {
                        RxToast.showToast(it.msg)
                        loginFailure()
                    } else {
                        loginSuccessful(it.data)
                    }
                }
            },
            Consumer { error ->
                mRootView?.apply {
                    dismissLoading()// 隐藏加载框
                }
                // ExceptionHandle turns the error into display text, and this toast appears even
                // when no view is attached.
                RxToast.showToast(ExceptionHandle.handleException(error))
            }
        )
        addSubscription(disposable)
    }


}
