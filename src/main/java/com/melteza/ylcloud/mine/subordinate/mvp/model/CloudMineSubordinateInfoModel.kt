/*
 * Builds the paged request for subordinate entrance entries by passing the page string to the
 * shared RetrofitManager service and composing the result with SchedulerUtils.ioToMain().
 */
package com.melteza.ylcloud.mine.subordinate.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean

import io.reactivex.Observable

/**
 * Keeps no fields, so each call returns a new Observable for the given page.
 */
class CloudMineSubordinateInfoModel : BaseModel() {
    /**
     * 按页获取下线信息入口列表
     */
    fun getCloudSubordinateInfoEntranceList(page: String): Observable<YlApiListBean<CloudMineSubordinateInfoBean>> =
            RetrofitManager.service.getCloudSubordinateInfoEntranceList(page)
                    .compose(SchedulerUtils.ioToMain())
}
