/*
 * Exercises the main screen under Robolectric: logging in into it, its four outer pages and their
 * tab strips, the navigation drawer, the back key and a page whose view is rebuilt. Each test logs
 * in with loginAs, opens the main activity through openMainScreen and works through the MainScreen
 * accessors. Drawer state is always read through drawerOpen, which first runs frames so the slide
 * animation has ended.
 */
package com.melteza.cloud

import android.content.Intent
import android.os.SystemClock
import android.support.design.widget.NavigationView
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melteza.AppTest
import com.melteza.R
import com.melteza.ylmain.YlCloudMainActivity
import com.melteza.ylother.login.YlCloudLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainShellTest : AppTest() {

    /**
     * Logs in before opening, because openMainScreen opens the main screen for the user saved
     * last.
     */
    private fun openMain(): MainScreen {
        loginAs("13800138000")
        return openMainScreen()
    }

    @Test
    fun loginOpensTheMainScreenWithItsFourPages() {
        // Goes through the real login form rather than loginAs, so the Intent that login starts
        // can be checked and reused.
        val login = Robolectric.buildActivity(YlCloudLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_mobile).setText("13800138000")
        login.findViewById<EditText>(R.id.et_password).setText("123456")
        login.findViewById<Button>(R.id.btn_login).performClick()
        var intent: Intent? = null
        // Login answers asynchronously, so this polls; a started intent without a component is
        // consumed and skipped, and the next one is tried.
        waitFor("the main screen") {
            intent = shadowOf(login).nextStartedActivity?.takeIf { it.component != null }
            intent != null
        }
        assertEquals(YlCloudMainActivity::class.java.name, intent!!.component!!.className)

        // Builds the main activity from the intent that login started, so any extras it carries
        // reach the activity.
        val main = Robolectric.buildActivity(YlCloudMainActivity::class.java, intent).setup().get()
        val screen = MainScreen(main)
        assertEquals(4, screen.pager.adapter!!.count)
        assertEquals(0, screen.pager.currentItem)
        // tabTitles reads the second child TextView of each tab; pages 1 and 3 show the same
        // titles because page 3 hosts copies of the flow tabs.
        assertEquals(listOf("首页", "门店", "工作圈", "我的"), screen.tabTitles(0))
        assertEquals(listOf("排行", "分析", "门店对比", "POS录入"), screen.tabTitles(1))
        assertEquals(listOf("客群分析", "进店客群", "更多"), screen.tabTitles(2))
        assertEquals(listOf("排行", "分析", "门店对比", "POS录入"), screen.tabTitles(3))
        val menu = main.findViewById<NavigationView>(R.id.navigation_view).menu
        // The drawer entries are in the same order as the pager pages 0 to 3, and the drawer test
        // relies on this.
        assertEquals(listOf(R.id.nav_cloud, R.id.nav_flow, R.id.nav_face, R.id.nav_store), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertTrue(menu.getItem(0).isChecked)
        assertTrue(main.findViewById<View>(R.id.iv_page_menu_ico).isShown)
        // The home cards load asynchronously, so their count of four is awaited rather than
        // asserted at once.
        waitFor("the home cards") { screen.home().recycler().adapter!!.itemCount == 4 }
    }

    @Test
    fun menuIconOpensTheDrawer() {
        val screen = openMain()
        assertFalse(screen.drawerOpen())
        screen.activity.findViewById<View>(R.id.iv_page_menu_ico).performClick()
        assertTrue(screen.drawerOpen())
    }

    @Test
    fun rightSwipeOnAFirstTabOpensTheDrawerButNotOnALaterTab() {
        val screen = openMain()
        // Drags right along the vertical middle: down at x 100, five moves of 60 px each to x 400,
        // and up at 400 after 200 ms, a 300 px swipe; frames lets the pager settle.
        fun swipeRight() {
            val pager = screen.innerPager(0)
            val t = SystemClock.uptimeMillis()
            val y = pager.height / 2f
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, y, 0))
            for (i in 1..5) pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100f + i * 60, y, 0))
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 400f, y, 0))
            pager.frames()
        }
        // Selects the second tab first, so the first swipe has an earlier tab to return to.
        screen.tabs(0).getChildAt(1).performClick()
        screen.innerPager(0).frames()
        // After settling, scrollX equals one page width, meaning page 1 is fully shown.
        assertEquals(screen.innerPager(0).width, screen.innerPager(0).scrollX)
        swipeRight()
        assertEquals(0, screen.innerPager(0).currentItem)
        assertFalse(screen.drawerOpen())

        // On tab 0 there is no earlier tab, so the same gesture opens the drawer instead.
        swipeRight()
        assertEquals(0, screen.innerPager(0).currentItem)
        assertTrue(screen.drawerOpen())
    }

    @Test
    fun drawerEntriesSwitchThePagesAndCloseTheDrawer() {
        val screen = openMain()
        val menu = screen.activity.findViewById<NavigationView>(R.id.navigation_view).menu
        // Each entry is tapped from the page the previous entry chose, and the last entry returns
        // to page 0; each label must match the shown text exactly.
        listOf("客流" to 1, "人脸" to 2, "巡店" to 3, "云店" to 0).forEach { (label, page) ->
            screen.activity.findViewById<View>(R.id.iv_page_menu_ico).performClick()
            assertTrue(label, screen.drawerOpen())
            screen.tapDrawerEntry(label)
            assertEquals(label, page, screen.pager.currentItem)
            assertTrue(label, menu.getItem(page).isChecked)
            assertFalse(label, screen.drawerOpen())
        }
    }

    @Test
    fun backClosesAnOpenDrawerThenSendsTheAppToTheBackground() {
        val screen = openMain()
        val main = screen.activity
        // Sends a down and then an up, as a real key press does.
        fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        main.findViewById<View>(R.id.iv_page_menu_ico).performClick()
        assertTrue(screen.drawerOpen())
        back()
        assertFalse(screen.drawerOpen())
        // The first back only closes the drawer.
        assertFalse(shadowOf(main).isTaskMovedToBack)
        back()
        assertTrue(shadowOf(main).isTaskMovedToBack)
        // The second back moves the task to the back instead of finishing the activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun aPageWhoseViewIsRebuiltLoadsItsDataAgain() {
        val screen = openMain()
        waitFor("the home cards") { screen.home().recycler().adapter!!.itemCount == 4 }
        val home = screen.home()
        // Detach and then attach destroy and recreate the view of the same fragment instance;
        // commitNow applies each step before the next line.
        home.fragmentManager!!.beginTransaction().detach(home).commitNow()
        home.fragmentManager!!.beginTransaction().attach(home).commitNow()
        waitFor("the reloaded home") { "暂无数据" !in home.view!!.findViewById<View>(R.id.multipleStatusView).texts() }
    }
}
