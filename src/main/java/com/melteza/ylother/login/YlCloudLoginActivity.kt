/*
 * Runs a login screen whose form views are wired in initLayoutView: watchers toggle clear icons
 * and filter the password, and the login button validates input, hashes the password and passes a
 * parameter map to LoginPresenter. As the contract's view, the activity receives loading, success
 * and failure calls. The presenter is attached during layout setup and detached in onDestroy.
 * initLayoutData requests phone-state permission and, when it is granted, offers the device line
 * number as a one-tap fill-in. A successful login, or a true flag returned by the experience
 * screen, leads to the main screen.
 */
package com.melteza.ylother.login

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qualetor.grusmodel.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.FalsifyHeader
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxDeviceTool
import com.vondear.rxtool.RxKeyboardTool
import com.vondear.rxtool.RxPermissionsTool
import com.vondear.rxtool.RxRegTool
import com.vondear.rxtool.RxTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylmain.YlCloudMainActivity
import com.melteza.ylother.experience.YlCloudExperienceActivity
import com.melteza.ylother.login.forget.YlCloudForgotPasswordActivity
import com.melteza.ylother.login.mvp.contract.LoginContract
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.melteza.ylother.login.mvp.presenter.LoginPresenter

/**
 * 功能：登录页面
 */
class YlCloudLoginActivity : BaseActivity(), LoginContract.IView {

    /**
     * Device line number read in initLayoutData, or empty when none is available; the fill-in
     * banner copies it into the mobile field.
     */
    private var userPhone: String = ""
    /**
     * Created on first access, which is the attachView call at the start of initLayoutView.
     */
    private val mPresenter: LoginPresenter by lazy {
        LoginPresenter()
    }

    override fun getLayoutId(): Int = R.layout.activity_yl_other_login

