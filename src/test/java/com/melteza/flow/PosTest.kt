/*
 * Tests the POS entry tab: a one-row form of store, date, sales money, order count and item count
 * with a submit button, plus the record list opened from the right title. Numbers go in through an
 * edit dialog, the store through the node picker and the date through the time picker. Totals are
 * read back with getCloudStoreList before and after each entry and compared as BigDecimal. The
 * record list is checked against every page of records fetched directly.
 */
package com.melteza.flow

import android.view.View
import com.flyco.tablayout.SegmentTabLayout
import com.melteza.R
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylflow.pos.YlFlowPosFragment
import com.melteza.ylflow.pos.record.YlFlowPosRecordActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.LocalDate

class PosTest : FlowTest() {

    /**
     * Set by open, which every test calls first.
     */
    private lateinit var f: YlFlowPosFragment

    private fun open() {
        f = openFlowTab(3)
        waitFor("the POS form") { f.list().adapter!!.itemCount == 1 }
    }

    private fun form() = f.list().row(0)

    /** Types [value] into the number dialog that the row [id] opens and confirms it. */
    private fun type(id: Int, title: String, value: String) {
        form().findViewById<View>(id).performClick()
        val dialog = latestDialog() as RxDialogEditSureCancel
        // Checking the title proves the click opened this field's dialog and not a leftover one.
        assertEquals(title, dialog.titleView.text.toString())
        dialog.editText.setText(value)
        // cancelView is the button clicked to confirm; the value then shows in the form, as
        // entryAddsToOrOverwritesTheStoresDay checks.
        dialog.cancelView.performClick()
        settle()
    }

    @Test
    fun submitNeedsEveryFieldAndARefusedEntryStaysInTheForm() {
        open()
        // An empty form gives the incomplete-input toast.
        form().findViewById<View>(R.id.btn_submit_pos).performClick()
        assertEquals("请输入完整信息!", toast())
        type(R.id.cv_pos_money, "销售额", "10")
        type(R.id.cv_pos_oder, "订单数", "1")
        type(R.id.cv_pos_number, "销售数量", "1")
        form().findViewById<View>(R.id.cv_pos_time).performClick()
        pickDate(today.minusDays(1))
        // Every field except the store is filled and the same toast shows, so the store is
        // required as well.
        form().findViewById<View>(R.id.btn_submit_pos).performClick()
        assertEquals("请输入完整信息!", toast())

        form().findViewById<View>(R.id.cv_pos_store).performClick()
        pickInNodePicker(shadowOf(f.activity).nextStartedActivity, "徐家汇店")
        // A 20-digit order count passes the form and is refused by the server with a format error;
        // every value entered must still be shown afterwards.
        type(R.id.cv_pos_oder, "订单数", "99999999999999999999")
        form().findViewById<View>(R.id.btn_submit_pos).performClick()
        waitFor("the refusal") { toast() == "订单数格式错误" }
        assertTrue(form().texts().containsAll(listOf("徐家汇店", "${today.minusDays(1)}", "10", "99999999999999999999", "1")))
    }

