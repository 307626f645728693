/*
 * Defines the MVP contract for adding equipment: the presenter loads a shop's entrance list and
 * submits the form, and the view gets a success or failure callback for each request.
 */
package com.melteza.ylcloud.mine.equipment.add.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean

interface CloudMineEquipmentAddContract {
    interface IPresenter : IBasePresenter<IView>{
        fun getEntranceInfoList(shopId : String)
        /**
         * Form fields arrive as string key/value pairs.
         */
        fun submitEquipmentAddData(map : MutableMap<String,String>)
    }

    interface IView : IBaseView{
        fun onGetEntranceFailure()
        fun onGetEntranceSuccessful(beanList : List<CloudMineStoreInfoEntranceBean>)
        fun onEquipmentAddFailure()
        fun onEquipmentAddSuccessful()
    }
}
