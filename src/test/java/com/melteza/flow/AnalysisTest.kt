/*
 * Drives the flow analysis tab, whose list holds a header row (tabs, date picker, full-chart
 * icon), a chart row and ten cards, twelve items in all once loaded. Every step that reloads waits
 * for the count to come back to 12 before reading. The chart option, card values and detail table
 * are compared with the same requests made directly through RetrofitManager.service, so
 * expectations follow the server's data. Dates derive from today, so the ranges checked move with
 * the run date; the last-week pick is checked only when last week's Monday falls in the current
 * year.
 */
package com.melteza.flow

import android.view.View
import android.webkit.WebView
import com.bin.david.form.core.SmartTable
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonParser
import com.melteza.R
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.analysis.YlFlowAnalysisFragment
import com.melteza.ylflow.analysis.detail.YlFlowAnalysisDetailActivity
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate

class AnalysisTest : FlowTest() {

    /**
     * Set by open, which every test calls first.
     */
    private lateinit var f: YlFlowAnalysisFragment

    private fun open() {
        f = openFlowTab(1)
        // Twelve items is the loaded state; a refused query leaves only the header, as the last
        // test checks.
        waitFor("the analysis") { f.list().adapter!!.itemCount == 12 }
    }

    /**
     * Fetched anew each time because row scrolls to the position and returns the view bound there
     * now.
     */
    private fun head() = f.list().row(0)

    private fun pickDay(day: LocalDate) {
        head().findViewById<View>(R.id.ll_flow_analysis_change_time).performClick()
        pickDate(day)
        waitFor("the analysis of $day") { f.list().adapter!!.itemCount == 12 }
    }

    private fun chartAxis() = chartOption(f.list().row(1).find(WebView::class.java)).xAxis()

    @Test
    fun analysisShowsTheChartThenCardsWithDataBeforeTheEmptyOnes() {
        open()
        f.title().performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        // The title opens the node picker with these two int extras; a missing one reads as 0 and
        // fails the check.
        assertEquals(listOf(7, 3), listOf(intent.getIntExtra("bus_key", 0), intent.getIntExtra("change_type_key", 0)))
        pickInNodePicker(intent, "西湖银泰店")
        waitFor("the store's analysis") { f.title().text.toString() == "西湖银泰店" && f.list().adapter!!.itemCount == 12 }
        // The query below mirrors the screen's request for this whole day and the store picked
        // above.
        val day = today.minusDays(40)
        pickDay(day)

        val query = mapOf("startDate" to "$day 00:00:00", "endDate" to "$day 23:59:59", "isweek" to "0", "nodeId" to "",
            "hasChild" to "", "shopId" to "103")
        val option = RetrofitManager.service.getFlowAnalysisChartData(query).blockingFirst().data.optionData
        // Comparing parsed JSON ignores key order and whitespace.
        assertEquals(JsonParser().parse(option), chartOption(f.list().row(1).find(WebView::class.java)))
        val inside = RetrofitManager.service.getFlowAnalysisItemData(query).blockingFirst().data.inside
        // a store without outside counter and without POS entries that day: only its inside flow has data
        assertEquals(listOf(2, 3) + List(8) { 4 }, (2 until 12).map { f.list().viewType(it) })
        // The inside-flow card shows its label, the count the item request returned and the unit.
        assertEquals(listOf("总店内客流数", inside, "人"), f.list().row(2).texts())
        // Cards 4 to 11 are the empty ones; only their first text, the label, is compared.
        assertEquals(listOf("总店外客流数", "总销售额", "总销售数", "总订单数", "客单价", "件单价", "成交率", "坪效"),
            (4 until 12).map { f.list().row(it).texts()[0] })

        head().findViewById<View>(R.id.iv_flow_analysis_full_chart).performClick()
        val full = shadowOf(f.activity).nextStartedActivity
        assertEquals(YlOtherFullChartActivity::class.java.name, full.component!!.className)
        // fullChartShows checks landscape orientation, the same option and closing from the back
        // icon.
        fullChartShows(full, option)
    }

