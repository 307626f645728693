/*
 * Drives the 我的 tab of the main screen and the screens it opens, checking each change both on
 * screen and on the server through a fresh login. Each test starts logged in, and openMine waits
 * for the single card row. Profile edits go through openUserInfo, whose controller lets leave()
 * finish the screen and run its lifecycle before the card and the stored user are read. The After
 * step restores name, sex and region on the server, so the next test starts from the same profile.
 */
package com.melteza.work

import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import android.widget.EditText
import com.bigkoo.pickerview.view.OptionsPickerView
import com.melteza.R
import com.melteza.databinding.ItemYlCloudUserInfoBinding
import com.melteza.grus.manager.RetrofitManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.mine.about.YlCloudAboutInfoActivity
import com.melteza.ylcloud.mine.feedback.YlCloudFeedbackInfoActivity
import com.melteza.ylcloud.mine.merchant.YlCloudMerchantInfoActivity
import com.melteza.ylcloud.mine.user.YlCloudUserInfoActivity
import com.melteza.ylother.login.YlCloudLoginActivity
import com.melteza.ylother.splash.YlCloudSplashActivity
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import io.dradevo.bindingadapter.BindingViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.UUID

/** The 我的 tab, as 陈杰 (13800138003): profile changes are put back after each test. */
class MineTabTest : WorkScreens() {

    private val chen = "13800138003"

    @Before
    fun logIn() {
        loginAs(chen)
    }

    @After
    fun putTheProfileBack() {
        // Logs in again first, since a test such as the logout one leaves no token for these
        // calls.
        loginAs(chen)
        RetrofitManager.service.changeUserName("陈杰").blockingFirst()
        // Sex 2 is the value the info row shows as 男 at the start of the tests.
        RetrofitManager.service.changeUserSex(mapOf("sex" to 2)).blockingFirst()
        RetrofitManager.service.changeUserAddress(mutableMapOf("province" to "浙江", "city" to "杭州")).blockingFirst()
    }

    /**
     * Tab 3 is the 我的 tab. second is its fragment, whose list holds one card once loaded.
     */
    private fun openMine(): Fragment = openMainAt(3).second.also { mine -> waitFor("the card") { mine.list().adapter!!.itemCount == 1 } }

    private fun Fragment.card(): View = list().row(0)

    private fun openUserInfo(mine: Fragment): ActivityController<YlCloudUserInfoActivity> {
        mine.card().findViewById<View>(R.id.ll_user_info).performClick()
        val intent = mine.activity!!.started()!!
        assertEquals(YlCloudUserInfoActivity::class.java.name, intent.component!!.className)
        // Returns the controller rather than the activity, so leave() can drive pause, stop and
        // destroy.
        return Robolectric.buildActivity(YlCloudUserInfoActivity::class.java, parcelled(intent)).setup()
    }

    private fun YlCloudUserInfoActivity.row(): View = list().row(0)

    @Suppress("UNCHECKED_CAST")
    private fun YlCloudUserInfoActivity.shown() =
        (list().findViewHolderForAdapterPosition(0) as BindingViewHolder<ItemYlCloudUserInfoBinding>).binding.item!!

    private fun YlCloudUserInfoActivity.rename(name: String) {
        row().findViewById<View>(R.id.ll_change_name).performClick()
        val dialog = latestDialog() as RxDialogEditSureCancel
        dialog.editText.setText(name)
        dialog.cancelView.performClick()
    }

    /** Taps the row until its picker opens (the region list is read from the app's assets first). */
    private fun YlCloudUserInfoActivity.openPicker(rowId: Int): OptionsPickerView<*> {
        waitFor("the picker") {
            row().findViewById<View>(rowId).performClick()
            (latestDialog() as? OptionsPickerView<*>)?.isShowing == true
        }
        return latestDialog() as OptionsPickerView<*>
    }

