/*
 * Covers the trial sign-in reached from login. A trial number logs in and reports back to login
 * through an activity result. A number applied for on the register screen then logs in under the
 * applied name, and missing or unknown input is refused.
 */
package com.melteza.signin

import android.widget.Button
import android.widget.TextView
import com.melteza.R
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylmain.YlCloudMainActivity
import com.melteza.ylother.experience.YlCloudExperienceActivity
import com.melteza.ylother.experience.register.YlCloudExperienceRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

class TrialTest : SignInTest() {

    /**
     * Fills the trial-number field, found by its hint, and taps the action button.
     */
    private fun YlCloudExperienceActivity.enter(number: String) {
        field(this, R.string.label_hint_experience_number).setText(number)
        findViewById<Button>(R.id.btn_experience_action).performClick()
    }

    @Test
    fun trialLoginReturnsToLoginWhichOpensTheMainScreen() {
        val login = openLogin()
        login.findViewById<TextView>(R.id.tv_experience).performClick()
        // The trial screen is started for a result with request code 100 and is built from that
        // exact intent.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(100, request.requestCode)
        val trial = Robolectric.buildActivity(YlCloudExperienceActivity::class.java, request.intent).setup().get()
        idle()

        trial.enter("888888")
        waitFor("the trial login") { trial.isFinishing }
        assertEquals("体验用户", YlUserManager.getUserInfo(trial).userData.userName)
        val result = shadowOf(trial)
        // login_key true in the result is what login acts on once receiveResult hands it back:
        // login starts the main screen and finishes.
        assertTrue(result.resultIntent.getBooleanExtra("login_key", false))

        shadowOf(login).receiveResult(request.intent, result.resultCode, result.resultIntent)
        assertEquals(YlCloudMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun anAppliedTrialNumberLogsIn() {
        val login = openLogin()
        val trial = open(login, login.findViewById(R.id.tv_experience), YlCloudExperienceActivity::class.java)
        val apply = open(trial, trial.findViewById(R.id.tv_page_right_title), YlCloudExperienceRegisterActivity::class.java)

        // 137 followed by a random eight-digit number gives a new eleven-digit mobile on each run.
        val mobile = "137" + Random.nextInt(10_000_000, 99_999_999)
        field(apply, R.string.label_hint_name).setText("周宇")
        field(apply, R.string.label_hint_mobile).setText(mobile)
        field(apply, R.string.label_hint_enterprise).setText("示例商贸")
        apply.findViewById<Button>(R.id.btn_submit).performClick()
        waitFor("the application") { apply.isFinishing }

        // The applied mobile itself is entered as the trial number.
        trial.enter(mobile)
        waitFor("the trial login") { trial.isFinishing }
        assertEquals("周宇", YlUserManager.getUserInfo(trial).userData.userName)
    }

    @Test
    fun trialScreensRefuseMissingOrUnknownInput() {
        val login = openLogin()
        val trial = open(login, login.findViewById(R.id.tv_experience), YlCloudExperienceActivity::class.java)
        // An empty number is refused locally. 123 reaches the server, which answers that the
        // account does not exist, and the button is usable again.
        trial.enter("")
        assertEquals("请输入体验账号!", toast())
        trial.enter("123")
        waitFor("the server's refusal") { toast() == "体验账号不存在" }
        assertTrue(trial.findViewById<Button>(R.id.btn_experience_action).isEnabled)
        assertFalse(trial.isFinishing)

        val apply = open(trial, trial.findViewById(R.id.tv_page_right_title), YlCloudExperienceRegisterActivity::class.java)
        // Only the name is filled, so the server refuses the incomplete application.
        field(apply, R.string.label_hint_name).setText("周宇")
        apply.findViewById<Button>(R.id.btn_submit).performClick()
        waitFor("the server's refusal") { toast() == "请填写完整信息" }
        assertTrue(apply.findViewById<Button>(R.id.btn_submit).isEnabled)
        assertFalse(apply.isFinishing)
    }
}
