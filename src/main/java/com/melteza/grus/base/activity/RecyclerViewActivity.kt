/*
 * A base screen that shows a toolbar over a list of items in a RecyclerView, which sits inside a
 * pull-to-refresh layout. Subclasses supply the page name, register view types on the adapter and
 * fill the shared dataSource list that the adapter is built on. initLayoutView sets up the toolbar
 * first and then the list. The toolbar helpers store each value in a lazily created TitleBarEntity
 * and then copy it to views found under include_toolbar_view, so they need the layout to be
 * inflated first.
 */
package com.melteza.grus.base.activity

import android.content.res.Resources
import android.support.annotation.DrawableRes
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.RecyclerView
import com.qualetor.grusmodel.base.BaseActivity
import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.view.GrusMultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.FalsifyHeader
import com.vondear.rxtool.RxBarTool
import com.vondear.rxtool.RxDataTool
import com.melteza.R
import com.melteza.grus.base.model.bean.TitleBarEntity
import io.dradevo.bindingadapter.BindingViewHolder
import io.dradevo.bindingadapter.ItemClickPresenter
import io.dradevo.bindingadapter.ItemDecorator
import io.dradevo.bindingadapter.MultiTypeAdapter
import io.dradevo.bindingadapter.animators.AlphaInItemAnimator
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding

/**
 * @Description: RecyclerView页面基类
 */
abstract class RecyclerViewActivity : BaseActivity(), ItemClickPresenter<Any>, ItemDecorator {

    /**
     * 标题信息--辅助属性
     */
    private val mPageBarEntity: TitleBarEntity by lazy { TitleBarEntity(addPageName(), isBackEnable(), isShowBarEnable()) }

    /**
     * 添加 标题左侧图符
     */
    protected open fun addLeftIco(@DrawableRes leftIco: Int, l: View.OnClickListener) {
        // The entity is written first and the view reads back from it, so the entity and the
        // toolbar stay in step.
        mPageBarEntity.leftIco = leftIco
        val ivPageLeftIco = findViewById<View>(R.id.include_toolbar_view).findViewById<ImageView>(R.id.iv_page_left_ico)
        ivPageLeftIco.setImageResource(mPageBarEntity.leftIco)
        // The icon is hidden when RxDataTool judges the stored id empty, and shown otherwise.
        ivPageLeftIco.visibility = if (RxDataTool.isEmpty(mPageBarEntity.leftIco)) View.GONE else View.VISIBLE
        ivPageLeftIco.setOnClickListener(l)
    }

    /**
     * 添加 标题名称
     */
    protected fun addPageTitle(title: String) {
        mPageBarEntity.title = title
        val tvPageTitle = findViewById<View>(R.id.include_toolbar_view).findViewById<TextView>(R.id.tv_page_title)
        tvPageTitle.text = mPageBarEntity.title
        tvPageTitle.visibility = if (RxDataTool.isEmpty(mPageBarEntity.title)) View.GONE else View.VISIBLE
    }

