/*
 * Defines the view and presenter pair for the work detail comment screen: the presenter loads
 * comment pages and submits comments, and it reports each outcome to the view through one of these
 * callbacks.
 */
package com.melteza.ylcloud.work.detail.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.work.detail.mvp.model.bean.CloudWorkInfoCommentBean

interface CloudWorkDetailContract {
    interface IView : IBaseView {
        /**
         * Only results for page "1" arrive here, and later pages go to
         * onGetLoadMoreCommentsSuccessful.
         */
        fun onGetCommentsSuccessful(infoList : MutableList<CloudWorkInfoCommentBean>)
        fun onGetLoadMoreCommentsSuccessful(infoList : MutableList<CloudWorkInfoCommentBean>)
        fun onGetCommentsFailure()
        fun onGetLoadMoreCommentsFailure()
        fun onSubmintCommentSuccessful()
        fun onSubmintCommentFailure()
    }
    interface IPresenter : IBasePresenter<IView> {
        /**
         * page is a string that the presenter compares to "1" to choose between the first-load and
         * load-more callbacks.
         */
        fun getCloudWorkCommentList(workingId : String, page : String)
        fun submitCloudWorkInfoComment(map : Map<String, String>)
    }
}
