package com.melteza.work

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import com.donkingliang.imageselector.ImageSelectorActivity
import com.flyco.tablayout.CommonTabLayout
import com.melteza.AppTest
import com.melteza.R
import com.melteza.ylmain.YlCloudMainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** Drives the main screen's 工作圈 and 我的 tabs and the screens they open, as a person would. */
abstract class WorkScreens : AppTest() {

    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the main screen (as login does once the user is saved) and selects tab [tab] of its 云 page. */
    fun openMainAt(tab: Int): Pair<YlCloudMainActivity, Fragment> {
        val main = Robolectric.buildActivity(YlCloudMainActivity::class.java,
            Intent(app, YlCloudMainActivity::class.java)).setup().get()
        val cloud = (main.findViewById<android.support.v4.view.ViewPager>(R.id.view_pager).adapter as FragmentPagerAdapter).getItem(0)
        cloud.view!!.findViewById<CommonTabLayout>(R.id.common_tab_layout).getChildAt(tab).performClick()
        val inner = cloud.view!!.findViewById<android.support.v4.view.ViewPager>(R.id.view_pager)
        return main to (inner.adapter as FragmentPagerAdapter).getItem(tab)
    }

    fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 60000)
    }

    fun Activity.list(): RecyclerView = findViewById<RecyclerView>(R.id.recycler_view).laidOut()
    fun Fragment.list(): RecyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view).laidOut()

    /** The rows of a list, each as the texts it shows. */
    fun RecyclerView.rows(): List<List<String>> = (0 until adapter!!.itemCount).map { i ->
        laidOut()
        findViewHolderForAdapterPosition(i)!!.itemView.texts()
    }

    fun RecyclerView.row(i: Int): View = laidOut().findViewHolderForAdapterPosition(i)!!.itemView

    fun RecyclerView.rowWith(text: String): View = laidOut().let { l ->
        (0 until l.adapter!!.itemCount).map { l.findViewHolderForAdapterPosition(it)!!.itemView }
            .firstOrNull { text in it.texts() } ?: throw AssertionError("no row shows \"$text\": ${rows()}")
    }

    /** Texts of the shown TextViews under the view, in layout order. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun Dialog.tagged(tag: String): View = window!!.decorView.findViewWithTag(tag)

    /** Puts pictures on the phone, where the image picker finds them through MediaStore. */
    fun putPicturesOnThePhone(count: Int): List<String> {
        val dir = File(app.getExternalFilesDir(null), "DCIM").apply { mkdirs() }
        val paths = (1..count).map { i ->
            val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color(40 * i % 255, 120, 200); fillRect(0, 0, 64, 48); dispose() }
            File(dir, "photo$i.jpg").also { ImageIO.write(img, "jpg", it) }.path
        }
        Robolectric.setupContentProvider(PhoneMedia::class.java, "media").pictures = paths
        return paths
    }

    /** Ticks the first [count] pictures in the picker the screen started and confirms; hands the choice back. */
    fun Activity.pickPictures(count: Int) {
        val pickerIntent = shadowOf(this).nextStartedActivityForResult
        val picker = start<ImageSelectorActivity>(pickerIntent.intent)
        val grid = picker.window.decorView.findViewWithTag<GridView>("images")
        repeat(count) { grid.performItemClick(grid, it, it.toLong()) }
        picker.window.decorView.findViewWithTag<View>("confirm").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(this).receiveResult(pickerIntent.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    /** Bytes the server serves for an image path, as the app's image URLs address them. */
    fun served(path: String): ByteArray = URL(app.getString(R.string.server_url) + "imgsServer" + path).readBytes()
}

/** The phone's MediaStore: lists the pictures a test put on the phone (columns _id and _data). */
class PhoneMedia : ContentProvider() {
    var pictures: List<String> = emptyList()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_id", "_data")).apply { pictures.forEachIndexed { i, p -> addRow(arrayOf<Any>(i + 1, p)) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
