/*
 * Runs one paged request for subordinate entries and passes its outcome to the attached view. Page
 * "1" counts as the first load and any other page as a load-more, so success and failure each go
 * to one of two view callbacks. Loading is shown before subscribing and dismissed on every path,
 * and the subscription is handed to addSubscription.
 */
package com.melteza.ylcloud.mine.subordinate.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.subordinate.mvp.contract.CloudMineSubordinateInfoContract
import com.melteza.ylcloud.mine.subordinate.mvp.model.CloudMineSubordinateInfoModel

class CloudMineSubordinateInfoPresenter : BasePresenter<CloudMineSubordinateInfoContract.IView>(),
        CloudMineSubordinateInfoContract.IPresenter {

    /**
     * Created on the first request and reused for later pages.
     */
    private val apiModel by lazy { CloudMineSubordinateInfoModel() }

    override fun getCloudSubordinateInfoEntranceList(page: String) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.getCloudSubordinateInfoEntranceList(page)
                .subscribe({ bean ->
                    mRootView?.let { rootView ->
                        rootView.dismissLoading()
                        // Only code 1 counts as success; a parsed reply with any other code shows
                        // bean.msg and takes the failure branch.
                        when (bean.code) {
                            1 -> {
                                // Exact string match, so "01" or " 1" would be routed as a
                                // load-more.
                                if (page == "1") {
                                    rootView.onSubordinateInfoSuccessful(bean.data)
                                } else {
                                    rootView.onSubordinateInfoMoreSuccessful(bean.data)
                                }
                            }
                            else -> {
                                RxToast.showToast(bean.msg)
                                if (page == "1") {
                                    rootView.onSubordinateInfoFailure()
                                } else {
                                    rootView.onSubordinateInfoMoreFailure()
                                }
                            }
                        }
                    }
                }, {
                    // Network or parse errors report failure for the requested page as well.
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                    if (page == "1") mRootView?.onSubordinateInfoFailure() else mRootView?.onSubordinateInfoMoreFailure()
                }
                )
        // Kept by the base presenter, not dropped, so the request stays tied to BasePresenter's
        // subscription handling.
        addSubscription(disposable)
    }
}
