/*
 * Defines the calls between the cloud store list screen and its presenter. The presenter fetches a
 * list from a parameter map. The view gets separate success and failure callbacks for a refresh
 * and for loading more.
 */
package com.melteza.ylcloud.store.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean

interface CloudStoreContract {

    interface IView : IBaseView {

        /**
         * 刷新数据成功
         */
        fun onRefreshDataSuccessful(infoList: List<CloudStoreInfoBean>)

        /**
         * 刷新数据失败
         */
        fun onRefreshDataFailure()

        /**
         * 加载更多数据成功
         */
        fun onLoadMoreDataSuccessful(infoList: List<CloudStoreInfoBean>)

        /**
         * 加载更多数据失败
         */
        fun onLoadMoreDataFailure()

    }

    interface IPresenter : IBasePresenter<IView> {

        /**
         * 获取云门店列表
         */
        fun getCloudStoreList(map: Map<String, String>)

    }

}
