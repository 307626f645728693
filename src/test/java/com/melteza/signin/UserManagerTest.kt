/*
 * Checks how login state is stored and used. The login presenter reports to its view, and the
 * saved token goes out on later API requests. Request logging leaves out secrets and bodies, and
 * logout or a missing token leaves nobody logged in.
 */
package com.melteza.signin

import com.melteza.grus.manager.RetrofitManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylother.login.mvp.contract.LoginContract
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.melteza.ylother.login.mvp.presenter.LoginPresenter
import com.vondear.rxtool.RxTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class UserManagerTest : SignInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** An authenticated request: the regions of the user that the authToken header names. */
    private fun regions() = RetrofitManager.service.getStoreNodesList().blockingFirst()

    /**
     * Records the view callbacks in the order the presenter makes them and keeps the bean from a
     * successful login.
     */
    private class RecordingView : LoginContract.IView {
        val calls = mutableListOf<String>()
        var bean: LoginBean? = null
        override fun showLoading() { calls += "showLoading" }
        override fun dismissLoading() { calls += "dismissLoading" }
        override fun loginSuccessful(loginBean: LoginBean) { calls += "loginSuccessful"; bean = loginBean }
        override fun loginFailure() { calls += "loginFailure" }
    }

    @Test
    fun theLoginPresenterGetsATokenThatLaterRequestsCarry() {
        val view = RecordingView()
        val presenter = LoginPresenter().apply { attachView(view) }
        fun login(password: String) = presenter.requestLogin(mapOf("mobile" to "13800138003", "pw" to RxTool.Md5(password).uppercase()))

        login("123456")
        // Three calls are the loading, the dismissal and one outcome. The presenter only reports,
        // so loginAction stores the bean here.
        waitFor("the login") { view.calls.size == 3 }
        assertEquals(listOf("showLoading", "dismissLoading", "loginSuccessful"), view.calls)
        YlUserManager.loginAction(app, view.bean!!)
        assertEquals(view.bean!!.authToken, YlUserManager.getAuthToken(app))
        // Getting this user's single region back shows that the stored token now goes out with
        // requests.
        assertEquals(listOf("杭州"), regions().data.map { it.name })

        view.calls.clear()
        login("654321")
        waitFor("the refusal") { view.calls.size == 3 }
        assertEquals(listOf("showLoading", "dismissLoading", "loginFailure"), view.calls)
        assertEquals("密码错误", toast())
    }

    @Test
    fun requestsLogNeitherTheTokenNorTheBodies() {
        val token = loginAs("13800138003").authToken
        regions()
        // The login line must be present, so an empty result below means the log was really
        // checked.
        assertTrue(sent.toString(), sent.any { "app/user/login" in it })
        // No logged line may hold the token, the hashed password or a region name from a response
        // body.
        assertEquals(listOf<String>(), sent.filter { token in it || RxTool.Md5("123456").uppercase() in it || "杭州" in it })
    }

    @Test
    fun logoutAndAMissingTokenLeaveNobodyLoggedIn() {
        assertFalse(YlUserManager.checkIsLogin(app))
        assertEquals("", YlUserManager.getAuthToken(app))

        loginAs("13800138002")
        assertTrue(YlUserManager.checkIsLogin(app))
        assertEquals("王芳", YlUserManager.getUserInfo(app).userData.userName)

        YlUserManager.logoutAction(app)
        assertFalse(YlUserManager.checkIsLogin(app))
        assertEquals(LoginBean(), YlUserManager.getUserInfo(app))
        // With no token the server answers code -1 and its session-expired message.
        assertEquals(-1 to "登录已失效，请退出后重新登录", regions().let { it.code to it.msg })

        // Saving user info without a token logs nobody in, and the name is not read back.
        YlUserManager.updateUserInfo(app, LoginBean(userData = LoginBean.UserData(userName = "王芳")))
        assertFalse(YlUserManager.checkIsLogin(app))
        assertEquals("", YlUserManager.getUserInfo(app).userData.userName)
    }
}
