/*
 * Fetches merchant info from the shared Retrofit service and applies the ioToMain scheduler
 * transformer. The presenter subscribes to the returned Observable, whose result is a YlApiBean
 * with a code, a message and the data.
 */
package com.melteza.ylcloud.mine.merchant.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.merchant.mvp.model.bean.CloudMerchantInfoBean
import io.reactivex.Observable

class CloudMerchantInfoModel: BaseModel() {

    fun getCloudMerchantInfo(): Observable<YlApiBean<CloudMerchantInfoBean>> {
        return RetrofitManager
                .service
                .getCloudMerchantInfo()
                .compose(SchedulerUtils.ioToMain())
    }
}
