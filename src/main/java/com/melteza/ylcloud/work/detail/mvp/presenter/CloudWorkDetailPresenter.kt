/*
 * Drives the work detail comment screen. Each request checks the view, shows loading, subscribes
 * to the model's Observable and registers that subscription with addSubscription. It then
 * dismisses loading and reports the result to mRootView. A response code of 1 counts as success,
 * and other codes show the server message as a toast. For the comment list, the page argument
 * decides whether outcomes go to the first-load callbacks or the load-more callbacks.
 */
package com.melteza.ylcloud.work.detail.mvp.presenter

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.ylcloud.work.detail.mvp.contract.CloudWorkDetailContract
import com.melteza.ylcloud.work.detail.mvp.model.CloudWorkDetailModel
import com.melteza.ylcloud.work.detail.mvp.model.bean.CloudWorkInfoCommentBean

class CloudWorkDetailPresenter : BasePresenter<CloudWorkDetailContract.IView>(), CloudWorkDetailContract.IPresenter {

    /**
     * Created on the first request and reused for every later one.
     */
    private val apiModel : CloudWorkDetailModel by lazy { CloudWorkDetailModel() }

    override fun getCloudWorkCommentList(workingId: String, page: String) {
        // Checks that a view is attached before loading is shown or any request starts.
        checkViewAttached()
        mRootView?.showLoading()
        addSubscription(apiModel.getCloudWorkCommentList(workingId, page)
            .subscribe({ t : YlApiListBean<CloudWorkInfoCommentBean> ->
                mRootView?.apply {
                    dismissLoading()
                    if (t.code == 1) {
                        // Only page "1" counts as a first load, so page "2" with code 1 is
                        // delivered to onGetLoadMoreCommentsSuccessful.
                        if (page == "1") {
                            // Copies data into a MutableList because the view callbacks take that
                            // type.
                            onGetCommentsSuccessful(t.data.toMutableList())
                        } else {
                            onGetLoadMoreCommentsSuccessful(t.data.toMutableList())
                        }
                    } else {
                        RxToast.showToast(t.msg)
                        if (page == "1") {
                            onGetCommentsFailure()
                        } else {
                            onGetLoadMoreCommentsFailure()
                        }
                    }
                }
            }, { t : Throwable ->
                mRootView?.dismissLoading()
                // A thrown error also reports failure for the requested page, after the message.
                RxToast.showToast(ExceptionHandle.handleException(t))
                if (page == "1") mRootView?.onGetCommentsFailure() else mRootView?.onGetLoadMoreCommentsFailure()
            })
        )
    }

    override fun submitCloudWorkInfoComment(map: Map<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        addSubscription(apiModel.submitCloudWorkInfoComment(map)
            .subscribe(
                { t : YlApiBean<BaseBean> ->
                    mRootView?.apply {
                        RxToast.showToast(t.msg)
                        when(t.code) {
                            1 -> onSubmintCommentSuccessful()
                            // Codes other than 1, 0 and -1 only show the toast and dismiss
                            // loading, with no success or failure callback.
                            0, -1 -> onSubmintCommentFailure()
                        }
                        dismissLoading()
                    }
                }, { t : Throwable ->
                    mRootView?.dismissLoading()
                    // A thrown error only shows a toast here, and no submit callback reaches the
                    // view.
                    RxToast.showToast(ExceptionHandle.handleException(t))
                }
            )
        )
    }

}
