/*
 * Loads the store detail entrance list for a shop and hands it to the attached view. The presenter
 * shows loading, subscribes to the model's request and dismisses loading on both outcomes. A
 * response code of 1 passes its data to the view's success callback. Any other code toasts the
 * server message and reports failure.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.contract.CloudMineStoreInfoEntranceContract
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.CloudMineStoreInfoEntranceModel

class CloudMineStoreInfoEntrancePresenter : BasePresenter<CloudMineStoreInfoEntranceContract.IView>(), CloudMineStoreInfoEntranceContract.IPresenter {

    private val apiModel by lazy { CloudMineStoreInfoEntranceModel() }

    override fun getCloudStoreInfoEntranceList(shopId: String) {
        checkViewAttached()
        mRootView?.showLoading()
        // The subscription is registered with the base presenter through addSubscription rather
        // than kept here.
        addSubscription(
            apiModel.getCloudStoreInfoEntranceList(shopId)
                .subscribe(
                    {
                        mRootView?.apply {
                            dismissLoading()
                            if (it.code!=1){
                                RxToast.showToast(it.msg)
                                onStoreInfoDetailFailure()
                            }else{
                                onStoreInfoDetailSuccessful(it.data)
                            }
                        }
                    },
                    {
                        // Transport or parsing errors only dismiss loading and toast a message;
                        // the view's failure callback is not called on this path.
                        mRootView?.dismissLoading()
                        RxToast.showToast(ExceptionHandle.handleException(it))
                    }
                )
        )
    }
}
