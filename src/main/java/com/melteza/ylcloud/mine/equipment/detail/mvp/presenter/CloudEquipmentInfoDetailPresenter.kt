/*
 * Runs the chart request for the attached view. It shows loading, asks the model for the chart,
 * then dismisses loading on either outcome and reports the result through the contract callbacks.
 * A reply with code 1 passes its data on, while other codes and request errors show a toast and
 * call onGetChartFailure. The disposable is handed to addSubscription.
 */
package com.melteza.ylcloud.mine.equipment.detail.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.equipment.detail.mvp.contract.CloudEquipmentInofDetailContract
import com.melteza.ylcloud.mine.equipment.detail.mvp.model.CloudEquipmentInfoDetailModel

/**
 * @Module:         云设备走势图 Presenter
 */
class CloudEquipmentInfoDetailPresenter : BasePresenter<CloudEquipmentInofDetailContract.IView>() ,CloudEquipmentInofDetailContract.IPresenter{

    /**
     * Created on first use, so no model exists before the first request.
     */
    private val apiModel by lazy {// 创建 Model 对象
        CloudEquipmentInfoDetailModel()
    }

    override fun getEquipmentDetailChart(map: MutableMap<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()

        val disposable = apiModel.getCloudEquipmentInfoChart(map)
                .subscribe({          //返回成功状态
                    mRootView?.apply {
                        dismissLoading()
                        // Example: code 1 hands it.data to the view, while code 0 toasts it.msg
                        // and reports failure instead.
                        if (it.code == 1) {             //请求成功
                               onGetChartSuccessful(it.data)
                        } else {
                            //失败
                            RxToast.showToast(it.msg)
                            onGetChartFailure()
                        }
                    }
                }, {
                    // Request errors also call onGetChartFailure, and the toast below shows even
                    // when the view is gone.
                    mRootView?.apply {
                        dismissLoading()                  //失败取消加载框
                    }
                    RxToast.showToast(ExceptionHandle.handleException(it))            //提示错误信息
                    mRootView?.onGetChartFailure()
                })
        addSubscription(disposable)                        //加入
    }
}
