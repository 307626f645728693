/*
 * Wraps one service request that returns contrast data for a query map as an Observable of the
 * wrapped bean.
 */
package com.melteza.ylflow.ranking.detail.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean
import io.reactivex.Observable

class FlowRankingDetailModel : BaseModel() {

    /**
     * 获取门店对比数据
     */
    fun getStoreContrastData(map: MutableMap<String, String>): Observable<YlApiBean<FlowContrastDataBean>> {
        // Applies the shared ioToMain transformer here, but nothing subscribes in this method, so
        // subscribing is left to the presenter.
        return RetrofitManager.service.getStoreContrastData(map)
                .compose(SchedulerUtils.ioToMain())
    }

}
