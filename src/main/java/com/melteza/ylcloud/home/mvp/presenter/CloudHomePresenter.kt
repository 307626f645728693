/*
 * Loads the cloud home data for the attached view: it shows loading, subscribes to the model's
 * index request, and on either outcome dismisses loading before reporting success or failure to
 * the view. A response counts as success only when its code is 1; any other code, or a thrown
 * error, is shown as a toast and ends in onHomeDataFailure.
 */
package com.melteza.ylcloud.home.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.ylcloud.home.mvp.contract.CloudHomeContract
import com.melteza.ylcloud.home.mvp.model.CloudHomeModel
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean
import io.reactivex.functions.Consumer

class CloudHomePresenter: BasePresenter<CloudHomeContract.IView>(),CloudHomeContract.IPresenter {
    private val apiModel by lazy { CloudHomeModel() }
    //获取首页数据
    override fun requestHomeData() {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.getCloudIndexData()
            .subscribe(Consumer<YlApiBean<CloudHomeBean>> { t ->
                mRootView?.run {
                    dismissLoading()
                    if (t.code != 1){
                        RxToast.showToast(t.msg)
                        onHomeDataFailure()
                    }else{
                        onHomeDataSuccessful(t.data)
                    }
                }
            }, Consumer<Throwable> {
                mRootView?.dismissLoading()
                RxToast.showToast(ExceptionHandle.handleException(it))
                mRootView?.onHomeDataFailure()
            })
        // The disposable is registered with the base presenter so this subscription is tracked
        // together with its others.
        addSubscription(disposable)
    }
}
