/*
 * Exposes the registration request as an observable for the presenter to subscribe to, with the
 * shared ioToMain transformer already applied.
 */
package com.melteza.ylother.experience.register.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import io.reactivex.Observable

class ExperienceRegisterModel : BaseModel() {
    /**
     * The map goes to the service call unchanged, so its keys and values must already match what
     * experienceRegister expects; nothing is checked here.
     */
    fun requestRegister(mutableMap: Map<String, String>): Observable<YlApiBean<BaseBean>> =
            RetrofitManager.service.experienceRegister(mutableMap)
                    .compose<YlApiBean<BaseBean>>(SchedulerUtils.ioToMain())
}
