/*
 * Drives the flow ranking screen in the first flow tab and checks it against the server the app
 * calls. The ranking list holds one head row, which carries the date tabs, the date and flow-type
 * selectors and their labels, followed by one card per store. The helpers read the head and the
 * cards by position. Each check changes a selector, waits until the head's text shows the new
 * choice, then compares the cards or the range a card hands on when clicked. f is set only by
 * open(), so every other helper needs open() to run first.
 */
package com.melteza.flow

import android.view.View
import android.webkit.WebView
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonParser
import com.melteza.R
import com.melteza.grus.manager.RetrofitManager
import com.melteza.grus.utils.DateTestUtil
import com.melteza.ylflow.ranking.YlFlowRankingFragment
import com.melteza.ylflow.ranking.detail.YlFlowRankingDetailActivity
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.node.YlOtherNodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate

class RankingTest : FlowTest() {

    private lateinit var f: YlFlowRankingFragment

    private fun open() {
        f = openFlowTab(0)
        // More than one item means the head and at least one store card have loaded; range() and
        // the card checks rely on row 1 existing.
        waitFor("the ranking") { f.list().adapter!!.itemCount > 1 }
    }

    private fun head() = f.list().row(0)
    private fun cards() = f.list().rows().drop(1)

    /** Sets the day (day tab) and the flow type, and waits for the ranking they give. */
    private fun chooseDayAndType(day: LocalDate, type: String) {
        head().findViewById<View>(R.id.ll_flow_ranking_change_time).performClick()
        pickDate(day)
        waitFor("the ranking of $day") { "$day" in head().texts() }
        // The day is awaited through the head's text before the type picker is opened, so the
        // second change starts from a list that already shows the new day.
        head().findViewById<View>(R.id.ll_flow_ranking_item).performClick()
        pickOption(type)
        waitFor("the $type ranking") { type in head().texts() }
    }

    /** The range a store card hands to the store's detail. */
    private fun range(): List<String> {
        // Clicks the first card. nextStartedActivity takes that intent off the queue, so each call
        // reads only the activity its own click started.
        f.list().row(1).performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        return listOf(intent.getStringExtra("start_key")!!, intent.getStringExtra("end_key")!!)
    }

    /**
     * Builds the head's label. Two different days give "a ~ b", a single day that is today gets
     * the (今天) suffix, and any other single day is shown bare.
     */
    private fun label(a: LocalDate, b: LocalDate) = if (a != b) "$a ~ $b" else if (a == today) "$a(今天)" else "$a"

    /**
     * The weeks run newest first. The week holding the end date stops at that date rather than on
     * a Sunday, and the week crossing the year boundary keeps the earlier year's number 53.
     */
    @Test
    fun weekListsGoBackToAStartInThePreviousYear() {
        assertEquals(listOf("第2周(2026-01-05至2026-01-10)", "第53周(2025-12-29至2026-01-04)", "第52周(2025-12-22至2025-12-28)"),
            DateTestUtil.getDateOfWeek("2025-12-22", "2026-01-10"))
    }

    @Test
    fun rankingListsStoresByTheChosenDayAndFlowType() {
        open()
        val day = today.minusDays(2)
        chooseDayAndType(day, "店外客流")

        // The label 店外客流 is sent to the server as keliutype 2, and only page 1 is compared with
        // the cards.
        val expected = RetrofitManager.service.getCloudStoreList(mapOf("nodeId" to "", "shopId" to "", "page" to "1",
            "startTime" to "$day", "endTime" to "$day", "keliutype" to "2")).blockingFirst().data
        val shown = cards().map { it.texts().take(2) }
        assertEquals(expected.map { listOf(it.shopName, it.keliucountInside) }, shown)
        // Each card's second text is its count, so the cards must already be sorted by descending
        // count.
        assertEquals(shown.sortedByDescending { it[1].toLong() }, shown)
    }

    @Test
    fun regionPickerLimitsTheRankingToItsStores() {
        open()
        f.title().performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        assertEquals(YlOtherNodeActivity::class.java.name, intent.component!!.className)
        // getIntExtra defaults to 0, so a missing extra fails here.
        assertEquals(listOf(14, 3), listOf(intent.getIntExtra("bus_key", 0), intent.getIntExtra("change_type_key", 0)))
        pickInNodePicker(intent, "上海")
        // Three items are the head plus the two stores of that region.
        waitFor("the Shanghai ranking") { f.list().adapter!!.itemCount == 3 }
        assertEquals("上海", f.title().text.toString())
        assertEquals(setOf("南京路旗舰店", "徐家汇店"), cards().map { it.texts()[0] }.toSet())
    }

