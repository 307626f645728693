package com.qualetor.grusmodel.base

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      IBasePresenter
 */
interface IBasePresenter<V : IBaseView> {
    /**
     * Binds the presenter to a view of type V. detachView is its counterpart.
     */
    fun attachView(rootView: V)
    fun detachView()
}