    @Test
    fun entryAddsToOrOverwritesTheStoresDay() {
        open()
        // 100 days back, apart from the days 300 and more back that the records test writes to, so
        // the totals change only through this test.
        val day = today.minusDays(100)
        // Reads the one row for that store and day, turning money and order count into BigDecimal.
        fun figures() = RetrofitManager.service.getCloudStoreList(mapOf("nodeId" to "", "shopId" to "105", "page" to "1",
            "startTime" to "$day", "endTime" to "$day", "keliutype" to "0")).blockingFirst().data.single()
            .let { listOf(BigDecimal(it.totalSalesMoney), BigDecimal(it.totalOrderNumber)) }
        val before = figures()

        form().findViewById<View>(R.id.cv_pos_store).performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        // The store field opens the node picker with these extras; a missing one reads as 0.
        assertEquals(listOf(5, 2), listOf(intent.getIntExtra("bus_key", 0), intent.getIntExtra("change_type_key", 0)))
        pickInNodePicker(intent, "海岸城店")
        waitFor("the store") { "海岸城店" in form().texts() }
        fun enter(money: String, orders: String, count: String) {
            form().findViewById<View>(R.id.cv_pos_time).performClick()
            pickDate(day)
            type(R.id.cv_pos_money, "销售额", money)
            type(R.id.cv_pos_oder, "订单数", orders)
            type(R.id.cv_pos_number, "销售数量", count)
            // Filtering keeps layout order, so the form must show exactly these five values in
            // this order.
            assertEquals(listOf("海岸城店", "$day", money, orders, count), form().texts().filter { it in listOf("海岸城店", "$day", money, orders, count) })
            form().findViewById<View>(R.id.btn_submit_pos).performClick()
        }

        enter("100.5", "3", "4")
        waitFor("added") { toast() == "POS数据录入成功" }
        // A successful entry clears the form: neither the day nor the money is shown any more.
        assertFalse(form().texts().any { it == "$day" || it == "100.5" })
        // Add mode sums onto the earlier totals; BigDecimal equality counts scale, so the money is
        // written as 100.50.
        assertEquals(listOf(before[0] + BigDecimal("100.50"), before[1] + BigDecimal(3)), figures())

        // The second segment switches to overwrite mode: the day's totals become exactly 20.00 and
        // 1, whatever they were.
        form().find(SegmentTabLayout::class.java).getChildAt(1).performClick()
        enter("20", "1", "2")
        waitFor("overwritten") { toast() == "已覆盖当天POS数据" }
        assertEquals(listOf(BigDecimal("20.00"), BigDecimal(1)), figures())
    }

    @Test
    fun recordsShowEachEntryOnceUnderItsDateHeadPageAfterPage() {
        // enough entries (on days nobody else uses) for a second page, with one day spanning the two pages
        fun save(day: LocalDate, shop: String) = RetrofitManager.service.submitPosData(RequestBody.create(MediaType.parse("application/json"),
            """{"entryTimeStr":"$day","orderNumber":"1","posStatus":"0","salesCount":"1","salesMoney":"1","shopId":"$shop"}""")).blockingFirst()
        // Reads record pages 1, 2 and so on until an empty page, joining them in server order.
        fun all() = generateSequence(1) { it + 1 }.map { RetrofitManager.service.getFlowPosRecordListData("$it").blockingFirst().data }
            .takeWhile { it.isNotEmpty() }.flatten().toList()
        // Logs in first because the direct calls below run before open; the records are topped up
        // to 13 on days 300 and more back, e.g. with 4 already there, 9 more on days 304 to 312
        // back, plus five stores on one day 400 back.
        loginAs("13800138000")
        (all().size until 13).forEach { save(today.minusDays(300L + it), "101") }
        (101..105).forEach { save(today.minusDays(400), "$it") }
        open()
        f.rightTitle().performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        assertEquals(YlFlowPosRecordActivity::class.java.name, intent.component!!.className)
        val records = start(YlFlowPosRecordActivity::class.java, intent)
        waitFor("the records") { records.list().adapter!!.itemCount > 0 }
        val firstPage = records.list().adapter!!.itemCount
        // Triggers the load of the next page, as a pull-up would.
        records.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoLoadMore()
        waitFor("the second page") { records.list().adapter!!.itemCount > firstPage }

        // last holds the previous record's date, so a header row (type 0) appears only when the
        // date changes, followed by each entry row (type 1).
        var last = ""
        val expected = all().flatMap { r ->
            (if (r.entryTime != last) listOf(0 to listOf(r.entryTime)) else emptyList()).also { last = r.entryTime } +
                listOf(1 to listOf(r.shopName, r.formatSalesMoney(), r.salesCount))
        }
        val shown = records.list().let { l -> (0 until l.adapter!!.itemCount).map { l.viewType(it) to l.row(it).texts() } }
        // Only as many rows as the screen shows are compared.
        assertEquals(expected.take(shown.size), shown)
        // At least 18 entries exist after the top-up; more than 15 entry rows shown means rows
        // from the second page were added.
        assertTrue(shown.count { it.first == 1 } > 15)
    }
}
