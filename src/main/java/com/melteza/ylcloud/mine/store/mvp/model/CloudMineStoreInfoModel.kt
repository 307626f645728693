/*
 * Wraps the store info request by passing the page string to RetrofitManager.service and returning
 * the observable composed with SchedulerUtils.ioToMain, leaving subscription and response checks
 * to the caller.
 */
package com.melteza.ylcloud.mine.store.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean
import io.reactivex.Observable

class CloudMineStoreInfoModel : BaseModel() {
    fun getCloudStoreInfo(
        page:String
    ): Observable<YlApiListBean<CloudMineStoreInfoBean>> {

        return RetrofitManager.service.getCloudStoreInfo(page)
            .compose(SchedulerUtils.ioToMain())
    }
}
