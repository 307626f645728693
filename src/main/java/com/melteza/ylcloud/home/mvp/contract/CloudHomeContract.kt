/*
 * Pairs a presenter that starts the home-data load with a view that receives either the loaded
 * bean or a failure signal that carries no detail.
 */
package com.melteza.ylcloud.home.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean

interface CloudHomeContract {
    interface IView : IBaseView {
            fun onHomeDataSuccessful(bean: CloudHomeBean)
        fun onHomeDataFailure()
    }

    interface IPresenter : IBasePresenter<IView> {
        fun requestHomeData()
    }
}
