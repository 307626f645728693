/*
 * Wraps the network call that fetches a shop's entrance list as an observable, which the store
 * detail presenter subscribes to.
 */
package com.melteza.ylcloud.mine.store.detail.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean

import io.reactivex.Observable

class CloudMineStoreInfoDetailModel: BaseModel() {
    /**
     * 获取云小店详情入口列表
     */
    fun getCloudStoreInfoEntranceList(shopId: String): Observable<YlApiListBean<CloudMineStoreInfoEntranceBean>> {
        // The scheduler transformer is applied here, so the presenter subscribes directly without
        // setting threads of its own.
        return RetrofitManager.service
            .getCloudStoreInfoEntranceList(shopId)
            .compose(SchedulerUtils.ioToMain())
    }
}
