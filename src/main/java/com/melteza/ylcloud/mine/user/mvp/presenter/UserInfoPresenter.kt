/*
 * Sends user profile changes (image, name, sex, address) through UserInfoModel and reports each
 * result to the attached view. Every request follows the same order: check the view, show loading,
 * subscribe to the model's call, then hand the Disposable to addSubscription. A response with code
 * 1 counts as success; any other code shows its msg as a toast and calls the view's matching
 * failure method. A thrown error becomes a toast through ExceptionHandle. View calls use
 * mRootView?, so they are skipped when it is null, though the error toast still shows.
 */
package com.melteza.ylcloud.mine.user.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.qualetor.grusmodel.net.exception.ExceptionHandle
import com.vondear.rxtool.view.RxToast
import com.melteza.ylcloud.mine.user.mvp.contract.UserInfoContract
import com.melteza.ylcloud.mine.user.mvp.model.UserInfoModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import okhttp3.RequestBody

class UserInfoPresenter : BasePresenter<UserInfoContract.IView>(), UserInfoContract.IPresenter {

    /**
     * Built on first use and shared by all four requests.
     */
    private val apiModel: UserInfoModel by lazy {
        UserInfoModel()
    }

    override fun requestUpdateImage(requestBody: RequestBody) {
        checkViewAttached()
        mRootView?.showLoading()
        // Only the image request gets data back; the other three report success with no payload.
        val disposable: Disposable = apiModel.changeUserImage(requestBody)
                .subscribe(Consumer {
                    mRootView?.apply {
                        this.dismissLoading()
                        when (it.code) {
                            // On code 1 the new image value from data.userImg goes to the view.
                            1 -> this.updateImageSuccessful(it.data.userImg)
                            else -> {
                                RxToast.showToast(it.msg)
                                this.updateImageFailure()
                            }
                        }
                    }
                }, Consumer {
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                })
        // Registered with the base presenter so the request's lifetime is tracked there.
        addSubscription(disposable)
    }

    override fun requestUpdateName(name: String) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.changeUserName(name)
                .subscribe(Consumer {
                    mRootView?.apply {
                        this.dismissLoading()
                        when (it.code) {
                            1 -> this.updateSuccessful()
                            else -> {
                                RxToast.showToast(it.msg)
                                this.updateFailure()
                            }
                        }
                    }
                }, Consumer {
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                })
        addSubscription(disposable)
    }

    /**
     * The map's keys and Int values come from the caller and are passed on unchanged.
     */
    override fun requestUpdateSex(mutableMap: MutableMap<String, Int>) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.changeUserSex(mutableMap)
                .subscribe(Consumer {
                    mRootView?.apply {
                        // Unlike the image and name requests, loading is dismissed after the
                        // success or failure callback rather than before it.
                        when (it.code) {
                            1 -> this.updateSuccessful()
                            else -> {
                                RxToast.showToast(it.msg)
                                this.updateFailure()
                            }
                        }
                        this.dismissLoading()
                    }
                }, Consumer {
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                })
        addSubscription(disposable)
    }

    /**
     * Same flow as requestUpdateSex, but the map holds String values.
     */
    override fun requestUpdateAddress(mutableMap: MutableMap<String, String>) {
        checkViewAttached()
        mRootView?.showLoading()
        val disposable = apiModel.changeUserAddress(mutableMap)
                .subscribe(Consumer {
                    mRootView?.apply {
                        when (it.code) {
                            1 -> this.updateSuccessful()
                            else -> {
                                RxToast.showToast(it.msg)
                                this.updateFailure()
                            }
                        }
                        this.dismissLoading()
                    }
                }, Consumer {
                    mRootView?.dismissLoading()
                    RxToast.showToast(ExceptionHandle.handleException(it))
                })
        addSubscription(disposable)
    }
}
