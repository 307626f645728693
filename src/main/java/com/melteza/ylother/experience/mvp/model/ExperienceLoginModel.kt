/*
 * Wraps the experience-login network request in an Observable that the presenter subscribes to.
 */
package com.melteza.ylother.experience.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylother.login.mvp.model.bean.LoginBean

import io.reactivex.Observable

/**
 * 说明:获取体验号model
 */
class ExperienceLoginModel:BaseModel() {

    //获取体验号
    fun experienceLoginToken(numbers:String): Observable<YlApiBean<LoginBean>> {
        // Applies the ioToMain transformer before returning, so callers get an already scheduled
        // stream and do not set schedulers themselves.
        return RetrofitManager.service.getExperienceLoginToken(numbers)
                .compose(SchedulerUtils.ioToMain())
    }

}
