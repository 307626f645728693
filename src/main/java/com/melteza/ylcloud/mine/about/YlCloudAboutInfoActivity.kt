/*
 * Shows the about page as a list with a single placeholder item of view type 0, bound to the
 * about-info layout, and initLayoutData adds nothing beyond the base class.
 */
package com.melteza.ylcloud.mine.about

import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.base.model.bean.ModelBean
import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudAboutInfoActivity : RecyclerViewActivity(){
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0,R.layout.item_yl_cloud_mine_about_info)
    }

    override fun initLayoutView() {
        super.initLayoutView()
        dataSource.clear()
        val bean = ModelBean("")
        bean.itemType = 0
        dataSource.add(bean)
    }

    override fun initLayoutData() {
        super.initLayoutData()
    }

    override fun addPageName() = "关于我们"
}
