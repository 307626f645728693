/*
 * Sends the add-entrance request through the shared Retrofit service, passing the map through
 * unchanged. It composes ioToMain so the call runs off the main thread and results are delivered
 * on it.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import io.reactivex.Observable

class CloudMineStoreInfoAddEntranceModel : BaseModel() {
    fun addCloudMineStoreEntrance(map: Map<String, String>): Observable<YlApiBean<BaseBean>> {
        return RetrofitManager.service
                .addCloudMineStoreEntrance(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