    /**
     *添加 标题名称
     */
    protected fun addPageTitle(title: String, l: View.OnClickListener?) {
        mPageBarEntity.title = title
        val tvPageTitle = findViewById<View>(R.id.include_toolbar_view).findViewById<TextView>(R.id.tv_page_title)
        tvPageTitle.text = mPageBarEntity.title
        tvPageTitle.visibility = if (RxDataTool.isEmpty(mPageBarEntity.title)) View.GONE else View.VISIBLE
        tvPageTitle.setOnClickListener(l)
        val ivPageTitleIndicator = findViewById<View>(R.id.include_toolbar_view).findViewById<ImageView>(R.id.iv_page_title_indicator)
        // The indicator shows only when a listener is given and the title is visible;
        // setPageBarViewConfig passes null, so it starts hidden.
        ivPageTitleIndicator.visibility = if (l == null || tvPageTitle.visibility != View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * 添加 标题右侧文字
     */
    protected open fun addRightName(rightName: String, l: View.OnClickListener) {
        mPageBarEntity.rightName = rightName
        val tvPageRightTitle = findViewById<View>(R.id.include_toolbar_view).findViewById<TextView>(R.id.tv_page_right_title)
        tvPageRightTitle.text = mPageBarEntity.rightName
        tvPageRightTitle.visibility = if (RxDataTool.isEmpty(mPageBarEntity.rightName)) View.GONE else View.VISIBLE
        tvPageRightTitle.setOnClickListener(l)
    }

    /**
     * 添加 标题右侧图标
     */
    protected open fun addRightIco(@DrawableRes rightIco: Int, l: View.OnClickListener) {
        mPageBarEntity.rightIco = rightIco
        val ivPageRightIco = findViewById<View>(R.id.include_toolbar_view).findViewById<ImageView>(R.id.iv_page_right_ico)
        ivPageRightIco.setImageResource(mPageBarEntity.rightIco)
        ivPageRightIco.visibility = if (RxDataTool.isEmpty(mPageBarEntity.rightIco)) View.GONE else View.VISIBLE
        ivPageRightIco.setOnClickListener(l)
    }

    /**
     * RecyclerView数据源
     */
    protected val dataSource = ObservableArrayList<Any>()

    /**
     * RecyclerView适配器
     */
    private val mRecyclerViewAdapter: MultiTypeAdapter by lazy {
        // Built on first access, from setRecyclerViewConfig or the recyclerViewAdapter getter, so
        // the subclass's addMultiTypeView runs then, not at construction.
        MultiTypeAdapter(mActivity, dataSource,
                object : MultiTypeAdapter.MultiViewTyper {
                    override fun getViewType(item: Any): Int {
                        // The row layout is chosen by the item's itemType. Any item that is not a
                        // BaseBean throws, so dataSource must hold only BaseBean instances.
                        return if (item is BaseBean) {
                            item.itemType
                        } else {
                            throw Resources.NotFoundException("${item::class} has not found or override BaseBean.kt")
                        }
                    }
                }).apply {
            // The activity acts as presenter and decorator, so its onItemClick and decorator
            // overrides receive the adapter's callbacks.
            this.setItemPresenter(this@RecyclerViewActivity)
            this.setItemDecorator(this@RecyclerViewActivity)
            this.setItemAnimator(AlphaInItemAnimator(interpolator = DecelerateInterpolator()))
            // Subclass type-to-layout mappings are added after the presenter, decorator and
            // animator are set.
            addMultiTypeView(this)
        }
    }

    /**
     * Gives outside code read-only access to the same lazy adapter instance.
     */
    val recyclerViewAdapter: MultiTypeAdapter
        get() = mRecyclerViewAdapter

    /**
     * MultiTypeAdapter
     */
    abstract fun addMultiTypeView(adapter: MultiTypeAdapter)

    /**
     * Adapter每一项的点击监听器
     */
    override fun onItemClick(v: View, item: Any) {
        // Clicking a TitleBarEntity item closes the screen; other items are ignored unless a
        // subclass overrides this method.
        when (item) {
            is TitleBarEntity -> finish()
        }
    }

    /**
     * An empty hook that subclasses can override to adjust each bound holder.
     */
    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {

    }

    /**
     * 是否启用返回按钮(默认启用)
     */
    protected fun isBackEnable(): Boolean {
        // The method is not open, so it always returns true and the back icon is always added.
        return true
    }

    /**
     * 设置标题
     */
    abstract fun addPageName(): String

    /**
     * The layout must contain include_toolbar_view, tv_head_top, multipleStatusView,
     * smart_refresh_layout and recycler_view, since the setup code looks each of them up.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_model_activity_recycler_view
    }

    override fun initLayoutView() {
        // The toolbar is set up before the list, so the title helpers run before the adapter
        // exists.
        setPageBarViewConfig()
        setRecyclerViewConfig()
    }

    /**
     * 设置 标题栏 配置
     */
    private fun setPageBarViewConfig() {
        val includeToolbarView = findViewById<View>(R.id.include_toolbar_view)
        includeToolbarView.visibility = if (isShowBarEnable()) View.VISIBLE else View.GONE
        // The toolbar height is the action bar height plus the status bar height. For example,
        // 168px plus 72px gives 240px, so the toolbar reaches under the status bar.
        includeToolbarView.layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, RxBarTool.getActionBarHeight(mActivity) + RxBarTool.getStatusBarHeight(mActivity))
        findViewById<TextView>(R.id.tv_head_top).visibility = if (isShowBarEnable()) View.VISIBLE else View.GONE
        if (isBackEnable()) {
            // The back icon closes the screen when tapped.
            addLeftIco(R.drawable.previous_icon, View.OnClickListener { finish() })
        }
        // Passing a null listener leaves the title indicator hidden.
        addPageTitle(addPageName(), null)
    }

    /**
     * An empty hook; subclasses fill dataSource here.
     */
    override fun initLayoutData() {

    }

    /**
     * 是否显示  标题栏
     */
    open fun isShowBarEnable(): Boolean {
        // Subclasses return false to hide both the toolbar and tv_head_top.
        return true
    }

    /**
     * 设置 RecyclerView 配置
     */
    private fun setRecyclerViewConfig() {
        //初始化多状态布局
        mLayoutStatusView = findViewById<GrusMultipleStatusView>(R.id.multipleStatusView)
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        // The pull gesture shows, but refreshing ends at once and load-more is marked finished, so
        // nothing is fetched here.
        smartRefreshLayout.setRefreshHeader(FalsifyHeader(mActivity))
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
        //设置 刷新界面
        smartRefreshLayout.setOnRefreshListener { it.finishRefresh() }
        //设置适配器
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // This assignment triggers creation of the lazy adapter.
        recyclerView.adapter = mRecyclerViewAdapter
        // Views that scroll off are not kept in the extra cache, so they are rebound each time
        // they return.
        recyclerView.setItemViewCacheSize(0)
    }
}
