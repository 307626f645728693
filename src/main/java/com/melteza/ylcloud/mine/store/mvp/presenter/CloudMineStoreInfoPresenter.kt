/*
 * Requests one page of store info and routes the outcome to the view: a response with code 1 goes
 * to a success callback, while any other code or an error shows a toast and goes to a failure
 * callback. Page "1" selects the first-page callbacks, and every other page string selects the
 * load-more ones.
 */
package com.melteza.ylcloud.mine.store.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.store.mvp.contract.CloudMineStoreInfoContract
import com.melteza.ylcloud.mine.store.mvp.model.CloudMineStoreInfoModel

class CloudMineStoreInfoPresenter : BasePresenter<CloudMineStoreInfoContract.IView>()
    , CloudMineStoreInfoContract.IPresenter {
    private val apiModel by lazy { CloudMineStoreInfoModel()}
    override fun requestStoreInfoData(page: String) {
        checkViewAttached()
        mRootView?.showLoading()
        addSubscription(apiModel.getCloudStoreInfo(page)
            .subscribe({
                // If the view is null when the response arrives, nothing runs, so loading stays
                // shown and no callback fires.
                mRootView?.run {
                    dismissLoading()
                    if (it.code != 1) {
                        RxToast.showToast(it.msg)
                        // This is an exact string match, so "2" or "01" both take the load-more
                        // path.
                        if (page == "1") {
                            onStoreInfoFailure()
                        } else {
                            onStoreInfoMoreFailure()
                        }
                    } else {
                        if (page == "1") {
                            onStoreInfoSuccessful(it.data)
                        } else {
                            onStoreInfoMoreSuccessful(it.data)
                        }
                    }
                }
            }, {
                // Network or parsing errors land here and report failure for the requested page too.
                mRootView?.dismissLoading()
                RxToast.showToast(ExceptionHandle.handleException(it))
                if (page == "1") mRootView?.onStoreInfoFailure() else mRootView?.onStoreInfoMoreFailure()
            })
        )
    }
}
