/*
 * UI tests for the 工作圈 feed and the screens it opens, run against the app's real API after logging
 * in as one user. openFeed selects the feed tab and waits for its first page, and scrollTo pulls
 * further pages until a wanted post is loaded. publish posts straight through the API so a test
 * can place known text at the top of the feed. Rows are read as lists of shown texts: index 0 is
 * the author, 1 the time and 2 the post text. Posts and comments carry a random UUID suffix so a
 * row can be matched without clashing with earlier runs.
 */
package com.melteza.work

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.melteza.R
import com.melteza.grus.manager.RetrofitManager
import com.melteza.ylcloud.work.add.YlCloudWorkAddActivity
import com.melteza.ylcloud.work.detail.YlCloudWorkDetailActivity
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URLEncoder
import java.util.UUID

class WorkCircleTest : WorkScreens() {

    /**
     * Posts the tests expect to find already in the feed, in the order the feed shows them.
     */
    private val seeded = listOf("深圳两店新品到货，已完成上架。", "南京路旗舰店今天客流不错，午间高峰明显。", "本周促销活动已上线，请各门店按方案布置陈列。")

    @Before
    fun logIn() {
        // Every test runs as this account, so posts and comments they create show this user's name
        // as author.
        loginAs("13800138003")
    }

    private fun openFeed(): Fragment {
        val work = openMainAt(2).second
        // Waits for the first page so callers never read an empty list.
        waitFor("the feed") { work.list().adapter!!.itemCount > 0 }
        return work
    }

    private fun Fragment.refresher(): SmartRefreshLayout = view!!.findViewById(R.id.smart_refresh_layout)
    /**
     * Column 2 of each row is the post text.
     */
    private fun Fragment.texts(): List<String> = list().rows().map { it[2] }

    /** Scrolls the feed down, loading more pages, until a row shows the text. */
    private fun Fragment.scrollTo(text: String): View {
        // Loops page by page, so a post deep in the feed takes several load-more rounds.
        while (list().rows().none { text in it }) {
            val shown = list().adapter!!.itemCount
            // Fails with the text in the message when another page can't be started.
            assertTrue("no row shows \"$text\"", refresher().autoLoadMore())
            // Also stops waiting when the layout reports no more data, so the wait can't hang on
            // the last page.
            waitFor("the next page") { list().adapter!!.itemCount > shown || refresher().isNoMoreData }
        }
        return list().rowWith(text)
    }

    /** Publishes through the app's own API, as the publish screen sends a text post. */
    private fun publish(text: String) {
        // Sends the text URL-encoded with an empty picture list, as the screen does for a text
        // post; code 1 means success.
        val bean = RetrofitManager.service.submitCloudWorkInfo(URLEncoder.encode(text, "UTF-8"), mutableListOf()).blockingFirst()
        assertEquals(1, bean.code)
    }

    private fun Fragment.openCameraChoice(i: Int) {
        view!!.findViewById<ImageView>(R.id.iv_page_right_ico).performClick()
        // The choice dialog holds exactly one list, so single() fails if its layout changes.
        val rows = latestDialog().window!!.decorView.views().filterIsInstance<RecyclerView>().single()
        // Row 0 starts a text post, row 1 an image post and row 2 cancels, as the camera-icon test
        // shows.
        rows.row(i).findViewById<TextView>(R.id.tv_string_type_item).performClick()
    }

    @Test
    fun feedShowsNewestFirstFifteenAPageWithRefreshAndLoadMore() {
        // Publishes until the list call for "2" returns posts, so the feed has a second page for
        // load-more to fetch.
        while (RetrofitManager.service.getCloudWorkList("2").blockingFirst().data.isEmpty()) publish("周报 " + UUID.randomUUID())
        val work = openFeed()
        assertEquals(15, work.list().adapter!!.itemCount)
        work.scrollTo(seeded[2])
        assertTrue(work.list().adapter!!.itemCount > 15)
        val rows = work.list().rows()
        val times = rows.map { it[1] }
        // Newest first: the shown times must already be in descending order.
        assertEquals(times.sortedDescending(), times)
        // Seeded posts keep their relative order among all loaded rows.
        assertEquals(seeded, rows.map { it[2] }.filter { it in seeded })
        assertEquals("赵敏", rows.first { seeded[0] in it }[0])

        val news = "晨会纪要 " + UUID.randomUUID()
        publish(news)
        work.refresher().autoRefresh()
        waitFor("the refreshed feed") { work.texts().first() == news }
        // A refresh reloads only the first page, so the count drops back to 15 after load-more.
        assertEquals(15, work.list().adapter!!.itemCount)
        assertEquals("陈杰", work.list().rows()[0][0])
    }

