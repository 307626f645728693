/*
 * Sends the add-equipment screen's two server requests, one for a shop's entrance list and one
 * with the new equipment's form fields, and routes each reply back to the attached view. Both
 * methods follow the same order: check that the view is attached, show loading, subscribe to the
 * model's stream, then register the disposable with addSubscription. A reply whose code is not 1
 * counts as a failure, so its msg is toasted and the view's failure callback runs. A stream error
 * only dismisses loading and toasts the text that ExceptionHandle derives from it.
 */
package com.melteza.ylcloud.mine.equipment.add.mvp.presenter

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.ylcloud.mine.equipment.add.mvp.contract.CloudMineEquipmentAddContract
import com.melteza.ylcloud.mine.equipment.add.mvp.model.CloudMineEquipmentInfoAddModel
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean
import io.reactivex.functions.Consumer

class CloudMineEquipmentAddPresenter : BasePresenter<CloudMineEquipmentAddContract.IView>(),
    CloudMineEquipmentAddContract.IPresenter {

    /**
     * Created on first use, so the model exists only once a request is made.
     */
    private val apiModel: CloudMineEquipmentInfoAddModel by lazy { CloudMineEquipmentInfoAddModel() }

    override fun getEntranceInfoList(shopId: String) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.getEntranceInfoList(shopId)
            .subscribe(Consumer<YlApiListBean<CloudMineStoreInfoEntranceBean>> {

                // If the view is detached before the reply arrives, mRootView is null and the
                // whole reply is dropped, including the dismissLoading call.
                mRootView?.run {
                    dismissLoading()
                    if (it.code != 1) {
                        RxToast.showToast(it.msg)
                        onGetEntranceFailure()
                    } else {
                        onGetEntranceSuccessful(it.data)
                    }
                }
            }, Consumer {
                mRootView?.dismissLoading()
                RxToast.showToast(ExceptionHandle.handleException(it))
            })
        addSubscription(disposable)
    }

    /**
     * The map goes to the model unchanged, so the caller must supply every field key the request
     * needs.
     */
    override fun submitEquipmentAddData(map: MutableMap<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.addCloudMineAddEquipment(map)
            .subscribe(Consumer<YlApiBean<BaseBean>> {
                mRootView?.run {
                    dismissLoading()
                    if (it.code != 1) {
                        RxToast.showToast(it.msg)
                        onEquipmentAddFailure()
                    } else {
                        onEquipmentAddSuccessful()
                    }
                }
            }, Consumer {
                mRootView?.dismissLoading()
                RxToast.showToast(ExceptionHandle.handleException(it))
            })
        addSubscription(disposable)
    }

}
