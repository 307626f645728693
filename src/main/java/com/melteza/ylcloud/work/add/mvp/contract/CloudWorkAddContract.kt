/*
 * Declares the add-cloud-work MVP pair: the presenter submits text with multipart parts, and the
 * view is told whether adding succeeded or failed.
 */
package com.melteza.ylcloud.work.add.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import okhttp3.MultipartBody

/**
 * 名称：新增云工作
 **/
interface CloudWorkAddContract{

    interface IPresenter : IBasePresenter<IView> {
        fun submitCloudWorkInfo(content:String, parts: MutableList<MultipartBody.Part>)
    }


    interface IView : IBaseView {
        fun addInfoSuccessful()
        fun addInfoFailure()
    }
}
