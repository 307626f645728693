/*
 * Loads one page of cloud store data for the flow ranking screen and hands it to the attached view
 * as either a refresh or a load-more result. The request map goes to the model unchanged, and its
 * "page" entry picks which pair of view callbacks runs.
 */
package com.melteza.ylflow.ranking.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylflow.ranking.mvp.contract.FlowRankingContract
import com.melteza.ylflow.ranking.mvp.model.FlowRankingModel
import io.reactivex.functions.Consumer

/**
 * Description: <流量排行-Presenter><br>
 */
class FlowRankingPresenter : BasePresenter<FlowRankingContract.IView>(), FlowRankingContract.IPresenter {

    /**
     * The model is created on the first request and reused for every later page.
     */
    private val apiModel: FlowRankingModel by lazy {
        FlowRankingModel()
    }

    override fun getCloudStoreList(map: MutableMap<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        // Read before subscribing so both consumers can tell a first-page request from a later
        // one; a missing entry gives null, which is treated like any page other than "1".
        val page = map["page"]
        addSubscription(apiModel.getCloudStoreList(map)
                .subscribe(object : Consumer<YlApiListBean<CloudStoreInfoBean>> {
                    override fun accept(bean: YlApiListBean<CloudStoreInfoBean>) {
                        mRootView?.run {
                            dismissLoading()
                            // Code 1 is success: page "1" replaces the list, any other page
                            // appends; otherwise the server message is toasted and the matching
                            // failure callback runs.
                            if (bean.code == 1) {
                                if (page == "1") {
                                    onRefreshDataSuccessful(bean.data.toMutableList())
                                } else {
                                    onLoadMoreDataSuccessful(bean.data.toMutableList())
                                }
                            } else {
                                RxToast.showToast(bean.msg)
                                if (page == "1") {
                                    onRefreshDataFailure()
                                } else {
                                    onLoadMoreDataFailure()
                                }
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    // On a thrown error only loading is dismissed and the handled message toasted;
                    // neither the refresh nor the load-more failure callback is called here.
                    override fun accept(e: Throwable) {
                        mRootView?.dismissLoading()
                        RxToast.showToast(ExceptionHandle.handleException(e))
                    }
                }))
    }
}
