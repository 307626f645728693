/*
 * Fetches the cloud store list from the shared Retrofit service, passing the query map through
 * unchanged. It applies the ioToMain scheduler transformer before returning the Observable, so
 * callers subscribe without choosing schedulers.
 */
package com.melteza.ylcloud.store.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import io.reactivex.Observable

class CloudStoreModel : BaseModel() {

    /**
     * 获取云门店列表
     */
    fun getCloudStoreList(map: Map<String, String>): Observable<YlApiListBean<CloudStoreInfoBean>> {
        return RetrofitManager.service.getCloudStoreList(map)
            .compose(SchedulerUtils.ioToMain())
    }

}
