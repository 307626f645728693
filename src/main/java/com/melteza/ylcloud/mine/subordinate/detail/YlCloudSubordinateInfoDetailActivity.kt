/*
 * Shows one subordinate's details as a single row. The bean sent by the list screen under BEAN_KEY
 * becomes the only item, and its itemType 0 selects the detail layout registered in
 * addMultiTypeView.
 */
package com.melteza.ylcloud.mine.subordinate.detail

import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudSubordinateInfoDetailActivity : RecyclerViewActivity() {

    override fun addPageName(): String = "用户详情"

    private var mBean: CloudMineSubordinateInfoBean? = null

    companion object {

        /**
         * Shared with the list screen, which writes the extra under this key.
         */
        const val BEAN_KEY = "bean_key"

    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_subordinate_info_detail)
    }

    override fun initLayoutView() {
        super<RecyclerViewActivity>.initLayoutView()

        mBean = intent.getSerializableExtra(BEAN_KEY) as CloudMineSubordinateInfoBean?

        dataSource.clear()

        mBean?.itemType = 0
        dataSource.add(mBean)

    }

    override fun initLayoutData() {
        super<RecyclerViewActivity>.initLayoutData()
    }
}
