/*
 * Covers the face page's three tabs and their card lists, the cruise page hosting its own
 * instances of the four flow tabs, and the manifest entry and rows of TestActivity. Pages are
 * reached by opening the drawer and tapping an entry, as a person would.
 */
package com.melteza.cloud

import android.content.Intent
import android.content.pm.PackageManager
import com.melteza.AppTest
import com.melteza.grus.base.activity.TestActivity
import com.melteza.ylflow.analysis.YlFlowAnalysisFragment
import com.melteza.ylflow.contrast.YlFlowContrastFragment
import com.melteza.ylflow.pos.YlFlowPosFragment
import com.melteza.ylflow.ranking.YlFlowRankingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class OtherPagesTest : AppTest() {

    @Test
    fun facePageShowsItsCardsAndATapToasts() {
        loginAs("13800138000")
        val screen = openMainScreen()
        // Opens the drawer first, because tapDrawerEntry taps a view inside it.
        screen.activity.findViewById<android.view.View>(com.melteza.R.id.iv_page_menu_ico).performClick()
        screen.tapDrawerEntry("人脸")
        listOf("客群分析", "进店客群", "更多").forEachIndexed { i, title ->
            screen.tabs(2).getChildAt(i).performClick()
            // Lets the inner pager finish switching before the tab's views are read.
            settle()
            val tab = screen.tab(2, i)
            assertEquals(title, tab.pageTitle().text.toString())
            assertEquals(10, tab.recycler().adapter!!.itemCount)
            // Every tab shows 10 cards, and the first card shows these two texts.
            assertEquals(listOf("客群数据", "功能建设中"), tab.recycler().row(0).texts())
        }
        screen.tab(2, 1).recycler().row(3).performClick()
        // Tapping a card on the second tab only toasts.
        assertEquals("ddd", toast())
    }

    @Test
    fun cruisePageHostsItsOwnCopiesOfTheFlowTabs() {
        loginAs("13800138000")
        val screen = openMainScreen()
        val types = listOf(YlFlowRankingFragment::class.java, YlFlowAnalysisFragment::class.java,
            YlFlowContrastFragment::class.java, YlFlowPosFragment::class.java)
        types.forEachIndexed { i, type ->
            assertEquals(type, screen.tab(3, i).javaClass)
            // The flow page and the cruise page each hold separate fragment instances of the same
            // class.
            assertNotSame(screen.tab(1, i), screen.tab(3, i))
        }
        screen.activity.findViewById<android.view.View>(com.melteza.R.id.iv_page_menu_ico).performClick()
        screen.tapDrawerEntry("巡店")
        assertEquals(3, screen.pager.currentItem)
        screen.tabs(3).getChildAt(3).performClick()
        settle()
        // Tapping the fourth tab moves the cruise page's inner pager to item 3.
        assertEquals(3, screen.innerPager(3).currentItem)
    }

    @Test
    fun testActivityIsDeclaredAndShowsFourRows() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TestActivity::class.java)
        // resolveActivity returns null unless the manifest declares the activity, and !! turns
        // that into a failure.
        assertEquals(TestActivity::class.java.name,
            app.packageManager.resolveActivity(intent, PackageManager.MATCH_ALL)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        assertEquals("llll", activity.pageTitle().text.toString())
        assertEquals(4, activity.recycler().adapter!!.itemCount)
        assertEquals(listOf("测试"), activity.recycler().row(3).texts())
    }
}
