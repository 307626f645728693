/*
 * Shows a paged list of subordinate users grouped under first-letter headers, with pull-to-refresh
 * and load-more driven by a SmartRefreshLayout. Both listeners ask the presenter for the current
 * page, and it answers through the IView callbacks. onSubordinateInfoSuccessful clears the list
 * and then reuses the append path in onSubordinateInfoMoreSuccessful. page and pingString are
 * shared by these callbacks and carry over between pages, so both start over on refresh. Tapping a
 * row opens the detail screen with that row's bean.
 */
package com.melteza.ylcloud.mine.subordinate

import android.content.Intent
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.mine.subordinate.detail.YlCloudSubordinateInfoDetailActivity
import com.melteza.ylcloud.mine.subordinate.mvp.contract.CloudMineSubordinateInfoContract
import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean
import com.melteza.ylcloud.mine.subordinate.mvp.presenter.CloudMineSubordinateInfoPresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudSubordinateInfoActivity : RecyclerViewActivity(), CloudMineSubordinateInfoContract.IView {

    override fun addPageName(): String = "用户管理"

    private val mPresenter: CloudMineSubordinateInfoPresenter by lazy { CloudMineSubordinateInfoPresenter() }

    /**
     * Next page to request. Refresh sets it to 1 and each appended page adds one, so once page 1
     * arrives, load-more asks for 2.
     */
    private var page = 0

    override fun onSubordinateInfoSuccessful(beanList: List<CloudMineSubordinateInfoBean>) {

        dataSource.clear()
        // The list starts over, so the first letter group needs its header again
        pingString = ""

        this.mLayoutStatusView?.showContent()

        if (RxDataTool.isEmpty(beanList)) {
            this.mLayoutStatusView?.showEmpty()
        } else {
            onSubordinateInfoMoreSuccessful(beanList)
        }

    }

    override fun onSubordinateInfoFailure() {
        this.mLayoutStatusView?.showError()
    }

    override fun onSubordinateInfoMoreSuccessful(beanList: List<CloudMineSubordinateInfoBean>) {

        page++

        if (beanList.size < YlUserManager.PAGE_SIZE) {
            // Fewer rows than PAGE_SIZE means this was the last page, so the footer stops offering
            // load-more.
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
        }

        // Insert a letter header (type 0) whenever the first pinyin letter changes
        for (bean in beanList) {
            val firstLetter = RxDataTool.getPYFirstLetter(bean.userName).toUpperCase()
            bean.ping = firstLetter

            // Example: Anna, Amy, Bob gives header A, Anna, Amy, header B, Bob. Because pingString
            // carries over, a next page starting with Ben adds no second B header. The header is a
            // copy so it can hold itemType 0 while the row keeps 1.
            if (this.pingString != firstLetter) {
                dataSource.add(bean.copy().apply { ping = firstLetter; itemType = 0 })
            }

            this.pingString = firstLetter
            bean.itemType = 1
            dataSource.add(bean)

        }

    }

    override fun onSubordinateInfoMoreFailure() {

    }

    override fun dismissLoading() {
        // Stops whichever animation is running, refresh or load-more.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
    }

    /**
     * Letter of the last row added, kept across pages.
     */
    var pingString = ""

    override fun showLoading() {
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_subordinate_head)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_yl_cloud_subordinate_info)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.ll_cloud_subordinate_info_item -> {
                // The tapped view's id decides the action. The bean travels as an extra that the
                // detail screen reads back with getSerializableExtra.
                val bean = item as CloudMineSubordinateInfoBean
                val intent = Intent(mActivity, YlCloudSubordinateInfoDetailActivity::class.java)
                intent.putExtra(YlCloudSubordinateInfoDetailActivity.BEAN_KEY, bean)
                startActivity(intent)

            }
        }

    }

    override fun initLayoutView() {
        super<RecyclerViewActivity>.initLayoutView()
        mPresenter.apply {
            // Attached before the refresh listener can send a request.
            attachView(this@YlCloudSubordinateInfoActivity)
        }

        mPresenter.apply {
            mLayoutStatusView?.showLoading()
        }

        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).apply {

            setRefreshHeader(ClassicsHeader(mActivity))

            setOnRefreshListener {
                page = 1
                mPresenter.getCloudSubordinateInfoEntranceList(page.toString())
            }

            setOnLoadMoreListener {
                mPresenter.getCloudSubordinateInfoEntranceList(page.toString())
            }
        }

    }

    override fun initLayoutData() {
        super<RecyclerViewActivity>.initLayoutData()
        // Fires the refresh listener set in initLayoutView, which loads page 1.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initLayoutView.
        mPresenter.detachView()
    }
}
