/*
 * Pairs the store detail view with its presenter: the presenter takes a shopId, and the view hears
 * back either with the flow bean on success or through a failure callback that carries no data.
 */
package com.melteza.ylcloud.store.detail.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.store.detail.mvp.model.bean.CloudStoreInfoDetailFlowBean

/**
 * 云店铺管理
 */
interface CloudStoreDetailContract {

    interface IView : IBaseView {
        /**
         * 获取流量数据成功回调
         *
         * @param bean bean
         */
        fun onGetFlowDataSuccessful(bean: CloudStoreInfoDetailFlowBean)

        /**
         * 获取流量数据失败回调
         */
        fun onGetFlowDataFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun getCloudStoreDetailFlow(shopId: String)


    }
}
