/*
 * Fetches a page of cloud works through CloudWorkModel and reports the result to the attached
 * view. A loading state is shown while the request runs. A response code of 1 counts as success;
 * any other code or a stream error shows a toast instead.
 */
package com.melteza.ylcloud.work.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.work.mvp.contract.CloudWorkContract
import com.melteza.ylcloud.work.mvp.model.CloudWorkModel
import io.reactivex.functions.Consumer

class CloudWorkPresenter : BasePresenter<CloudWorkContract.IView>(), CloudWorkContract.IPresenter {
    /**
     * The model is created on the first list request and reused after that.
     */
    private val apiModel: CloudWorkModel by lazy { CloudWorkModel() }


    // 获取云作品列表
    override fun getCloudWorkList(page: String) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.getCloudWorkList(page).subscribe(
                Consumer {
                    mRootView?.apply {
                        dismissLoading()
                        when (it.code) {
                            // 获取成功，返回列表数据
                            1 -> if (page == "1") {
                                onRefreshDataSuccessful(it.data)
                            } else {
                                onLoadMoreDataSuccessful(it.data)
                            }
                            else -> {
                                // 获取失败，提示失败原因。
                                RxToast.showToast(it.msg)
                                // Failure callbacks follow the same page rule as success, so the
                                // view learns which list action failed.
                                if (page == "1") onRefreshDataFailure() else onLoadMoreDataFailure()
                            }
                        }

                    }
                },
                Consumer {
                    // On a stream error only the loading state is cleared. Neither failure
                    // callback runs here, so any refresh or load-more state in the view is not
                    // reset.
                    mRootView?.apply {
                        dismissLoading()
                    }
                    RxToast.showToast(ExceptionHandle.handleException(it))
                }
        )

        // The disposable is handed to the base presenter's addSubscription, so each request is
        // tracked there.
        addSubscription(disposable)
    }

}
