/*
 * Builds the device-detail chart request by passing the caller's parameter map unchanged to the
 * shared Retrofit service and returning the stream with the ioToMain transformer applied;
 * subscribing and handling errors are left to the presenter.
 */
package com.melteza.ylcloud.mine.equipment.detail.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean

import io.reactivex.Observable

class CloudEquipmentInfoDetailModel : BaseModel() {

    //云设备详情走势图
    fun getCloudEquipmentInfoChart(map: MutableMap<String, String>)   // 请求参数 Map<String , String>
            : Observable<YlApiBean<CloudEquipmentInfoDetailBean>> {
        // Nothing runs until a caller subscribes.
        return RetrofitManager.service.getCloudEquipmentInfoChart(map)                 // 1. 请求接口
                .compose(SchedulerUtils.ioToMain())     // 2. 线程调度
    }

}
