/*
 * The presenter takes request parameters for store contrast data, and the view then receives
 * either the parsed bean or a failure.
 */
package com.melteza.ylflow.contrast.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean

interface FlowContrastContract{
    interface IView :IBaseView{
        fun onGetStoreDataSuccessful(bean : FlowContrastDataBean)
        /**
         * Carries no error detail.
         */
        fun onGetStoreDataFailure()
    }

    interface IPresenter : IBasePresenter<IView>{
        fun getStoreContrastData(map : Map<String,String>)
    }
}
