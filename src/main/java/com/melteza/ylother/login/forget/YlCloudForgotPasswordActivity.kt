/*
 * Drives the forgot-password screen. A single bean is added to the recycler data source and drawn
 * with the type-0 layout, and clicks on its views arrive in onItemClick and are passed to the
 * presenter. A code request sends the mobile number, and the presenter's success callback starts a
 * 60-second countdown on the code button. Submitting first checks the fields, then sends the
 * MD5-hashed password, and success closes the screen. The presenter is attached in initLayoutView;
 * onDestroy detaches it and cancels the timer.
 */
package com.melteza.ylother.login.forget

import android.os.CountDownTimer
import android.view.View

import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxKeyboardTool
import com.vondear.rxtool.RxTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylother.login.forget.mvp.contract.ForgotPasswordContract
import com.melteza.ylother.login.forget.mvp.model.bean.ForgotPasswordBean
import com.melteza.ylother.login.forget.mvp.presenter.ForgotPasswordPresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudForgotPasswordActivity: RecyclerViewActivity(),ForgotPasswordContract.IView {

    private val mPresenter:ForgotPasswordPresenter by lazy { ForgotPasswordPresenter() }

    /**
     * This one bean is shared by the list item, the click handler and the timer, and the click
     * handler reads its fields when a click happens.
     */
    private val modelBean:ForgotPasswordBean by lazy { ForgotPasswordBean() }

    override fun submitSMSCodeSuccessful() {
        // The cooldown starts only after the presenter reports that the code request succeeded.
        timerTask.start()
    }

    override fun changePasswordSuccessful() {
        finish()
    }

    override fun changePasswordFailure() {

    }

    override fun showLoading() {
        // Clears btnEnable while loading is shown, and dismissLoading sets it back to true.
        modelBean.btnEnable.set(false)
    }

    override fun dismissLoading() {
        modelBean.btnEnable.set(true)
    }

    override fun addMultiTypeView(adapter:MultiTypeAdapter) {
        // Key 0 must match the itemType given to the bean in initLayoutData, or the bean has no
        // layout to bind to.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_other_forgot_password)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id){
            R.id.tv_request_code -> {
                // The code request sends only the mobile field.
                mPresenter.submitSMSCode(mutableMapOf<String, String>().apply {
                    put("mobile",modelBean.mobile)
                })
            }
            R.id.btn_submit -> {
                // The fields are checked in order, and the first empty one stops the submit.
                if (RxDataTool.isEmpty(modelBean.mobile)){
                    RxToast.showToast("")
                    return
                }
                if (RxDataTool.isEmpty(modelBean.code)){
                    RxToast.showToast("")
                    return
                }
                if (RxDataTool.isEmpty(modelBean.pw)){
                    RxToast.showToast("")
                    return
                }
                RxKeyboardTool.hideKeyboard(mActivity, v)
                mPresenter.changePassword(mutableMapOf<String, String>().apply {
                    put("mobile",modelBean.mobile)
                    put("code",modelBean.code)
                    // The password is never sent as typed: it is MD5-hashed and upper-cased first.
                    put("pw",RxTool.Md5(modelBean.pw).toUpperCase())
                })
            }
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        // Attaching here, before any click can reach the presenter, is paired with detachView in
        // onDestroy.
        mPresenter.attachView(this)
    }

    override fun initLayoutData() {
        super.initLayoutData()
        modelBean.itemType = 0
        modelBean.codeTitle.set("发送验证码")
        modelBean.codeEnable.set(true)
        modelBean.btnEnable.set(true)
        dataSource.add(modelBean)
    }

    // 60-second cooldown before another SMS code can be requested
    private val timerTask:CountDownTimer = object : CountDownTimer(60 * 1000L,1000L) {
        override fun onFinish() {
            modelBean.codeTitle.set("发送验证码")
            modelBean.codeEnable.set(true)
        }

        // The timer runs 60 000 ms in 1 000 ms steps and shows whole seconds left, so 42 700 ms
        // shows 42. onFinish then restores the title and turns the code button back on.
        override fun onTick(millisUntilFinished:Long) {
            modelBean.codeTitle.set("${millisUntilFinished / 1000}s后重发")
            modelBean.codeEnable.set(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Cancelling stops the ticks from updating the bean after the screen is gone.
        timerTask.cancel()
    }

    override fun addPageName(): String = "忘记密码"
}
