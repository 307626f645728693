/*
 * Tests the store comparison tab: a form row with item, stores and date range, with the right
 * title as the refresh button. Refresh checks the item first and then the stores, toasting for
 * whichever is missing, and loads nothing until both are set. A full form adds a chart row and a
 * table row, three items in all, while a refused query drops back to the form alone. Chart and
 * table are compared with the same comparison fetched through RetrofitManager.service.
 */
package com.melteza.flow

import android.view.View
import android.webkit.WebView
import com.bin.david.form.core.SmartTable
import com.google.gson.JsonParser
import com.melteza.R
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.contrast.YlFlowContrastFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContrastTest : FlowTest() {

    private lateinit var f: YlFlowContrastFragment

    private fun open() {
        f = openFlowTab(2)
        waitFor("the comparison form") { f.list().adapter!!.itemCount == 1 }
    }

    private fun form() = f.list().row(0)

    @Test
    fun refreshAsksForTheItemThenTheStores() {
        open()
        // The date field starts on today with a suffix; exactly one text begins with today's date.
        assertEquals(listOf("${today}(今天)"), form().texts().filter { it.startsWith("$today") })
        f.rightTitle().performClick()
        assertEquals("请选择对比项!", toast())
        form().findViewById<View>(R.id.ll_contrast_item).performClick()
        pickOption("客流量")
        waitFor("the item") { "客流量" in form().texts() }
        f.rightTitle().performClick()
        assertEquals("请选择店铺实体!", toast())
        // One item means no chart or table was added.
        assertEquals(1, f.list().adapter!!.itemCount)
    }

    @Test
    fun refreshComparesUpToFiveStoresOverTheRangeInAChartAndATable() {
        open()
        val stores = listOf("南京路旗舰店", "徐家汇店", "西湖银泰店", "万象城店", "海岸城店")
        form().findViewById<View>(R.id.ll_contrast_store).performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        // The store field opens the node picker with these two int extras; a missing one reads as
        // 0.
        assertEquals(listOf(15, 4), listOf(intent.getIntExtra("bus_key", 0), intent.getIntExtra("change_type_key", 0)))
        // The five stores are picked in order, and the form shows them joined by commas in that
        // order.
        pickInNodePicker(intent, *stores.toTypedArray())
        waitFor("the stores") { stores.joinToString(",") in form().texts() }
        val a = today.minusDays(6)
        val b = today.minusDays(2)
        form().findViewById<View>(R.id.ll_contrast_date).performClick()
        pickDate(a)
        pickDate(b)
        form().findViewById<View>(R.id.ll_contrast_item).performClick()
        pickOption("销售额")
        waitFor("the form") { form().texts().containsAll(listOf("$a ~ $b", "销售额")) }
        f.rightTitle().performClick()
        waitFor("the comparison") { f.list().adapter!!.itemCount == 3 }

        // Expected data is fetched with the form's range and item; chart, header and every cell
        // must match it.
        val data = RetrofitManager.service.getStoreContrastData(mapOf("shopIds" to "101,102,103,104,105", "startDate" to "$a",
            "endDate" to "$b", "type" to "2", "unit" to "2", "keliuType" to "0", "isweek" to "0")).blockingFirst().data
        assertEquals(JsonParser().parse(data.optionData), chartOption(f.list().row(1).find(WebView::class.java)))
        assertEquals(listOf("时间") + stores, data.itemNameList)
        // Row n+1 of the table is itemDataX[n] followed by each store's itemY[n], under a header
        // of the item names.
        assertEquals(listOf(data.itemNameList) + data.itemDataX.indices.map { n -> listOf(data.itemDataX[n]) + data.itemDataYList.map { it.itemY[n] } },
            f.list().row(2).find(SmartTable::class.java).cells())

        f.list().row(1).findViewById<View>(R.id.iv_model_full_chart).performClick()
        fullChartShows(shadowOf(f.activity).nextStartedActivity, data.optionData)

        // a refused comparison drops the last chart and table
        form().findViewById<View>(R.id.ll_contrast_date).performClick()
        // A 500-day span is over a year; the refusal must also remove the previous chart and
        // table.
        pickDate(today.minusDays(500))
        pickDate(today)
        f.rightTitle().performClick()
        waitFor("the refusal") { toast() == "查询时间跨度不能超过一年" }
        assertEquals(1, f.list().adapter!!.itemCount)
    }
}
