package com.qualetor.grusmodel.base

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      IBaseView
 * @Description:     IBaseView用来绑定页面上共有的操作，
 *                  所有要实现MVP模式的View层页面都要实现该接口
 *
 */
interface IBaseView {

    /**
     * Paired with dismissLoading. Each page decides how loading is shown.
     */
    fun showLoading()

    fun dismissLoading()

}
