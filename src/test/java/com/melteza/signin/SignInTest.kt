package com.melteza.signin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.melteza.AppTest
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylother.login.YlCloudLoginActivity
import com.melteza.ylother.splash.YlCloudSplashActivity
import com.vondear.rxtool.RxTool
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sign-in screens as the app joins them: the splash opens login, login opens the others. */
abstract class SignInTest : AppTest() {

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The login screen, started with the intent that the splash builds for a new user. */
    fun openLogin(): YlCloudLoginActivity {
        val splash = Robolectric.buildActivity(YlCloudSplashActivity::class.java).setup().get()
        idle(4)
        return Robolectric.buildActivity(YlCloudLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Clicks [view] on [from] and starts the screen that it opens with that very intent. */
    fun <T : Activity> open(from: Activity, view: View, screen: Class<T>): T {
        view.performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    /** The text field of [activity] that shows [hint] (the list screens' fields carry no unique id). */
    fun field(activity: Activity, hint: Int): EditText {
        val text = activity.getString(hint)
        fun find(v: View): EditText? = when {
            v is EditText && v.hint?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return find(activity.window.decorView)!!
    }


    /** The server's answer to a login through the app's API: code and msg. */
    fun serverLogin(mobile: String, password: String): Pair<Int, String> =
        RetrofitManager.service.getLoginToken(mapOf("mobile" to mobile, "pw" to RxTool.Md5(password).uppercase()))
            .blockingFirst().let { it.code to it.msg }
}
