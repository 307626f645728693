/*
 * Tests the device screens opened from the mine page: the device list filtered through the node
 * picker, the add form with its validation order and its scanner handoff, and the device detail
 * with its chart, table and full chart. It builds on MineScreens helpers such as start,
 * openFromMine, toolbar, rows and pickInNodePicker. Robolectric launches no started activity and
 * delivers no result, so each test starts the next screen from the recorded intent and hands
 * results back itself.
 */
package com.melteza.devices

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bin.david.form.core.SmartTable
import com.google.gson.JsonParser
import com.melteza.R
import com.melteza.ylcloud.mine.equipment.YlCloudEquipmentInfoActivity
import com.melteza.ylcloud.mine.equipment.add.YlCloudEquipmentInfoAddActivity
import com.melteza.ylcloud.mine.equipment.detail.YlCloudEquipmentInfoDetailActivity
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.sweep.YlOtherSweepCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate

class DevicesTest : MineScreens() {

    private fun deviceList(): YlCloudEquipmentInfoActivity {
        // Waits for a known store's row, so the list is loaded before it is returned.
        val list = start<YlCloudEquipmentInfoActivity>(openFromMine(R.id.ll_equipment_info))
        list.waitForRow("南京路旗舰店")
        return list
    }

    private fun YlCloudEquipmentInfoActivity.filterBy(name: String, store: Boolean = true) {
        toolbar(R.id.tv_page_title).performClick()
        pickInNodePicker(name, store)
        // Waits until both the title shows the name and 南京路旗舰店 is gone, because the title can
        // change before the rows reload.
        waitFor("the list of $name") { toolbar(R.id.tv_page_title).texts() == listOf(name) && "南京路旗舰店" !in rows() }
    }

    private fun addScreen(): YlCloudEquipmentInfoAddActivity {
        val list = deviceList()
        list.toolbar(R.id.iv_page_right_ico).performClick()
        return start(shadowOf(list).nextStartedActivity)
    }

