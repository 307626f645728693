/*
 * Fetches store contrast data through RetrofitManager.service and applies SchedulerUtils.ioToMain
 * before handing the observable on.
 */
package com.melteza.ylflow.contrast.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean
import io.reactivex.Observable

class FlowContrastModel : BaseModel(){

    /**
     * The map goes to the service as is, and callers unwrap the YlApiBean themselves.
     */
    fun getStoreContrastData(map: Map<String, String>): Observable<YlApiBean<FlowContrastDataBean>> {
        return RetrofitManager.service
                .getStoreContrastData(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