    private fun leave(info: ActivityController<YlCloudUserInfoActivity>) {
        info.get().finish()
        // Idling after destroy lets the work posted on leaving run before the test reads the card
        // or the stored user.
        info.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCardShowsTheSavedUserAndTheAppVersion() {
        val card = openMine().card().texts()
        assertTrue(card.toString(), card.containsAll(listOf("陈杰", chen, "v1.0.0")))
    }

    @Test
    fun aNewNicknameIsKeptByTheServerAndShownOnTheCard() {
        val mine = openMine()
        val info = openUserInfo(mine)
        assertTrue(info.get().row().texts().containsAll(listOf("陈杰", "男", "浙江杭州")))
        // A random four-character suffix makes the new name differ from the current one on every
        // run.
        val name = "杰" + UUID.randomUUID().toString().take(4)
        info.get().rename(name)
        waitFor("the new name") { name in info.get().row().texts() }

        leave(info)
        assertEquals(name, YlUserManager.getUserInfo(app).userData.userName)
        assertTrue(mine.card().texts().containsAll(listOf(name, chen)))
        // Logging in again reads the name back from the server rather than from local storage.
        assertEquals(name, loginAs(chen).userData.userName)
    }

    @Test
    fun aNicknameMustNotBeEmptyAndHasAtMostTenCharacters() {
        val info = openUserInfo(openMine())
        // A blank name is refused locally. The old name stays and no modifyname request is sent.
        info.get().rename("   ")
        assertEquals("内容不能空!", toast())
        assertTrue("陈杰" in info.get().row().texts())
        assertFalse(sent.any { "modifyname" in it })

        // An eleven-character name is cut to its first ten characters, and the server keeps the
        // cut name.
        info.get().rename("一二三四五六七八九十十一")
        waitFor("the new name") { "一二三四五六七八九十" in info.get().row().texts() }
        leave(info)
        assertEquals("一二三四五六七八九十", loginAs(chen).userData.userName)
    }

    @Test
    fun sexAndRegionPickersAreKeptByTheServer() {
        val info = openUserInfo(openMine())
        info.get().openPicker(R.id.ll_change_sex).apply {
            // Sex option 0 shows as 女 and is stored as 1. Region option (2, 1) below is 广东省 with
            // 深圳市.
            setSelectOptions(0, 0)
            tagged("submit").performClick()
        }
        waitFor("女") { "女" in info.get().row().texts() }
        info.get().openPicker(R.id.ll_change_address).apply {
            setSelectOptions(2, 1)
            tagged("submit").performClick()
        }
        waitFor("the region") { "广东省深圳市" in info.get().row().texts() }

        leave(info)
        val user = loginAs(chen).userData
        assertEquals(listOf(1, "广东省", "深圳市"), listOf(user.sex, user.province, user.city))
    }

    @Test
    fun anAvatarPickedOnThePhoneIsUploadedAndServed() {
        // Pictures are placed on the phone before the picker opens.
        putPicturesOnThePhone(2)
        val info = openUserInfo(openMine())
        info.get().row().findViewById<View>(R.id.tv_change_image).performClick()
        info.get().pickPictures(1)
        assertEquals("正在更新..", toast())
        // The bound image becomes a server path under /avatar/ once the upload finishes.
        waitFor("the uploaded avatar") { info.get().shown().image.startsWith("/avatar/") }
        val path = info.get().shown().image

        leave(info)
        assertEquals(path, YlUserManager.getUserInfo(app).userData.image)
        assertEquals(path, loginAs(chen).userData.image)
        // The served file must begin with 0xFF 0xD8, the JPEG start marker. Masking with 0xFF
        // turns Kotlin's signed bytes into 0 to 255.
        assertEquals(listOf(0xFF, 0xD8), served(path).take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun merchantRowShowsTheMerchant() {
        val mine = openMine()
        mine.card().findViewById<View>(R.id.ll_merchant_info).performClick()
        val merchant = start<YlCloudMerchantInfoActivity>(mine.activity!!.started())
        waitFor("the merchant") { merchant.list().adapter!!.itemCount == 1 }
        assertTrue(merchant.list().row(0).texts().containsAll(
            listOf("悦来连锁零售有限公司", "张伟", "021-63500000", "上海市黄浦区南京东路100号")))
    }

    @Test
    fun merchantScreenShowsTheErrorViewWhenTheServerCannotBeReached() {
        val mine = openMine()
        mine.card().findViewById<View>(R.id.ll_merchant_info).performClick()
        // The merchant screen starts and loads while the server cannot be reached, so its status
        // view shows the retry text.
        whileTheServerIsUnreachable {
            val merchant = start<YlCloudMerchantInfoActivity>(mine.activity!!.started())
            waitFor("the error view") { "加载失败，点击重试" in merchant.findViewById<View>(R.id.multipleStatusView).texts() }
        }
        assertEquals("网络连接异常，请检查网络", toast())
    }

    @Test
    fun aboutRowShowsTheAppCard() {
        val mine = openMine()
        mine.card().findViewById<View>(R.id.ll_about_info).performClick()
        val about = start<YlCloudAboutInfoActivity>(mine.activity!!.started())
        assertEquals("关于我们", about.findViewById<android.widget.TextView>(R.id.tv_page_title).text.toString())
        assertTrue(about.list().row(0).texts().containsAll(listOf(about.getString(R.string.app_name), "客流与门店数据助手")))
    }

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val mine = openMine()
        mine.card().findViewById<View>(R.id.ll_feedback_info).performClick()
        val feedback = start<YlCloudFeedbackInfoActivity>(mine.activity!!.started())
        val submit = feedback.list().row(0).findViewById<View>(R.id.btn_feedback_action)

        // An empty submit still posts to the advice endpoint. The server's answer comes back as a
        // toast while the screen stays open.
        submit.performClick()
        waitFor("the answer") { toast() != null }
        assertEquals("请输入反馈内容", toast())
        assertTrue(sent.toString(), sent.any { it.startsWith("--> POST") && it.contains("app/user/advice") })
        assertFalse(feedback.isFinishing)

        // The feedback row holds exactly one text field, found by its type.
        feedback.list().row(0).views().filterIsInstance<EditText>().single().setText("希望增加导出报表")
        submit.performClick()
        waitFor("the screen to close") { feedback.isFinishing }
        assertEquals("感谢您的反馈", toast())
        // The test server's last stored feedback must be the text just sent.
        assertEquals("希望增加导出报表", server.feedback().last())
    }

    @Test
    fun logoutForgetsTheUserClosesMainAndGoesThroughTheSplashToLogin() {
        val mine = openMine()
        val main = mine.activity!!
        mine.card().findViewById<View>(R.id.btn_logout_action).performClick()
        // The logout tap finishes the main screen and clears the user at once, with no wait.
        assertTrue(main.isFinishing)
        assertFalse(YlUserManager.checkIsLogin(app))
        val splash = start<YlCloudSplashActivity>(main.started())
        // Four seconds of idling, as in openLogin, let the splash move on to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(YlCloudLoginActivity::class.java.name, splash.started()!!.component!!.className)
    }
}