    @Test
    fun cameraIconOffersTextPostImagePostOrCancel() {
        val work = openFeed()
        work.openCameraChoice(0)
        val text = work.activity!!.started()!!
        assertEquals(YlCloudWorkAddActivity::class.java.name, text.component!!.className)
        // The default is true, so a missing extra fails the check.
        assertFalse(text.getBooleanExtra("isHasImageKey", true))
        assertFalse(latestDialog().isShowing)
        work.openCameraChoice(1)
        assertTrue(work.activity!!.started()!!.getBooleanExtra("isHasImageKey", false))
        work.openCameraChoice(2)
        assertNull(work.activity!!.started())
        assertFalse(latestDialog().isShowing)
    }

    @Test
    fun aTextPostGoesToTheTopOfTheFeed() {
        val work = openFeed()
        work.openCameraChoice(0)
        val add = start<YlCloudWorkAddActivity>(work.activity!!.started())
        val publishButton = add.findViewById<TextView>(R.id.tv_page_right_title)
        assertEquals("发布", publishButton.text.toString())
        publishButton.performClick()
        // An empty post is refused with a toast and the screen stays open.
        assertEquals("请输入文字!", toast())
        assertFalse(add.isFinishing)

        // Quotes, a percent sign and a newline check that the text survives encoding; the suffix
        // makes the top row unique.
        val text = "今日 \"客流\" 100% 达标\n明天继续 " + UUID.randomUUID().toString().take(6)
        add.list().row(0).views().filterIsInstance<EditText>().single().setText(text)
        publishButton.performClick()
        waitFor("the post to be published") { add.isFinishing }
        waitFor("the feed to show it") { work.texts().first() == text }
        assertEquals("陈杰", work.list().rows()[0][0])
    }

