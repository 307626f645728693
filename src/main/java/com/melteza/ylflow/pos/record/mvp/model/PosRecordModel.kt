/*
 * Fetches one page of POS records from the shared Retrofit service. The list response is wrapped
 * with the SchedulerUtils.ioToMain() transformer, so callers can subscribe to it directly.
 */
package com.melteza.ylflow.pos.record.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean
import io.reactivex.Observable

/**
 * @describe 功能描述    POS记录
 */
class PosRecordModel : BaseModel() {

    /**
     * POS记录
     */
    fun getFlowPosRecordListData(page: String): Observable<YlApiListBean<PosRecordBean>> {
        return RetrofitManager.service.getFlowPosRecordListData(page)
            .compose(SchedulerUtils.ioToMain())
    }
}
