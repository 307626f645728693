/*
 * Wraps the feedback submission request so that the presenter receives an Observable. The
 * SchedulerUtils.ioToMain transformer is already composed onto it, leaving the presenter only to
 * subscribe.
 */
package com.melteza.ylcloud.mine.feedback.mvp.model

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.rx.scheduler.SchedulerUtils
import com.melteza.grus.base.model.BaseModel
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.RetrofitManager

import io.reactivex.Observable

/**
 * 意见反馈详情Model
 */
class CloudFeedbackInfoModel : BaseModel() {
    /**
     * 提交意见反馈
     * content：输入的反馈内容
     */
    fun submitFeedback(content: String)
            : Observable<YlApiBean<BaseBean>> {
        return RetrofitManager.service.submitFeedback(content)
                .compose(SchedulerUtils.ioToMain())
    }
}
