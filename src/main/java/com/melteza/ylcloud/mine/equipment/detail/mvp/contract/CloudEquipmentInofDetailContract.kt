package com.melteza.ylcloud.mine.equipment.detail.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean

/**
 * @Module:         云设备详情 Contract
 */

interface CloudEquipmentInofDetailContract{

    interface IView : IBaseView {
        fun onGetChartSuccessful(bean : CloudEquipmentInfoDetailBean)
        /**
         * Reached when the response carries a code other than 1 or the request fails.
         */
        fun onGetChartFailure()
    }

    interface IPresenter : IBasePresenter<CloudEquipmentInofDetailContract.IView> {
        fun getEquipmentDetailChart(map: MutableMap<String, String>)
    }

}
