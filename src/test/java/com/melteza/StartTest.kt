/*
 * Checks where the splash screen sends the user: the splash is built, four seconds of virtual
 * looper time let it decide, and the class of the next started activity is compared. With no saved
 * login it goes to the login screen; after a user with a token is saved through the user manager,
 * it goes to the main screen.
 */
package com.melteza

import android.os.Looper
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylmain.YlCloudMainActivity
import com.melteza.ylother.login.YlCloudLoginActivity
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.melteza.ylother.splash.YlCloudSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {

    private fun redirect(): String? {
        val splash = Robolectric.buildActivity(YlCloudSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun splashSendsANewUserToLogin() {
        assertEquals(YlCloudLoginActivity::class.java.name, redirect())
    }

    @Test
    fun splashSendsASavedTokenToMain() {
        YlUserManager.loginAction(RuntimeEnvironment.getApplication(), LoginBean(authToken = "token"))
        assertEquals(YlCloudMainActivity::class.java.name, redirect())
    }
}
