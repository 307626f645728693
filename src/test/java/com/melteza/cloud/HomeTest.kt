/*
 * Drives the home tab of the main screen against the backend replacement after logging in through
 * the app's own API. Each test waits until the home list holds its four cards. Expected values are
 * fetched straight from the server, and where the fetches before and after the screen loaded could
 * differ, a match with either one is accepted.
 */
package com.melteza.cloud

import android.view.View
import com.bin.david.form.core.SmartTable
import com.melteza.AppTest
import com.melteza.R
import com.melteza.grus.manager.RetrofitManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.home.YlCloudHomeFragment
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.vondear.rxtool.RxDataTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class HomeTest : AppTest() {

    /**
     * Reads the home data with a blocking call that bypasses the screen, giving the values the
     * screen should show.
     */
    private fun serverHome(): CloudHomeBean = RetrofitManager.service.getCloudIndexData().blockingFirst().data

    /**
     * The ranking table sits in the third card, and its SmartTable data holds both the columns and
     * the rows.
     */
    private fun table(screen: MainScreen) = screen.home().recycler().row(2).first(SmartTable::class.java)!!.tableData

    @Test
    fun homeShowsTodaysFlowPosAndTheStoreRanking() {
        loginAs("13800138000")
        val before = serverHome()
        val screen = openMainScreen()
        waitFor("the home cards") { screen.home().recycler().adapter!!.itemCount == 4 }
        val after = serverHome()
        val list = screen.home().recycler()

        val flow = list.row(0).texts()
        assertEquals("今日客流", flow[0])
        // The second text of card 0 is the inside flow count, taken from either fetch.
        assertTrue(flow[1], flow[1] in setOf(before.statistics.keliucountInside, after.statistics.keliucountInside))

        // Amounts are formatted with RxDataTool.getAmountValue before the comparison, so they are
        // compared as strings with the card's text.
        assertEquals(listOf("今日POS", RxDataTool.getAmountValue(after.posdata.totalSalesMoney), "销售额", after.posdata.orderNumber),
            list.row(1).texts().take(4))

        val data = table(screen)
        assertEquals(listOf("店铺", "销售额(¥)", "客流量(人)", "客单价(¥)", "成交率"), data.columns.map { it.columnName })
        // Each row becomes its five cell texts in column order: shop, sales, flow, amount per
        // customer and rate.
        val shown = data.rows.indices.map { r -> (0..4).map { data.getCellText(r, it) } }
        fun rows(b: CloudHomeBean) = b.shops.map {
            listOf(it.shopName, RxDataTool.getAmountValue(it.totalSalesMoney), it.keliucountInside, RxDataTool.getAmountValue(it.kdj), it.cjl)
        }
        assertTrue(shown.toString(), shown == rows(before) || shown == rows(after))
        assertEquals(setOf("南京路旗舰店", "徐家汇店", "西湖银泰店", "万象城店", "海岸城店"), shown.map { it[0] }.toSet())
        assertEquals(listOf("门店配置"), list.row(3).texts())
    }

    @Test
    fun shopNamesWithQuotesStillFillTheRanking() {
        loginAs("13800138000")
        val screen = openMainScreen()
        waitFor("the home cards") { screen.home().recycler().adapter!!.itemCount == 4 }
        val home = serverHome()
        // Literal double quotes are put in front of each name, and the data is fed straight to the
        // fragment's success callback, so the table is rebuilt from names that contain quotes.
        val names = home.shops.map { "\"悦来\"" + it.shopName }
        (screen.home() as YlCloudHomeFragment).onHomeDataSuccessful(home.copy(shops = home.shops.zip(names) { shop, name -> shop.copy(shopName = name) }))
        waitFor("the renamed shops") { table(screen).let { d -> d.rows.indices.map { d.getCellText(it, 0) } } == names }
    }

    @Test
    fun pullingDownReloadsTheHomeCards() {
        loginAs("13800138000")
        val screen = openMainScreen()
        waitFor("the home cards") { screen.home().recycler().adapter!!.itemCount == 4 }
        assertEquals(5, table(screen).rows.size)

        // Logging in as the second user replaces the saved token, so the pull-down reload returns
        // only that user's two shops.
        loginAs("13800138002") // 王芳 sees 上海 only: 南京路旗舰店 and 徐家汇店
        screen.home().refresh().pullDown()
        waitFor("the reloaded table") { table(screen).rows.size == 2 }
        assertEquals(4, screen.home().recycler().adapter!!.itemCount)
        assertEquals(setOf("南京路旗舰店", "徐家汇店"), table(screen).let { d -> d.rows.indices.map { d.getCellText(it, 0) }.toSet() })
    }

    @Test
    fun aRefusedHomeLoadToastsAndShowsTheErrorView() {
        // A token the backend rejects makes the home load fail, with a toast, no cards and the
        // error view.
        YlUserManager.loginAction(RuntimeEnvironment.getApplication(), LoginBean(authToken = "expired"))
        val screen = openMainScreen()
        waitFor("the refusal") { toast() != null }
        assertEquals("登录已失效，请退出后重新登录", toast())
        assertEquals(0, screen.home().recycler().adapter!!.itemCount)
        assertTrue(screen.home().view!!.findViewById<View>(R.id.multipleStatusView).texts().contains("加载失败，点击重试"))
    }

    @Test
    fun homeCardTapsOpenTheFlowPagesTabs() {
        loginAs("13800138000")
        val screen = openMainScreen()
        waitFor("the home cards") { screen.home().recycler().adapter!!.itemCount == 4 }
        val list = screen.home().recycler()

        // Card taps switch the main pager, and the POS card also selects the fourth inner page and
        // tab of page 1.
        list.row(0).performClick()
        settle()
        assertEquals(0, screen.pager.currentItem)

        list.row(1).performClick()
        settle()
        assertEquals(1, screen.pager.currentItem)
        assertEquals(3, screen.innerPager(1).currentItem)
        assertEquals(3, screen.tabs(1).currentTab)

        // After the drawer entry is picked, the table card leads to page 1 at its first inner page
        // and tab.
        screen.activity.findViewById<View>(R.id.iv_page_menu_ico).performClick()
        screen.tapDrawerEntry("云店")
        list.row(2).performClick()
        settle()
        assertEquals(1, screen.pager.currentItem)
        assertEquals(0, screen.innerPager(1).currentItem)
        assertEquals(0, screen.tabs(1).currentTab)
    }
}
