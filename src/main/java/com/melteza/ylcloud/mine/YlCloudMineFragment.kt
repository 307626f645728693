/*
 * Shows the "mine" page as a one-item list built from the logged-in user's data, with the toolbar
 * hidden. lazyLoad puts that user item into the data source as view type 0, which addMultiTypeView
 * binds to the mine layout, and clicks on views inside the item open the matching screen or log
 * out. When an UPDATE_USER_INFO_ACTION event arrives on the main thread, the cached user item is
 * refreshed in place and redrawn.
 */
package com.melteza.ylcloud.mine

import android.content.Intent
import android.view.View
import com.vondear.rxtool.RxAppTool
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.mine.about.YlCloudAboutInfoActivity
import com.melteza.ylcloud.mine.equipment.YlCloudEquipmentInfoActivity
import com.melteza.ylcloud.mine.feedback.YlCloudFeedbackInfoActivity
import com.melteza.ylcloud.mine.merchant.YlCloudMerchantInfoActivity
import com.melteza.ylcloud.mine.store.YlCloudMineStoreInfoActivity
import com.melteza.ylcloud.mine.subordinate.YlCloudSubordinateInfoActivity
import com.melteza.ylcloud.mine.user.YlCloudUserInfoActivity
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.melteza.ylother.splash.YlCloudSplashActivity
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YlCloudMineFragment : RecyclerViewFragment(){
    /**
     * Read once from YlUserManager and then kept, so later user-info changes reach it only through
     * checkUserInfo, which copies the new fields onto this same object.
     */
    private val userData : LoginBean.UserData by lazy { YlUserManager.getUserInfo(mActivity!!).userData }
    override fun initView() {
        super.initView()
        view!!.findViewById<View>(R.id.include_toolbar_view).visibility = View.GONE
        mLayoutStatusView?.showLoading()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mLayoutStatusView?.showContent()

        // Type 0 must match the layout registered in addMultiTypeView, and clearing first keeps
        // the list at exactly one item if lazyLoad runs again.
        userData.itemType = 0
        userData.appVersionName = "v" + RxAppTool.getAppVersionName(mActivity)
        dataSource.clear()
        dataSource.add(userData)
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0,R.layout.item_yl_cloud_mine_context)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when(v.id){
            R.id.ll_user_info -> {//用户信息
                startActivity(Intent(mActivity,YlCloudUserInfoActivity::class.java))
            }
            R.id.ll_merchant_info -> {//认证商家
                startActivity(Intent(mActivity,YlCloudMerchantInfoActivity::class.java))
            }
            R.id.ll_store_info -> {//我的店铺
                startActivity(Intent(mActivity,YlCloudMineStoreInfoActivity::class.java))
            }
            R.id.ll_equipment_info -> {//设备管理
                startActivity(Intent(mActivity,YlCloudEquipmentInfoActivity::class.java))
            }
            R.id.ll_subordinate_info -> {//我的下级
                startActivity(Intent(mActivity,YlCloudSubordinateInfoActivity::class.java))
            }
            R.id.ll_about_info -> {//关于我们
                startActivity(Intent(mActivity,YlCloudAboutInfoActivity::class.java))
            }
            R.id.ll_feedback_info -> {//意见反馈
                startActivity(Intent(mActivity,YlCloudFeedbackInfoActivity::class.java))
            }
            // Logging out closes the host activity and sends the user back through the splash
            // screen instead of returning to this page.
            R.id.btn_logout_action -> {//退出登录
                YlUserManager.logoutAction(mActivity!!)
                mActivity!!.finish()
                startActivity(Intent(mActivity,YlCloudSplashActivity::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        if (event.eventId == BusManager.UPDATE_USER_INFO_ACTION) {//跟新用户信息
            checkUserInfo()
        }
    }

    /**
     * Only image, name and phone are copied onto the shown object, then position 0 is redrawn,
     * which is the single item lazyLoad adds.
     */
    private fun checkUserInfo(){
        val info :LoginBean =  YlUserManager.getUserInfo(mActivity!!)
        userData.image = info.userData.image
        userData.userName = info.userData.userName
        userData.userPhone = info.userData.userPhone
        recyclerViewAdapter.notifyItemChanged(0)
    }

    override fun addPageName() = "我的"
}
