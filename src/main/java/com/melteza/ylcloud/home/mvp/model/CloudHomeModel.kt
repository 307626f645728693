/*
 * Supplies the cloud home data as an Rx stream, fetched through the shared Retrofit service for
 * the presenter to subscribe to.
 */
package com.melteza.ylcloud.home.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean

import io.reactivex.Observable

class CloudHomeModel : BaseModel() {
    /**
     * Nothing subscribes here, so the request starts only when a caller subscribes.
     */
    fun getCloudIndexData(): Observable<YlApiBean<CloudHomeBean>> = RetrofitManager.service.getCloudIndexData().compose(SchedulerUtils.ioToMain())
}