    override fun initLayoutView() {
        mPresenter.attachView(this)

        // The FalsifyHeader and an instantly finishing refresh listener give a pull bounce that
        // loads nothing; load-more is marked as having no more data.
        val refreshLayout: SmartRefreshLayout = findViewById(R.id.smart_refresh_layout)
        refreshLayout.apply {
            setRefreshHeader(FalsifyHeader(mActivity))
            finishLoadMoreWithNoMoreData()
            setOnRefreshListener {
                it.finishRefresh()
            }
        }

        // 手机号监听
        findViewById<EditText>(R.id.et_mobile).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon appears when text becomes non-empty and hides when the text is
                // emptied; the GONE check skips setting visibility again on later keystrokes.
                if (!TextUtils.isEmpty(s) && findViewById<ImageView>(R.id.iv_clean_phone).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.iv_clean_phone).visibility = View.VISIBLE
                } else if (TextUtils.isEmpty(s)) {
                    findViewById<ImageView>(R.id.iv_clean_phone).visibility = View.GONE
                }
            }

        })

        // 密码监听
        findViewById<EditText>(R.id.et_password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s) && findViewById<ImageView>(R.id.iv_clean_password).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.iv_clean_password).visibility = View.VISIBLE
                } else if (TextUtils.isEmpty(s)) {
                    findViewById<ImageView>(R.id.iv_clean_password).visibility = View.GONE
                }

                // Empty text needs no filtering.
                if (s.isNullOrEmpty()) return

                // Characters outside A-Z, a-z and 0-9 are removed in place, so "ab#1" becomes
                // "ab1" with the cursor at the end; the replace fires this watcher again, but the
                // cleaned text matches and shows no second toast.
                s.toString().let { input ->
                    if (!input.matches(Regex("[A-Za-z0-9]+"))) {
                        RxToast.showToast("请输入数字或字母")
                        s.replace(0, input.length, input.replace(Regex("[^A-Za-z0-9]"), ""))
                        findViewById<EditText>(R.id.et_password).setSelection(s.length)
                    }
                }

            }
        })

        // 登录按钮点击
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            val phone: String = findViewById<EditText>(R.id.et_mobile).text.toString()
            val password: String = findViewById<EditText>(R.id.et_password).text.toString()

            // Checks run in order (empty phone, then empty password, then mobile format), and only
            // the first failing one shows its toast.
            when {
                RxDataTool.isEmpty(phone) -> RxToast.showToast("手机号码不能为空!")
                RxDataTool.isEmpty(password) -> RxToast.showToast("登录密码不能为空!")
                !RxRegTool.isMobile(phone) -> RxToast.showToast("请输入正确的手机号码!")
                else -> {
                    // 收起虚拟键盘
                    RxKeyboardTool.hideKeyboard(mActivity, it)

                    val params = mutableMapOf<String, String>().apply {
                        put("mobile", phone)
                        // The password goes out only as its uppercased MD5 under "pw", never as
                        // plain text.
                        put("pw", RxTool.Md5(password).toUpperCase())
                    }

                    mPresenter.requestLogin(params)

                    // 收起虚拟键盘
                    RxKeyboardTool.hideSoftInput(mActivity)
                }
            }
        }

        // 体验模式点击
        findViewById<TextView>(R.id.tv_experience).setOnClickListener {
            // Request code 100 is matched in onActivityResult.
            startActivityForResult(Intent(mActivity, YlCloudExperienceActivity::class.java), 100)
        }

        // 忘记密码点击
        findViewById<TextView>(R.id.tv_forget).setOnClickListener {
            startActivity(Intent(mActivity, YlCloudForgotPasswordActivity::class.java))
        }

        // 清空输入
        findViewById<ImageView>(R.id.iv_clean_phone).setOnClickListener { findViewById<EditText>(R.id.et_mobile).setText("") }

        findViewById<ImageView>(R.id.iv_clean_password).setOnClickListener { findViewById<EditText>(R.id.et_password).setText("") }

        // 密码显示与隐藏
        findViewById<ImageView>(R.id.iv_show_pwd).setOnClickListener {
            // Compares against the exact combined flags, so any other input type switches to
            // visible.
            if (findViewById<EditText>(R.id.et_password).inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                findViewById<EditText>(R.id.et_password).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<ImageView>(R.id.iv_show_pwd).setImageResource(R.drawable.pass_visuable)
            } else {
                findViewById<EditText>(R.id.et_password).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<ImageView>(R.id.iv_show_pwd).setImageResource(R.drawable.pass_gone)
            }
            // The cursor is placed at the end after the type switch, but only when there is text.
            val pwd = findViewById<EditText>(R.id.et_password).text.toString()
            if (!RxDataTool.isEmpty(pwd)) {
                findViewById<EditText>(R.id.et_password).setSelection(pwd.length)
            }
        }

        // 关闭本机手机号提示
        findViewById<ImageView>(R.id.iv_clean_change_phone).setOnClickListener {
            // Only hides the banner; userPhone keeps its value.
            findViewById<LinearLayout>(R.id.ll_login_change_phone).visibility = View.GONE
        }

        // 填入本机手机号
        findViewById<LinearLayout>(R.id.ll_login_change_phone).setOnClickListener {
            findViewById<EditText>(R.id.et_mobile).setText(userPhone)
            findViewById<LinearLayout>(R.id.ll_login_change_phone).visibility = View.GONE
        }

        // 组件隐藏
        findViewById<LinearLayout>(R.id.ll_login_change_phone).visibility = View.GONE
    }

    override fun initLayoutData() {
        val permission = listOf("android.permission.READ_PHONE_STATE")

        // The check below reads the grant state as it stands right after this request call.
        RxPermissionsTool.with(mActivity)
                .addPermission(permission[0])
                .initPermission()

        if (RxDeviceTool.checkPermission(mActivity, permission[0])) {
            val line1Number = RxDeviceTool.getLine1Number(mActivity)
            // Null or empty results both become "", so userPhone is never null.
            userPhone = if (RxDataTool.isEmpty(line1Number)) "" else line1Number!!
            if (!RxDataTool.isEmpty(userPhone)) {
                findViewById<TextView>(R.id.tv_user_phone).text = userPhone
                findViewById<LinearLayout>(R.id.ll_login_change_phone).visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from holding this activity after destruction.
        mPresenter.detachView()
    }

    /**
     * 显示Loading
     */
    override fun showLoading() {
        // Disabling the button while loading blocks repeated submissions of the same login.
        findViewById<Button>(R.id.btn_login).isEnabled = false
    }

    override fun dismissLoading() {
        findViewById<Button>(R.id.btn_login).isEnabled = true
    }

    /**
     * 登录成功
     */
    override fun loginSuccessful(loginBean: LoginBean) {
        // The login data is handed to the user manager before the main screen opens.
        YlUserManager.loginAction(mActivity, loginBean)

        goToMainPage()
    }

    /**
     * 登录失败
     */
    override fun loginFailure() {

    }

    /**
     * 跳转至主页面
     */
    private fun goToMainPage() {
        startActivity(Intent(mActivity, YlCloudMainActivity::class.java))
        // Finishing removes the login screen, so back from the main screen does not return here.
        finish()
    }

    /**
     * 免登录进入
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            // The main screen opens only when the extra is true; null data or a missing extra
            // leaves the user here, and resultCode is not checked.
            if (data?.getBooleanExtra(YlCloudExperienceActivity.LOGIN_KEY, false) == true) goToMainPage()
        }
    }
}
