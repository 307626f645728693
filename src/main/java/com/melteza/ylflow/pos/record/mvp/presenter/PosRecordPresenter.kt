/*
 * Loads a page of POS records through PosRecordModel and routes the result to the attached view.
 * Page "1" counts as a fresh load and any other page string as load-more, and that choice decides
 * which success or failure callback runs.
 */
package com.melteza.ylflow.pos.record.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylflow.pos.record.mvp.contract.PosRecordContract
import com.melteza.ylflow.pos.record.mvp.model.PosRecordModel

/**
 * @describe 功能描述    POS记录
 */
class PosRecordPresenter : BasePresenter<PosRecordContract.IView>(), PosRecordContract.IPresenter {

    private val apiModel: PosRecordModel by lazy { PosRecordModel() }

    /**
     * POS记录
     */
    override fun requestPosRecordListData(page: String) {
        checkViewAttached()
        mRootView?.showLoading()
        addSubscription(apiModel.getFlowPosRecordListData(page)
            .subscribe({ bean ->
                mRootView?.apply {
                    dismissLoading()
                    // A response counts as successful only when code equals 1. Any other code
                    // toasts its msg and runs the failure callback that matches the page, so page
                    // "2" goes to onGetListMoreFailure.
                    if (bean.code != 1) {
                        RxToast.showToast(bean.msg)
                        if (page == "1") {
                            onGetListFailure()
                        } else {
                            onGetListMoreFailure()
                        }
                    } else {
                        if (page == "1") {
                            onGetListSuccessful(bean.data)
                        } else {
                            onGetListMoreSuccessful(bean.data)
                        }
                    }
                }
            }, { exception ->
                mRootView?.apply {
                    dismissLoading()
                }
                RxToast.showToast(ExceptionHandle.handleException(exception))
            }))
    }
}
