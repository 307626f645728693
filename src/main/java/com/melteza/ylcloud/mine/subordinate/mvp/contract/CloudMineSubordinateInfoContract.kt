/*
 * MVP contract for the subordinate list. The presenter takes the page number as a string and
 * answers the view with success and failure callbacks, one pair for a fresh list and one for an
 * appended page.
 */
package com.melteza.ylcloud.mine.subordinate.mvp.contract

import com.qualetor.grusmodel.base.IBasePresenter
import com.qualetor.grusmodel.base.IBaseView
import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean

interface CloudMineSubordinateInfoContract {

    interface IView : IBaseView {

        fun onSubordinateInfoSuccessful(beanList: List<CloudMineSubordinateInfoBean>)

        fun onSubordinateInfoFailure()

        fun onSubordinateInfoMoreSuccessful(beanList: List<CloudMineSubordinateInfoBean>)

        fun onSubordinateInfoMoreFailure()

    }

    interface IPresenter : IBasePresenter<IView> {

        fun getCloudSubordinateInfoEntranceList(page: String)

    }
}
