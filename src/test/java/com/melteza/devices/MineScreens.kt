package com.melteza.devices

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melteza.AppTest
import com.melteza.R
import com.melteza.ylcloud.mine.YlCloudMineFragment
import com.melteza.ylother.node.YlOtherNodeActivity
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Drives the Mine tab's screens: the tab's rows, the list screens' rows, dialogs and toasts. */
abstract class MineScreens : AppTest() {

    @Before
    fun logIn() {
        loginAs("13800138000")
    }

    /** Clicks a row of the Mine tab and returns the Intent it starts. */
    fun openFromMine(rowId: Int): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, YlCloudMineFragment()).commitNow()
        waitFor("the Mine card") { host.findViewById<View>(rowId) != null }
        host.findViewById<View>(rowId).performClick()
        return shadowOf(host).nextStartedActivity
    }

    /** The screen's list, rebound (a frame passes) and laid out tall enough to hold every row. */
    fun Activity.list(): RecyclerView = findViewById<RecyclerView>(R.id.recycler_view).apply {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /** Texts of the shown TextViews under the view, in layout order. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString().trim())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun Activity.rows(): List<String> = list().texts()

    fun Activity.waitForRow(text: String) = waitFor("a row \"$text\" on ${javaClass.simpleName}") { text in rows() }

    /** Texts of the first row that shows the text. */
    fun Activity.rowOf(text: String): List<String> = list().let { l ->
        (0 until l.childCount).map { l.getChildAt(it).texts() }.first { text in it }
    }

    /** Clicks the view with the given id that holds the text, as a finger on that row would. */
    fun Activity.clickRow(text: String, rowId: Int) {
        var v: View? = list().withText(text)
        while (v != null && v.id != rowId) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" is in no row")).performClick()
    }

    fun View.withText(text: String): View = views().firstOrNull { it is TextView && it.text.toString().trim() == text }
        ?: throw AssertionError("no \"$text\" in ${texts()}")

    fun Activity.click(id: Int) = list().findViewById<View>(id).performClick()

    fun Activity.toolbar(id: Int): View = findViewById(id)

    /** Picks a store (or a region) in the node picker that the screen just started. */
    fun Activity.pickInNodePicker(name: String, store: Boolean = true) {
        val picker = start<YlOtherNodeActivity>(shadowOf(this).nextStartedActivity)
        picker.waitForRow(name)
        picker.clickRow(name, if (store) R.id.ll_other_node_store_item else R.id.ll_other_node_item)
    }

    /** Opens the edit dialog of a form row, types the text and confirms it. */
    fun Activity.type(rowId: Int, text: String) {
        click(rowId)
        val dialog = latestDialog() as RxDialogEditSureCancel
        dialog.editText.setText(text)
        dialog.cancelView.performClick()
    }

    fun Dialog.tagged(tag: String): View? = window!!.decorView.findViewWithTag(tag)

    fun unique(prefix: String) = prefix + UUID.randomUUID().toString().take(6).uppercase()
}
