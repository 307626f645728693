/*
 * Declares the merchant info screen's two result callbacks and the presenter's single request
 * method. The presenter reports each outcome through one of these callbacks.
 */
package com.melteza.ylcloud.mine.merchant.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.merchant.mvp.model.bean.CloudMerchantInfoBean

interface CloudMerchantInfoContract {

    interface IView : IBaseView {

        fun onMerchantInfoSuccessful(bean: CloudMerchantInfoBean)

        fun onMerchantInfoFailure()
    }

    interface IPresenter : IBasePresenter<IView> {

        fun requestMerchantInfoData()
    }
}
