/*
 * Runs the login screen for experience accounts. One bound item holds the typed number and whether
 * the button is enabled, and the presenter sends the request. Tapping the button sends the
 * uppercase MD5 of the number. While the request runs, the presenter turns the button off and on
 * through showLoading and dismissLoading. On success the user is logged in, and result code
 * LOGIN_S with LOGIN_KEY set to true goes back to the caller. The presenter is attached in
 * initLayoutView and detached in onDestroy.
 */
package com.melteza.ylother.experience

import android.content.Intent
import android.view.View
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxKeyboardTool
import com.vondear.rxtool.RxTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylother.experience.mvp.contract.ExperienceLoginContract
import com.melteza.ylother.experience.mvp.model.bean.ExperienceLoginBean
import com.melteza.ylother.experience.mvp.presenter.ExperienceLoginPresenter
import com.melteza.ylother.experience.register.YlCloudExperienceRegisterActivity
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudExperienceActivity : RecyclerViewActivity(), ExperienceLoginContract.IView {
    private val mPresenter: ExperienceLoginPresenter by lazy { ExperienceLoginPresenter() }
    private val mBean: ExperienceLoginBean by lazy { ExperienceLoginBean() }

    override fun addPageName(): String {
        return "体验登录"
    }

    override fun showLoading() {
        // Turning off the bound button blocks repeated taps while a request is running.
        mBean.btnEnable.set(false)
    }

    override fun dismissLoading() {
        mBean.btnEnable.set(true)
    }

    override fun experienceLoginSuccessful(loginBean: LoginBean) {
        YlUserManager.loginAction(mActivity, loginBean)

        val intent = Intent()
        intent.putExtra(LOGIN_KEY, true)
        // Callers should check for result code LOGIN_S and the LOGIN_KEY extra.
        setResult(LOGIN_S, intent)
        finish()
    }

    override fun experienceLoginFailure() {

    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_other_experience)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)

        when (v.id) {
            R.id.btn_experience_action -> {
                // Empty input shows a toast and sends no request.
                if (RxDataTool.isEmpty(mBean.number.get())) {
                    RxToast.showToast("请输入体验账号!")
                } else {
                    RxKeyboardTool.hideKeyboard(mActivity, v)
                    // Only the hash is sent, in capitals; for example, hex digits a to f become A
                    // to F.
                    mPresenter.requestExperienceLogin(RxTool.Md5(mBean.number.get().toString()).toUpperCase())
                }
            }
        }

    }

    override fun initLayoutView() {
        super.initLayoutView()
        // The view must be attached before any tap can reach the presenter's callbacks.
        mPresenter.attachView(this)
        // The right-hand bar action opens registration without waiting for a result.
        addRightName("申请账号", View.OnClickListener {
            startActivity(Intent(mActivity, YlCloudExperienceRegisterActivity::class.java))
        })
    }

    override fun initLayoutData() {
        super.initLayoutData()

        mBean.itemType = 0
        dataSource.add(mBean)

        // The values are set after the item is added; the observable fields update the bound view.
        mBean.number.set("")
        mBean.btnEnable.set(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    companion object {
        const val LOGIN_KEY = "login_key"
        const val LOGIN_S = 100
    }
}
