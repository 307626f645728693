/*
 * Drives an analysis page whose list holds a header item with day, week, month and custom tabs and
 * a date range, a chart shown through a web view item, and metric cards. A tab event or picker
 * choice writes new dates into headBean and calls lazyLoad. lazyLoad resets the list to the header
 * and starts a refresh, whose listener calls updateData. updateData copies headBean into map and
 * requests the chart; a successful chart response appends the chart item and then requests the
 * metric items with the same map. Node or store choices made in another activity arrive in
 * onMessageEvent and change headBean's ids before the same reload.
 */
package com.melteza.ylflow.analysis

import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.flyco.tablayout.listener.CustomTabEntity
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool
import com.vondear.rxtool.RxTool
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.base.model.bean.CommonTabBean
import com.melteza.grus.base.model.bean.TabEntity
import com.melteza.grus.base.model.bean.WebViewBean
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.BusManager
import com.melteza.grus.utils.DateTestUtil
import com.melteza.grus.utils.GrusPickerUtil
import com.melteza.ylflow.analysis.detail.YlFlowAnalysisDetailActivity
import com.melteza.ylflow.analysis.mvp.contract.FlowAnalysisContract
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisChartsBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisHeadBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean
import com.melteza.ylflow.analysis.mvp.presenter.FlowAnalysisPresenter
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *    @explain : 分析
 */
class YlFlowAnalysisFragment : RecyclerViewFragment(), FlowAnalysisContract.IView {

    /**
     * Holds the chart option string from the last successful chart response and is passed to the
     * full-chart activity. It stays empty until a chart has loaded.
     */
    private var optionFullData: String = ""
    private val mPresenter: FlowAnalysisPresenter by lazy { FlowAnalysisPresenter() }
    /**
     * Shared request parameters. updateData overwrites all six keys before each chart request, and
     * the same map is then reused for the item request.
     */
    private val map: MutableMap<String, String> by lazy { mutableMapOf<String, String>() }
    /**
     * Single header instance shared by the pickers, the event handler and the list. Its tab bean
     * carries FLOW_ANALYSIS_HEAD_CHANGE so tab taps arrive in onMessageEvent. Tab order 0 to 3
     * (day, week, month, custom) must match the position switches in onItemClick and
     * onMessageEvent.
     */
    private val headBean: FlowAnalysisHeadBean by lazy {
        //按钮集合
        val commonTabBean=CommonTabBean(BusManager.FLOW_ANALYSIS_HEAD_CHANGE)
        val tabEntities =ArrayList<CustomTabEntity>()
        tabEntities.add(TabEntity("日"))
        tabEntities.add(TabEntity("周"))
        tabEntities.add(TabEntity("月"))
        tabEntities.add(TabEntity("自定义"))
        commonTabBean.mTabEntities=tabEntities

        FlowAnalysisHeadBean(commonTabBean)
    }