    @Test
    fun tabsAndPickersSetTheChartRange() {
        open()
        // Clicks tab i, waits for the reload and expects the axis from a to today.
        fun tab(i: Int, a: LocalDate) {
            head().findOrNull(CommonTabLayout::class.java)!!.getChildAt(i).performClick()
            waitFor("tab $i") { f.list().adapter!!.itemCount == 12 }
            assertEquals(axis(a, today), chartAxis())
        }
        // Tab 0 opens on today, so the axis runs in hours from 00:00 to the current hour; at 14:35
        // that is 15 labels.
        assertEquals(axis(today, today), chartAxis())
        pickDay(today.minusDays(2))
        assertEquals(axis(today.minusDays(2), today.minusDays(2)), chartAxis())

        // The week tab starts on this week's Monday; run on a Monday, a equals today and the axis
        // is hours instead of days.
        tab(1, today.with(DayOfWeek.MONDAY))
        val monday = today.with(DayOfWeek.MONDAY).minusWeeks(1)
        // In the first days of January last week's Monday is in the previous year, and the pick is
        // skipped.
        if (monday.year == today.year) {
            head().findViewById<View>(R.id.ll_flow_analysis_change_time).performClick()
            pickOptionContaining("(${monday}至${monday.plusDays(6)})")
            waitFor("last week") { f.list().adapter!!.itemCount == 12 }
            assertEquals(axis(monday, monday.plusDays(6)), chartAxis())
        }

        tab(2, today.withDayOfMonth(1))
        val month = today.minusMonths(1).withDayOfMonth(1)
        // On the month tab a day of last month selects that whole month; for a 30-day month the
        // axis runs from day 1 to day 30.
        pickDay(month)
        assertEquals(axis(month, month.withDayOfMonth(month.lengthOfMonth())), chartAxis())

        // The custom tab opens on the last 30 days; its picker asks for a start date and then an
        // end date.
        tab(3, today.minusDays(30))
        head().findViewById<View>(R.id.ll_flow_analysis_change_time).performClick()
        pickDate(today.minusDays(20))
        pickDate(today.minusDays(5))
        waitFor("the custom range") { f.list().adapter!!.itemCount == 12 }
        assertEquals(axis(today.minusDays(20), today.minusDays(5)), chartAxis())

        // Back to tab 0 the axis is today's hours again.
        tab(0, today)
    }

    @Test
    fun flowCardsOpenTheDetailWithItsChartTableTabsAndPickers() {
        open()
        pickDay(today.minusDays(2))
        val cards = (2 until 12).map { f.list().row(it) }
        cards.first { it.texts()[0] == "总店外客流数" }.performClick()
        // The outside card sends type_key "2", the inside card "1".
        assertEquals("2", shadowOf(f.activity).nextStartedActivity.getStringExtra("type_key"))
        cards.first { it.texts()[0] == "总店内客流数" }.performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        assertEquals(YlFlowAnalysisDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("type_key"))
        // No store was picked in this test, and the node bean handed on has an empty id.
        assertEquals("", (intent.getSerializableExtra("bean_key") as OtherNodeBean).id)

        val detail = start(YlFlowAnalysisDetailActivity::class.java, intent)
        // The detail holds three items: header, chart and table.
        waitFor("the detail") { detail.list().adapter!!.itemCount == 3 }
        fun table() = detail.list().row(2).find(SmartTable::class.java).cells()
        val day = today.minusDays(4)
        detail.list().row(0).findViewById<View>(R.id.ll_flow_analysis_detail_change_time).performClick()
        pickDate(day)
        // Waiting for the picked date in the header as well keeps the test from reading the
        // previous day's rows.
        waitFor("the detail of $day") { "$day" in detail.list().row(0).texts() && detail.list().adapter!!.itemCount == 3 }

        val data = RetrofitManager.service.getFlowAnalysisDetailData(mapOf("startDate" to "$day", "endDate" to "$day",
            "nodeId" to "", "isweek" to "0", "hasChild" to "", "keliuType" to "1", "shopId" to "", "unit" to "1")).blockingFirst().data
        assertEquals(JsonParser().parse(data.optionData), chartOption(detail.list().row(1).find(WebView::class.java)))
        // The table header is fixed; each row takes entry i of the four parallel lists: date,
        // current, average and year-on-year flow.
        assertEquals(listOf(listOf("时间", "当前客流", "平均客流", "同比客流")) +
            data.dateList.indices.map { listOf(data.dateList[it], data.rsList[it], data.averList[it], data.lastRsList[it]) }, table())
        detail.list().row(0).findViewById<View>(R.id.iv_flow_analysis_detail_full_chart).performClick()
        assertEquals(data.optionData, shadowOf(detail).nextStartedActivity.getStringExtra("option_key"))

        detail.list().row(0).findOrNull(CommonTabLayout::class.java)!!.getChildAt(1).performClick()
        val monday = today.with(DayOfWeek.MONDAY)
        waitFor("this week") { detail.list().adapter!!.itemCount == 3 }
        // The week tab's table lists days from Monday to today in its first column, header
        // dropped; on a Monday it lists hours.
        assertEquals(axis(monday, today), table().drop(1).map { it[0] })
    }

    @Test
    fun aRefusedChartLoadsNoCards() {
        open()
        head().findOrNull(CommonTabLayout::class.java)!!.getChildAt(3).performClick()
        waitFor("the last 30 days") { f.list().adapter!!.itemCount == 12 }
        head().findViewById<View>(R.id.ll_flow_analysis_change_time).performClick()
        // A 500-day span is over a year, so the server refuses the query.
        pickDate(today.minusDays(500))
        pickDate(today)
        waitFor("the refusal") { toast() == "查询时间跨度不能超过一年" }
        // settle runs what is still due, so the count is read after the refusal is handled; one
        // item means only the header is left.
        settle()
        assertEquals(1, f.list().adapter!!.itemCount)
    }
}
