/*
 * Base for screens. onCreate registers with EventBus, sets the layout from getLayoutId, and makes
 * the status bar transparent in light mode. It then calls initLayoutView before initLayoutData, so
 * subclasses find their views before loading data. If a subclass sets mLayoutStatusView during
 * these calls, tapping it reruns initLayoutData as a retry. onDestroy hands the activity to the
 * app's RefWatcher and unregisters from EventBus, pairing the register in onCreate.
 */
package com.qualetor.grusmodel.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.qualetor.grusmodel.GrusApplication
import com.qualetor.grusmodel.R
import com.qualetor.grusmodel.manager.MessageEvent
import com.qualetor.grusmodel.view.GrusMultipleStatusView
import com.vondear.rxtool.RxBarTool
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      BaseActivity
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Refers to this same activity; it is used as the target of the status bar calls.
     */
    val mActivity: BaseActivity by lazy { this }

    protected var mLayoutStatusView: GrusMultipleStatusView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //1.注册观察者
        EventBus.getDefault().register(this)

        //2.视图设置
        setContentView(getLayoutId())
        RxBarTool.setStatusBarColor(mActivity, R.color.transparent)
        RxBarTool.StatusBarLightMode(mActivity, 3)
        initLayoutView()

        //3.数据初始化
        initLayoutData()
        // Runs after both init calls, so mLayoutStatusView must be assigned by then or no retry
        // listener is attached.
        mLayoutStatusView?.setOnClickListener(mRetryClickListener)
    }

    /**
     * 布局文件的控件加载
     */
    abstract fun initLayoutView()

    /**
     * 布局文件的数据加载
     */
    abstract fun initLayoutData()

    /**
     * 异常视图的点击事件
     */
    open val mRetryClickListener: View.OnClickListener = View.OnClickListener {
        initLayoutData()
    }

    /**
     * 消息进行事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {
        event.eventId
    }

    /**
     * 1. 检测内存泄露
     * 2. 关闭观察者
     */
    override fun onDestroy() {
        val refWatcher = GrusApplication.getRefWatcher(this)
        // Watched just before destruction finishes; if the activity stays reachable afterwards,
        // LeakCanary reports it as a leak.
        refWatcher?.watch(this)
        super.onDestroy()
        //默认取消et
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取视图的布局文件
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
}
