/*
 * Checks the subordinate list reached from the Mine tab: names appear once each under their letter
 * headers, a failed load shows the error view, and a row click opens that person's detail.
 */
package com.melteza.devices

import android.view.View
import com.melteza.R
import com.melteza.ylcloud.mine.subordinate.YlCloudSubordinateInfoActivity
import com.melteza.ylcloud.mine.subordinate.detail.YlCloudSubordinateInfoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SubordinatesTest : MineScreens() {

    private fun subordinates(): YlCloudSubordinateInfoActivity {
        val list = start<YlCloudSubordinateInfoActivity>(openFromMine(R.id.ll_subordinate_info))
        list.waitForRow("赵敏")
        return list
    }

    @Test
    fun subordinatesShowOnceEachUnderTheirLetterHeader() {
        val seeded = listOf("C", "陈杰", "L", "李娜", "W", "王芳", "Z", "赵敏")
        val rows = subordinates().rows()
        // Filtering keeps layout order, so the equality proves each header and name shows once,
        // with each name after its letter.
        assertEquals(seeded, rows.filter { it in seeded })
        // A row's region is the text right after the name in layout order.
        assertEquals(listOf("赵敏", "华南区"), rows.subList(rows.indexOf("赵敏"), rows.indexOf("赵敏") + 2))
    }

    @Test
    fun anUnreachableServerShowsTheErrorView() {
        // The Intent is taken while the server is reachable, so only the list's own load fails.
        val intent = openFromMine(R.id.ll_subordinate_info)
        whileTheServerIsUnreachable {
            val list = start<YlCloudSubordinateInfoActivity>(intent)
            waitFor("the error view") { "加载失败，点击重试" in list.findViewById<View>(R.id.multipleStatusView).texts() }
        }
    }

    @Test
    fun aSubordinateRowOpensTheirDetail() {
        val list = subordinates()
        list.clickRow("李娜", R.id.ll_cloud_subordinate_info_item)
        val detail = start<YlCloudSubordinateInfoDetailActivity>(shadowOf(list).nextStartedActivity)
        assertTrue(detail.rows().containsAll(listOf("李娜", "华东区")))
    }
}
