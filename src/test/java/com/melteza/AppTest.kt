package com.melteza

import android.os.Looper
import backend.BackendServer
import com.squareup.leakcanary.internal.LeakCanaryInternals
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the backend replacement listens where the app's server setting points,
 * and waitFor lets the main looper run until the app has handled the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: BackendServer by lazy { BackendServer.start(8091) }
    }

    init {
        server
    }

    /**
     * Each test gets a new application, which installs LeakCanary again: forget the last one.
     */
    @After
    fun forgetLeakCanary() {
        LeakCanaryInternals.installedRefWatcher = null
    }

    fun waitFor(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }
}
