/*
 * Requests equipment entrance records through the model and routes each reply to the attached
 * view, choosing first-load or load-more callbacks from the query's page value. A reply succeeds
 * only when its code is 1. Other codes and stream errors show a toast and call the matching
 * failure callback. Each subscription is handed to the base presenter.
 */
package com.melteza.ylcloud.mine.equipment.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.equipment.mvp.contract.CloudMineEquipmentInfoContract
import com.melteza.ylcloud.mine.equipment.mvp.model.CloudMineEquipmentInfoModel
import io.reactivex.functions.Consumer

class CloudMineEquipmentInfoPresenter : BasePresenter<CloudMineEquipmentInfoContract.IView>(), CloudMineEquipmentInfoContract.IPresenter {

    /**
     * Built on first use.
     */
    private val apiModel: CloudMineEquipmentInfoModel by lazy { CloudMineEquipmentInfoModel() }


    override fun requestEquipmentInfoData(map: MutableMap<String, String>) {

        checkViewAttached()
        mRootView?.showLoading()

        // page "1" is the first load; any other page appends more items
        val page = map["page"]
        // Page is read before subscribing, so both callbacks use this call's value even if the map
        // changes later.
        val disposable = apiModel.getCloudStoreInfo(map)
                .subscribe(Consumer { bean ->
                    mRootView?.let {
                        it.dismissLoading()
                        // Any code other than 1 toasts msg first; for example, code 0 on page "2"
                        // toasts and then calls the load-more failure callback.
                        if (bean.code != 1) RxToast.showToast(bean.msg)
                        if (page == "1") {
                            if (bean.code != 1) it.onEquipmentInfoFailure()
                            else it.onEquipmentInfoSuccessful(bean.data)
                        } else {
                            if (bean.code != 1) it.onEquipmentInfoMoreFailure()
                            else it.onEquipmentInfoMoreSuccessful(bean.data)
                        }

                    }
                }, Consumer {
                    // Stream errors dismiss loading, toast, and run the page's failure callback.
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                    if (page == "1") mRootView?.onEquipmentInfoFailure() else mRootView?.onEquipmentInfoMoreFailure()
                })

        // Registered with the base presenter so it can be disposed there.
        addSubscription(disposable)
    }


}
