/*
 * Runs the experience-login request: it shows loading, subscribes to the model's stream and routes
 * each result to the view's success or failure callback, toasting server or error messages. The
 * subscription is handed to addSubscription.
 */
package com.melteza.ylother.experience.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylother.experience.mvp.contract.ExperienceLoginContract
import com.melteza.ylother.experience.mvp.model.ExperienceLoginModel

/**
 * 说明:获取体验号Presenter
 */
class ExperienceLoginPresenter : BasePresenter<ExperienceLoginContract.IView>(),
        ExperienceLoginContract.IPresenter {

    private val apiModel: ExperienceLoginModel by lazy { ExperienceLoginModel() }

    override fun requestExperienceLogin(numbers: String) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.experienceLoginToken(numbers)
                .subscribe({
                    mRootView?.run {
                        dismissLoading()
                        // Any code other than 1 counts as a failure: the server msg is toasted,
                        // and the early return skips the success callback.
                        if (it.code != 1) {
                            RxToast.showToast(it.msg)
                            experienceLoginFailure()
                            return@subscribe
                        }
                        experienceLoginSuccessful(it.data)
                    }
                }, {
                    // On error the view only has loading dismissed, with no failure callback; the
                    // toast still shows even when no view is attached.
                    mRootView?.run {
                        dismissLoading()
                    }
                    RxToast.showToast(ExceptionHandle.handleException(it))
                })
        addSubscription(disposable)
    }

}
