/*
 * Shows a paged list of stores and opens a detail screen for the tapped store. Pull-to-refresh and
 * load-more both call the presenter with the page number as a string, and the presenter reports
 * back through the success, failure and dismissLoading callbacks. The page field links the two
 * gestures: refresh resets it to 1, and each non-empty successful response advances it for the
 * next load-more. The presenter is attached in initLayoutView, before the auto-refresh in
 * initLayoutData, and detached in onDestroy.
 */
package com.melteza.ylcloud.mine.store

import android.content.Intent
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.mine.store.detail.YlCloudMineStoreInfoDetailActivity
import com.melteza.ylcloud.mine.store.mvp.contract.CloudMineStoreInfoContract
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean
import com.melteza.ylcloud.mine.store.mvp.presenter.CloudMineStoreInfoPresenter
import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudMineStoreInfoActivity : RecyclerViewActivity(), CloudMineStoreInfoContract.IView {

    /**
     * Next page to request. For example, refresh asks for "1", a non-empty reply sets this to 2,
     * and load-more then asks for "2". The initial 0 is never sent.
     */
    private var page = 0

    override fun showLoading() {
    }

    override fun onStoreInfoSuccessful(beanList: List<CloudMineStoreInfoBean>) {
        // A refresh replaces the list, so old rows are dropped before the new rows or the empty
        // state are shown.
        dataSource.clear()
        mLayoutStatusView?.showContent()
        if (RxDataTool.isEmpty(beanList)) {
            mLayoutStatusView?.showEmpty()
        } else {
            // A non-empty first page goes through the load-more path, so page is advanced exactly
            // once for each page delivered.
            onStoreInfoMoreSuccessful(beanList)
        }
    }

    override fun onStoreInfoMoreSuccessful(beanList: List<CloudMineStoreInfoBean>) {
        page++
        // A page with fewer than 15 entries is the last one
        if (beanList.size < YlUserManager.PAGE_SIZE)
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
        for (bean in beanList) {
            // Type 0 is the only view type registered in addMultiTypeView, so each row binds to
            // item_yl_cloud_store_info.
            bean.itemType = 0
        }
        dataSource.addAll(beanList)
    }

    override fun onStoreInfoFailure() {
        // Only a failed refresh switches to the error view. A failed load-more keeps the list and
        // leaves page unchanged.
        mLayoutStatusView?.showError()
    }

    override fun onStoreInfoMoreFailure() {
    }

    override fun dismissLoading() {
        // Runs after either kind of request, so both indicators are stopped whichever one was
        // active.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
    }

    override fun addPageName(): String {
        return "查看门店"
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_store_info)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        // Only taps on the row container open the detail screen. The bean is passed under the
        // detail screen's BEAN_KEY, and that screen reads it back with getSerializableExtra.
        if (v.id == R.id.ll_cloud_store_info_item) {
            val bean = item as CloudMineStoreInfoBean
            val intent = Intent(mActivity, YlCloudMineStoreInfoDetailActivity::class.java)
            intent.putExtra(YlCloudMineStoreInfoDetailActivity.BEAN_KEY, bean)
            startActivity(intent)
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        // Must come before the refresh started in initLayoutData, which issues the first request.
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(mActivity))
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            mPresenter.requestStoreInfoData(page.toString())
        }
        smartRefreshLayout.setOnLoadMoreListener {
            mPresenter.requestStoreInfoData(page.toString())
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Fires the refresh listener, which sets page to 1 and loads the first page.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initLayoutView.
        mPresenter.detachView()
    }

    private val mPresenter: CloudMineStoreInfoPresenter by lazy {
        CloudMineStoreInfoPresenter()
    }


}
