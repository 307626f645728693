/*
 * Tests the stores tab of the cloud page: the shop list, paging, refused loads after the token is
 * replaced, filtering through the node picker and the store detail screen. openStores logs in,
 * opens the main screen and selects tab 1 of page 0. Expected shops and figures come from calling
 * the same RetrofitManager service the app uses, so the tests compare against that service's
 * answers rather than fixed values. Rows are read through row and texts, which lay the list out
 * first.
 */
package com.melteza.cloud

import android.content.Intent
import android.view.View
import com.melteza.AppTest
import com.melteza.R
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.store.detail.YlCloudStoreDetailActivity
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylother.node.YlOtherNodeActivity
import com.vondear.rxtool.RxDataTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class StoreTest : AppTest() {

    private fun openStores(mobile: String = "13800138000"): MainScreen {
        loginAs(mobile)
        val screen = openMainScreen()
        // Selects the stores tab and settles, so its fragment view exists before any test reads
        // it.
        screen.tabs(0).getChildAt(1).performClick()
        settle()
        return screen
    }

    /**
     * Reads the first text of each row, the shop name.
     */
    private fun MainScreen.names() = store().recycler().let { l -> (0 until l.adapter!!.itemCount).map { l.row(it).texts()[0] } }

    /** Taps the title, checks the picker's intent and starts it with that intent. */
    private fun MainScreen.openPicker(): YlOtherNodeActivity {
        store().pageTitle().performClick()
        // Robolectric records started activities but does not launch them, so the picker is built
        // here from the recorded intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(YlOtherNodeActivity::class.java.name, intent.component!!.className)
        // The picker must answer on event id 3 and run in mode 3, the mode that lists regions
        // together with their stores.
        assertEquals(3, intent.getIntExtra("bus_key", 0))
        assertEquals(3, intent.getIntExtra("change_type_key", 0))
        val picker = Robolectric.buildActivity(YlOtherNodeActivity::class.java, intent).setup().get()
        waitFor("the regions") { picker.recycler().adapter!!.itemCount > 0 }
        return picker
    }

    @Test
    fun storesTabListsTheMerchantsShops() {
        val screen = openStores()
        waitFor("the shops") { screen.store().recycler().adapter!!.itemCount == 5 }
        assertEquals("全部店铺", screen.store().pageTitle().text.toString())
        // Mirrors the first-page request: no node or shop filter, page 1, keliutype 0.
        val map = mutableMapOf("nodeId" to "", "shopId" to "", "page" to "1", "keliutype" to "0")
        val server = RetrofitManager.service.getCloudStoreList(map).blockingFirst().data
        assertEquals(server.map { it.shopName }, screen.names())
        val first = screen.store().recycler().row(0).texts()
        val s = server[0]
        // The first two texts are the name and the amount as formatted by
        // RxDataTool.getAmountValue.
        assertEquals(listOf(s.shopName, RxDataTool.getAmountValue(s.totalSalesMoney)), first.take(2))
        assertTrue(first.containsAll(listOf(s.totalOrderNumber, s.shopAddress)))
        // five shops are less than a page of 15: nothing more to load
        assertTrue(screen.store().refresh().isNoMoreData)
        assertFalse(screen.store().refresh().autoLoadMore())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val screen = openStores("13800138009") // 测试区 with 16 stores
        // This user has 16 stores, so the first page holds 15 of them.
        waitFor("the first page") { screen.store().recycler().adapter!!.itemCount == 15 }
        assertFalse(screen.store().refresh().isNoMoreData)
        settle()
        // Scrolling far past the end triggers loading of the second page.
        screen.store().recycler().scrollBy(0, 100000)
        waitFor("the second page") { screen.store().recycler().adapter!!.itemCount == 16 }
        // "%02d" gives the names 测试店01 through 测试店16.
        assertEquals((1..16).map { "测试店%02d".format(it) }, screen.names())
        assertTrue(screen.store().refresh().isNoMoreData)
    }

    @Test
    fun refusedLoadsToastAndARefusedRefreshShowsTheErrorView() {
        val screen = openStores("13800138009")
        waitFor("the first page") { screen.store().recycler().adapter!!.itemCount == 15 }
        settle()
        // Replaces the saved token, so the next requests are refused.
        YlUserManager.loginAction(RuntimeEnvironment.getApplication(), LoginBean(authToken = "expired"))

        screen.store().recycler().scrollBy(0, 100000)
        waitFor("the refusal") { toast() == "加载更多失败..." }
        assertTrue(ShadowToast.showedToast("登录已失效，请退出后重新登录"))
        // A refused load keeps the 15 rows already shown and clears the loading flag.
        assertEquals(15, screen.store().recycler().adapter!!.itemCount)
        assertFalse(screen.store().refresh().isLoading)

        // Scrolls back to the top, so the pull reaches the refresh header.
        screen.store().recycler().scrollBy(0, -100000)
        settle()
        screen.store().refresh().pullDown()
        waitFor("the error view") { screen.store().view!!.findViewById<View>(R.id.multipleStatusView).texts().contains("加载失败，点击重试") }
        assertFalse(screen.store().refresh().isRefreshing)
    }

    @Test
    fun theTitlePicksARegionOrAStoreAndTheListFollows() {
        val screen = openStores()
        waitFor("the shops") { screen.store().recycler().adapter!!.itemCount == 5 }

        var picker = screen.openPicker()
        picker.recycler().rowShowing("上海").performClick()
        assertTrue(picker.isFinishing)
        // Picking a region filters the list to its shops and puts the region's name in the title.
        waitFor("上海's shops") { screen.names() == listOf("南京路旗舰店", "徐家汇店") }
        assertEquals("上海", screen.store().pageTitle().text.toString())

        picker = screen.openPicker()
        picker.recycler().rowShowing("西湖银泰店").performClick()
        assertTrue(picker.isFinishing)
        // Picking a store narrows the list to that one shop and puts its name in the title.
        waitFor("one shop") { screen.names() == listOf("西湖银泰店") }
        assertEquals("西湖银泰店", screen.store().pageTitle().text.toString())
    }

    @Test
    fun aStoreRowOpensItsDetail() {
        val screen = openStores()
        waitFor("the shops") { screen.store().recycler().adapter!!.itemCount == 5 }
        // Looks up the row by name, because the row order comes from the server.
        val i = screen.names().indexOf("南京路旗舰店")
        screen.store().recycler().row(i).performClick()
        val intent: Intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(YlCloudStoreDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("101", (intent.getSerializableExtra("bean_key") as CloudStoreInfoBean).shopId)

        // The figures are read before and after the detail loads, because they may change between
        // calls; the screen must match one of the two readings.
        fun figures() = RetrofitManager.service.getCloudStoreDetailFlow("101").blockingFirst().data.run {
            listOf(RxDataTool.getAmountValue(totalSalesMoneyDay), keliucountInsideDay, RxDataTool.getAmountValue(kdj), cjl, dblDay,
                RxDataTool.getAmountValue(totalSalesMoneyMonth), keliucountInsideMonth)
        }
        val before = figures()
        val detail = Robolectric.buildActivity(YlCloudStoreDetailActivity::class.java, intent).setup().get()
        waitFor("the figures") { detail.recycler().adapter!!.itemCount == 2 }
        val after = figures()
        assertEquals("店铺详情", detail.pageTitle().text.toString())
        assertTrue(detail.recycler().row(0).texts().containsAll(listOf("南京路旗舰店", "王芳", "021-63510001", "上海市黄浦区南京东路300号")))
        val shown = detail.recycler().row(1).texts()
        // Uses the shown texts as the failure message.
        assertTrue(shown.toString(), shown.containsAll(before) || shown.containsAll(after))
    }

    @Test
    fun aStoreDetailShowsTheErrorViewWhenTheServerCannotBeReached() {
        val screen = openStores()
        waitFor("the shops") { screen.store().recycler().adapter!!.itemCount == 5 }
        screen.store().recycler().row(0).performClick()
        val intent: Intent = shadowOf(screen.activity).nextStartedActivity
        whileTheServerIsUnreachable {
            val detail = Robolectric.buildActivity(YlCloudStoreDetailActivity::class.java, intent).setup().get()
            waitFor("the error view") { detail.findViewById<View>(R.id.multipleStatusView).texts().contains("加载失败，点击重试") }
        }
        // The toast is checked after the block, once the detail has already shown its error view.
        assertEquals("网络连接异常，请检查网络", toast())
    }
}
