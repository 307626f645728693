/*
 * Defines the two sides of the store info screen: the view receives first-page and load-more
 * results through separate callbacks, and the presenter takes a page string that decides which
 * pair of callbacks is used.
 */
package com.melteza.ylcloud.mine.store.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean

interface CloudMineStoreInfoContract {
    interface IView : IBaseView {
        fun onStoreInfoSuccessful(beanList: List<CloudMineStoreInfoBean>)
        fun onStoreInfoFailure()
        fun onStoreInfoMoreSuccessful(beanList: List<CloudMineStoreInfoBean>)
        fun onStoreInfoMoreFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        /**
         * 请求门店信息，page 为 "1" 时为首页，否则为加载更多
         */
        fun requestStoreInfoData(page: String)
    }
}
