/*
 * Sends a notification broadcast the way the push service does. It then checks that the app speaks
 * the alert in Chinese through text-to-speech and speaks nothing for an empty alert.
 */
package com.melteza.signin

import android.content.Intent
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

class JPushReceiverTest : SignInTest() {

    /** A push notification as the push service broadcasts it to the app's manifest receiver. */
    private fun push(alert: String) {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
            .addCategory("com.qualetor.kotlinmodel")
            .putExtra("cn.jpush.android.ALERT", alert)
            .putExtra("cn.jpush.android.NOTIFICATION_ID", 7))
        // Idling runs the receiver's work queued on the main looper before the test reads the
        // speech engine.
        idle()
    }

    @Test
    fun aNotificationsAlertIsSpokenInChineseAndAnEmptyOneIsNot() {
        // Makes the shadow engine report Chinese as available before the app sets its language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        push("南京路旗舰店客流已达上限")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Robolectric does not call onInit on its own, so the test reports a successful start.
        // Speech follows within the next idled second.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.CHINESE, tts.currentLanguage)
        idle(1)
        assertEquals("南京路旗舰店客流已达上限", tts.lastSpokenText)

        tts.clearLastSpokenText()
        push("")
        idle(2)
        assertNull(tts.lastSpokenText)
    }
}
