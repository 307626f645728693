package com.melteza

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.melteza.grus.manager.RetrofitManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.squareup.leakcanary.internal.LeakCanaryInternals
import com.vondear.rxtool.RxTool
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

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
     * Each test gets a new application, which installs LeakCanary again, and new activities, which
     * register with EventBus: forget the last test's.
     */
    @After
    fun forgetLastApplication() {
        okHttpLogger.removeHandler(httpLog)
        LeakCanaryInternals.installedRefWatcher = null
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs in through the app's own API and saves the user the way the login screen does. */
    fun loginAs(mobile: String, password: String = "123456"): LoginBean {
        val map = mapOf("mobile" to mobile, "pw" to RxTool.Md5(password).uppercase())
        val bean = RetrofitManager.service.getLoginToken(map).blockingFirst()
        YlUserManager.loginAction(RuntimeEnvironment.getApplication(), bean.data)
        return bean.data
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

    /** Starts the screen an Intent names, handing it the Intent as Android does. */
    inline fun <reified T : Activity> start(intent: Intent?): T {
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, parcelled(intent)).setup().get()
    }

    /** The Intent as Android hands it to the screen it starts: written to a parcel and read back, so extras are copies. */
    fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    /** The request and answer lines the app writes to its HTTP log (OkHttp's logging interceptor). */
    val sent = mutableListOf<String>()
    private val httpLog = object : Handler() {
        override fun publish(record: LogRecord) {
            synchronized(sent) { sent += record.message }
        }
        override fun flush() {}
        override fun close() {}
    }
    private val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient").apply { addHandler(httpLog) }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Runs block while the app's requests fail as they do when the server can't be reached: the
     * app's HTTP log (OkHttp's logging interceptor) is written before a request goes out, and the
     * connection failure is raised there.
     */
    fun <T> whileTheServerIsUnreachable(block: () -> T): T {
        val refuse = object : Handler() {
            override fun publish(record: LogRecord) {
                throw ConnectException("Failed to connect to /127.0.0.1:8091")
            }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLogger.addHandler(refuse)
        try {
            return block()
        } finally {
            okHttpLogger.removeHandler(refuse)
        }
    }
}
