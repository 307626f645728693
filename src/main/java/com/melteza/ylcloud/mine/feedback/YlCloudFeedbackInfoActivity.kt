/*
 * Shows the feedback screen as a one-item list bound to a shared bean. It submits the bean's text
 * through the presenter and closes once the submission succeeds. The presenter is attached in
 * initLayoutView and detached in onDestroy.
 */
package com.melteza.ylcloud.mine.feedback

import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylcloud.mine.feedback.mvp.contract.CloudFeedbackInfoContract
import com.melteza.ylcloud.mine.feedback.mvp.model.bean.CloudFeedbackInfoBean
import com.melteza.ylcloud.mine.feedback.mvp.presenter.CloudFeedbackInfoPresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

/**
 * 意见反馈详情
 */
class YlCloudFeedbackInfoActivity : RecyclerViewActivity(), CloudFeedbackInfoContract.IView {
    private val mPresenter: CloudFeedbackInfoPresenter by lazy { CloudFeedbackInfoPresenter() }
    /**
     * This same bean instance is both put in the list and read on submit, so whatever the row
     * writes into content is what gets sent.
     */
    private val mBean: CloudFeedbackInfoBean by lazy { CloudFeedbackInfoBean() }

    override fun onSubmitSuccessful() {
        finish()
    }

    override fun showLoading() {
        mBean.btnEnable.set(false)
    }

    override fun dismissLoading() {
        mBean.btnEnable.set(true)
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_mine_feedback_info)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        if (v.id == R.id.btn_feedback_action)
            // A null content is sent as an empty string rather than being skipped.
            mPresenter.submitFeedback(mBean.content.get() ?: "")
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Clearing after super leaves just this bean in the list, and its itemType 0 matches the
        // layout registered in addMultiTypeView.
        dataSource.clear()
        mBean.itemType = 0
        mBean.btnEnable.set(true)
        dataSource.add(mBean)
    }

    override fun onSubmitFailure() {

    }

    override fun addPageName() = "意见反馈"

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
