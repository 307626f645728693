package com.melteza.cloud

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.support.v4.widget.DrawerLayout
import android.view.ViewGroup
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.flyco.tablayout.CommonTabLayout
import com.melteza.R
import com.qualetor.grusmodel.view.CustomViewPager
import com.melteza.ylmain.YlCloudMainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ways into the main screen's views, as a person sees them. */
class MainScreen(val activity: Activity) {
    val pager: CustomViewPager get() = activity.findViewById(R.id.view_pager)

    /** Main page i (0 cloud, 1 flow, 2 face, 3 cruise). */
    fun page(i: Int): Fragment = (pager.adapter as FragmentPagerAdapter).getItem(i)

    fun innerPager(i: Int): CustomViewPager = page(i).view!!.findViewById(R.id.view_pager)
    fun tabs(i: Int): CommonTabLayout = page(i).view!!.findViewById(R.id.common_tab_layout)
    fun tabTitles(i: Int): List<String> = tabs(i).let { t ->
        (0 until t.tabCount).map { ((t.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    /** Tab j of main page i. */
    fun tab(i: Int, j: Int): Fragment = (innerPager(i).adapter as FragmentPagerAdapter).getItem(j)

    fun home(): Fragment = tab(0, 0)
    fun store(): Fragment = tab(0, 1)
}

fun Fragment.recycler(): RecyclerView = view!!.findViewById(R.id.recycler_view)
fun Activity.recycler(): RecyclerView = findViewById(R.id.recycler_view)
fun Fragment.refresh(): SmartRefreshLayout = view!!.findViewById(R.id.smart_refresh_layout)
fun Fragment.pageTitle(): TextView = view!!.findViewById(R.id.tv_page_title)
fun Activity.pageTitle(): TextView = findViewById(R.id.tv_page_title)

fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** Runs a second of frames for a scrolling view: Robolectric draws none, and drawing calls computeScroll. */
fun View.frames() = repeat(60) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    computeScroll()
}

/** Lets the drawer's slide run to its end. */
fun MainScreen.slideDrawer(): DrawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer_layout).apply { frames() }

fun MainScreen.drawerOpen() = slideDrawer().isDrawerOpen(Gravity.START)

/** Opens the main screen the way login does, for the user saved last. */
fun openMainScreen(): MainScreen {
    val intent = Intent(RuntimeEnvironment.getApplication(), YlCloudMainActivity::class.java)
    return MainScreen(Robolectric.buildActivity(YlCloudMainActivity::class.java, intent).setup().get())
}

/** The first view of type c under (or at) this view, depth first. */
fun <T : View> View.first(c: Class<T>, where: (T) -> Boolean = { true }): T? {
    if (c.isInstance(this) && where(c.cast(this))) return c.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(c, where)?.let { return it }
    return null
}

/** Taps the drawer entry that shows label. */
fun MainScreen.tapDrawerEntry(label: String) {
    var v: View = activity.findViewById<View>(R.id.navigation_view).first(TextView::class.java) { it.text.toString() == label }!!
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    settle()
    slideDrawer()
}

/** A person's pull down on the list, far enough to refresh. */
fun SmartRefreshLayout.pullDown() {
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 50f, 0))
    for (i in 1..10) dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 200f, 50f + i * 80, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 200f, 850f, 0))
}

/** Row i of a list, laid out (the list is measured and laid out large enough to hold it). */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The texts a view shows, depth first. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The laid-out row that shows label (regions are indented with "\r"). */
fun RecyclerView.rowShowing(label: String): View =
    (0 until adapter!!.itemCount).map { row(it) }.first { r -> r.texts().any { it.trim() == label } }
