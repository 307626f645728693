/*
 * Wraps the two network calls behind adding equipment: fetching a shop's entrance list and sending
 * the new equipment's fields. Both build their request on the shared RetrofitManager service and
 * compose it through SchedulerUtils.ioToMain, so callers get a ready Observable. The entrance list
 * comes back wrapped in YlApiListBean, and the add result in YlApiBean.
 */
package com.melteza.ylcloud.mine.equipment.add.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean

import io.reactivex.Observable

class CloudMineEquipmentInfoAddModel : BaseModel(){

    fun getEntranceInfoList(shopId : String) : Observable<YlApiListBean<CloudMineStoreInfoEntranceBean>>{
        return RetrofitManager.service
            .getCloudStoreInfoEntranceList(shopId)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The map goes to the service call unchanged, so its keys must be the field names that call
     * expects.
     */
    fun addCloudMineAddEquipment(map: Map<String, String>) : Observable<YlApiBean<BaseBean>>{
        return RetrofitManager.service
            .addCloudMineAddEquipment(map)
            .compose(SchedulerUtils.ioToMain())
    }

}