    @Test
    fun anImagePostUploadsThePicturesPickedOnThePhone() {
        // Three pictures are put on the phone but only two are picked, so the third slot must stay
        // empty.
        putPicturesOnThePhone(3)
        val work = openFeed()
        work.openCameraChoice(1)
        val add = start<YlCloudWorkAddActivity>(work.activity!!.started())
        add.pickPictures(2)
        waitFor("the pictures in their slots") {
            add.list().row(0).findViewById<ImageView>(R.id.iv_add_image2).visibility == View.VISIBLE
        }
        val text = "陈列照片 " + UUID.randomUUID().toString().take(6)
        add.list().row(0).views().filterIsInstance<EditText>().single().setText(text)
        add.findViewById<TextView>(R.id.tv_page_right_title).performClick()
        waitFor("the post to be published") { add.isFinishing }
        waitFor("the feed to show it") { work.texts().first() == text }

        // The first ImageView is skipped; the remaining three are the picture slots.
        val pictures = work.list().row(0).views().filterIsInstance<ImageView>().drop(1)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), pictures.map { it.visibility })

        work.list().row(0).performClick()
        val detail = start<YlCloudWorkDetailActivity>(work.activity!!.started())
        val shown = listOf(R.id.iv_detail_image1, R.id.iv_detail_image2, R.id.iv_detail_image3, R.id.iv_detail_image4)
            .map { detail.list().row(0).findViewById<ImageView>(it).isShown }
        // The detail screen has four slots; two pictures fill the first two.
        assertEquals(listOf(true, true, false, false), shown)
        val post = detail.intent.getSerializableExtra("cloudWorkInfoKey") as CloudWorkInfoBean
        // The post bean carries its picture paths comma-separated.
        val paths = post.imgs.split(",")
        assertEquals(2, paths.size)
        // Each served file must begin with 0xFF 0xD8, the JPEG start-of-image marker.
        paths.forEach { assertEquals(listOf(0xFF, 0xD8), served(it).take(2).map { b -> b.toInt() and 0xFF }) }
    }

    @Test
    fun untickingEveryPictureEmptiesTheSlots() {
        putPicturesOnThePhone(2)
        val work = openFeed()
        work.openCameraChoice(1)
        val add = start<YlCloudWorkAddActivity>(work.activity!!.started())
        add.pickPictures(2)
        fun shown() = listOf(R.id.iv_add_image1, R.id.iv_add_image2).map { add.list().row(0).findViewById<ImageView>(it).visibility == View.VISIBLE }
        waitFor("the pictures in their slots") { shown() == listOf(true, true) }
        // Reopens the picker from the add screen.
        add.list().row(0).findViewById<View>(R.id.iv_add_image_item3).performClick()
        // Clicking the same two grid items again unticks them, so the picker returns no pictures.
        add.pickPictures(2)
        waitFor("the slots to empty") { shown() == listOf(false, false) }
    }

    @Test
    fun aRowOrItsCommentCountOpensThePostWithItsComments() {
        val work = openFeed()
        val row = work.scrollTo(seeded[2])
        row.findViewById<TextView>(R.id.cloud_work_item_more).performClick()
        val detail = start<YlCloudWorkDetailActivity>(work.activity!!.started())
        // At least three rows: the post at row 0, then its two seeded comments.
        waitFor("the comments") { detail.list().adapter!!.itemCount >= 3 }
        val rows = detail.list().rows()
        assertTrue(rows[0].containsAll(listOf("张伟", seeded[2])))
        // Comment rows show "回复" plus the author name, a colon and \r before the comment text.
        assertTrue(rows.drop(1).flatten().containsAll(listOf("回复张伟:\r杭州店已布置好。", "回复张伟:\r收到，今天完成布置。")))

        work.scrollTo(seeded[1]).performClick()
        val opened = work.activity!!.started()!!
        assertEquals(YlCloudWorkDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(seeded[1], (opened.getSerializableExtra("cloudWorkInfoKey") as CloudWorkInfoBean).getContext())
    }

    @Test
    fun aCommentIsSavedListedAndCountedInTheFeed() {
        val work = openFeed()
        // The last text of a feed row reads "评论 N"; it is kept so N can be checked to go up by
        // one.
        val before = work.scrollTo(seeded[1]).texts().last()
        work.list().rowWith(seeded[1]).performClick()
        val detail = start<YlCloudWorkDetailActivity>(work.activity!!.started())
        waitFor("the comments") { detail.list().adapter!!.itemCount >= 2 }

        val comments = detail.list().adapter!!.itemCount
        detail.list().row(0).findViewById<TextView>(R.id.tv_work_detail_comment).performClick()
        val dialog = latestDialog() as RxDialogEditSureCancel
        assertEquals("写评论..", dialog.editText.hint.toString())
        // Here cancelView is the button that submits; with an empty box the toast refuses it and
        // the list keeps its size.
        dialog.cancelView.performClick()
        waitFor("the refusal") { toast() != null }
        assertEquals("请输入评论内容", toast())
        assertEquals(comments, detail.list().adapter!!.itemCount)

        detail.list().row(0).findViewById<TextView>(R.id.tv_work_detail_comment).performClick()
        // "好的 " is 3 chars, the UUID 36 and the commas 30, 69 in all.
        val comment = "好的 " + UUID.randomUUID() + "，".repeat(30)
        dialog.editText.setText(comment)
        // The box holds only 50 of the 69 chars.
        assertEquals(50, dialog.editText.text.length)
        dialog.cancelView.performClick()
        // Only the first 30 chars are matched, since the box cut the text at 50.
        waitFor("the new comment") { detail.list().rows().flatten().any { it.startsWith("回复王芳:\r" + comment.take(30)) } }
        assertEquals("评论成功", toast())
        // For example "评论 2" gives 3.
        val count = before.removePrefix("评论 ").toInt() + 1
        waitFor("the feed's count") { work.list().rowWith(seeded[1]).texts().last() == "评论 $count" }
    }

    @Test
    fun aPostsCommentsPageInWhenTheListIsScrolledToItsEnd() {
        val text = "评论分页 " + UUID.randomUUID().toString().take(6)
        publish(text)
        val work = openFeed()
        work.list().rowWith(text).performClick()
        val intent = work.activity!!.started()!!
        val id = (intent.getSerializableExtra("cloudWorkInfoKey") as CloudWorkInfoBean).workingId
        val comments = (1..17).map { "第${it}条" }
        comments.forEach {
            // An empty headCommentId makes each one a top-level comment on the post.
            val map = mapOf("workingId" to id, "content" to URLEncoder.encode(it, "UTF-8"), "headCommentId" to "")
            assertEquals(1, RetrofitManager.service.submitCloudWorkInfoComment(map).blockingFirst().code)
        }
        val detail = start<YlCloudWorkDetailActivity>(intent)
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // 16 rows are the post plus a first page of 15 comments.
        waitFor("the first page") { list.adapter!!.itemCount == 16 }
        // Scrolls far past the end so the list reaches its last row and asks for the next page.
        list.scrollBy(0, 100000)
        // 18 rows are the post plus all 17 comments.
        waitFor("the second page") { list.adapter!!.itemCount == 18 }
        assertTrue(detail.list().rows().drop(1).flatten().containsAll(comments.map { "回复陈杰:\r$it" }))
    }
}
