/*
 * Reaches the first real screen in two hops: the launcher activity is built from the package's
 * launch intent, the main looper is advanced four seconds of virtual time so the splash can start
 * its follow-up, and that recorded intent is then built into a second activity. If the splash
 * starts nothing, the test ends without output. The text dump and the screenshot both walk the
 * second activity's decor view.
 */
package com.melteza

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the manifest's launcher activity
 * with the backend replacement listening, lets the splash redirect, then prints the screen's texts
 * and writes target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        println("Launcher: " + splash.javaClass.name)
        // idleFor advances the looper's clock, so tasks posted with delays of up to four seconds
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next: Intent = shadowOf(splash).nextStartedActivity ?: return
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Screen: " + screen.javaClass.name)
        printTexts(screen.window.decorView)
        val decor = screen.window.decorView
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels into it.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/screenshots/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + png.absolutePath)
    }

    private fun printTexts(view: View) {
        // A hidden view ends the walk for its whole subtree, so nothing inside a gone or invisible
        // parent is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            // An empty field prints its hint in brackets instead, so an empty EditText with the
            // hint Password prints "EditText: (Password)".
            println("  " + view.javaClass.simpleName + ": " + view.text + (if (view.text.isEmpty()) "(" + view.hint + ")" else ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
