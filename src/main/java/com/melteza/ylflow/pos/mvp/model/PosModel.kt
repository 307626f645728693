/*
 * Wraps the POS submit endpoint as an Observable that runs the network call on the IO scheduler
 * and delivers the response on the main thread.
 */
package com.melteza.ylflow.pos.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import io.reactivex.Observable
import okhttp3.RequestBody

class PosModel : BaseModel() {

    /**
     * The request is sent only when a caller subscribes; here, that caller is the presenter's
     * requestPosData.
     */
    fun submitPosData(requestBody: RequestBody): Observable<YlApiBean<BaseBean>> = RetrofitManager
            .service.submitPosData(requestBody)
            .compose(SchedulerUtils.ioToMain())
}
