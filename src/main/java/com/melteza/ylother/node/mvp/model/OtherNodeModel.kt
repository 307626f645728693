package com.melteza.ylother.node.mvp.model

import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean
import io.reactivex.Observable

/**
 *
 * @Description:  节点数据管理层
 *
 */
class OtherNodeModel : BaseModel() {

    /**
     * 获取全部节点数据信息
     */
    fun getStoreNodesList(): Observable<YlApiListBean<OtherNodeBean>> =
            RetrofitManager.service.getStoreNodesList()
                    .compose(SchedulerUtils.ioToMain())

}
