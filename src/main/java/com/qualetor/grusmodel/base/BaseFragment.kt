/*
 * Base for fragments that load data lazily: lazyLoad runs only once the fragment is visible to the
 * user and has a created view, so whichever of setUserVisibleHint or onViewCreated comes last
 * triggers it. EventBus registration follows the view's lifetime: it is registered in onCreateView
 * and released in onDestroyView. onDestroy passes the fragment to the app's RefWatcher. Subclasses
 * supply the layout, initView and lazyLoad, and may set mLayoutStatusView in initView to get a
 * retry tap.
 */
package com.qualetor.grusmodel.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualetor.grusmodel.GrusApplication
import com.qualetor.grusmodel.manager.MessageEvent
import com.qualetor.grusmodel.view.GrusMultipleStatusView
import com.squareup.leakcanary.RefWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      BaseFragment
 * @Description:     所有Fragment的基类
 */
abstract class BaseFragment : Fragment() {

    /**
     * Reset in onDestroyView, so it is true only while the fragment has a view.
     */
    private var isViewPrepare = false // 标识fragment视图已经初始化完毕
    /**
     * Reset in onDestroyView, so lazyLoad runs once per view, and again when the view is rebuilt.
     */
    private var hasLoadData: Boolean = false// 标识已经触发过懒加载数据

    protected val mFragment: BaseFragment by lazy { this }
    /**
     * requireActivity throws IllegalStateException if this is first read while detached, and the
     * lazy value then keeps the first activity it returned.
     */
    val mActivity: FragmentActivity by lazy { mFragment.requireActivity() }

    protected var mLayoutStatusView: GrusMultipleStatusView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //1.注册观察者
        EventBus.getDefault().register(this)
        //2.视图文件
        return inflater.inflate(getLayoutId(), null)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before any view exists; the flag check then defers loading until
        // onViewCreated.
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the lazy-load check below, so a fragment that is already visible loads right
        // away.
        isViewPrepare = true
        initView()
        //调用懒加载
        lazyLoadDataIfPrepared()
        mLayoutStatusView?.setOnClickListener(mRetryClickListener)
    }

    override fun onDestroy() {
        // requireActivity needs the fragment to still be attached here; otherwise it throws before
        // the watch.
        val refWatcher: RefWatcher? = GrusApplication.getRefWatcher(requireActivity())
        refWatcher?.watch(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewPrepare = false
        hasLoadData = false
        //默认取消et
        EventBus.getDefault().unregister(this)
    }

    /**
     * 开始加载懒数据
     */
    private fun lazyLoadDataIfPrepared() {
        // Example: the hint becomes true with no view yet, so isViewPrepare is false and nothing
        // runs. onViewCreated then sets the flag, and this second call runs lazyLoad and sets
        // hasLoadData. Later hint changes do nothing until onDestroyView clears both flags. With
        // the default hint of true, loading happens in onViewCreated.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            // Set after lazyLoad returns, so if lazyLoad throws, the next visible or created event
            // tries again.
            hasLoadData = true
        }
    }

    /**
     * The fragment's view; throws before onCreateView and after onDestroyView.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun lazyLoad()

    abstract fun initView()

    /**
     * 异常视图的点击事件
     */
    open val mRetryClickListener: View.OnClickListener = View.OnClickListener {
        // Retry calls lazyLoad directly and skips the flags, so it reloads even when hasLoadData
        // is already true.
        lazyLoad()
    }

    /**
     * 消息进行事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        event.eventId
    }
}
