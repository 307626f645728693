/*
 * Loads the flow data for one cloud store and passes the result to the attached view. The
 * presenter shows loading, then subscribes to the model's request. On both a response and an
 * error, it dismisses loading before reporting to the view. The view gets the payload on success,
 * or a toast followed by the failure callback otherwise.
 */
package com.melteza.ylcloud.store.detail.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.store.detail.mvp.contract.CloudStoreDetailContract
import com.melteza.ylcloud.store.detail.mvp.model.CloudStoreDetailModel

class CloudStoreDetailPresenter : BasePresenter<CloudStoreDetailContract.IView>(), CloudStoreDetailContract.IPresenter {

    /**
     * Created on first use, so the model is built only when a request is made.
     */
    private val apiModel: CloudStoreDetailModel by lazy {
        CloudStoreDetailModel()
    }

    override fun getCloudStoreDetailFlow(shopId: String) {
        checkViewAttached()
        mRootView?.showLoading()
        addSubscription(
            apiModel.getCloudStoreDetailFlow(shopId)
                .subscribe(
                    {
                        mRootView?.run {
                            dismissLoading()
                            // A response code other than 1 counts as failure even though the
                            // request itself completed, and the server's msg is shown as the
                            // toast.
                            if (it.code != 1) {
                                RxToast.showToast(it.msg)
                                onGetFlowDataFailure()
                            } else {
                                onGetFlowDataSuccessful(it.data)
                            }
                        }
                    },
                    {
                        // Request errors dismiss loading, show a message and report the failure.
                        mRootView?.dismissLoading()
                        RxToast.showToast(ExceptionHandle.handleException(it))
                        mRootView?.onGetFlowDataFailure()
                    }
                )
        )
    }


}
