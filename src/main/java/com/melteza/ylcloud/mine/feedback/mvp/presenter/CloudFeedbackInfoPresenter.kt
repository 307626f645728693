/*
 * Submits feedback through the model and disables the view's button before the request. It routes
 * the response or error back to the attached view.
 */
package com.melteza.ylcloud.mine.feedback.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.feedback.mvp.contract.CloudFeedbackInfoContract
import com.melteza.ylcloud.mine.feedback.mvp.model.CloudFeedbackInfoModel

import io.reactivex.functions.Consumer

/**
 * 意见反馈详情Presenter
 */
class CloudFeedbackInfoPresenter : BasePresenter<CloudFeedbackInfoContract.IView>(),
        CloudFeedbackInfoContract.IPresenter {
    private val apiModel: CloudFeedbackInfoModel by lazy { CloudFeedbackInfoModel() }

    override fun submitFeedback(content: String) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.submitFeedback(content)
                .subscribe(Consumer {
                    // The null-safe call skips all view updates if mRootView is null when the
                    // response arrives.
                    mRootView?.run {
                        dismissLoading()
                        RxToast.showToast(it.msg)
                        // The server message is toasted either way, and any code other than 1
                        // counts as failure; for example, code 0 toasts msg and then calls
                        // onSubmitFailure.
                        if (it.code != 1)
                            onSubmitFailure()
                        else
                            onSubmitSuccessful()
                    }
                }, Consumer {
                    // Errors re-enable the button and toast the text from ExceptionHandle, but
                    // they never call onSubmitFailure.
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                })
        addSubscription(disposable)
    }
}
