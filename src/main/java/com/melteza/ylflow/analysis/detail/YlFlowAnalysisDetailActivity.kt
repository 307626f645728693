/*
 * Shows a passenger-flow analysis detail screen as a list of up to three rows: a head row with
 * day, week, month and custom tabs, an ECharts chart loaded in a web view, and a table of figures
 * for each date. initLayoutData rebuilds the list from the head row and asks the presenter for
 * data keyed on headBean's date range, node and dataType. onGetItemSuccessful then appends the
 * chart and table rows. The four pickers and the tab-switch handler each write headBean.startDate,
 * endDate and showChangeTime, then rerun initLayoutData, so headBean is the state every path
 * shares.
 */
package com.melteza.ylflow.analysis.detail

import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.base.model.bean.CommonTabBean
import com.melteza.grus.base.model.bean.SmartTableBean
import com.melteza.grus.base.model.bean.TabEntity
import com.melteza.grus.base.model.bean.WebViewBean
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.manager.BusManager
import com.melteza.grus.utils.DateTestUtil
import com.melteza.grus.utils.GrusPickerUtil
import com.melteza.ylflow.analysis.detail.mvp.contract.FlowAnalysisDetailContract
import com.melteza.ylflow.analysis.detail.mvp.model.bean.FlowAnalysisDetailBean
import com.melteza.ylflow.analysis.detail.mvp.presenter.FlowAnalysisDetailPresenter
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisHeadBean
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：客流分析-分析详情
 */
class YlFlowAnalysisDetailActivity: RecyclerViewActivity(), FlowAnalysisDetailContract.IView {

    /**
     * Intent extra keys: BEAN_KEY must carry an OtherNodeBean whose id and hasChild seed headBean,
     * and TYPE_KEY carries the string sent to the presenter as keliuType.
     */
    companion object {
        const val BEAN_KEY = "bean_key"
        const val TYPE_KEY = "type_key"
    }

    //分析详情类型
    private var dataType: String = ""

    //分析详情(head)父布局切换范围数据
    private val headBean: FlowAnalysisHeadBean by lazy {
        // The tab bean carries the FLOW_ANALYSIS_DETAIL_HEAD_CHANGE id that onMessageEvent filters
        // on. Tab order 0 day, 1 week, 2 month, 3 custom must match the position switches in
        // onItemClick and onMessageEvent.
        val commonTabBean = CommonTabBean(BusManager.FLOW_ANALYSIS_DETAIL_HEAD_CHANGE)
        commonTabBean.mTabEntities = arrayListOf<CustomTabEntity>(
            TabEntity("日"),
            TabEntity("周"),
            TabEntity("月"),
            TabEntity("自定义")
        )
        FlowAnalysisHeadBean(commonTabBean)
    }

    //分析详情End的内容数据
    private var optionFullData = ""

    private val mPresenter: FlowAnalysisDetailPresenter by lazy {
        FlowAnalysisDetailPresenter()
    }

