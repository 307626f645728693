package com.qualetor.grusmodel.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      BasePresenter
 * @Description:     Presenter基类：持有View，请求的订阅随detachView一起取消
 */
open class BasePresenter<V : IBaseView> : IBasePresenter<V> {

    var mRootView: V? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    override fun attachView(rootView: V) {
        this.mRootView = rootView
    }

    /**
     * After detaching, late responses find no view; pending requests are disposed.
     */
    override fun detachView() {
        mRootView = null
        compositeDisposable.clear()
    }

    /**
     * A request may only start while a view is attached.
     */
    fun checkViewAttached() {
        if (mRootView == null) throw IllegalStateException("Call attachView(IBaseView) before requesting data")
    }

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
