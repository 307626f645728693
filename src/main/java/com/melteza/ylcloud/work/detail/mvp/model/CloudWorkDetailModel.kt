package com.melteza.ylcloud.work.detail.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.work.detail.mvp.model.bean.CloudWorkInfoCommentBean
import io.reactivex.Observable

/**
 * 工单详情 Model
 */
class CloudWorkDetailModel : BaseModel() {

    /**
     * 获取云工单详情评论信息
     */
    fun getCloudWorkCommentList(workingId : String, page : String) : Observable<YlApiListBean<CloudWorkInfoCommentBean>> =
        RetrofitManager.service.getCloudWorkCommentList(workingId, page).compose(SchedulerUtils.ioToMain())

    /**
     * 提交云工单评论信息
     */
    fun submitCloudWorkInfoComment(map : Map<String, String>) : Observable<YlApiBean<BaseBean>> =
        RetrofitManager.service.submitCloudWorkInfoComment(map).compose(SchedulerUtils.ioToMain())

    /**
     * 删除云工单评论信息
     */
    fun deleteCloudWorkInfoComment(commentId : String) : Observable<YlApiBean<BaseBean>> =
        RetrofitManager.service.deleteCloudWorkInfoComment(commentId).compose(SchedulerUtils.ioToMain())
}
