/*
 * Sends cloud work content and its multipart parts through the shared Retrofit service. It returns
 * the response as an Observable that is composed with SchedulerUtils.ioToMain.
 */
package com.melteza.ylcloud.work.add.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * 名称：发布云工作
 **/
class CloudWorkAddModel : BaseModel() {

    /**
     * 提交云工作信息
     */
    fun submitCloudWorkInfo(content: String, parts: MutableList<MultipartBody.Part>): Observable<YlApiBean<BaseBean>> {
        // Nothing here subscribes, so the caller decides when the request runs and which
        // subscription owns it.
        return RetrofitManager.service.submitCloudWorkInfo(content, parts)
                .compose(SchedulerUtils.ioToMain())
    }
}
