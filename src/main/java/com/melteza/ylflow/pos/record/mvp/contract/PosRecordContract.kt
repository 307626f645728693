/*
 * Declares the presenter and view contract for the POS record list. The presenter takes the page
 * number as a string. The view has separate success and failure callbacks for the first page and
 * for later pages.
 */
package com.melteza.ylflow.pos.record.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean

/**
 * @describe 功能描述    POS记录
 */
interface PosRecordContract {

    /**
     * 网络请求对应的逻辑接口
     */
    interface IPresenter : IBasePresenter<IView> {

        /**
         * POS记录
         */
        fun requestPosRecordListData(page: String)
    }

    /**
     * UI界面对应的更新接口
     */
    interface IView : IBaseView {

        /**
         * POS记录
         */
        fun onGetListSuccessful(itemList: List<PosRecordBean>)

        fun onGetListMoreSuccessful(itemList: List<PosRecordBean>)

        fun onGetListFailure()

        fun onGetListMoreFailure()
    }
}
