/*
 * Shows one store's detail as a multi-type list: the store bean passed in the intent as a header,
 * then a flow chart, then a sales chart, both loaded through FlowRankingDetailPresenter. The
 * presenter is attached in initLayoutView and detached in onDestroy, and initLayoutData starts the
 * first request. The sales request is sent only from the flow success callback. A failed flow
 * request therefore leaves just the header, and the rows always appear in the order header, flow,
 * sales.
 */
package com.melteza.ylflow.ranking.detail

import android.content.Intent
import android.view.View
import com.vondear.rxtool.RxTimeTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.base.model.bean.WebViewBean
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean
import com.melteza.ylflow.ranking.detail.mvp.contract.FlowRankingDetailContract
import com.melteza.ylflow.ranking.detail.mvp.presenter.FlowRankingDetailPresenter
import com.melteza.ylother.chart.YlOtherFullChartActivity
import io.dradevo.bindingadapter.MultiTypeAdapter
import java.util.LinkedHashMap

/**
 * @describe 功能描述    客流排行-门店详情
 */
class YlFlowRankingDetailActivity : RecyclerViewActivity(), FlowRankingDetailContract.IView {

    /**
     * Intent extra keys the caller fills: a serializable CloudStoreInfoBean, plus start date, end
     * date and type strings.
     */
    companion object {
        const val BEAN_KEY = "bean_key"
        const val START_KEY = "start_key"
        const val END_KEY = "end_key"
        const val TYPE_KEY = "type_key"
    }

    private val mPresenter by lazy { FlowRankingDetailPresenter() }

    private var mBean: CloudStoreInfoBean? = null
    private var startTime = ""
    private var endTime = ""
    private var type = ""

    override fun addPageName(): String {
        return "门店详情"
    }

    override fun onGetStoreFlowDataSuccessful(bean: FlowContrastDataBean) {
        // The same current-time string goes into the page URL query and into webKey, so the chart
        // page and its data carry one matching key.
        val key = RxTimeTool.getCurTimeString()

        val flowBean = WebViewBean("file:///android_asset/echart/model/distribution.html?js=$key")
        flowBean.webKey = key
        flowBean.webData = bean.optionData
        // Item type 1 picks the flow chart layout registered in addMultiTypeView.
        flowBean.itemType = 1
        dataSource.add(flowBean)

        // Chained here so the sales chart is always added after the flow chart.
        getSaleData()
    }

    override fun onGetStoreFlowDataFailure() {}

    override fun onGetStoreSaleDataSuccessful(bean: FlowContrastDataBean) {
        val key = RxTimeTool.getCurTimeString()

        val saleBean = WebViewBean("file:///android_asset/echart/model/distribution.html?js=$key")
        saleBean.webKey = key
        saleBean.webData = bean.optionData
        // Item type 2 picks the sales chart layout.
        saleBean.itemType = 2
        dataSource.add(saleBean)
    }

    override fun onGetStoreSaleDataFailure() {}

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)

        when (v.id) {
            //图表全屏
            R.id.iv_flow_ranking_detail_full_chart -> {
                // The clicked item's webData, the chart option data, is handed to
                // YlOtherFullChartActivity under its OPTION_KEY.
                val bean = item as WebViewBean
                val intent = Intent(mActivity, YlOtherFullChartActivity::class.java)
                intent.putExtra(YlOtherFullChartActivity.OPTION_KEY, bean.webData)
                startActivity(intent)
            }
        }
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.run {
            //标题
            addViewTypeToLayoutMap(0, R.layout.item_yl_flow_ranking_detail)

            //客流分析
            addViewTypeToLayoutMap(1, R.layout.item_yl_flow_ranking_detail_chart_flow)

            //销售数据
            addViewTypeToLayoutMap(2, R.layout.item_yl_flow_ranking_detail_chart_sale)
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
    }

    override fun initLayoutData() {
        super.initLayoutData()
        mBean = intent.getSerializableExtra(BEAN_KEY) as CloudStoreInfoBean
        startTime = intent.getStringExtra(START_KEY)
        endTime = intent.getStringExtra(END_KEY)
        type = intent.getStringExtra(TYPE_KEY)

        // Clearing first means a repeated call starts again from only the header and does not
        // append duplicate charts.
        dataSource.clear()
        // Type 0 maps the store bean to the title layout.
        mBean?.itemType = 0
        dataSource.add(mBean)
        getFlowData()
    }

    /**
     * 客流分析
     */
    private fun getFlowData() {
        val params = LinkedHashMap<String, String>()
        params["shopIds"] = mBean?.shopId.toString()
        params["startDate"] = startTime
        params["endDate"] = endTime
        // unit is "1" when the start and end strings match by content, and "2" for any differing
        // pair.
        params["unit"] = if (startTime == endTime) "1" else "2"
        params["type"] = "3"
        params["keliuType"] = type
        params["isweek"] = "0"
        mPresenter.getStoreFlowData(params)
    }

    /**
     * 销售数据
     */
    private fun getSaleData() {
        val params = LinkedHashMap<String, String>()
        params["shopIds"] = mBean?.shopId.toString()
        params["startDate"] = startTime
        params["endDate"] = endTime
        params["unit"] = if (startTime == endTime) "1" else "2"
        // Uses the same store, range and unit as the flow request, but with its own type value and
        // without keliuType or isweek.
        params["type"] = "2"
        mPresenter.getStoreSaleData(params)
    }

    /**
     * Loading callbacks from the presenter do nothing on this screen.
     */
    override fun showLoading() {}

    override fun dismissLoading() {}

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
