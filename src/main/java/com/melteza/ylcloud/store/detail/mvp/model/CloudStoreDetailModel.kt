/*
 * Asks the Retrofit service for one shop's flow data by shopId and composes the result with
 * SchedulerUtils.ioToMain. The request runs only once a subscriber subscribes to the returned
 * Observable.
 */
package com.melteza.ylcloud.store.detail.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.store.detail.mvp.model.bean.CloudStoreInfoDetailFlowBean
import io.reactivex.Observable

/**
 * 云店铺管理
 */
class CloudStoreDetailModel : BaseModel(){
    fun getCloudStoreDetailFlow(shopId: String): Observable<YlApiBean<CloudStoreInfoDetailFlowBean>> {
        return RetrofitManager.service
                .getCloudStoreDetailFlow(shopId)
                .compose(SchedulerUtils.ioToMain())
    }
}
