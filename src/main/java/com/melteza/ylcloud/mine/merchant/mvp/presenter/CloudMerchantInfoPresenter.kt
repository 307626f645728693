/*
 * Runs the merchant info request for the attached view and turns its outcome into view callbacks.
 * An API code other than 1 and a thrown error both lead to onMerchantInfoFailure and a toast. Code
 * 1 passes the response data to onMerchantInfoSuccessful. In every case loading is dismissed
 * first, but only while a view is attached.
 */
package com.melteza.ylcloud.mine.merchant.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.merchant.mvp.contract.CloudMerchantInfoContract
import com.melteza.ylcloud.mine.merchant.mvp.model.CloudMerchantInfoModel

class CloudMerchantInfoPresenter: BasePresenter<CloudMerchantInfoContract.IView>(), CloudMerchantInfoContract.IPresenter {

    private val apiModel: CloudMerchantInfoModel by lazy { CloudMerchantInfoModel() }

    override fun requestMerchantInfoData() {
        // The view must be attached before this call, as the activity does in initLayoutView.
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel
                .getCloudMerchantInfo()
                .subscribe(
                        { bean ->
                            mRootView?.apply {
                                dismissLoading()
                                // Only code 1 counts as success; for example, code 0 shows
                                // bean.msg as a toast.
                                if (bean.code != 1) {
                                    onMerchantInfoFailure()
                                    RxToast.showToast(bean.msg)
                                } else {
                                    onMerchantInfoSuccessful(bean.data)
                                }
                            }
                        }, { throwable ->
                    mRootView?.dismissLoading()
                    mRootView?.onMerchantInfoFailure()
                    RxToast.showToast (ExceptionHandle.handleException(throwable))
                }
                )
        addSubscription(disposable)
    }




}
