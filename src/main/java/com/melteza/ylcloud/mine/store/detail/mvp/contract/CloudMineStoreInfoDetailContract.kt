/*
 * Sets out the contract between the store detail screen and its presenter. The presenter takes a
 * shop id and answers through one of two view callbacks: success with a list of entrance beans, or
 * a bare failure signal.
 */
package com.melteza.ylcloud.mine.store.detail.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean

interface CloudMineStoreInfoDetailContract {
    /**
     * @desc View层你需要我做什么
*/
    interface IView : IBaseView {
        /**
         * description：成功
         *
         * @param beanList
         */
        fun onStoreInfoDetailSuccessful(beanList: List<CloudMineStoreInfoEntranceBean>)

        /**
         * description：失败
         *
         */
        fun onStoreInfoDetailFailure()

    }

    /**
     * @desc Presenter你需要我做什么
*/
    interface IPresenter : IBasePresenter<IView> {
        /**
         * description：获取云小店详情数据
         * @param shopId
         */
        fun requestStoreInfoDetailData(shopId: String)
    }
}
