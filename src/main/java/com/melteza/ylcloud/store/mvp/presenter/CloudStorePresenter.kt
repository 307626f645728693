/*
 * Loads one page of cloud store items through a lazily created model and hands the result to the
 * attached view. The "page" entry decides the route: "1" is treated as a refresh and any other
 * value as a load-more, so each outcome calls the refresh or load-more callback that matches. A
 * response whose code is not 1 and a thrown error both end in the matching failure callback after
 * the loading indicator is dismissed.
 */
package com.melteza.ylcloud.store.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.store.mvp.contract.CloudStoreContract
import com.melteza.ylcloud.store.mvp.model.CloudStoreModel

class CloudStorePresenter : BasePresenter<CloudStoreContract.IView>(),CloudStoreContract.IPresenter{
    private val apiModel: CloudStoreModel by lazy {
        CloudStoreModel()
    }

    override fun getCloudStoreList(map: Map<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        // Read once, before subscribing, so both callbacks branch on the same value; a map without
        // "page" gives null, which takes the load-more branch.
        val page=map["page"]

        addSubscription(
            apiModel.getCloudStoreList(map)
                .subscribe({ bean ->
                    mRootView?.apply {
                        dismissLoading()
                        // Only code 1 counts as success; any other code shows the server's msg and
                        // goes to the failure callback.
                        if (bean.code != 1) {
                            RxToast.showToast(bean.msg)
                            if (page=="1"){
                                onRefreshDataFailure()
                            }else{
                                onLoadMoreDataFailure()
                            }
                        }else{
                            if (page=="1"){
                                onRefreshDataSuccessful(bean.data)
                            }else{
                                onLoadMoreDataSuccessful(bean.data)
                            }
                        }
                    }
                }, {e->
                    mRootView?.apply {
                        // On an exception the spinner stops, a toast is shown and the requested
                        // page's failure callback runs.
                        dismissLoading()
                    }
                    RxToast.showToast(ExceptionHandle.handleException(e))
                    // Called through mRootView?, so nothing runs here when the view has been
                    // detached.
                    if (page=="1") mRootView?.onRefreshDataFailure() else mRootView?.onLoadMoreDataFailure()
                }))
    }
}
