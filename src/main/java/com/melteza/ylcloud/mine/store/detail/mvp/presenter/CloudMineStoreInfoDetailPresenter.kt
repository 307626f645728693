/*
 * Drives the store detail screen. A request for a shop id shows loading and fetches the entrance
 * list through the model. When the response arrives, it dismisses loading and routes to the view's
 * success or failure callback.
 */
package com.melteza.ylcloud.mine.store.detail.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.store.detail.mvp.contract.CloudMineStoreInfoDetailContract
import com.melteza.ylcloud.mine.store.detail.mvp.model.CloudMineStoreInfoDetailModel

class CloudMineStoreInfoDetailPresenter : BasePresenter<CloudMineStoreInfoDetailContract.IView>(),CloudMineStoreInfoDetailContract.IPresenter {

    private val apiModel by lazy { CloudMineStoreInfoDetailModel() }

    override fun requestStoreInfoDetailData(shopId: String) {
        checkViewAttached()
        mRootView?.showLoading()
        addSubscription(
            apiModel.getCloudStoreInfoEntranceList(shopId)
                .subscribe(
                    {
                        // If the view has been detached, mRootView is null and the whole result is
                        // skipped, including dismissing loading.
                        mRootView?.apply {
                            dismissLoading()
                            // Only code 1 counts as success; for example, code 0 toasts msg and
                            // calls the failure callback.
                            if (it.code!=1){
                                RxToast.showToast(it.msg)
                                 onStoreInfoDetailFailure()
                            }else{
                                onStoreInfoDetailSuccessful(it.data)
                            }
                        }
                    },
                    {
                        // Errors toast the message built by ExceptionHandle but, unlike a non-1
                        // code, do not call onStoreInfoDetailFailure.
                        mRootView?.dismissLoading()
                        RxToast.showToast(ExceptionHandle.handleException(it))
                    }

                )
        )
    }
}
