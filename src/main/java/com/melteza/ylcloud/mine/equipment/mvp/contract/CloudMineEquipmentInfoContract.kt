package com.melteza.ylcloud.mine.equipment.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean

interface CloudMineEquipmentInfoContract {
    /**
     * view 层接口
     */
    interface IView : IBaseView {

        fun onEquipmentInfoSuccessful(beanList: List<CloudMineEquipmentInfoBean>)


        fun onEquipmentInfoMoreSuccessful(beanList: List<CloudMineEquipmentInfoBean>)


        /**
         * Called when page "1" returns a code other than 1 or its request fails.
         */
        fun onEquipmentInfoFailure()


        /**
         * Same as above, for pages other than "1".
         */
        fun onEquipmentInfoMoreFailure()
    }

    /**
     * presenter 接口
     */
    interface IPresenter : IBasePresenter<IView> {

        fun requestEquipmentInfoData(map: MutableMap<String, String>)

    }
}
