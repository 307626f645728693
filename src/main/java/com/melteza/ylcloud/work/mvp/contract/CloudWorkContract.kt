/*
 * Declares the view callbacks and presenter request for a paged cloud work list, where a page
 * value of "1" goes to the refresh callbacks and other pages to the load-more ones.
 */
package com.melteza.ylcloud.work.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean

interface CloudWorkContract {
    interface IView : IBaseView {
        fun onRefreshDataSuccessful(infoList: List<CloudWorkInfoBean>)
        fun onRefreshDataFailure()
        fun onLoadMoreDataSuccessful(infoList: List<CloudWorkInfoBean>)
        fun onLoadMoreDataFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun getCloudWorkList(page: String)
    }
}
