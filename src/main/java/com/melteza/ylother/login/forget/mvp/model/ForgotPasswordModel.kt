/*
 * Wraps the two forgot-password API calls. Each one passes the parameter map to the Retrofit
 * service, applies SchedulerUtils.ioToMain, and returns the Observable. The presenter subscribes
 * to it to trigger the request and get the response.
 */
package com.melteza.ylother.login.forget.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager

import io.reactivex.Observable

class ForgotPasswordModel: BaseModel() {

    fun submitSMSCode(mutableMap:Map<String, String>): Observable<YlApiBean<BaseBean>> = RetrofitManager.service.getSMSCode(mutableMap).compose(SchedulerUtils.ioToMain())

    fun changePassword(mutableMap:Map<String, String>): Observable<YlApiBean<BaseBean>> = RetrofitManager.service.changePassword(mutableMap).compose(SchedulerUtils.ioToMain())

}
