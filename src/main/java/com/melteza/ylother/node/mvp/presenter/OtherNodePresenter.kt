/*
 * Loads the node list for the attached view by showing loading, subscribing to the model request
 * and sending the outcome to a view callback. The subscription goes to addSubscription, and view
 * calls use a null-safe reference.
 */
package com.melteza.ylother.node.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylother.node.mvp.contract.OtherNodeContract
import com.melteza.ylother.node.mvp.model.OtherNodeModel

/**
 *
 * @Description:  节点 p
 *
 */
@Suppress("CheckResult")
class OtherNodePresenter : BasePresenter<OtherNodeContract.IView>(), OtherNodeContract.IPresenter {

    private val apiModel: OtherNodeModel by lazy {
        OtherNodeModel()
    }

    /**
     * 获取节点列表
     */
    override fun getStoreNodeList() {
        this.mRootView?.showLoading()
        addSubscription(apiModel.getStoreNodesList().subscribe({
            this.mRootView?.apply {
                dismissLoading()
                // A response code other than 1 counts as a failure: its message is toasted and
                // onGetNodeFailure runs.
                if (it.code != 1) {
                    RxToast.showToast(it.msg)
                    onGetNodeFailure()
                } else {
                    onGetNodeSuccessful(it.data)
                }
            }
        }, {
            // Stream errors only hide loading and toast the handled message, without calling
            // onGetNodeFailure.
            this.mRootView?.dismissLoading()
            RxToast.showToast(ExceptionHandle.handleException(it))
        }))
    }


}
