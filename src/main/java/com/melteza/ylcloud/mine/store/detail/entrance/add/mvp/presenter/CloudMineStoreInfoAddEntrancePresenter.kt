/*
 * Runs the add-entrance request for an attached view. It shows loading and calls the model, then
 * hides loading and toasts the outcome. A server reply goes to the success or failure callback,
 * and the subscription is handed to addSubscription.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.contract.CloudMineStoreInfoAddEntranceContract
import com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model.CloudMineStoreInfoAddEntranceModel

class CloudMineStoreInfoAddEntrancePresenter : BasePresenter<CloudMineStoreInfoAddEntranceContract.IView>(), CloudMineStoreInfoAddEntranceContract.IPresenter {
    /**
     * Created on first use, so a presenter that never sends a request never builds a model.
     */
    private val apiModel: CloudMineStoreInfoAddEntranceModel by lazy {
        CloudMineStoreInfoAddEntranceModel()
    }

    /**
     * 融云新增门店入口信息
     */
    override fun addCloudMineStoreEntrance(map: Map<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.addCloudMineStoreEntrance(map)
                .subscribe({ bean ->
                    mRootView?.apply {
                        dismissLoading()
                        RxToast.showToast(bean.msg)
                        // Only code 1 counts as success. Any other code, such as 0, still toasts
                        // the server message and then calls onAddEntranceFailure.
                        if (bean.code != 1) {
                            onAddEntranceFailure()
                        } else {
                            onAddEntranceSuccessful()
                        }
                    }
                }) { tr ->
                    mRootView?.apply {
                        dismissLoading()
                    }
                    // This toast is outside the null check, so it shows even when no view is
                    // attached. Neither callback fires on an error, so the view only sees loading
                    // dismissed.
                    RxToast.showToast(ExceptionHandle.handleException(tr))
                }
        addSubscription(disposable)
    }

}
