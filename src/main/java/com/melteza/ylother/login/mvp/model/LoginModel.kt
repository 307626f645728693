/*
 * Issues the login request through the shared Retrofit service, passing the form map on unchanged.
 */
package com.melteza.ylother.login.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylother.login.mvp.model.bean.LoginBean

import io.reactivex.Observable

/**
 * Describe:登录注册Model
 */
class LoginModel : BaseModel() {

    /**
     * description:登录请求
     */
    fun requestLogin(mutableMap: Map<String, String>): Observable<YlApiBean<LoginBean>> {
        // The ioToMain transformer is composed here, so the caller receives the Observable with it
        // already applied and only needs to subscribe.
        return RetrofitManager.service.getLoginToken(mutableMap).compose(SchedulerUtils.ioToMain())
    }
}
