/*
 * Exposes four profile-update requests, for head image, name, sex and address, each forwarded to
 * the shared RetrofitManager service and composed with SchedulerUtils.ioToMain(). The image call
 * yields a YlApiBean carrying a UserInfoImageBean, while the other three yield a YlApiBean of
 * plain BaseBean. No state is kept between calls.
 */
package com.melteza.ylcloud.mine.user.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.user.mvp.model.bean.UserInfoImageBean

import io.reactivex.Observable

import okhttp3.RequestBody

class UserInfoModel : BaseModel() {
    /**
     * The caller builds the request body; this method adds no fields or headers.
     */
    fun changeUserImage(requestBody: RequestBody): Observable<YlApiBean<UserInfoImageBean>> =
            RetrofitManager.service.changeUserHead(requestBody)
                    .compose(SchedulerUtils.ioToMain())

    fun changeUserName(name: String): Observable<YlApiBean<BaseBean>> =
            RetrofitManager.service.changeUserName(name)
                    .compose(SchedulerUtils.ioToMain())

    /**
     * The map is passed through as given, so its keys must be the ones the service expects.
     */
    fun changeUserSex(mutableMap: MutableMap<String, Int>): Observable<YlApiBean<BaseBean>> =
            RetrofitManager.service.changeUserSex(mutableMap)
                    .compose(SchedulerUtils.ioToMain())

    fun changeUserAddress(mutableMap: MutableMap<String, String>): Observable<YlApiBean<BaseBean>> =
            RetrofitManager.service.changeUserAddress(mutableMap)
                    .compose(SchedulerUtils.ioToMain())
}
