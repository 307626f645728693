/*
 * Runs one registration request: shows loading, calls the model, then hides loading and reports
 * the outcome to the view. A non-1 code or an error leads to a toast. Every view call goes through
 * mRootView?, so nothing reaches the view while it is null.
 */
package com.melteza.ylother.experience.register.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylother.experience.register.mvp.contract.ExperienceRegisterContract
import com.melteza.ylother.experience.register.mvp.model.ExperienceRegisterModel

class ExperienceRegisterPresenter : BasePresenter<ExperienceRegisterContract.IView>(), ExperienceRegisterContract.IPresenter {

    /**
     * Created on the first request, then reused for later ones.
     */
    private val apiModel: ExperienceRegisterModel by lazy { ExperienceRegisterModel() }

    override fun requestRegister(mutableMap: Map<String, String>) {
        mRootView?.showLoading()
        val disposable = apiModel.requestRegister(mutableMap)
                .subscribe({ bean ->
                    mRootView?.apply {
                        dismissLoading()
                        // code 1 means the registration succeeded
                        if (bean.code != 1) {
                            RxToast.showToast(bean.msg)
                            registerFailure()
                        } else {
                            registerSuccessful()
                        }
                    }
                }, { e ->
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(e))
                })
        // Registered with the base presenter, which then manages the subscription's lifetime.
        addSubscription(disposable)
    }
}
