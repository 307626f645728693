/*
 * Walks the store screens reached from the Mine tab (the store list, one store's detail, its
 * entrance list and the add-entrance form) and checks the rows, toasts and finish state each step
 * produces. The helpers chain: storeList opens the list from the Mine row and waits for it to
 * load, storeDetail clicks a row of that list and starts the Intent the click fired, and entrances
 * does the same from the detail. Every test therefore builds its screens fresh. The add test names
 * its entrance with unique, so reruns do not collide with entrances saved earlier.
 */
package com.melteza.devices

import android.content.Intent
import com.melteza.R
import com.melteza.ylcloud.mine.store.YlCloudMineStoreInfoActivity
import com.melteza.ylcloud.mine.store.detail.YlCloudMineStoreInfoDetailActivity
import com.melteza.ylcloud.mine.store.detail.entrance.YlCloudMineStoreInfoEntranceActivity
import com.melteza.ylcloud.mine.store.detail.entrance.add.YlCloudMineStoreInfoAddEntranceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StoresTest : MineScreens() {

    /**
     * Expected store names in the order the list must show them; the list test drops every other
     * text and compares the rest against this order.
     */
    private val shops = listOf("南京路旗舰店", "徐家汇店", "西湖银泰店", "万象城店", "海岸城店")

    private fun storeList(): YlCloudMineStoreInfoActivity {
        val list = start<YlCloudMineStoreInfoActivity>(openFromMine(R.id.ll_store_info))
        // Waits for the last expected store, so the rows are read only once the whole list has
        // been bound.
        list.waitForRow("海岸城店")
        return list
    }

    private fun storeDetail(name: String): YlCloudMineStoreInfoDetailActivity {
        val list = storeList()
        list.clickRow(name, R.id.ll_cloud_store_info_item)
        // nextStartedActivity takes the Intent off Robolectric's queue, so each click's Intent can
        // be read only once.
        return start(shadowOf(list).nextStartedActivity)
    }

    private fun YlCloudMineStoreInfoDetailActivity.entrances(): YlCloudMineStoreInfoEntranceActivity {
        click(R.id.ll_entrance_list)
        return start(shadowOf(this).nextStartedActivity)
    }

    @Test
    fun mineRowListsTheMerchantsStores() {
        val rows = storeList().rows()
        // Filtering keeps the list's order and ignores phone and address texts, so the equality
        // also proves each store shows once and in order.
        assertEquals(shops, rows.filter { it in shops })
        assertTrue(rows.containsAll(listOf("0755-86000005", "深圳市南山区文心五路33号")))
    }

    @Test
    fun storeRowOpensItsDetailAndEntranceList() {
        val detail = storeDetail("西湖银泰店")
        assertTrue(detail.rows().containsAll(listOf("西湖银泰店", "103", "陈杰", "0571-87000003", "上城区", "120")))
        val entrances = detail.entrances()
        entrances.waitForRow("正门")
        assertTrue(entrances.rows().containsAll(listOf("正门", "4")))
        assertFalse("侧门" in entrances.rows())
    }

    @Test
    fun anAddedEntranceShowsInTheEntranceList() {
        val detail = storeDetail("海岸城店")
        detail.click(R.id.btn_add_entrance)
        val add = start<YlCloudMineStoreInfoAddEntranceActivity>(shadowOf(detail).nextStartedActivity)
        assertTrue("海岸城店" in add.rows())
        val name = unique("北门")
        // unique appends six uppercase characters of a random UUID, so waitForRow later finds this
        // run's entrance and not an older one.
        add.type(R.id.ll_entrance_name, "  $name ")
        add.type(R.id.ll_entrance_remark, "停车场一侧")
        assertTrue(add.rows().containsAll(listOf(name, "停车场一侧")))
        add.click(R.id.btn_add_entrance_item)
        // The screen finishing marks the save as done; the toast is read only after that.
        waitFor("the entrance to be added") { add.isFinishing }
        assertEquals("添加成功", toast())
        // Reopens the entrance list from the detail; this passes only once the new entrance is
        // listed there.
        detail.entrances().waitForRow(name)
    }

    @Test
    fun addingAnEntranceNeedsANameAndARemarkTheShopDoesNotHave() {
        val add = storeDetail("海岸城店").let {
            it.click(R.id.btn_add_entrance)
            start<YlCloudMineStoreInfoAddEntranceActivity>(shadowOf(it).nextStartedActivity)
        }
        // An empty form and then a whitespace-only name both give the same name toast; the remark
        // is checked only after a name is set.
        add.click(R.id.btn_add_entrance_item)
        assertEquals("出入口名称不能为空!", toast())
        add.type(R.id.ll_entrance_name, "   ")
        add.click(R.id.btn_add_entrance_item)
        assertEquals("出入口名称不能为空!", toast())
        add.type(R.id.ll_entrance_name, "正门")
        add.click(R.id.btn_add_entrance_item)
        assertEquals("出入口备注不能为空!", toast())
        add.type(R.id.ll_entrance_remark, "又一个")
        add.click(R.id.btn_add_entrance_item)
        // With both fields filled, the refusal comes from the server, so the test waits for that
        // toast and the form must stay open.
        waitFor("the server's refusal") { toast() == "该出入口已存在" }
        assertFalse(add.isFinishing)
    }

    @Test
    fun theEntranceFormWithoutAStoreSaysSo() {
        // An Intent with no store extras: the form shows its data-error toast at start.
        start<YlCloudMineStoreInfoAddEntranceActivity>(Intent(RuntimeEnvironment.getApplication(), YlCloudMineStoreInfoAddEntranceActivity::class.java))
        assertEquals("店铺数据出错了!", toast())
    }
}
