/*
 * Declares the view and presenter pair for adding a store entrance. The presenter takes a string
 * map of request fields, and the view is told whether the add succeeded or failed.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView

interface CloudMineStoreInfoAddEntranceContract {
    interface IView : IBaseView {
        //门店入口添加成功
        fun onAddEntranceSuccessful()
        //门店入口添加失败
        fun onAddEntranceFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        //融云新增门店入口信息
        fun addCloudMineStoreEntrance(map: Map<String, String>)
    }
}
