/*
 * Shows the experience-account registration form as a single RecyclerView item and submits it
 * through the register presenter. One ExperienceRegisterBean backs the form; its btnEnable field
 * is switched off while loading and back on when loading ends, and a successful registration
 * closes the screen. The presenter is attached in initLayoutView and detached in onDestroy.
 */
package com.melteza.ylother.experience.register

import android.view.View

import com.vondear.rxtool.RxKeyboardTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylother.experience.register.mvp.contract.ExperienceRegisterContract
import com.melteza.ylother.experience.register.mvp.model.bean.ExperienceRegisterBean
import com.melteza.ylother.experience.register.mvp.presenter.ExperienceRegisterPresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

/**
 * 说明:申请体验号
 */
class YlCloudExperienceRegisterActivity : RecyclerViewActivity(), ExperienceRegisterContract.IView {

    private val mPresenter: ExperienceRegisterPresenter by lazy { ExperienceRegisterPresenter() }

    private val modelBean: ExperienceRegisterBean by lazy { ExperienceRegisterBean() }

    override fun registerSuccessful() {
        finish()
    }

    override fun registerFailure() {
    }

    override fun showLoading() {
        RxKeyboardTool.hideSoftInput(mActivity)
        modelBean.btnEnable.set(false)
    }

    override fun dismissLoading() {
        modelBean.btnEnable.set(true)
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // View type 0 maps to the register item layout; initLayoutData sets the bean's itemType to
        // 0 to match.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_other_experience_register)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        // Only the submit button sends a request; field values are read from the bean at click
        // time under the keys name, mobile and companyName.
        if (v.id == R.id.btn_submit) {
            RxKeyboardTool.hideKeyboard(mActivity, v)
            mPresenter.requestRegister(mapOf(
                    "name" to modelBean.userName,
                    "mobile" to modelBean.userPhone,
                    "companyName" to modelBean.enterprise))
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
    }

    override fun initLayoutData() {
        super.initLayoutData()
        modelBean.itemType = 0
        modelBean.btnEnable.set(true)
        dataSource.add(modelBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun addPageName(): String = "注册体验号"
}
