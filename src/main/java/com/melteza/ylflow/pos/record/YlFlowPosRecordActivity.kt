/*
 * Shows paged POS records in a pull-to-refresh list, grouped under a head row for each entry time.
 * The refresh layout calls PosRecordPresenter with a page number, and the presenter replies
 * through the list callbacks. A refresh replaces the list, while load-more appends to it. page and
 * timeString are shared between these callbacks, so the next page to request and the grouping
 * carry over from one page to the next.
 */
package com.melteza.ylflow.pos.record

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylflow.pos.record.mvp.contract.PosRecordContract
import com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean
import com.melteza.ylflow.pos.record.mvp.presenter.PosRecordPresenter
import io.dradevo.bindingadapter.MultiTypeAdapter

/**
 *   Description :pos记录详情
 */
class YlFlowPosRecordActivity : RecyclerViewActivity(),
        PosRecordContract.IView {

    /**
     * Holds the next page to request. A refresh sets it to 1, and each non-empty result adds one.
     */
    private var page: Int = 0
    private val mPresenter: PosRecordPresenter by lazy {
        PosRecordPresenter()
    }
    /**
     * Holds the entry time of the last record added, so that head rows are added only when the
     * entry time changes.
     */
    var timeString: String = ""

    override fun addPageName(): String = "记录"

    override fun showLoading() {

    }

    /**
     * Stops both the refresh and load-more animations, because the same callback ends either kind
     * of request.
     */
    override fun dismissLoading() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
    }

    override fun onGetListSuccessful(itemList: List<PosRecordBean>) {
        // The old rows are dropped and timeString is cleared, so the first record of a refresh
        // always gets a head row.
        dataSource.clear()
        timeString = ""
        mLayoutStatusView?.showContent()
        // An empty result leaves page unchanged, since only onGetListMoreSuccessful advances it.
        if (RxDataTool.isEmpty(itemList)) {
            mLayoutStatusView?.showEmpty()
        } else {
            onGetListMoreSuccessful(itemList)
        }
    }

    override fun onGetListFailure() {
        mLayoutStatusView?.showError()
    }

    override fun onGetListMoreSuccessful(itemList: List<PosRecordBean>) {
        // For example, a refresh requests page 1, a non-empty result raises page to 2, and the
        // next load-more requests "2".
        page++
        if (itemList.size < YlUserManager.PAGE_SIZE) {
            // A page shorter than PAGE_SIZE means the server has no more records, so load-more is
            // turned off.
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
        }
        // a head item (type 0) starts each new entry time, followed by the content item (type 1)
        for (bean in itemList) {
            // For example, entry times A, A, B give head A, A, A, head B, B. If a new page starts
            // with the same time as the previous page ended, it gets no second head row.
            if (timeString != bean.entryTime) {
                // The head row is a copy, so setting its itemType to 0 does not change the content
                // row that follows it.
                dataSource.add(bean.copy().apply { itemType = 0 })
            }
            bean.itemType = 1
            dataSource.add(bean)
            timeString = bean.entryTime
        }
    }

    override fun onGetListMoreFailure() {
        RxToast.showToast("加载更多失败...")
    }

    /**
     * These view types match the itemType values set in onGetListMoreSuccessful.
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_flow_pos_record_head)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_yl_flow_pos_record_context)
    }

    override fun initLayoutView() {
        super.initLayoutView()
        // The presenter is attached before the listeners can trigger requests.
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).apply {
            setRefreshHeader(ClassicsHeader(mActivity))
            setOnRefreshListener({
                this@YlFlowPosRecordActivity.page = 1
                this@YlFlowPosRecordActivity.mPresenter
                        .requestPosRecordListData(page.toString())
            })
            setOnLoadMoreListener {
                this@YlFlowPosRecordActivity.mPresenter
                        .requestPosRecordListData(page.toString())
            }
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Starts the first load by triggering the refresh listener, which requests page 1.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter when the activity is destroyed.
        mPresenter.detachView()
    }
}