    @Test
    fun tabsAndPickersSetTheRankingRange() {
        open()
        // Clicks date tab i, waits for its default label, then checks that the same range reaches
        // the store detail. Tab 3 covers the last 30 days, tab 1 starts at this week's Monday, tab
        // 2 at the first of the month, and tab 0 is today alone.
        fun tab(i: Int, a: LocalDate, b: LocalDate) {
            head().findOrNull(CommonTabLayout::class.java)!!.getChildAt(i).performClick()
            waitFor("range $a..$b") { label(a, b) in head().texts() }
            assertEquals(listOf("$a", "$b"), range())
        }
        tab(3, today.minusDays(30), today)
        tab(1, today.with(DayOfWeek.MONDAY), today)
        tab(2, today.withDayOfMonth(1), today)
        tab(0, today, today)

        // 日: the picked day
        head().findViewById<View>(R.id.ll_flow_ranking_change_time).performClick()
        pickDate(today.minusDays(3))
        waitFor("the picked day") { "${today.minusDays(3)}" in head().texts() }
        assertEquals(listOf("${today.minusDays(3)}", "${today.minusDays(3)}"), range())

        // 周: last week, Monday to Sunday (within this year)
        tab(1, today.with(DayOfWeek.MONDAY), today)
        val monday = today.with(DayOfWeek.MONDAY).minusWeeks(1)
        // Last week is checked only when its Monday falls in the current year.
        if (monday.year == today.year) {
            head().findViewById<View>(R.id.ll_flow_ranking_change_time).performClick()
            pickOptionContaining("(${monday}至${monday.plusDays(6)})")
            waitFor("last week") { label(monday, monday.plusDays(6)) in head().texts() }
            assertEquals(listOf("$monday", "${monday.plusDays(6)}"), range())
        }

        // 月: the whole picked month
        tab(2, today.withDayOfMonth(1), today)
        // The first day of last month. The label and the range then run to its last day, for
        // example from the 1st to the 30th for a 30-day month.
        val month = today.minusMonths(1).withDayOfMonth(1)
        head().findViewById<View>(R.id.ll_flow_ranking_change_time).performClick()
        pickDate(month)
        val last = month.withDayOfMonth(month.lengthOfMonth())
        waitFor("last month") { label(month, last) in head().texts() }
        assertEquals(listOf("$month", "$last"), range())

        // 自定义: a start, then an end
        tab(3, today.minusDays(30), today)
        head().findViewById<View>(R.id.ll_flow_ranking_change_time).performClick()
        pickDate(today.minusDays(20))
        pickDate(today.minusDays(5))
        waitFor("the custom range") { label(today.minusDays(20), today.minusDays(5)) in head().texts() }
        assertEquals(listOf("${today.minusDays(20)}", "${today.minusDays(5)}"), range())
    }

    @Test
    fun storeOpensItsFlowThenSalesChartEachWithAFullScreenButton() {
        open()
        val day = today.minusDays(3)
        chooseDayAndType(day, "店内客流")
        cards().first { it.texts()[0] == "南京路旗舰店" }.performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        assertEquals(YlFlowRankingDetailActivity::class.java.name, intent.component!!.className)
        // 店内客流 is passed on as type_key 1, with the picked day as both start and end.
        assertEquals(listOf("$day", "$day", "1"), listOf("start_key", "end_key", "type_key").map { intent.getStringExtra(it) })

        val detail = start(YlFlowRankingDetailActivity::class.java, intent)
        // Three rows are the store's info row and the two chart rows: flow at row 1 and sales at
        // row 2.
        waitFor("both charts") { detail.list().adapter!!.itemCount == 3 }
        assertEquals(listOf("南京路旗舰店", "021-63510001", "上海市黄浦区南京东路300号"), detail.list().row(0).texts())
        val params = mapOf("shopIds" to "101", "startDate" to "$day", "endDate" to "$day", "unit" to "1")
        // Both chart requests share the store, day and unit. Flow adds type 3 with keliuType 1,
        // and sales uses type 2.
        val flow = RetrofitManager.service.getStoreContrastData(params + mapOf("type" to "3", "keliuType" to "1", "isweek" to "0"))
            .blockingFirst().data.optionData
        val sale = RetrofitManager.service.getStoreContrastData(params + mapOf("type" to "2")).blockingFirst().data.optionData
        val full = listOf(1 to flow, 2 to sale).map { (row, option) ->
            assertEquals(JsonParser().parse(option), chartOption(detail.list().row(row).find(WebView::class.java)))
            detail.list().row(row).findViewById<View>(R.id.iv_flow_ranking_detail_full_chart).performClick()
            shadowOf(detail).nextStartedActivity.also {
                assertEquals(YlOtherFullChartActivity::class.java.name, it.component!!.className)
                assertEquals(option, it.getStringExtra("option_key"))
            }
        }
        // full holds the two full-screen intents in row order, so index 1 is the sales chart.
        fullChartShows(full[1], sale)
    }

    @Test
    fun theChartPagesScriptIsInTheAppsAssets() {
        val assets = RuntimeEnvironment.getApplication().assets
        val page = assets.open("echart/model/distribution.html").reader().readText()
        // Only the first script tag is read, and its src is resolved against the page's own
        // folder.
        val script = Regex("<script src=\"([^\"]+)\"").find(page)!!.groupValues[1]
        assertTrue(assets.open("echart/model/$script").reader().readText().contains("echarts"))
    }

    @Test
    fun aRangeOverAYearIsRefusedWithTheServersMessage() {
        open()
        head().findOrNull(CommonTabLayout::class.java)!!.getChildAt(3).performClick()
        waitFor("the last 30 days") { label(today.minusDays(30), today) in head().texts() }
        head().findViewById<View>(R.id.ll_flow_ranking_change_time).performClick()
        pickDate(today.minusDays(500))
        pickDate(today)
        waitFor("the refusal") { toast() == "查询时间跨度不能超过一年" }
        // After the refusal the list is cut to a single item of view type 0, so no store cards
        // from the earlier range remain.
        assertEquals(listOf(0), (0 until f.list().adapter!!.itemCount).map { f.list().viewType(it) })
    }
}
