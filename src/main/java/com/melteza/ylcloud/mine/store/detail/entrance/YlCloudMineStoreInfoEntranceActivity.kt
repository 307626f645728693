/*
 * Shows a store's list of entrances. On data init it reads the store bean from the intent extra
 * under BEAN_KEY and asks the presenter for that shop's entries by shopId. The success callback
 * tags each entry with view type 0 and appends it to the data source, and the adapter maps that
 * type to the entrance item layout. The presenter is attached in initLayoutView and detached in
 * onDestroy.
 */
package com.melteza.ylcloud.mine.store.detail.entrance

import android.view.View

import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.contract.CloudMineStoreInfoEntranceContract
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.presenter.CloudMineStoreInfoEntrancePresenter
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudMineStoreInfoEntranceActivity: RecyclerViewActivity(), CloudMineStoreInfoEntranceContract.IView {

    companion object {
        /**
         * Intent extra key under which callers put a serializable CloudMineStoreInfoBean before
         * starting this screen.
         */
        const val BEAN_KEY = "bean_key"
    }

    private var storeBean :CloudMineStoreInfoBean ?= null
    private val mPresenter: CloudMineStoreInfoEntrancePresenter by lazy { CloudMineStoreInfoEntrancePresenter() }

    override fun onStoreInfoDetailFailure() {
    }

    override fun onStoreInfoDetailSuccessful(beanList: List<CloudMineStoreInfoEntranceBean>) {
        beanList.forEach {
            // Type 0 must match the key registered in addMultiTypeView, or the adapter has no
            // layout for these items.
            it.itemType = 0
        }
        // addAll appends rather than replaces, so every successful load adds to whatever entries
        // are already listed.
        dataSource.addAll(beanList)
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_store_info_entrance)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        v.id
    }

    override fun showLoading() {
    }

    override fun initLayoutView() {
        super.initLayoutView()

        mPresenter.attachView(this)
    }
    override fun initLayoutData() {
        super.initLayoutData()

        storeBean = intent.getSerializableExtra(BEAN_KEY) as CloudMineStoreInfoBean
        if( storeBean != null ) {
            // An empty shopId shows the error toast and sends no request, so the list stays empty.
            if (RxDataTool.isEmpty(storeBean?.shopId)) {
                RxToast.showToast("数据出错了!")
            } else {
                mPresenter.getCloudStoreInfoEntranceList(storeBean?.shopId!!)
            }
        } else {
            RxToast.showToast("数据出错了!")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun dismissLoading() {
    }

    override fun addPageName(): String {
        return "出入口列表"
    }
}
