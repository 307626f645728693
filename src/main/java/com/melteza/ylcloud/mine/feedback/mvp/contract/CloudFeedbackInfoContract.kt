/*
 * Defines the calls between the feedback screen and its presenter: one submit request, and
 * separate success and failure callbacks.
 */
package com.melteza.ylcloud.mine.feedback.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView

/**
 * 意见反馈详情Contract
 */
interface CloudFeedbackInfoContract {
    interface IView : IBaseView {

        fun onSubmitSuccessful()

        fun onSubmitFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun submitFeedback(content: String)
    }
}
