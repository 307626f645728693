/*
 * Shows the home tab as a multi-type list. A pull or an automatic refresh asks the presenter for
 * data. The success callback then rebuilds the list from typed items, and each itemType picks a
 * layout registered in addMultiTypeView. Two card clicks post EventBus requests. Rows can be
 * dragged up and down, or in any direction when a grid layout is used. The presenter is attached
 * in initView and detached in onDestroy.
 */
package com.melteza.ylcloud.home

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View

import com.qualetor.grusmodel.base.BaseBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.base.model.bean.SmartTableJsonBean
import com.melteza.grus.manager.BusManager
import com.melteza.ylcloud.home.mvp.contract.CloudHomeContract
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean
import com.melteza.ylcloud.home.mvp.presenter.CloudHomePresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

import java.text.SimpleDateFormat
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class YlCloudHomeFragment : RecyclerViewFragment(), CloudHomeContract.IView {

    /**
     * Created on first use, which is the attachView call in initView.
     */
    private val mPresenter: CloudHomePresenter by lazy { CloudHomePresenter() }

    /**
     * The list is cleared first so that a refresh replaces rows instead of appending them. The
     * adds fix the row order: statistics, POS data, shop table and finally the type-0 item. Each
     * section is skipped when its data is empty.
     */
    override fun onHomeDataSuccessful(bean: CloudHomeBean) {
        dataSource.clear()
        mLayoutStatusView?.showContent()
        val statistics = bean.statistics
        if (!RxDataTool.isEmpty(statistics)) {
            val curTimeString = RxTimeTool.getCurTimeString(SimpleDateFormat("HH", Locale.getDefault()))
            // The "HH" hour is 00 to 23, so hourCount is 1 to 24 and never zero. For example, at 14:xx
            // with 300 visitors: 300 * 24 = 7200, then 7200 / 15 = 480. The multiplication runs
            // first, so the max is never below the visitors so far.
            val hourCount = curTimeString.toInt() + 1
            // Type 1 selects the item_yl_cloud_home_type1 layout.
            statistics.itemType = 1
            statistics.progress = statistics.keliucountInside.toInt()
            statistics.max = (statistics.progress * 24 / hourCount)
            dataSource.add(statistics)
        }
        val posdata = bean.posdata
        if (!RxDataTool.isEmpty(posdata)) {
            // Type 2 selects the item_yl_cloud_home_type2 layout.
            posdata.itemType = 2
            dataSource.add(posdata)
        }
        val shops = bean.shops
        if (!RxDataTool.isEmpty(shops)) {
            // Wraps all shops under the key 门店排行, with one object per shop holding five fields,
            // each value written as a string; the shop name is quoted and escaped as JSON.
            var smartViewString = "{\"门店排行\":["
            shops?.forEach {
                smartViewString += "{\"店铺\":" + JSONObject.quote(it.shopName) +
                        ",\"销售额(¥)\":\"" + it.formatTotalSalesMoney() +
                        "\",\"客流量(人)\":\"" + it.keliucountInside.toInt() +
                        "\",\"客单价(¥)\":\"" + it.formatKdj() +
                        "\",\"成交率\":\"" + it.cjl + "\"},"
            }
            smartViewString += "]}"

            val jsonBean = SmartTableJsonBean("", smartViewString)
            // Type 3 renders the built JSON string with the item_yl_cloud_home_type3 layout.
            jsonBean.itemType = 3
            dataSource.add(jsonBean)
        }
        // This item is added on every success, even when all three sections were empty. So the
        // list always has at least one row after data arrives.
        val baseBean = BaseBean()
        baseBean.itemType = 0
        dataSource.add(baseBean)
    }

    /**
     * Only switches the status view; the rows from the last successful load are not cleared.
     */
    override fun onHomeDataFailure() {
        mLayoutStatusView?.showError()
    }

    /**
     * Stops the refresh header animation. The force-unwrap throws if this runs after the
     * fragment's view is gone.
     */
    override fun dismissLoading() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
    }

    override fun addPageName(): String {
        return "首页"
    }

    /**
     * The view type numbers 0 to 3 match the itemType values set in onHomeDataSuccessful.
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_home_type0)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_yl_cloud_home_type1)
        adapter.addViewTypeToLayoutMap(2, R.layout.item_yl_cloud_home_type2)
        adapter.addViewTypeToLayoutMap(3, R.layout.item_yl_cloud_home_type3)
    }

    /**
     * Matches on the clicked view's id. Only the POS input and ranking cards do anything beyond
     * the superclass handling.
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.cv_real_flow_item -> {
            }
            R.id.cv_pos_input_item -> {
                // These two events are for EventBus subscribers outside this fragment.
                EventBus.getDefault().post(BusManager(BusManager.CLOUD_REQUEST_OPEN_FLOW_POS_INPUT_PAGE))
            }
            R.id.cv_store_ranking_item -> {
                EventBus.getDefault().post(BusManager(BusManager.CLOUD_REQUEST_OPEN_FLOW_RANKING_PAGE))
            }
            R.id.cv_configuration_item -> {

            }
        }
    }

    /**
     * The presenter is attached before the refresh listener can fire, so requestHomeData always
     * has a view to report to. Load-more is turned off, and the empty state shows until the first
     * response.
     */
    override fun initView() {
        super.initView()
        mPresenter.attachView(this)
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refreshLayout.setRefreshHeader(ClassicsHeader(mActivity))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            mPresenter.requestHomeData()
        }
        mLayoutStatusView?.showEmpty()

        // Turns on drag reordering for the recycler view.
        ItemTouchHelper(
            object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int {
                    var dragFlags: Int
                    //判断recycleView的布局，定制不同的可移动的方向
                    val layoutManager = recyclerView!!.layoutManager
                    val gridLayoutManager = layoutManager is GridLayoutManager
                    dragFlags = if (gridLayoutManager) {
                        //设置上下左右为可移动的方向
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    } else {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    }

                    //不设置滑动删除的方向
                    val swipeFlags = 0
                    // Swipe flags of 0 mean ItemTouchHelper never starts a swipe, so onSwiped is
                    // not reached.
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
                }

                // Both adapter positions are force-unwrapped. Returning true accepts every move.
                override fun onMove(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
                    val fromPosition = viewHolder?.adapterPosition!!// 正在拖拽的position
                    val toPosition = target?.adapterPosition!!// 停留的位置
                    //当两个item位置互换的时候，被回调
                    if (fromPosition > toPosition) {
                        for (i in fromPosition until toPosition) {
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                        }
                    }

                    // Moves the row on screen from fromPosition to toPosition; for example, 2 to 0
                    // animates the third row to the top.
                    recyclerViewAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
            }
        ).attachToRecyclerView(view!!.findViewById(R.id.recycler_view))
    }

    /**
     * autoRefresh triggers the refresh listener, so the first data request happens on lazy load
     * rather than in initView.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView so the presenter stops holding this fragment.
        mPresenter.detachView()
    }

    /**
     * Left empty because the refresh header already shows progress.
     */
    override fun showLoading() {
    }

}
