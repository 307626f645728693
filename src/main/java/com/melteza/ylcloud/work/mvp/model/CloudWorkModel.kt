/*
 * Wraps the Retrofit service calls that list and delete cloud works. Each returned Observable gets
 * SchedulerUtils.ioToMain() composed on before the caller subscribes.
 */
package com.melteza.ylcloud.work.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean
import io.reactivex.Observable

class CloudWorkModel : BaseModel() {
    fun getCloudWorkList(page: String): Observable<YlApiListBean<CloudWorkInfoBean>> {
        // The page string is passed to the service unchanged; CloudWorkPresenter treats "1" as a
        // refresh and any other value as loading more.
        return RetrofitManager.service.getCloudWorkList(page)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 删除云作品信息
     * @param id {String} 需要被删除的云作品id
     */
    fun deleteCloudWorkInfo(id: String): Observable<YlApiBean<BaseBean>> {
        return RetrofitManager.service.deleteCloudWorkInfo(id)
                .compose(SchedulerUtils.ioToMain())
    }
}
