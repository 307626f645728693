/*
 * Fills the main-screen presenter role: it binds to a MainContract.View through BasePresenter and
 * keeps one MainModel, built on first use.
 */
package com.melteza.ylmain.mvp.presenter

import com.qualetor.grusmodel.base.BasePresenter
import com.melteza.ylmain.mvp.contract.MainContract
import com.melteza.ylmain.mvp.model.MainModel

class MainPresenter : BasePresenter<MainContract.View>(), MainContract.Presenter {

    private val homeModel: MainModel by lazy { MainModel() }

    override fun requestHomeBannerData(mutableMap: Map<String, String>) {
    }

}
