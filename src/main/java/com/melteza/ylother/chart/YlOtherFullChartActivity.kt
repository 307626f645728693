/*
 * Shows one chart on a full-screen page in landscape. The list holds a single web item that loads
 * a chart HTML page from the app's assets and carries the chart option passed in under OPTION_KEY.
 * Layout setup turns on landscape and full screen and turns off pull-to-refresh and load-more.
 * Data setup builds the web item and swaps the loading state for the content. The back view inside
 * that item closes the page.
 */
package com.melteza.ylother.chart

import android.view.View
import com.qualetor.grusmodel.view.GrusMultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxtool.RxBarTool
import com.vondear.rxtool.RxDeviceTool
import com.vondear.rxtool.RxTimeTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.base.model.bean.WebViewBean
import io.dradevo.bindingadapter.MultiTypeAdapter

class YlOtherFullChartActivity : RecyclerViewActivity() {
    override fun isShowBarEnable(): Boolean {
        return false
    }

    override fun addPageName(): String {
        return "全屏图表"
    }

    override fun initLayoutView() {
        super.initLayoutView()

        if (RxDeviceTool.isPortrait(mActivity)) {
            RxDeviceTool.setLandscape(mActivity)
        }

        RxBarTool.FLAG_FULLSCREEN(mActivity)

        // The loading state stays until initLayoutData adds the web item and calls showContent.
        mLayoutStatusView?.showLoading()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Clearing first keeps exactly one item in the list if data setup runs again.
        dataSource.clear()
        val timeString = RxTimeTool.getCurTimeString()
        // The current time goes in as a query value and is also stored as webKey, so each load
        // asks for a different URL.
        val webViewBean = WebViewBean("file:///android_asset/echart/model/distribution.html?js=$timeString")
        webViewBean.webKey = timeString
        // A missing extra leaves webData null; the page then gets no chart option.
        webViewBean.webData = intent.getStringExtra(OPTION_KEY)
        // Type 0 must match the layout registered in addMultiTypeView, or the item has no view.
        webViewBean.itemType = 0
        dataSource.add(webViewBean)
        mLayoutStatusView?.showContent()
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_other_full_screen_chart)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)

        when (v.id) {
            R.id.iv_model_full_chart_back -> finish()
        }
    }

    companion object {
        const val OPTION_KEY = "option_key"
    }
}
