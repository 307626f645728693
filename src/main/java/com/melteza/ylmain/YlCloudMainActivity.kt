/*
 * Main screen hosting four section fragments in a ViewPager that cannot be swiped, kept in step
 * with a navigation drawer menu. Drawer item taps move the pager, and page changes check the
 * matching menu item, so both rely on the same index order. The menu icon opens the drawer
 * indirectly by posting an EventBus event that onMessageEvent receives, and other bus events can
 * jump to the flow page. A transparent strip right of the drawer forwards touches to the drawer
 * while it is visible. Back closes an open drawer; otherwise the back key sends the task to the
 * background.
 */
package com.melteza.ylmain

import android.annotation.SuppressLint
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.design.widget.NavigationView
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qualetor.grusmodel.base.BaseActivity
import com.qualetor.grusmodel.view.CustomViewPager
import com.vondear.rxtool.RxBarTool
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxDeviceTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.adapter.MainFragmentPagerAdapter
import com.melteza.grus.base.fragment.PagerViewFragment
import com.melteza.grus.base.model.bean.BannerBean
import com.melteza.grus.manager.BusManager
import com.melteza.ylcloud.YlCloudMainFragment
import com.melteza.ylcruise.YlCruiseMainFragment
import com.melteza.ylface.YlFaceMainFragment
import com.melteza.ylflow.YlFlowMainFragment
import com.melteza.ylmain.mvp.contract.MainContract
import com.melteza.ylmain.mvp.presenter.MainPresenter
import io.dradevo.bindingadapter.BindingViewHolder
import io.dradevo.bindingadapter.ItemClickPresenter
import io.dradevo.bindingadapter.ItemDecorator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Description: <YlCloudMainActivity><br>
 */
