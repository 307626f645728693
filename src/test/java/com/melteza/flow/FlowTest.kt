package com.melteza.flow

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bin.david.form.core.SmartTable
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melteza.AppTest
import com.melteza.R
import com.melteza.ylflow.YlFlowMainFragment
import com.melteza.ylmain.YlCloudMainActivity
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.node.YlOtherNodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar

/** Opens the flow page the way a user does and reads what its lists, pickers and charts show. */
@Config(qualifiers = "w400dp-h4000dp")
abstract class FlowTest : AppTest() {

    val today: LocalDate = LocalDate.now()

    /** Logs in, opens the main screen, picks 流量 in the drawer and the flow page's tab [tab]. */
    inline fun <reified T : Fragment> openFlowTab(tab: Int): T {
        loginAs("13800138000")
        val main = Robolectric.buildActivity(YlCloudMainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_flow, 0)
        settle()
        val flow = main.supportFragmentManager.fragments.first { it is YlFlowMainFragment }
        val tabs = flow.view!!.findViewById<CommonTabLayout>(R.id.common_tab_layout)
        if (tab != 0) tabs.getChildAt(tab).performClick()
        settle()
        return flow.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Runs what is due on the main looper, moving the clock on (RxTool.isFastClick reads it). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Starts the screen with [intent] handed over as the system does it: through a parcel, so extras are copies. */
    fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        return Robolectric.buildActivity(type, parcelled(intent)).setup().get().also { settle() }
    }

    fun Fragment.list(): RecyclerView = view!!.findViewById(R.id.recycler_view)
    fun Activity.list(): RecyclerView = findViewById(R.id.recycler_view)
    fun Fragment.title(): TextView = view!!.findViewById(R.id.tv_page_title)
    fun Fragment.rightTitle(): TextView = view!!.findViewById(R.id.tv_page_right_title)

    /** The rows of the list, laid out one by one. */
    fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { row(it) }

    fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        settle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun RecyclerView.viewType(i: Int) = adapter!!.getItemViewType(i)

    fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString().trim()).filter { it.isNotEmpty() && visibility == View.VISIBLE }
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    fun <V : View> View.find(type: Class<V>): V = findOrNull(type)!!

    fun <V : View> View.findOrNull(type: Class<V>): V? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findOrNull(type) } }

    /** The option JSON the chart page gets when it asks the app through prompt("js://<key>"). */
    fun chartOption(web: WebView): JsonObject {
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("file:///android_asset/echart/model/distribution.html?js="))
        val key = url.substringAfter("?js=")
        val result = JsPromptResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(result: JsResult) {}
        })
        assertTrue(shadowOf(web).webChromeClient.onJsPrompt(web, url, "js://" + Uri.encode(key), "", result))
        return JsonParser().parse(result.stringResult).asJsonObject
    }

    fun JsonObject.xAxis(): List<String> = getAsJsonObject("xAxis").getAsJsonArray("data").map { it.asString }
    fun JsonObject.legend(): List<String> = getAsJsonObject("legend").getAsJsonArray("data").map { it.asString }

    // ----------------------------------------------------------------- pickers

    fun Dialog.submit() {
        window!!.decorView.findViewWithTag<View>("submit").performClick()
        settle()
    }

    /** Chooses date on the time picker that is showing and confirms it. */
    fun pickDate(date: LocalDate) {
        val picker = latestDialog() as TimePickerView
        assertTrue(picker.isShowing)
        picker.setDate(Calendar.getInstance().apply { clear(); set(date.year, date.monthValue - 1, date.dayOfMonth) })
        picker.submit()
    }

    /** Chooses the option whose text is [text] on the options picker that is showing. */
    fun pickOption(text: String) {
        val picker = latestDialog() as OptionsPickerView<*>
        assertTrue(picker.isShowing)
        val wheel = picker.window!!.decorView.findViewWithTag<NumberPicker>("options1")
        picker.setSelectOptions(wheel.displayedValues.indexOf(text).also { assertTrue(text, it >= 0) }, 0)
        picker.submit()
    }

    fun pickOptionContaining(part: String) {
        val wheel = latestDialog().window!!.decorView.findViewWithTag<NumberPicker>("options1")
        pickOption(wheel.displayedValues.first { part in it })
    }

    /** Picks the rows named [names] in the region/store picker that [intent] opens (and 确定 when it shows). */
    fun pickInNodePicker(intent: Intent, vararg names: String) {
        val picker = start(YlOtherNodeActivity::class.java, intent)
        waitFor("the regions") { picker.list().adapter!!.itemCount > 0 }
        for (name in names) {
            val rows = picker.list()
            (0 until rows.adapter!!.itemCount).map { rows.row(it) }.first { it.texts().firstOrNull() == name }.performClick()
            settle()
        }
        val sure = picker.findViewById<TextView>(R.id.tv_page_right_title)
        if (sure.visibility == View.VISIBLE) sure.performClick()
        settle()
        assertTrue(picker.isFinishing)
    }

    /** Header row then cell rows of a table. */
    fun SmartTable<*>.cells(): List<List<String>> = tableData.let { t ->
        listOf(t.columns.map { it.columnName }) + t.rows.indices.map { r -> t.columns.indices.map { t.getCellText(r, it) } }
    }

    /** The x labels the server gives for a..b: hours for one day (up to now for today), else days. */
    fun axis(a: LocalDate, b: LocalDate): List<String> =
        if (a == b) (0..(if (a == today) java.time.LocalTime.now().hour else 23)).map { String.format("%02d:00", it) }
        else generateSequence(a) { it.plusDays(1) }.takeWhile { !it.isAfter(b) }.map { it.toString() }.toList()

    /** The full-screen chart turns to landscape, shows [option] and closes from its back icon. */
    fun fullChartShows(intent: Intent, option: String) {
        val chart = start(YlOtherFullChartActivity::class.java, intent)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, chart.requestedOrientation)
        assertEquals(JsonParser().parse(option), chartOption(chart.list().row(0).find(WebView::class.java)))
        chart.list().row(0).findViewById<View>(R.id.iv_model_full_chart_back).performClick()
        assertTrue(chart.isFinishing)
    }
}