    /**
     * onItemClick 设置点击事件
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when(v.id) {
            R.id.ll_flow_analysis_detail_change_time -> { //切换时间
                // Opens the picker that matches the selected tab. Any position outside 0..3 opens
                // nothing.
                when (headBean.mCommonTabBean.position) {
                    0 -> pvTimeDay.show()
                    1 -> pvTimeWeek.show()
                    2 -> pvTimeMonth.show()
                    3 -> pvTimeCustom.show()
                }
            }
            R.id.iv_flow_analysis_detail_full_chart -> {// 全屏图表
                val intent = Intent(mActivity, YlOtherFullChartActivity::class.java)
                intent.putExtra(YlOtherFullChartActivity.OPTION_KEY, optionFullData)
                startActivity(intent)
            }
        }
    }

    /**
     * 设置Layout
     */
    override fun initLayoutView() {
        super.initLayoutView()
        // Attached here and detached in onDestroy, so presenter callbacks only reach this view
        // while it is alive.
        mPresenter.attachView(this)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refreshLayout.setEnableLoadMore(false)
        //设置数据
        val bean = intent.getSerializableExtra(BEAN_KEY) as OtherNodeBean
        dataType = intent.getStringExtra(TYPE_KEY)
        if (!RxDataTool.isEmpty(bean)){
            headBean.nodeId = bean.id
            headBean.hasChild = bean.hasChild
        }

        //初始化时间选择数据
        pvTimeWeekList = DateTestUtil.getDateOfWeek(
                RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy", Locale.getDefault())) + "-01-01",
                RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
        // Week options run from January 1 of the current year up to today. pvTimeWeek later parses
        // each entry as a label followed by "(start至end)".
        pvTimeWeek.setPicker(pvTimeWeekList)
    }

    private var pvTimeWeekList: List<String>? = null

    /**
     * 设置数据源
     */
    override fun initLayoutData() {
        super.initLayoutData()
        // Clearing first makes each reload replace the rows instead of appending to them. The head
        // row is always at index 0 with view type 0.
        dataSource.clear()

        headBean.itemType = 0
        dataSource.add(headBean)

        //分析详情
        val hashMap = LinkedHashMap<String, String>()
        // Stored dates carry a time part, for example "… 00:00:00", but only the part before the
        // space is sent.
        hashMap["startDate"] = headBean.startDate.split(" ")[0]
        hashMap["endDate"] = headBean.endDate.split(" ")[0]
        hashMap["nodeId"] = headBean.nodeId
        hashMap["isweek"] = headBean.isweek
        hashMap["hasChild"] = headBean.hasChild
        hashMap["keliuType"] = dataType
        hashMap["shopId"] = ""
        // If start and end fall on the same day, as on the day tab, unit is "1"; any longer range,
        // such as a week, sends "2".
        hashMap["unit"] = if (headBean.startDate.split(" ")[0] == headBean.endDate.split(" ")[0]) "1" else "2"
        mPresenter.getAnalysisDetailData(hashMap)
    }

    /**
     *  获取分析详情-成功
     */
    override fun onGetItemSuccessful(itemBean: YlApiBean<FlowAnalysisDetailBean>) {
        optionFullData = itemBean.data.optionData

        //echarts 图表
        val echartKey = RxTimeTool.getCurTimeString()
        // The same current-time string goes into the page URL and into webKey, which ties this
        // chart row to its data.
        val webViewBean = WebViewBean("file:///android_asset/echart/model/distribution.html?js=$echartKey")
        webViewBean.webKey = echartKey
        webViewBean.webData = optionFullData
        webViewBean.itemType = 1
        dataSource.add(webViewBean)

        //明细列表
        val titleList: MutableList<String> = mutableListOf()
        titleList.add("时间")
        titleList.add("当前客流")
        titleList.add("平均客流")
        titleList.add("同比客流")
        val data = itemBean.data
        val dateList = data.dateList
        // The loop runs from 0 to dateList.size - 1. An empty dateList gives 0..-1, which is an
        // empty range, so the table has no rows. rsList, averList and lastRsList are read at the
        // same index, so each must be at least as long as dateList.
        val size = dateList.size - 1
        val list: MutableList<SmartTableBean.TableItemBean> = ArrayList()
        for (i in 0..size) {
            list.add(SmartTableBean.TableItemBean(data.dateList[i], data.rsList[i], data.averList[i], data.lastRsList[i]))
        }

        val smartTableBean = SmartTableBean("店铺客流信息列表", titleList, list)
        // View type 2 maps to the table layout in addMultiTypeView.
        smartTableBean.itemType = 2
        dataSource.add(smartTableBean)
    }

    /**
     * 配置数据类型
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // These view types must match the itemType values set on the head (0), chart (1) and table
        // (2) beans.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_flow_analysis_detail_head)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_model_chart)
        adapter.addViewTypeToLayoutMap(2, R.layout.item_yl_flow_analysis_detail_table)
    }

    override fun onGetItemFailure() {}
    override fun showLoading() {}
    override fun dismissLoading() {}
    override fun addPageName(): String {return "分析详情"}

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    //时间选择--天
    private val pvTimeDay: TimePickerView by lazy {
        // A picked day becomes a full-day range, 00:00:00 to 23:59:59 of that date, and the data
        // reloads at once.
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            headBean.startDate = RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + " 00:00:00"
            headBean.endDate = headBean.startDate.split(" ")[0] + " 23:59:59"
            headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
            initLayoutData()
        }).build()
    }

    //时间选择--周
    private val pvTimeWeek: OptionsPickerView<String> by lazy {
        GrusPickerUtil.setOptionsPicker(mActivity, OnOptionsSelectListener{optionsIndex, _, _, _ ->
            if (!RxDataTool.isEmpty(pvTimeWeekList)) {
                val timeStr = pvTimeWeekList!![optionsIndex]
                if (!RxDataTool.isEmpty(timeStr)){
                    // For an entry shaped like "label(A至B)", the text after "(" and before "至"
                    // gives A as the start, and the text between "至" and ")" gives B as the end.
                    headBean.startDate = timeStr.split("(")[1].split("至")[0] + " 00:00:00"
                    headBean.endDate = timeStr.split("至")[1].split(")")[0] + " 23:59:59"
                    headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                    initLayoutData()
                }
            }
        }).build()
    }

    //时间选择--月
    private val pvTimeMonth: TimePickerView by lazy {
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            //获取月份
            val dateString = RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM", Locale.getDefault()))
            //获取某月天数
            val days = RxTimeTool.getDaysByYearMonth(dateString.split("-")[0].toInt(), dateString.split("-")[1].toInt()).toString()
            headBean.startDate = dateString + "-01 00:00:00"
            headBean.endDate = dateString + "-$days 23:59:59"
            headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
            initLayoutData()
        }).setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

    //时间选择--自定义
    private val pvTimeCustom: TimePickerView by lazy {
        // A two-step choice: picking a start date sets startDate right away, then opens a second
        // picker limited to that start and today. Only the second picker's callback sets endDate
        // and reloads the data.
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            //选择开始日期
            headBean.startDate = RxTimeTool.date2String(date, SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault())) + " 00:00:00"
            val startTime = headBean.startDate.split(" ")[0]
            val endTime = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            //选择结束日期
            val pvTime = GrusPickerUtil.setTimePickerStartEnd(mActivity, startTime, endTime, OnTimeSelectListener { time, _ ->
                headBean.endDate = RxTimeTool.date2String(time, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + " 23:59:59"
                headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                initLayoutData()
            }).setTitleText("选择结束日期").build()
            // The end picker is built fresh on every start selection, so its bounds always follow
            // the latest start date.
            pvTime.show()
        }).setTitleText("选择开始日期").build()
    }

    //获取分析详情-动态判断当前是否属于同一天，天数切换
    private fun showChangeTime(startDate: String, endDate: String): String {
        // Compares only the date parts. An empty start gives "". If start and end are the same day
        // and that day is today, "(今天)" is appended; the same day on any other date is shown
        // alone; different days give "start ~ end".
        val startDay = startDate.split(" ")[0]
        val endDay = endDate.split(" ")[0]
        return if (RxDataTool.isEmpty(startDay)) "" else {
            if (startDay == endDay) {
                if (startDay == RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))){
                    "$startDay(今天)"
                } else startDay
            } else startDay + " ~ " + endDay
        }
    }

    //获取分析详情-日，周，月，自定义改变时，更新界面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        // Only events with this id are handled, the same id given to CommonTabBean above.
        if (event.eventId == BusManager.FLOW_ANALYSIS_DETAIL_HEAD_CHANGE) {
            // eventData must be an Int tab position. It is stored first so that onItemClick opens
            // the matching picker afterwards.
            val position = event.eventData as Int
            headBean.mCommonTabBean.position = position
            when(position){
                0 -> {
                    headBean.startDate = RxTimeTool.getCurTimeString(SimpleDateFormat(
                            "yyyy-MM-dd", Locale.getDefault())) + " 00:00:00"
                }
                1 -> {
                    val dayOfWeek = RxTimeTool.stringForWeek(RxTimeTool.getCurTimeString())
                    // Steps back (dayOfWeek - 1) whole days from now. For example, day 3 gives now
                    // minus 172,800,000 ms.
                    val weekStart = RxTimeTool.getCurTimeMills() - ((dayOfWeek - 1) * 24 * 60 * 60 * 1000)
                    headBean.startDate = RxTimeTool.milliseconds2String(weekStart,
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + " 00:00:00"

                }
                2 -> {
                    val monthStart = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM", Locale.getDefault())) + "-01"
                    headBean.startDate = "$monthStart 00:00:00"
                }
                3 -> {
                    // The 30L keeps the product in Long, since 2,592,000,000 ms is larger than the
                    // maximum Int value.
                    val thirtyDaysAgo = RxTimeTool.getCurTimeMills() - (30L * 24 * 60 * 60 * 1000)
                    headBean.startDate = RxTimeTool.milliseconds2String(thirtyDaysAgo,
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + " 00:00:00"
                }
            }
            // Every tab ends at the current time. Only its date part reaches the request, so the
            // day tab yields a same-day range with unit "1" and the "(今天)" label.
            headBean.endDate = RxTimeTool.getCurTimeString()
            headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
            initLayoutData()
        }
    }
}