class YlCloudMainActivity : BaseActivity(), MainContract.View,
        ItemClickPresenter<Any>,
        ItemDecorator,
        NavigationView.OnNavigationItemSelectedListener {


    /**
     * True from the first slide until onDrawerClosed; the right_view touch listener forwards
     * events only while it is true.
     */
    private var isDrawer: Boolean = false

    /**
     * Each view is looked up on first use; the non-null assertion throws if the id is missing, so
     * these must not be touched before the layout is set.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar)!! }
    private val fl_yl_main_toolbar by lazy { findViewById<View>(R.id.fl_yl_main_toolbar)!! }
    private val view_pager by lazy { findViewById<CustomViewPager>(R.id.view_pager)!! }
    private val navigation_view by lazy { findViewById<NavigationView>(R.id.navigation_view)!! }
    private val drawer_layout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout)!! }
    private val right_view by lazy { findViewById<View>(R.id.right_view)!! }
    private val iv_page_menu_ico by lazy { findViewById<View>(R.id.iv_page_menu_ico)!! }

    private val dataSource = ObservableArrayList<Any>()

    /**
     * Attached in initLayoutView and detached in onDestroy, so view callbacks arrive only between
     * those two points.
     */
    private val mPresenter: MainPresenter by lazy {
        MainPresenter()
    }

    //主页Fragment list
    private val mMainFragmentList: ArrayList<PagerViewFragment> by lazy {
        // Index order here is the page index used by onNavigationItemSelected (0 to 3) and by
        // onPageSelected.
        arrayListOf(
                YlCloudMainFragment(),
                YlFlowMainFragment(),
                YlFaceMainFragment(),
                YlCruiseMainFragment()
        )
    }

    private val mMainFragmentPagerAdapter: MainFragmentPagerAdapter by lazy {
        MainFragmentPagerAdapter(supportFragmentManager, mMainFragmentList)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_yl_main
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initLayoutView() {
        mPresenter.attachView(this)
        mActivity.setSupportActionBar(toolbar)
        //设置ToolBar的高度
        fl_yl_main_toolbar.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT
                , RxBarTool.getActionBarHeight(mActivity) + RxBarTool.getStatusBarHeight(mActivity))

        //设置主界面ViewPager
        view_pager.run {
            adapter = mMainFragmentPagerAdapter
            currentItem = 0
            // With swiping off, pages change only through the drawer menu or the bus events
            // handled in onMessageEvent.
            setScrollEnable(false)
            // Set to the list size, so with four fragments every page stays alive once created and
            // switching never rebuilds one.
            offscreenPageLimit = when (RxDataTool.isEmpty(mMainFragmentList)) {
                true -> 0
                else -> mMainFragmentList.size
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The page position is used as the menu item index. The menu order must match
                    // mMainFragmentList (cloud, flow, face, store), as onNavigationItemSelected
                    // also assumes.
                    navigation_view.menu.getItem(position).isChecked = true
                }

            })
        }
        val toggle = ActionBarDrawerToggle(mActivity, drawer_layout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        // Blanked so the toolbar shows no label beside the drawer toggle.
        title = ""
        // syncState matches the toggle icon to the drawer's current state; adding it as a listener
        // keeps the icon animating as the drawer slides.
        toggle.syncState()
        drawer_layout.addDrawerListener(toggle)
        // Returning false while the drawer is closed lets touches pass through to the views
        // beneath.
        right_view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                return if (isDrawer) {
                    navigation_view.dispatchTouchEvent(motionEvent)
                } else {
                    false
                }
            }

        })
        //获取导航头布局
        navigation_view.setNavigationItemSelectedListener(this)
        // The header's spacer view is given the status bar height so the header content starts
        // below the status bar.
        val headerView = navigation_view.getHeaderView(0)
        headerView.findViewById<TextView>(R.id.navigation_status_bar_height).layoutParams =
                LinearLayout.LayoutParams(LinearLayout
                        .LayoutParams.MATCH_PARENT, RxBarTool.getStatusBarHeight(mActivity))


        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                isDrawer = true
                // Relaid on every slide to span from the drawer's right edge across one full
                // screen width and down past the navigation bar, e.g. drawer right 600 px on a
                // 1080 px wide screen gives left 600, right 1680.
                right_view.layout(navigation_view.right, 0, navigation_view
                        .right + RxDeviceTool.getScreenWidth(mActivity),
                        RxDeviceTool.getScreenHeight(mActivity)
                                + getNavigationBarHeight())
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawer = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawer = true
            }

        })

        // SHOW_MAIN_DRAWER_ACTION is handled by onMessageEvent, which opens the drawer.
        iv_page_menu_ico.setOnClickListener {
            EventBus.getDefault().post(
                    BusManager(BusManager.SHOW_MAIN_DRAWER_ACTION))
        }

    }

    override fun initLayoutData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Closing an open drawer consumes the press; only with it closed does the default back
        // handling run.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
            return
        }
        super.onBackPressed()
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showError(msg: String, errorCode: Int) {

    }

    override fun setBannerData(bannerBean: BannerBean) {
        // Every banner is tagged type 0 and appended; repeated calls append further items rather
        // than replacing earlier ones.
        bannerBean.itemType = 0
        dataSource.add(bannerBean)
    }


    override fun onItemClick(v: View, item: Any) {
        if (item is BannerBean) {
            // Only type 0 reacts, with a toast showing the type.
            when (item.itemType) {
                0 -> {
                    RxToast.normal("点击了${item.itemType}")
                }
            }
        }
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids outside the four listed leave the current page as is, but the drawer still closes.
        when (item.itemId) {

            R.id.nav_cloud -> {
                view_pager.currentItem = 0
            }

            R.id.nav_flow -> {
                view_pager.currentItem = 1
            }

            R.id.nav_face -> {
                view_pager.currentItem = 2
            }

            R.id.nav_store -> {
                view_pager.currentItem = 3
            }
        }
        drawer_layout.closeDrawer(Gravity.START)
        // Returning true shows the tapped item as selected.
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With the drawer closed, the back key is consumed here and sends the task to the
        // background instead of finishing the activity; with it open, onBackPressed closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !drawer_layout.isDrawerOpen(Gravity.START)) {
            // Passing true moves the task back even when this activity is not its root.
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获得虚拟按键的高度
     */
    private fun getNavigationBarHeight(): Int {
        val resources = mActivity.resources
        // Reads the platform's dimension by name; if the name is not found getIdentifier returns 0
        // and getDimensionPixelSize then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
    }

    /**
     * MAIN mode delivers on the UI thread, which the drawer and pager calls below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        // Event ids other than the three listed are ignored.
        when (event.eventId) {
            BusManager.SHOW_MAIN_DRAWER_ACTION -> {
                drawer_layout.openDrawer(Gravity.START)
            }
            // Both requests switch to page 1, the flow page.
            BusManager.CLOUD_REQUEST_OPEN_FLOW_POS_INPUT_PAGE,
            BusManager.CLOUD_REQUEST_OPEN_FLOW_RANKING_PAGE -> view_pager.setCurrentItem(1)
        }
    }
}
