/*
 * Sends the forgot-password requests through ForgotPasswordModel and routes each response to the
 * view, where code 1 means success and any other code shows the server message as a toast. Both
 * subscriptions go through addSubscription so the base presenter holds them. The view is read
 * through mRootView with safe calls, so a detached view skips the result callbacks, though error
 * toasts still show.
 */
package com.melteza.ylother.login.forget.mvp.presenter

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.ylother.login.forget.mvp.contract.ForgotPasswordContract
import com.melteza.ylother.login.forget.mvp.model.ForgotPasswordModel

/**
 * Describe：找回密码页presenter
 */
class ForgotPasswordPresenter : BasePresenter<ForgotPasswordContract.IView>(), ForgotPasswordContract.IPresenter {

    /**
     * Created on first use and kept for the presenter's life.
     */
    private val apiModel: ForgotPasswordModel by lazy { ForgotPasswordModel() }

    /**
     * 获取验证码
     */
    override fun submitSMSCode(mutableMap: Map<String, String>) {
        addSubscription(apiModel.submitSMSCode(mutableMap).subscribe({ bean: YlApiBean<BaseBean> ->
            mRootView?.run {
                when (bean.code) {
                    1 -> submitSMSCodeSuccessful()

                    else -> RxToast.showToast(bean.msg)
                }
            }
        }, { e: Throwable ->
            RxToast.showToast(ExceptionHandle.handleException(e))
        }))
    }

    /**
     * 重置密码
     */
    override fun changePassword(mutableMap: Map<String, String>) {
        // Only the password reset shows loading, and both its result path and its error path
        // dismiss it.
        mRootView?.showLoading()
        addSubscription(apiModel.changePassword(mutableMap).subscribe({ bean: YlApiBean<BaseBean> ->
            mRootView?.run {
                dismissLoading()
                when (bean.code) {
                    1 -> changePasswordSuccessful()

                    else -> {
                        RxToast.showToast(bean.msg)
                        // changePasswordFailure fires only for a non-1 code, not when the request
                        // throws.
                        changePasswordFailure()
                    }
                }
            }
        }, { e: Throwable ->
            mRootView?.run {
                dismissLoading()
            }
            RxToast.showToast(ExceptionHandle.handleException(e))
        }))
    }
}