    /**
     *    日 选择器
     */
    private val pvTimeDay: TimePickerView by lazy {
        // Turns one picked day into a whole-day range: startDate gets " 00:00:00" and endDate
        // reuses startDate's date part with " 23:59:59".
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            headBean.startDate=RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))+" 00:00:00"
            headBean.endDate=headBean.startDate.split(" ")[0]+" 23:59:59"
            headBean.showChangeTime=showChangeTime(headBean.startDate,headBean.endDate)
            lazyLoad()
        }).build()
    }

    /**
     *    周 选择器
     */
    private var pvTimeWeekList: List<String>? = null
    /**
     * Reads entries from pvTimeWeekList, which initView fills before the picker can be shown. Each
     * entry must contain "(start至end)". For example "x(a至b)" gives startDate "a 00:00:00" and
     * endDate "b 23:59:59". A missing list or empty entry leaves the dates unchanged.
     */
    private val pvTimeWeek: OptionsPickerView<String> by lazy {
        GrusPickerUtil.setOptionsPicker(mActivity, OnOptionsSelectListener { options1, option2, options3, v ->
            if (!RxDataTool.isEmpty(pvTimeWeekList)) {
                val weekStr = pvTimeWeekList!![options1]
                if (!RxDataTool.isEmpty(weekStr)) {
                    headBean.startDate= weekStr.split("(")[1].split("至")[0]+ " 00:00:00"
                    headBean.endDate=weekStr.split("至")[1].split(")")[0]+" 23:59:59"
                    headBean.showChangeTime=showChangeTime(headBean.startDate,headBean.endDate)
                    lazyLoad()
                }
            }
        }).build()
    }

    /**
     *    月 选择器
     */
    private val pvTimeMonth: TimePickerView by lazy {
        // Only year and month are selectable, because the type flags enable the first two fields.
        // The last day comes from getDaysByYearMonth, so February of a leap year yields the range
        // -01 00:00:00 to -29 23:59:59.
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            val month= RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM", Locale.getDefault()))
            val monthDays= RxTimeTool.getDaysByYearMonth(month.split("-")[0].toInt(), month.split("-")[1].toInt()).toString()
            headBean.startDate=month+"-01"+" 00:00:00"
            headBean.endDate=month+"-"+monthDays+" 23:59:59"
            headBean.showChangeTime=showChangeTime(headBean.startDate,headBean.endDate)
            lazyLoad()
        }).setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

    /**
     *    自定义 选择器
     */
    private val pvTimeCustom: TimePickerView by lazy {
        // Chains two pickers. Picking a start day writes startDate at once, then opens an end
        // picker bounded from that day to today. Only the end choice sets endDate and reloads, so
        // cancelling the end picker leaves a new startDate with the old endDate.
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            headBean.startDate=RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))+" 00:00:00"
            val startDay=headBean.startDate.split(" ")[0]
            val today= RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            val pvTimeEnd= GrusPickerUtil.setTimePickerStartEnd(mActivity,startDay,today, OnTimeSelectListener { dateEnd, _ ->
                headBean.endDate= RxTimeTool.date2String(dateEnd, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))+" 23:59:59"
                headBean.showChangeTime=showChangeTime(headBean.startDate,headBean.endDate)
                lazyLoad()
            }).setTitleText("选择结束日期").build()
            pvTimeEnd.show()
        }).setTitleText("选择开始日期").build()
    }

    /**
     * Type numbers map to layouts: 0 is the header, 1 the chart web view, 2 a card with data, 3
     * the divider (the raw item bean), and 4 a card without data. They must match the itemType
     * values set in lazyLoad, updateData, onGetChartSuccessful and onGetItemSuccessful.
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_flow_analysis_head)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_model_chart)
        adapter.addViewTypeToLayoutMap(2, R.layout.item_yl_flow_analysis_card)
        adapter.addViewTypeToLayoutMap(3, R.layout.item_yl_flow_analysis_titel)
        adapter.addViewTypeToLayoutMap(4, R.layout.item_yl_flow_analysis_no)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            //跳转 详情
            R.id.cv_flow_analysis_item -> {
                // Compares the card's showName with the first two entries of its nameList. A match
                // opens the detail page with type "1" or "2"; any other card does nothing.
                item as FlowAnalysisItemBean
                when (item.showName) {
                    item.nameList[0] -> {
                        toDetailAction("1")
                    }
                    item.nameList[1] -> {
                        toDetailAction("2")
                    }
                }
            }
            //切换时间
            R.id.ll_flow_analysis_change_time -> {
                // Opens the picker that matches the tab position last stored by onMessageEvent.
                when (headBean.mCommonTabBean.position) {
                    0 -> pvTimeDay.show()
                    1 -> pvTimeWeek.show()
                    2 -> pvTimeMonth.show()
                    3 -> pvTimeCustom.show()
                }
            }
            //跳转 图表
            R.id.iv_flow_analysis_full_chart -> {
                val intent=Intent(mActivity, YlOtherFullChartActivity::class.java)
                intent.putExtra(YlOtherFullChartActivity.OPTION_KEY, optionFullData)
                startActivity(intent)
            }
        }
    }

    /**
     * Appends nine values to dataList in a fixed order; nameList and unitList are indexed in
     * parallel, so they need at least as many entries, in the same order. A value counts as data
     * unless it is empty or exactly "0", so "0.00" still becomes a data card. The items are added
     * as data cards, then the source bean as a divider, then the cards without data.
     */
    override fun onGetItemSuccessful(itemBean: FlowAnalysisItemBean) {
        //有 数据的 item
        itemBean.dataList.add(itemBean.inside)
        itemBean.dataList.add(itemBean.outside)
        itemBean.dataList.add(itemBean.formatSalesMoney())
        itemBean.dataList.add(itemBean.salesCount)
        itemBean.dataList.add(itemBean.orderNum)
        itemBean.dataList.add(itemBean.formatKdj())
        itemBean.dataList.add(itemBean.formatJdj())
        itemBean.dataList.add(itemBean.formatCjl())
        itemBean.dataList.add(itemBean.formatPx())
        val beanList = mutableListOf<FlowAnalysisItemBean>()
        //无 数据的 item
        val beanNoList = mutableListOf<FlowAnalysisItemBean>()
        for (k in itemBean.dataList.indices) {
            val cardBean = FlowAnalysisItemBean()
            cardBean.showName = itemBean.nameList[k]
            cardBean.showData = itemBean.dataList[k]
            cardBean.showUnit = itemBean.unitList[k]
            if (!RxDataTool.isEmpty(itemBean.dataList[k]) && itemBean.dataList[k]!="0") {
                cardBean.itemType = 2
                beanList.add(cardBean)
            } else {
                cardBean.itemType = 4
                beanNoList.add(cardBean)
            }
        }
        dataSource.addAll(beanList)
        //设置分割线
        itemBean.itemType = 3
        dataSource.add(itemBean)
        dataSource.addAll(beanNoList)
    }

    /**
     * The item list is requested only from here. A failed chart therefore leaves the page showing
     * just the header.
     */
    override fun onGetChartSuccessful(listBean: YlApiBean<FlowAnalysisChartsBean>) {
        //设置图
        optionFullData=listBean.data.optionData
        // The current time string gives each chart item a distinct URL query and a webKey tied to
        // this load.
        val key= RxTimeTool.getCurTimeString()
        val webViewBean = WebViewBean("file:///android_asset/echart/model/distribution.html?js=$key")
        webViewBean.webKey = key
        webViewBean.webData = optionFullData
        webViewBean.itemType = 1
        dataSource.add(webViewBean)
        mPresenter.getAnalysisItemList(map)
    }

    override fun onGetChartFailure() {
    }

    override fun onGetItemFailure() {
    }

    /**
     * Attaches the presenter before any request can start. A tap on the title opens the node
     * picker with FLOW_ANALYSIS_CHANGE_NODE_OR_STORE, so the selection comes back through
     * onMessageEvent.
     */
    override fun initView() {
        super.initView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
        //设置 标题栏 节点选择
        addPageTitle("全部店铺") {
            val intent=Intent(mActivity, YlOtherNodeActivity::class.java)
            intent.putExtra(YlOtherNodeActivity.BUS_KEY, BusManager.FLOW_ANALYSIS_CHANGE_NODE_OR_STORE)
            intent.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY, YlOtherNodeActivity.IS_CHANGE_ALL)
            startActivity(intent)
        }
        //刷新相关
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(mActivity))
        smartRefreshLayout.setOnRefreshListener {
            // Ignores refreshes that isFastClick reports as within 100 ms of the previous one.
            if (!RxTool.isFastClick(100)) {
                updateData()
            }
        }
        //设置 周 选择
        pvTimeWeekList=DateTestUtil.getDateOfWeek(RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy", Locale.getDefault()))+"-01-01",
                RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
        // The week list covers January 1 of the current year up to today. Touching pvTimeWeek here
        // also builds the lazy picker.
        pvTimeWeek.setPicker(pvTimeWeekList)
    }

    /**
     * Every picker and event path reloads through here. The list is cut back to the header, and
     * autoRefresh fires the refresh listener, which calls updateData.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mLayoutStatusView?.showContent()
        dataSource.clear()
        headBean.itemType=0
        dataSource.add(headBean)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun addPageName(): String {
        return "分析"
    }

    override fun showLoading() {

    }

    /**
     * Ends both the refresh and load-more states of the layout.
     */
    override fun dismissLoading() {
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     *    下拉刷新 更新数据
     */
    private fun updateData() {
        // Rebuilds the list from the header alone, so items from the previous range never mix with
        // new responses.
        dataSource.clear()
        headBean.itemType=0
        dataSource.add(headBean)
        map["startDate"] = headBean.startDate
        map["endDate"] = headBean.endDate
        map["isweek"] = headBean.isweek
        map["nodeId"] = headBean.nodeId
        map["hasChild"] = headBean.hasChild
        map["shopId"] = headBean.shopId
        mPresenter.getAnalysisChartList(map)
    }

    /**
     *    跳转详情
     */
    private fun toDetailAction(type: String) {
        // Passes the node id and hasChild to the detail page, but not shopId.
        val nodeBean = OtherNodeBean()
        nodeBean.id = headBean.nodeId
        nodeBean.hasChild = headBean.hasChild
        val intent = Intent(mActivity, YlFlowAnalysisDetailActivity::class.java)
        intent.putExtra(YlFlowAnalysisDetailActivity.BEAN_KEY, nodeBean)
        intent.putExtra(YlFlowAnalysisDetailActivity.TYPE_KEY, type)
        startActivity(intent)
    }

    /**
     *    获取 时间 显示方式
     */
    fun showChangeTime(startDate: String, endDate: String): String {
        // Compares only the date parts. For example, a range that starts and ends today gives
        // "date(今天)", a single other day gives just the date, and different days give "start ~
        // end". An empty start date returns "".
        val startDateSpl=startDate.split(" ")[0]
        val endDateSpl=endDate.split(" ")[0]
        if(RxDataTool.isEmpty(startDateSpl)){
            return ""
        }
        return if (startDateSpl == endDateSpl) {
            val today=RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            if(startDateSpl==today){
                startDateSpl+"(今天)"
            }else{
                startDateSpl
            }
        } else {
            "$startDateSpl ~ $endDateSpl"
        }
    }

    /**
     *    EventBus 接受监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun onMessageEvent(event: BusManager) {
        when (event.eventId) {
            //切换时间
            BusManager.FLOW_ANALYSIS_HEAD_CHANGE -> {
                // Each tab sets its own startDate, while endDate is set to the current time for
                // all tabs.
                val position = event.eventData as Int
                headBean.mCommonTabBean.position = position
                when (position) {
                    //日
                    0 -> headBean.startDate= RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))+" 00:00:00"
                    //周
                    1 -> {
                        val dayOfWeek= RxTimeTool.stringForWeek(RxTimeTool.getCurTimeString())
                        // Steps back dayOfWeek-1 whole days. For example, a value of 3 subtracts
                        // 2*86,400,000 ms from now.
                        val start=RxTimeTool.getCurTimeMills()-(dayOfWeek-1)*24*60L*60*1000
                        headBean.startDate=RxTimeTool.milliseconds2String(start, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))+" 00:00:00"
                    }
                    //月
                    2 -> headBean.startDate= RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM", Locale.getDefault()))+"-01"+" 00:00:00"
                    //自定义
                    3 -> {
                        // The custom tab defaults to a start exactly 30 days before now.
                        val start=RxTimeTool.getCurTimeMills()-30*24*60L*60*1000
                        headBean.startDate=RxTimeTool.milliseconds2String(start, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))+" 00:00:00"
                    }
                }
                // Uses the full current time rather than 23:59:59, so the default range ends at
                // the moment the tab was chosen.
                headBean.endDate=RxTimeTool.getCurTimeString()
                headBean.showChangeTime=showChangeTime(headBean.startDate,headBean.endDate)
                lazyLoad()
            }
            //切换请求参数
            BusManager.FLOW_ANALYSIS_CHANGE_NODE_OR_STORE -> {
                // Node and store choices exclude each other. A node clears shopId, and a store
                // clears nodeId and hasChild. The store branch requires storeBean to be non-null
                // whenever nodeBean is null.
                val nodeStoreBean = event.eventData as OtherNodeOrStoreBean
                if(nodeStoreBean.nodeBean!=null){
                    val nodeBean=nodeStoreBean.nodeBean!!
                    headBean.nodeId=nodeBean.id
                    headBean.hasChild=nodeBean.hasChild
                    headBean.shopId=""
                    //设置 标题栏 节点选择
                    addPageTitle(nodeBean.name)
                }else{
                    val storeBean=nodeStoreBean.storeBean!!
                    headBean.nodeId=""
                    headBean.hasChild=""
                    headBean.shopId=storeBean.shopId
                    //设置 标题栏 节点选择
                    addPageTitle(storeBean.shopName)
                }
                lazyLoad()
            }
        }
    }

}
