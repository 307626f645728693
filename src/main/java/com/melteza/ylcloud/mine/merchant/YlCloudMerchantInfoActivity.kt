/*
 * Shows one merchant's details as a single list row. During setup the screen attaches itself to
 * the presenter, shows a loading state and asks the presenter for the data. The presenter answers
 * through one of two callbacks. On success the bean is added as a view-type-0 row and the content
 * is shown; on failure the error state is shown. The view is detached from the presenter on
 * destroy.
 */
package com.melteza.ylcloud.mine.merchant

import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylcloud.mine.merchant.mvp.contract.CloudMerchantInfoContract
import com.melteza.ylcloud.mine.merchant.mvp.model.bean.CloudMerchantInfoBean
import com.melteza.ylcloud.mine.merchant.mvp.presenter.CloudMerchantInfoPresenter
import io.dradevo.bindingadapter.MultiTypeAdapter

/**
 * 商户信息
 */
class YlCloudMerchantInfoActivity: RecyclerViewActivity(), CloudMerchantInfoContract.IView {

    private val mPresenter: CloudMerchantInfoPresenter by lazy { CloudMerchantInfoPresenter() }

    override fun onMerchantInfoSuccessful(bean: CloudMerchantInfoBean) {
        // Type 0 is the view type that addMultiTypeView maps to the merchant info layout, so the
        // bean is drawn with that layout.
        bean.itemType = 0
        dataSource.add(bean)
        mLayoutStatusView?.showContent()
    }

    override fun onMerchantInfoFailure() {
        mLayoutStatusView?.showError()
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun addPageName(): String = "商户信息"

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(
                0,
                R.layout.item_yl_cloud_mine_merchant_info
        )
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
    }

    override fun initLayoutData() {
        super.initLayoutData()
        mPresenter.requestMerchantInfoData()
        dataSource.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
