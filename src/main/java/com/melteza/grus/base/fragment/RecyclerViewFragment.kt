/*
 * Abstract base fragment that shows a toolbar over a pull-to-refresh RecyclerView driven by the
 * observable dataSource list. initView first sizes and titles the toolbar, then sets up the
 * refresh layout and attaches the adapter. Creating the adapter lazily calls the subclass's
 * addMultiTypeView to register item layouts. Each list item must be a BaseBean whose itemType
 * picks its layout. The protected add helpers store a value in mPageBarEntity and push it to the
 * matching toolbar view, so they work only once the fragment's view exists.
 */
package com.melteza.grus.base.fragment

import android.content.res.Resources
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.qualetor.grusmodel.base.BaseBean
import com.qualetor.grusmodel.base.BaseFragment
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

abstract class RecyclerViewFragment: BaseFragment(),ItemClickPresenter<Any>,ItemDecorator{
    /**
     * Lazy, so addPageName, isBackEnable and isShowBarEnable are first read when a helper or
     * initView touches it, after subclass overrides are in place.
     */
    val mPageBarEntity by lazy { TitleBarEntity(addPageName(), isBackEnable(), isShowBarEnable()) }

    /**
     * Passed to the adapter as its item list; subclasses add items here.
     */
    protected val dataSource = ObservableArrayList<Any>()

    //获取到自定义的recyclerView适配器
    private val mRecyclerViewAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(mActivity,dataSource,object :MultiTypeAdapter.MultiViewTyper{
            override fun getViewType(item: Any): Int {
                // Any item that is not a BaseBean throws Resources.NotFoundException naming its
                // class, with no fallback to a default layout.
                if(item !is BaseBean) throw  Resources.NotFoundException("${item::class} has not found or override BaseBean.kt")
                return item.itemType
            }
        }).apply {
            setItemPresenter(this@RecyclerViewFragment)
            setItemDecorator(this@RecyclerViewFragment)
            setItemAnimator( AlphaInItemAnimator(interpolator = DecelerateInterpolator()))
            //这里返回需要装载的列表item布局以及配置监听
            addMultiTypeView(this)
        }
    }

    override fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int) {
    }

    //在创建adapter之后添加多布局渲染
    abstract fun addMultiTypeView(adapter: MultiTypeAdapter)

    //添加页面标题
    abstract fun addPageName(): String

    //添加页面左侧Ico(Action)
    protected open fun addLeftIco(leftIco: Int, l: View.OnClickListener) = with(view!!.findViewById<View>(R.id.include_toolbar_view).findViewById<ImageView>(R.id.iv_page_left_ico)){
        mPageBarEntity.leftIco = leftIco
        setImageResource(mPageBarEntity.leftIco)
        // Visibility follows RxDataTool.isEmpty on the stored id, and the listener is attached
        // even when the icon is hidden.
        visibility = if(RxDataTool.isEmpty(mPageBarEntity.leftIco))  View.GONE else View.VISIBLE
        setOnClickListener(l)
    }
    //添加页面标题
    protected fun addPageTitle(title: String) = with(view!!.findViewById<View>(R.id.include_toolbar_view).findViewById<TextView>(R.id.tv_page_title)){
        mPageBarEntity.title = title
        text = mPageBarEntity.title
        visibility = if(RxDataTool.isEmpty(mPageBarEntity.title))  View.GONE else View.VISIBLE
    }

    //添加页面标题(带Action)
    protected fun addPageTitle(title: String,l:  View.OnClickListener?) = with(view!!.findViewById<View>(R.id.include_toolbar_view).findViewById<TextView>(R.id.tv_page_title)){
        mPageBarEntity.title = title
        text = mPageBarEntity.title
        visibility = if(RxDataTool.isEmpty(mPageBarEntity.title))  View.GONE else View.VISIBLE
        setOnClickListener(l)
        // Reads the TextView's visibility set just above. A blank title with a listener hides the
        // title, so the indicator hides too. A shown title with no listener also hides it.
        view!!.findViewById<View>(R.id.include_toolbar_view).findViewById<ImageView>(R.id.iv_page_title_indicator).visibility = if(l!= null && visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    protected open fun addRightName(rightName: String,l: View.OnClickListener) = with(view!!.findViewById<View>(R.id.include_toolbar_view).findViewById<TextView>(R.id.tv_page_right_title)){
        mPageBarEntity.rightName = rightName
        text = mPageBarEntity.rightName
        visibility = if(RxDataTool.isEmpty(mPageBarEntity.rightName))  View.GONE else View.VISIBLE
        setOnClickListener(l)
    }

    protected open fun addRightIco(rightIco: Int, l: View.OnClickListener) = with(view!!.findViewById<View>(R.id.include_toolbar_view).findViewById<ImageView>(R.id.iv_page_right_ico) ){
        mPageBarEntity.rightIco = rightIco
        setImageResource(mPageBarEntity.rightIco)
        visibility = if(RxDataTool.isEmpty(mPageBarEntity.rightIco))  View.GONE else View.VISIBLE
        setOnClickListener(l)
    }

    //是否显示页面返回
    protected open fun isBackEnable() = true
    //是否需要显示bar
    protected open fun isShowBarEnable() = true

    /**
     * Reading this getter forces the lazy adapter, and with it addMultiTypeView, if
     * setRecyclerViewConfig has not run yet.
     */
    val recyclerViewAdapter: MultiTypeAdapter get() = mRecyclerViewAdapter

    override fun getLayoutId(): Int = R.layout.item_model_recycler_view

    //配置页面bar
    override fun initView() {
        setPageBarViewConfig()
        setRecyclerViewConfig()
    }

    //配置页面bar
    private fun setPageBarViewConfig(){
        //设置bar是否显示
        view!!.findViewById<View>(R.id.include_toolbar_view).run {
            visibility = if(isShowBarEnable()) View.VISIBLE else View.GONE
            // The new params set full width and a height equal to the action bar height plus the
            // status bar height, both measured from mActivity.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    RxBarTool.getActionBarHeight(mActivity) + RxBarTool.getStatusBarHeight(mActivity))
        }
        //页面显示内容设置
        addPageTitle(addPageName())
    }

    private fun setRecyclerViewConfig(){
        mLayoutStatusView = view!!.findViewById(R.id.multipleStatusView)
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).run{
            setRefreshHeader(FalsifyHeader(mActivity))
            // Marks load-more as finished with no more data from the start, so the list has only
            // the pull-down gesture.
            finishLoadMoreWithNoMoreData()
            // Pull-to-refresh completes at once without reloading dataSource.
            setOnRefreshListener { it.finishRefresh() }
        }
        view!!.findViewById<RecyclerView>(R.id.recycler_view).run{
            adapter = mRecyclerViewAdapter
            // A cache size of zero means rows scrolled off screen are not kept in the view cache
            // for direct reuse.
            setItemViewCacheSize(0)
        }
    }

    override fun onItemClick(v: View, item: Any) {
    }

    override fun lazyLoad() {
    }
}