    /** Opens the scanner through "扫码", and hands its outcome back; null backs out of it. */
    private fun YlCloudEquipmentInfoAddActivity.scan(code: String?) {
        toolbar(R.id.tv_page_right_title).performClick()
        // The scanner is started for a result with request code 100.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(100, request.requestCode)
        val scanner = start<YlOtherSweepCodeActivity>(request.intent)
        if (code == null) scanner.onBackPressed() else {
            scanner.window.decorView.findViewWithTag<EditText>("scan_input").setText(code)
            scanner.window.decorView.findViewWithTag<View>("scan_confirm").performClick()
        }
        assertTrue(scanner.isFinishing)
        // Hands the scanner's result code and intent back to the add screen, as the system would.
        shadowOf(this).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** Chooses item index in the options picker that is showing, titled title. */
    private fun pick(title: String, index: Int) {
        // Waits until the newest dialog's view tagged "title" shows exactly this title.
        waitFor("the picker $title") { latestDialog().tagged("title")?.texts() == listOf(title) }
        val picker = latestDialog() as OptionsPickerView<*>
        // Selects index in the first column and 0 in the second, then submits.
        picker.setSelectOptions(index, 0)
        picker.tagged("submit")!!.performClick()
    }

    /**
     * single() fails unless the list holds exactly one SmartTable.
     */
    private fun Activity.table() = list().views().filterIsInstance<SmartTable<*>>().single().tableData

    @Test
    fun theStorePickerFiltersTheDeviceList() {
        val list = deviceList()
        list.filterBy("万象城店")
        assertTrue(list.rowOf("正门店内").containsAll(listOf("店内客流", "正门", "万象城店")))
        assertTrue(list.rowOf("正门店外").containsAll(listOf("店外客流", "正门", "万象城店")))
        assertTrue(list.rows().none { it in listOf("海岸城店", "西湖银泰店", "徐家汇店") })
        // With store set to false the picker takes a region, so the list shows every store in it.
        list.filterBy("华南区", store = false)
        list.waitForRow("海岸城店")
        assertTrue("万象城店" in list.rows())
    }

    @Test
    fun aDeviceAddedThroughTheFormShowsInTheList() {
        val add = addScreen()
        val serial = unique("SN")
        val name = unique("北门计数")
        add.type(R.id.mine_equipment_add_item_name, name)
        // The form shows only the serial part of "a:serial,b:DAHUA", as the next assertions check.
        add.scan("a:$serial,b:DAHUA")
        add.click(R.id.mine_equipment_add_item_shop)
        add.pickInNodePicker("海岸城店")
        add.click(R.id.mine_equipment_add_item_entrance)
        pick("出入口选择", 0)
        add.click(R.id.mine_equipment_add_item_type)
        pick("类型选择", 1)
        // Entrance index 0 shows 正门 and type index 1 shows 店外客流.
        assertTrue(add.rows().containsAll(listOf(name, serial, "海岸城店", "正门", "店外客流")))
        add.click(R.id.btn_add_equipment)
        // The screen closes only once the server accepts the device.
        waitFor("the device to be added") { add.isFinishing }

        val list = deviceList()
        list.filterBy("海岸城店")
        list.waitForRow(name)
        assertTrue(list.rowOf(name).containsAll(listOf("店外客流", "正门", "海岸城店")))
    }

    @Test
    fun addingADeviceAsksForEachFieldInOrder() {
        val add = addScreen()
        // Asking for the entrance before a store is chosen is refused.
        add.click(R.id.mine_equipment_add_item_entrance)
        assertEquals("请先选择店铺!", toast())
        add.click(R.id.btn_add_equipment)
        assertEquals("请输入设备名称!", toast())
        add.type(R.id.mine_equipment_add_item_name, "侧门计数")
        add.click(R.id.btn_add_equipment)
        assertEquals("请输入设备序列号!", toast())
        add.type(R.id.mine_equipment_add_item_id, "DH5F0101A")
        add.click(R.id.btn_add_equipment)
        assertEquals("请选择设备出入口!", toast())
        add.click(R.id.mine_equipment_add_item_shop)
        add.pickInNodePicker("海岸城店")
        add.click(R.id.mine_equipment_add_item_entrance)
        pick("出入口选择", 0)
        add.click(R.id.btn_add_equipment)
        assertEquals("请选择设备类型!", toast())
        add.click(R.id.mine_equipment_add_item_type)
        pick("类型选择", 0)
        // Choosing another store clears the chosen entrance, so the entrance is asked for again.
        add.click(R.id.mine_equipment_add_item_shop)
        add.pickInNodePicker("万象城店")
        assertFalse("正门" in add.rows())
        add.click(R.id.btn_add_equipment)
        assertEquals("请选择设备出入口!", toast())
        add.click(R.id.mine_equipment_add_item_entrance)
        pick("出入口选择", 0)
        add.click(R.id.btn_add_equipment)
        // The server refuses this serial as one that already exists, and the form stays open.
        waitFor("the server's refusal") { toast() == "设备序列号已存在" }
        assertFalse(add.isFinishing)
    }

    @Test
    fun theScannerFillsTheSerialAndBackingOutKeepsIt() {
        val add = addScreen()
        add.scan("SN-PLAIN-01")
        assertTrue("SN-PLAIN-01" in add.rows())
        // Backing out keeps the last serial and writes no "null".
        add.scan(null)
        assertTrue("SN-PLAIN-01" in add.rows())
        assertFalse("null" in add.rows())
        // A code in the "a:...,b:..." form fills only its a part.
        add.scan("a:SN777,b:x")
        assertTrue("SN777" in add.rows())
    }

    @Test
    fun aDeviceRowOpensItsChartAndTable() {
        val list = deviceList()
        list.filterBy("西湖银泰店")
        list.clickRow("正门店内", R.id.ll_cloud_mine_equipment_info_item)
        val detail = start<YlCloudEquipmentInfoDetailActivity>(shadowOf(list).nextStartedActivity)
        waitFor("the chart") { detail.list().findViewById<View>(R.id.iv_model_full_chart) != null }
        assertEquals(listOf("日", "周", "月"), detail.list().getChildAt(0).texts())

        val table = detail.table()
        assertEquals(listOf("时间", "客流量"), table.columns.map { it.columnName })
        // The day table ends with the current hour, written as HH:00.
        assertEquals(String.format("%02d:00", java.time.LocalTime.now().hour), table.getCellText(table.rows.size - 1, 0))
        detail.list().findViewById<View>(R.id.iv_model_full_chart).performClick()
        val full = shadowOf(detail).nextStartedActivity
        // The full chart intent carries the chart option as JSON; its x axis data and first series
        // data must equal the table's two columns.
        val option = JsonParser().parse(full.getStringExtra("option_key")).asJsonObject
        val hours = option["xAxis"].asJsonObject["data"].asJsonArray.map { it.asString }
        val counts = option["series"].asJsonArray[0].asJsonObject["data"].asJsonArray.map { it.asString }
        assertEquals(hours, table.rows.indices.map { table.getCellText(it, 0) })
        assertEquals(counts, table.rows.indices.map { table.getCellText(it, 1) })
        assertFalse(start<YlOtherFullChartActivity>(full).isFinishing)

        // firstLabel expects "00:00" when the range starts today, as on a Monday or on the first
        // of the month, because such a range is shown by the hour; otherwise it expects the start
        // date in LocalDate's yyyy-MM-dd form.
        detail.list().getChildAt(0).withText("周").performClick()
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        waitFor("the week's table") { detail.table().getCellText(0, 0) == firstLabel(monday) }
        detail.list().getChildAt(0).withText("月").performClick()
        waitFor("the month's table") { detail.table().getCellText(0, 0) == firstLabel(LocalDate.now().withDayOfMonth(1)) }
    }

    /** A range starting today is shown by the hour, a longer one by the day. */
    private fun firstLabel(start: LocalDate) = if (start == LocalDate.now()) "00:00" else start.toString()
}
