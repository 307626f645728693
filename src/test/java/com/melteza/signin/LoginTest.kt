/*
 * Checks the login screen reached through the splash. A good login saves the user and opens the
 * main screen, and local checks refuse bad input before any request. A server refusal shows its
 * message and leaves nobody logged in. The file also covers the password field's character filter,
 * the show and clear icons, and the offer of the phone's own number.
 */
package com.melteza.signin

import android.telephony.TelephonyManager
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.melteza.R
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylmain.YlCloudMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LoginTest : SignInTest() {

    @Test
    fun loginSavesTheUserAndOpensTheMainScreen() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.et_mobile).setText("13800138001")
        login.findViewById<EditText>(R.id.et_password).setText("123456")
        val button = login.findViewById<Button>(R.id.btn_login)
        button.performClick()
        assertFalse("disabled while the request runs", button.isEnabled)

        // Finishing the login screen is the sign that the answer arrived. By then the main screen
        // must have been started and the user stored.
        waitFor("the login answer") { login.isFinishing }
        assertEquals(YlCloudMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(YlUserManager.checkIsLogin(login))
        assertEquals("李娜", YlUserManager.getUserInfo(login).userData.userName)
    }

    @Test
    fun loginRefusesEmptyOrWrongInputAndShowsTheServersMsg() {
        val login = openLogin()
        val mobile = login.findViewById<EditText>(R.id.et_mobile)
        val password = login.findViewById<EditText>(R.id.et_password)
        val button = login.findViewById<Button>(R.id.btn_login)

        // The local checks run in order. An empty mobile is reported before an empty password, and
        // a ten-digit number is refused only once both fields are filled.
        button.performClick()
        assertEquals("手机号码不能为空!", toast())
        mobile.setText("13800138000")
        button.performClick()
        assertEquals("登录密码不能为空!", toast())
        mobile.setText("1380013800")
        password.setText("123456")
        button.performClick()
        assertEquals("请输入正确的手机号码!", toast())

        mobile.setText("13800138000")
        password.setText("654321")
        button.performClick()
        waitFor("the server's refusal") { toast() == "密码错误" }
        assertTrue(button.isEnabled)
        assertFalse(login.isFinishing)
        assertFalse(YlUserManager.checkIsLogin(login))
    }

    @Test
    fun passwordTakesLettersAndDigitsAndTheIconsClearAndReveal() {
        val login = openLogin()
        val mobile = login.findViewById<EditText>(R.id.et_mobile)
        val password = login.findViewById<EditText>(R.id.et_password)
        val cleanPhone = login.findViewById<ImageView>(R.id.iv_clean_phone)
        val cleanPassword = login.findViewById<ImageView>(R.id.iv_clean_password)

        // The filter drops the rejected character with a toast and keeps what was typed before it.
        password.append("ab1")
        password.append("#")
        assertEquals("请输入数字或字母", toast())
        assertEquals("ab1", password.text.toString())

        val show = login.findViewById<ImageView>(R.id.iv_show_pwd)
        // Each tap toggles the field between the visible and the hidden password input types.
        show.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        show.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)

        // A clear icon shows only while its field has text and hides once the field is cleared.
        assertEquals(View.VISIBLE, cleanPassword.visibility)
        cleanPassword.performClick()
        assertEquals("", password.text.toString())
        assertEquals(View.GONE, cleanPassword.visibility)

        mobile.setText("138")
        assertEquals(View.VISIBLE, cleanPhone.visibility)
        cleanPhone.performClick()
        assertEquals("", mobile.text.toString())
        assertEquals(View.GONE, cleanPhone.visibility)
    }

    @Test
    fun thePhonesOwnNumberIsOfferedOnlyWithThePhoneStatePermission() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13800138002")
        // Without READ_PHONE_STATE, the number set on the shadow telephony service is not offered.
        assertEquals(View.GONE, openLogin().findViewById<View>(R.id.ll_login_change_phone).visibility)

        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE")
        // A new login screen is opened after the grant. Tapping its hint copies the number into
        // the mobile field and hides the hint.
        val login = openLogin()
        val hint = login.findViewById<View>(R.id.ll_login_change_phone)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals("13800138002", login.findViewById<TextView>(R.id.tv_user_phone).text.toString())
        hint.performClick()
        assertEquals("13800138002", login.findViewById<EditText>(R.id.et_mobile).text.toString())
        assertEquals(View.GONE, hint.visibility)
    }
}
