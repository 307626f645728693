/*
 * Resets a password through the screen linked from login. requestCode fills the mobile field, taps
 * send and takes the code the test server recorded for that number, since the screen never shows
 * it. The reset is then checked by logging in through the API with both the new and the old
 * password.
 */
package com.melteza.signin

import android.widget.Button
import android.widget.TextView
import com.melteza.R
import com.melteza.ylother.login.YlCloudLoginActivity
import com.melteza.ylother.login.forget.YlCloudForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import kotlin.random.Random

/** Works on 赵敏 (13800138004), whose password no other area's tests use. */
class ForgotPasswordTest : SignInTest() {

    private val mobile = "13800138004"

    private fun openForgotPassword(): YlCloudForgotPasswordActivity {
        val login: YlCloudLoginActivity = openLogin()
        return open(login, login.findViewById(R.id.tv_forget), YlCloudForgotPasswordActivity::class.java)
    }

    private fun YlCloudForgotPasswordActivity.requestCode(): String {
        field(this, R.string.label_hint_mobile).setText(mobile)
        findViewById<TextView>(R.id.tv_request_code).performClick()
        // Waiting for the countdown makes sure the send has been handled before the code is read.
        waitFor("the countdown") { findViewById<TextView>(R.id.tv_request_code).text.endsWith("s后重发") }
        return server.lastSmsCode(mobile)
    }

    @Test
    fun theSmsCodeResetsThePassword() {
        val screen = openForgotPassword()
        val code = screen.requestCode()
        val requestCode = screen.findViewById<TextView>(R.id.tv_request_code)
        assertEquals("60s后重发", requestCode.text.toString())
        assertFalse(requestCode.isEnabled)
        // Advancing the main looper by 60 seconds runs the whole countdown, after which the label
        // and the button return.
        idle(60)
        assertEquals("发送验证码", requestCode.text.toString())
        assertTrue(requestCode.isEnabled)

        // The random suffix gives a password that differs from the one an earlier run left.
        val password = "new" + Random.nextInt(1000, 9999)
        field(screen, R.string.label_hint_code).setText(code)
        field(screen, R.string.label_hint_new_password).setText(password)
        screen.findViewById<Button>(R.id.btn_submit).performClick()
        waitFor("the reset") { screen.isFinishing }

        assertEquals(1 to "登录成功", serverLogin(mobile, password))
        assertEquals(0 to "密码错误", serverLogin(mobile, "123456"))
    }

    @Test
    fun emptyFieldsSendNothingAndAWrongCodeIsRefused() {
        val screen = openForgotPassword()
        val submit = screen.findViewById<Button>(R.id.btn_submit)
        fun submitShowsTheEmptyToast() {
            // Clearing the shadow toasts makes toast() report only what this click shows.
            ShadowToast.reset()
            submit.performClick()
            assertEquals("", toast())
            assertTrue(submit.isEnabled)
        }
        submitShowsTheEmptyToast()
        val code = screen.requestCode()
        submitShowsTheEmptyToast()
        // Picks a six-digit code that cannot equal the one that was sent.
        field(screen, R.string.label_hint_code).setText(if (code == "000000") "111111" else "000000")
        submitShowsTheEmptyToast()

        field(screen, R.string.label_hint_new_password).setText("abc123")
        submit.performClick()
        waitFor("the server's refusal") { toast() == "验证码错误" }
        idle()
        assertTrue(submit.isEnabled)
        assertFalse(screen.isFinishing)
    }
}
