/*
 * Fetches the entrance list for one shop id from the shared Retrofit service. It returns the
 * list-wrapped response with the call made off the main thread and results delivered on it, and
 * the id is passed as given.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean
import io.reactivex.Observable

class CloudMineStoreInfoEntranceModel : BaseModel() {
    fun getCloudStoreInfoEntranceList(shopId: String): Observable<YlApiListBean<CloudMineStoreInfoEntranceBean>> {
        return RetrofitManager.service
                .getCloudStoreInfoEntranceList(shopId)
                .compose(SchedulerUtils.ioToMain())
    }
}
