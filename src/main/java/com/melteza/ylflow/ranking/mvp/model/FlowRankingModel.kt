/*
 * Wraps the cloud store list request and returns a list-wrapped bean Observable with the shared
 * ioToMain transformer applied; the caller does the subscribing.
 */
package com.melteza.ylflow.ranking.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import io.reactivex.Observable

class FlowRankingModel : BaseModel() {

    /**
     * 获取云店列表
     */
    fun getCloudStoreList(map: MutableMap<String, String>): Observable<YlApiListBean<CloudStoreInfoBean>> {
        return RetrofitManager.service.getCloudStoreList(map)
                .compose(SchedulerUtils.ioToMain())
    }

}
