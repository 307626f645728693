/*
 * Defines the profile-update contract: the view gets success and failure callbacks for text fields
 * and for the image, and the presenter offers name, image, sex and address requests.
 */
package com.melteza.ylcloud.mine.user.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView

import okhttp3.RequestBody

interface UserInfoContract {
    interface IView : IBaseView {
        fun updateSuccessful()

        fun updateFailure()

        fun updateImageSuccessful(imageUrl: String)

        fun updateImageFailure()
    }

    interface IPresenter : IBasePresenter<IView> {

        fun requestUpdateName(name: String)

        fun requestUpdateImage(requestBody: RequestBody)

        /**
         * Sex is sent as an Int-valued map and address as a String-valued map, and both are passed
         * to the model unchanged.
         */
        fun requestUpdateSex(mutableMap: MutableMap<String, Int>)

        fun requestUpdateAddress(mutableMap: MutableMap<String, String>)
    }
}
