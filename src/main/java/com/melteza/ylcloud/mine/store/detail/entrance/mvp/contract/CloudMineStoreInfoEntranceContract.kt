/*
 * Declares the view and presenter pair for a store's entrance list. The presenter fetches
 * entrances by shop id, and the view receives the bean list or a failure signal.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean

/**
 * <p>
 * 步骤分析：
 * 1.门店信息-入口信息列表
 * 2.融云新增门店入口信息
 *
 */
interface CloudMineStoreInfoEntranceContract {
    interface IView : IBaseView {
        //门店入口列表获取成功
        fun onStoreInfoDetailSuccessful(beanList: List<CloudMineStoreInfoEntranceBean>)
        //门店入口列表获取失败
        fun onStoreInfoDetailFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        //融云门店入口信息列表
        fun getCloudStoreInfoEntranceList(shopId: String)
    }
}
