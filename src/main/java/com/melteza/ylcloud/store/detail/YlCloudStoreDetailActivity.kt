/*
 * Shows one store's details as a two-row list: the CloudStoreInfoBean passed in the intent becomes
 * row type 0, then the presenter fetches flow data for its shopId, which arrives through
 * onGetFlowDataSuccessful as row type 1. The presenter is attached in initLayoutView and detached
 * in onDestroy. The status view shows loading at setup, then content or error when the request
 * reports back.
 */
package com.melteza.ylcloud.store.detail

import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylcloud.store.detail.mvp.contract.CloudStoreDetailContract
import com.melteza.ylcloud.store.detail.mvp.model.bean.CloudStoreInfoDetailFlowBean
import com.melteza.ylcloud.store.detail.mvp.presenter.CloudStoreDetailPresenter
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import io.dradevo.bindingadapter.MultiTypeAdapter

/**
 * 云店铺详细信息界面
 */
class YlCloudStoreDetailActivity :RecyclerViewActivity(), CloudStoreDetailContract.IView {

    companion object {
        /**
         * Intent extra key under which the caller puts a Serializable CloudStoreInfoBean; read in
         * initLayoutData.
         */
        const val BEAN_KEY = "bean_key"
    }

    /**
     * 数据bean
     */
    var storeBean:CloudStoreInfoBean? =null

    private val mPresenter: CloudStoreDetailPresenter by lazy { CloudStoreDetailPresenter() }


    override fun dismissLoading() {
    }

    override fun showLoading() {
    }

    override fun onGetFlowDataSuccessful(bean: CloudStoreInfoDetailFlowBean) {
        mLayoutStatusView?.showContent()
        // Type 1 selects the flow layout registered in addMultiTypeView, so this row is appended
        // after the store row.
        bean.itemType= 1
        dataSource.add(bean)
    }

    override fun onGetFlowDataFailure() {
        mLayoutStatusView?.showError()
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // These view type numbers must match the itemType values set on the beans: 0 for the store
        // bean, 1 for the flow bean.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_store_detail_context)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_yl_cloud_store_detail_flow)
    }

    override fun addPageName(): String {
        return "店铺详情"
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
    }


    override fun initLayoutData() {
        super.initLayoutData()

        // Clearing first keeps rows from piling up if initLayoutData runs again.
        dataSource.clear()

        // With no extra this is null, so no row is added and no request is sent, leaving the
        // loading view up.
        storeBean = intent.getSerializableExtra(BEAN_KEY) as CloudStoreInfoBean?
        if (storeBean != null) {
            storeBean?.itemType = 0
            dataSource.add(storeBean)
            mPresenter.getCloudStoreDetailFlow(storeBean?.shopId!!)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initLayoutView.
        mPresenter.detachView()
    }

}
