/*
 * Defines the main screen's view and presenter pair. The presenter takes request parameters as a
 * string map, and the view gets back either banner data or an error message with a code.
 */
package com.melteza.ylmain.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.grus.base.model.bean.BannerBean

interface MainContract {
    interface View : IBaseView {
        /**
         * 设置主页banner图
         */
        fun setBannerData(bannerBean: BannerBean)

        /**
         * 获取Banner数据失败显示异常
         */
        fun showError(msg: String, errorCode: Int)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 请求主页Banner图
         */
        fun requestHomeBannerData(mutableMap: Map<String, String>)
    }
}
