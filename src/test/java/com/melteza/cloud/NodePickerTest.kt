/*
 * Drives the node picker activity in the mode values the tests use: 1 for a region, 2 for a store,
 * 3 for the region list and 4 for several stores. Answers are observed over EventBus. Posted is
 * registered in open before the activity starts, and each test checks that the event id equals the
 * bus_key it passed. When no event is posted, the picker closed without an answer.
 */
package com.melteza.cloud

import android.content.Intent
import android.widget.CheckBox
import com.melteza.AppTest
import com.melteza.R
import com.melteza.grus.manager.BusManager
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Records what the picker posts, as the screen that started it would receive it. */
class Posted {
    /**
     * Holds every received event in order; when it is empty, the picker posted nothing.
     */
    val events = mutableListOf<BusManager>()
    @Subscribe
    fun on(event: BusManager) {
        events += event
    }
    /**
     * single() throws unless exactly one event arrived, so reading bean also checks that only one
     * answer was posted.
     */
    val bean get() = events.single().eventData as OtherNodeOrStoreBean
}

class NodePickerTest : AppTest() {

    /**
     * JUnit creates a new test instance for each test, so each test starts with an empty recorder.
     */
    private val posted = Posted()

    /**
     * Logs in first, so the picker loads that user's regions; registering before building means no
     * post is missed.
     */
    private fun open(mode: Int, busKey: Int, mobile: String = "13800138000"): YlOtherNodeActivity {
        loginAs(mobile)
        EventBus.getDefault().register(posted)
        val intent = Intent(RuntimeEnvironment.getApplication(), YlOtherNodeActivity::class.java)
            .putExtra("bus_key", busKey).putExtra("change_type_key", mode)
        val picker = Robolectric.buildActivity(YlOtherNodeActivity::class.java, intent).setup().get()
        waitFor("the regions") { picker.recycler().adapter!!.itemCount > 0 }
        return picker
    }

    /**
     * Takes the last text of each row, trimmed, because region rows are indented.
     */
    private fun YlOtherNodeActivity.labels() = recycler().let { l -> (0 until l.adapter!!.itemCount).map { l.row(it).texts().last().trim() } }

    @Test
    fun thePickerListsTheUsersRegionsWithTheirStores() {
        val picker = open(3, 3, mobile = "13800138001") // 李娜, 华东区
        assertEquals("选择区域", picker.pageTitle().text.toString())
        // Regions and their stores come as one flat list, each region followed by its children.
        assertEquals(listOf("华东区", "上海", "南京路旗舰店", "徐家汇店", "杭州", "西湖银泰店"), picker.labels())
    }

    @Test
    fun regionModeTakesOnlyARegion() {
        val picker = open(1, 7)
        // In region mode a store tap only toasts; the picker stays open and posts nothing.
        picker.recycler().rowShowing("徐家汇店").performClick()
        assertEquals("请选择区域!", toast())
        assertFalse(picker.isFinishing)
        assertTrue(posted.events.isEmpty())

        picker.recycler().rowShowing("杭州").performClick()
        assertTrue(picker.isFinishing)
        assertEquals(7, posted.events.single().eventId)
        assertEquals("4", posted.bean.nodeBean!!.id)
        assertNull(posted.bean.storeBean)
    }

    @Test
    fun storeModeTakesOnlyAStore() {
        val picker = open(2, 5)
        picker.recycler().rowShowing("上海").performClick()
        assertEquals("请选择店铺!", toast())
        assertFalse(picker.isFinishing)
        assertTrue(posted.events.isEmpty())

        picker.recycler().rowShowing("徐家汇店").performClick()
        assertTrue(picker.isFinishing)
        assertEquals(5, posted.events.single().eventId)
        assertEquals("102", posted.bean.storeBean!!.shopId)
        assertNull(posted.bean.nodeBean)
    }

    @Test
    fun manyStoresModeTakesUpToFiveTickedStores() {
        val picker = open(4, 15, mobile = "13800138009") // 测试区 with 16 stores
        val list = picker.recycler()
        list.rowShowing("测试区").performClick()
        (1..6).forEach { list.rowShowing("测试店0$it").performClick() }
        assertEquals("店铺数量不能大于5!", toast())
        // Unticking 02 through its checkbox leaves 01, 03, 04 and 05, and tapping 07 makes five
        // again, which gives the expected ids 201, 203, 204, 205 and 207.
        list.rowShowing("测试店02").findViewById<CheckBox>(R.id.other_node_store_checkBox).performClick()
        list.rowShowing("测试店07").performClick()
        assertFalse(picker.isFinishing)
        assertTrue(posted.events.isEmpty())

        picker.findViewById<android.view.View>(R.id.tv_page_right_title).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(15, posted.events.single().eventId)
        assertEquals(listOf("201", "203", "204", "205", "207"), posted.bean.manyStores.map { it.shopId })
    }

    @Test
    fun confirmingNoStoresClosesWithoutAnAnswer() {
        val picker = open(4, 15)
        // Confirms with nothing ticked: the picker finishes without posting.
        picker.findViewById<android.view.View>(R.id.tv_page_right_title).performClick()
        assertTrue(picker.isFinishing)
        assertTrue(posted.events.isEmpty())
    }
}
