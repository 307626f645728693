/*
 * Defines the view and presenter pair for loading every node. A getStoreNodeList call ends in
 * onGetNodeSuccessful with the received beans or in onGetNodeFailure.
 */
package com.melteza.ylother.node.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean

/**
 *
 * @Description:  节点契约类
 *
 */
interface OtherNodeContract {
    interface IView : IBaseView {

        /**
         * 获取全部节点数据成功
         */
        fun onGetNodeSuccessful(infoList: List<OtherNodeBean>)

        /**
         * 获取全部节点出错
         */
        fun onGetNodeFailure()
    }

    /**
     * getStoreNodeList returns nothing, so results reach the view only through the IView
     * callbacks.
     */
    interface IPresenter : IBasePresenter<IView> {
        /**
         * 获取全部节点
         */
        fun getStoreNodeList()
    }
}
