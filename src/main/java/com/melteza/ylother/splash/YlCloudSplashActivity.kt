/*
 * Shows a splash screen that fades its content in, fills in the app name and version, then sends
 * the user onward. initLayoutView hides the navigation bar and sets up the pull-down layout, and
 * initLayoutData attaches the fade. When the one-second fade ends, a two-second wait runs before
 * redirectTo opens the main screen for a logged-in user, or the login screen otherwise, and then
 * closes the splash.
 */
package com.melteza.ylother.splash

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView

import com.qualetor.grusmodel.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.FalsifyHeader
import com.vondear.rxtool.RxAppTool
import com.vondear.rxtool.RxTool
import com.vondear.rxtool.interfaces.OnSimpleListener
import com.melteza.R
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylmain.YlCloudMainActivity
import com.melteza.ylother.login.YlCloudLoginActivity

class YlCloudSplashActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_yl_other_splash

    override fun initLayoutView() {
        hideBottomUIMenu()

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        // The listener below ends each pull at once, so the layout never stays in a refreshing
        // state, and load-more is marked as having no more data.
        refreshLayout.setRefreshHeader(FalsifyHeader(mActivity))
        refreshLayout.finishLoadMoreWithNoMoreData()
        refreshLayout.setOnRefreshListener { refreshlayout ->
            //结束下拉刷新操作
            refreshlayout.finishRefresh()
        }
    }

    override fun initLayoutData() {
        val contextLayout = findViewById<RelativeLayout>(R.id.layout_context)
        // Navigation depends on this animation ending, because its end callback is what schedules
        // redirectTo.
        contextLayout.animation = addAlphaAnimation()

        val tvAppName = findViewById<TextView>(R.id.tv_app_name)
        tvAppName.text = "示例公司"

        // A version name of 1.2.0 is shown as v1.2.0.
        val versionName  = "v" + RxAppTool.getAppVersionName(mActivity)
        val tvVersionName = findViewById<TextView>(R.id.tv_version_name)
        tvVersionName.text = versionName
    }

    /**
     * 添加一个透明度渐变的动画到视图上
     */
    private fun addAlphaAnimation(): AlphaAnimation {
        //通过创建这个结合去构造动画的内容
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        //设定动画持续的时间
        alphaAnimation.duration = 1000

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // About three seconds pass from the start of the fade to navigation: 1000 ms of
                // fade plus this 2000 ms wait.
                RxTool.delayToDo(2000, OnSimpleListener {
                    //延迟2秒之后执行跳转操作
                    redirectTo()
                })
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        return alphaAnimation
    }

    fun redirectTo() {
        if (YlUserManager.checkIsLogin(mActivity)) {
            startActivity(Intent(mActivity, YlCloudMainActivity::class.java))
        } else {
            startActivity(Intent(mActivity, YlCloudLoginActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish()
    }

    /**
     * 隐藏底部虚拟按键的方法
     */
    private fun hideBottomUIMenu(){
        //获取当前安卓版本
        val version = Build.VERSION.SDK_INT
        //隐藏底部虚拟按键
        if(Build.VERSION_CODES.HONEYCOMB_MR1 <= version && version <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val decorView = window.decorView
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, immersive sticky mode keeps the bars hidden and shows them only
            // briefly after a swipe; below API 12 nothing is hidden.
            val decorView = window.decorView
            //for new api versions.
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

}
