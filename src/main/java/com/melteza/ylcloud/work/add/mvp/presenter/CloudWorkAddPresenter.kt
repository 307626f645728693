/*
 * Submits new cloud work and reports the outcome to the attached view. It shows loading,
 * subscribes to the model's request through addSubscription, and then maps a response code of 1 to
 * success; any other code is shown as a message and reported as failure.
 */
package com.melteza.ylcloud.work.add.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.work.add.mvp.contract.CloudWorkAddContract
import com.melteza.ylcloud.work.add.mvp.model.CloudWorkAddModel
import okhttp3.MultipartBody

class CloudWorkAddPresenter : BasePresenter<CloudWorkAddContract.IView>(), CloudWorkAddContract.IPresenter {

    private val apiModel: CloudWorkAddModel by lazy { CloudWorkAddModel() }


    override fun submitCloudWorkInfo(content: String, parts: MutableList<MultipartBody.Part>) {
        checkViewAttached()
        mRootView?.showLoading()

        addSubscription(apiModel.submitCloudWorkInfo(content, parts).subscribe({ bean ->
            mRootView?.let {
                it.dismissLoading()
                if (bean.code != 1) {
                    RxToast.showToast(bean.msg)
                    mRootView?.addInfoFailure()
                } else {
                    // 成功处理
                    mRootView?.addInfoSuccessful()
                }
            }
        }, {
            // Transport errors only dismiss loading and show the handled message; addInfoFailure
            // is not called on this path.
            mRootView?.dismissLoading()
            RxToast.showToast(ExceptionHandle.handleException(it))
        }
        ))
    }
}
