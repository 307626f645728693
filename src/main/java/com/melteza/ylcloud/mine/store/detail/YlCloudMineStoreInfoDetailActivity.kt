/*
 * Shows one store, passed in by the store list, as the only row of the recycler view, and forwards
 * that same store to the entrance-list and add-entrance screens. The store comes from the
 * launching intent in initLayoutData, not from the presenter. The presenter is attached in
 * initLayoutView and detached in onDestroy, and its result callbacks leave the screen unchanged.
 * Clicks are routed by view id, and each forward reuses BEAN_KEY for the extra.
 */
package com.melteza.ylcloud.mine.store.detail

import android.content.Intent
import android.view.View
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylcloud.mine.store.detail.entrance.YlCloudMineStoreInfoEntranceActivity
import com.melteza.ylcloud.mine.store.detail.entrance.add.YlCloudMineStoreInfoAddEntranceActivity
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean
import com.melteza.ylcloud.mine.store.detail.mvp.contract.CloudMineStoreInfoDetailContract
import com.melteza.ylcloud.mine.store.detail.mvp.presenter.CloudMineStoreInfoDetailPresenter
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean
import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudMineStoreInfoDetailActivity : RecyclerViewActivity(), CloudMineStoreInfoDetailContract.IView {
    override fun showLoading() {
    }

    override fun onStoreInfoDetailSuccessful(beanList: List<CloudMineStoreInfoEntranceBean>) {

    }

    override fun onStoreInfoDetailFailure() {
    }

    override fun dismissLoading() {
    }

    private val mPresenter: CloudMineStoreInfoDetailPresenter by lazy {
        CloudMineStoreInfoDetailPresenter()
    }

    /**
     * Filled in initLayoutData before the row is added, so any click on that row forwards the
     * loaded store.
     */
    private var storeBean: CloudMineStoreInfoBean? = null

    override fun addPageName(): String {
        return "门店详情"
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_store_info_detail)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        // Both branches pass the same store under BEAN_KEY. Taps on other ids get only the base
        // handling.
        when (v.id) {
            R.id.ll_entrance_list -> {
                val intent = Intent(mActivity, YlCloudMineStoreInfoEntranceActivity::class.java)
                intent.putExtra(BEAN_KEY, storeBean)
                startActivity(intent)

            }
            R.id.btn_add_entrance -> {
                val intent = Intent(mActivity, YlCloudMineStoreInfoAddEntranceActivity::class.java)
                intent.putExtra(BEAN_KEY, storeBean)
                startActivity(intent)
            }
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // The launcher must put a CloudMineStoreInfoBean under BEAN_KEY, as the store list does.
        // If the extra is missing, the cast to a non-null type throws.
        storeBean = intent.getSerializableExtra(BEAN_KEY) as CloudMineStoreInfoBean
        dataSource.clear()
        // Type 0 selects item_yl_cloud_store_info_detail, the only layout registered in
        // addMultiTypeView.
        storeBean?.itemType = 0
        dataSource.add(storeBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    companion object {
        /**
         * Shared key: the store list writes it when opening this screen, and this screen writes it
         * again when opening the entrance screens.
         */
        const val BEAN_KEY = "bean_key"
    }
}
