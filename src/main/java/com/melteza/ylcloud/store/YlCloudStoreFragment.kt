/*
 * Shows a paged, pull-to-refresh list of stores filtered by a node or a shop, backed by
 * CloudStorePresenter. A refresh or load-more in the SmartRefreshLayout calls
 * requestStoreListData, which sends nodeId, shopId and page. The presenter answers through the
 * CloudStoreContract.IView callbacks, which fill dataSource. Clicking the title opens
 * YlOtherNodeActivity with the STORE_CHANGE_A_NODE key. When that event arrives on the main
 * thread, the handler updates the filter and title, then refreshes. The presenter is attached in
 * initView and detached in onDestroy.
 */
package com.melteza.ylcloud.store

import android.content.Intent
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.store.detail.YlCloudStoreDetailActivity
import com.melteza.ylcloud.store.mvp.contract.CloudStoreContract
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylcloud.store.mvp.presenter.CloudStorePresenter
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YlCloudStoreFragment : RecyclerViewFragment(), CloudStoreContract.IView {

    /**
     * Next page to request: a refresh sets it to 1, and each successful batch adds 1, so after the
     * first page it is 2 and load-more asks for page 2.
     */
    private var page = 0

    private val mPresenter: CloudStorePresenter by lazy { CloudStorePresenter() }

    /**
     * At most one of nodeId and shopId is non-empty after an event; both stay empty until the
     * first event arrives.
     */
    private var nodeId = ""
    private var shopId = ""

    /**
     * Sends the event key and IS_CHANGE_ALL so the picker's choice comes back through
     * onMessageEvent.
     */
    private val pageNameListener = View.OnClickListener {
        val intent = Intent(mActivity, YlOtherNodeActivity::class.java)
        intent.putExtra(YlOtherNodeActivity.BUS_KEY, BusManager.STORE_CHANGE_A_NODE)
        intent.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY, YlOtherNodeActivity.IS_CHANGE_ALL)
        startActivity(intent)
    }

    override fun onRefreshDataSuccessful(infoList: List<CloudStoreInfoBean>) {
        // Old rows are cleared first so a refresh replaces the list; showContent runs before the
        // empty check, so the empty state can override it.
        dataSource.clear()
        mLayoutStatusView?.showContent()
        if (RxDataTool.isEmpty(infoList)) {
            mLayoutStatusView?.showEmpty()
        } else {
            // A non-empty first page reuses the load-more path, which also moves page from 1 to 2.
            onLoadMoreDataSuccessful(infoList)
        }
    }

    override fun onRefreshDataFailure() {
        mLayoutStatusView?.showError()
    }

    override fun onLoadMoreDataSuccessful(infoList: List<CloudStoreInfoBean>) {
        // Page advances even for a short batch, so a later load-more would ask for the following
        // page.
        page++
        // A page holds 15 items; fewer means the list has ended
        if (infoList.size < YlUserManager.PAGE_SIZE) {
            view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
        }
        // Every item gets view type 0, the only type registered in addMultiTypeView.
        infoList.forEach {
            it.itemType = 0
        }
        dataSource.addAll(infoList)
    }

    override fun onLoadMoreDataFailure() {
        RxToast.showToast("加载更多失败...")
    }

    override fun showLoading() {
    }

    /**
     * Ends both indicators, whichever of refresh or load-more started the request.
     */
    override fun dismissLoading() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_store_context)
    }

    /**
     * Only clicks on the card view open details, with the clicked item passed in the intent.
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.cv_work_item -> {
                val bean = item as CloudStoreInfoBean
                val intent = Intent(mActivity, YlCloudStoreDetailActivity::class.java)
                intent.putExtra(YlCloudStoreDetailActivity.BEAN_KEY, bean)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        mPresenter.attachView(this)
        // Starts in the empty state until the first refresh returns.
        mLayoutStatusView?.showEmpty()
        addPageTitle("全部店铺", pageNameListener)
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).apply {
            setRefreshHeader(ClassicsHeader(mActivity))
            setOnRefreshListener {
                page = 1
                requestStoreListData()
            }
            // Load-more reuses the current page, already advanced by the last successful batch.
            setOnLoadMoreListener {
                requestStoreListData()
            }
        }
    }

    private fun requestStoreListData() {
        val map: MutableMap<String, String> = mutableMapOf()
        map["nodeId"] = nodeId
        map["shopId"] = shopId
        map["page"] = page.toString()
        map["keliutype"] = "0"
        mPresenter.getCloudStoreList(map)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first load happens here: autoRefresh fires the refresh listener, which resets page
        // to 1.
        view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView.
        mPresenter.detachView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        when (event.eventId) {
            BusManager.STORE_CHANGE_A_NODE -> {
                // This event must carry an OtherNodeOrStoreBean, or this cast throws.
                val bean = event.eventData as OtherNodeOrStoreBean
                // A node choice clears shopId and a store choice clears nodeId, so each request
                // carries only one filter.
                if (bean.nodeBean != null) {
                    val nodeBean: OtherNodeBean = bean.nodeBean!!
                    nodeId = nodeBean.id
                    shopId = ""
                    addPageTitle(nodeBean.name)
                } else {
                    // When nodeBean is null, storeBean must be non-null, or !! throws.
                    val storeBean: CloudStoreInfoBean = bean.storeBean!!
                    this.nodeId = ""
                    this.shopId = storeBean.shopId
                    addPageTitle(storeBean.shopName)
                }
                // Reloads from page 1 with the new filter.
                view!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
            }
        }
    }

    override fun addPageName(): String {
        return "门店"
    }
}
