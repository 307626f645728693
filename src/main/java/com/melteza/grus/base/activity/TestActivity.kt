/*
 * A sample list screen that maps view type 0 to a single layout and fills the list with four
 * references to one BaseBean of type 0.
 */
package com.melteza.grus.base.activity

import com.qualetor.grusmodel.base.BaseBean
import com.melteza.R
import io.dradevo.bindingadapter.MultiTypeAdapter

class TestActivity : RecyclerViewActivity() {
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_test)
    }

    override fun addPageName(): String {
        return "llll"
    }


    override fun initLayoutView() {
        super.initLayoutView()
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Clearing first stops repeated calls from adding duplicate rows.
        dataSource.clear()
        val bean = BaseBean()
        // Type 0 matches the only layout registered in addMultiTypeView.
        bean.itemType = 0
        dataSource.add(bean)
        dataSource.add(bean)
        dataSource.add(bean)
        dataSource.add(bean)
    }
}
