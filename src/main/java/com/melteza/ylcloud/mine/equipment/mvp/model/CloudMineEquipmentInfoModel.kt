/*
 * Fetches one page of equipment entrance records from the network service and delivers the reply
 * on the main thread. The query map is passed through unchanged, so paging keys come from the
 * caller.
 */
package com.melteza.ylcloud.mine.equipment.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean
import io.reactivex.Observable


class CloudMineEquipmentInfoModel : BaseModel(){

    fun getCloudStoreInfo(map: MutableMap<String, String>) : Observable<YlApiListBean<CloudMineEquipmentInfoBean>> =
            RetrofitManager.service.getCloudEquipmentInfoEntranceList(map).compose(SchedulerUtils.ioToMain())

}
