/*
 * Runs a store-comparison screen: a single header bean holds the chosen date range, comparison
 * item and stores, and is always the first row of the list. Pickers and a store-selection screen
 * write into that bean, and the selected stores come back through an EventBus message. After each
 * change the header row is redrawn. The refresh button checks the selections and sends them to the
 * presenter. The presenter answers through onGetStoreDataSuccessful or onGetStoreDataFailure,
 * which rebuild the list as header, chart and table rows. The presenter is attached in initView
 * before any request can run, and detached in onDestroy.
 */
package com.melteza.ylflow.contrast

import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool
import com.vondear.rxtool.view.RxToast
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.base.model.bean.SmartTableBean
import com.melteza.grus.base.model.bean.WebViewBean
import com.melteza.grus.manager.BusManager
import com.melteza.grus.utils.GrusPickerUtil
import com.melteza.ylflow.contrast.mvp.contract.FlowContrastContract
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastHeadBean
import com.melteza.ylflow.contrast.mvp.presenter.FlowContrastPresenter
import com.melteza.ylother.chart.YlOtherFullChartActivity
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 对比Fragment
 **/
class YlFlowContrastFragment : RecyclerViewFragment(), FlowContrastContract.IView {

    /**
     * Created lazily on first use. initView attaches it before the refresh button can trigger
     * getStoreContrastData.
     */
    private val mPresenter: FlowContrastPresenter by lazy { FlowContrastPresenter() }

    /**
     * This one instance is reused as row 0 every time the list is rebuilt, so selections survive
     * lazyLoad and each new result. Code that changes it then calls notifyItemChanged(0) to redraw
     * the header.
     */
    private val headBean: FlowContrastHeadBean by lazy { FlowContrastHeadBean() }

    //时间选择
    private val pvTime: TimePickerView by lazy {
        // Picks the start date only. Every time a start date is chosen, a new end-date picker is
        // built and shown.
        GrusPickerUtil.setTimePickerNowEnd(mActivity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                // Both dates use yyyy-MM-dd, the same pattern showChangeTime uses for today, so
                // equality checks on these strings compare calendar days.
                val start = RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                val end = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                // The end picker runs from the chosen start date to today, so the end can never
                // come before the start. The start is only kept once an end is picked, so
                // cancelling it keeps the old range.
                val pvTimeEnd = GrusPickerUtil.setTimePickerStartEnd(mActivity, start, end, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View) {
                        headBean.startDate = start
                        headBean.endDate = RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                        // If start and end are the same day, this gives just that date (marked 今天
                        // when it is today); otherwise it gives "start ~ end".
                        headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                        // Position 0 is the header because lazyLoad and setContrastData both add
                        // headBean first.
                        recyclerViewAdapter.notifyItemChanged(0)
                    }
                }).build()
                pvTimeEnd.show()
            }
        }).build()
    }

    //列表数据
    val pvItemList = listOf("成交率", "销售额", "客流量")

    //数据项选择
    private val pvItem: OptionsPickerView<String> by lazy {
        // The option list is set with setPicker in initView, which must run before the picker is
        // shown.
        GrusPickerUtil.setOptionsPicker(
            mActivity,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    // Stored 1-based so that 0 can mean "nothing chosen", which updateData
                    // rejects. For example, index 0 gives 1 (成交率) and index 2 gives 3 (客流量). The
                    // value is sent as the "type" parameter.
                    headBean.contrastItem = options1 + 1
                    headBean.contrastItemName = pvItemList[options1]
                    recyclerViewAdapter.notifyItemChanged(0)
                }
            }
        ).build()
    }

    /**
     * Turns the response into a chart row (optionData shown in a local HTML page) and a table row
     * (columns from itemNameList, one row per x value). Both then replace the current list through
     * setContrastData.
     */
    override fun onGetStoreDataSuccessful(bean: FlowContrastDataBean) {

        // The same current-time string goes into both the page URL query and webKey.
        val key = RxTimeTool.getCurTimeString()
        val chart = WebViewBean("file:///android_asset/echart/model/distribution.html?js=$key").apply {
            webKey = key
            webData = bean.optionData
            isShowFullScreenView = true
        }

        val columnNames = ArrayList<String>()
        columnNames.addAll(bean.itemNameList)
        val rowData = ArrayList<SmartTableBean.TableItemBean>()
        val xValues = bean.itemDataX
        //根据项目个数添加数据
        when (bean.itemDataYList.size) {
            // Each row takes the x value at a position plus the value at that same position from
            // every Y series. For example, with two series and x = [a, b], the rows are (a, y0[0],
            // y1[0]) and (b, y0[1], y1[1]). Every itemY must be at least as long as itemDataX.
            1 -> {
                for (number in xValues.indices) {
                    rowData.add(
                        SmartTableBean.TableItemBean(
                            xValues[number],
                            bean.itemDataYList[0].itemY[number]
                        )
                    )
                }
            }
            2 -> {
                for (number in xValues.indices) {
                    rowData.add(
                        SmartTableBean.TableItemBean(
                            xValues[number],
                            bean.itemDataYList[0].itemY[number],
                            bean.itemDataYList[1].itemY[number]
                        )
                    )
                }
            }
            3 -> {
                for (number in xValues.indices) {
                    rowData.add(
                        SmartTableBean.TableItemBean(
                            xValues[number],
                            bean.itemDataYList[0].itemY[number],
                            bean.itemDataYList[1].itemY[number],
                            bean.itemDataYList[2].itemY[number]
                        )
                    )
                }
            }
            4 -> {
                for (number in xValues.indices) {
                    rowData.add(
                        SmartTableBean.TableItemBean(
                            xValues[number],
                            bean.itemDataYList[0].itemY[number],
                            bean.itemDataYList[1].itemY[number],
                            bean.itemDataYList[2].itemY[number],
                            bean.itemDataYList[3].itemY[number]
                        )
                    )
                }
            }
            // Five series is the largest case handled. With zero or more than five series, the
            // else branch adds nothing, so the table has column names but no rows.
            5 -> {
                for (number in xValues.indices) {
                    rowData.add(
                        SmartTableBean.TableItemBean(
                            xValues[number],
                            bean.itemDataYList[0].itemY[number],
                            bean.itemDataYList[1].itemY[number],
                            bean.itemDataYList[2].itemY[number],
                            bean.itemDataYList[3].itemY[number],
                            bean.itemDataYList[4].itemY[number]
                        )
                    )
                }
            }
            else -> {
            }
        }

        // Clears the list, then adds the header, this chart and this table in that order.
        setContrastData(
            chart,
            SmartTableBean(
                "",
                columnNames,
                rowData
            )
        )
    }

    /**
     * lazyLoad drops any previous chart and table and leaves only the header row, which keeps the
     * current selections.
     */
    override fun onGetStoreDataFailure() {
        lazyLoad()
    }

    override fun showLoading() {
    }


    override fun dismissLoading() {
    }


    /**
     * Attaches the presenter and loads the item picker's options. It also adds a 刷新 action to the
     * bar, which is the only path that sends a request.
     */
    override fun initView() {
        super.initView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showEmpty()
        pvItem.setPicker(pvItemList)

        // Load-more is turned off because each request returns one full result.
        requireView().findViewById<SmartRefreshLayout>(com.melteza.R.id.smart_refresh_layout).apply {
            setEnableLoadMore(false)
        }

        addRightName("刷新", object : View.OnClickListener {
            override fun onClick(v: View) {
                updateData()
            }
        })
    }

    override fun addPageName(): String {
        return "门店对比"
    }

    /**
     * These view types match the itemType values set in lazyLoad and setContrastData: 0 for the
     * header, 1 for the chart, 2 for the table.
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(
            0,
            com.melteza.R.layout.item_yl_flow_contrast_context
        )
        adapter.addViewTypeToLayoutMap(
            1,
            com.melteza.R.layout.item_model_chart
        )
        adapter.addViewTypeToLayoutMap(
            2, com.melteza.R.layout.item_yl_flow_contrast_detail
        )

    }

    /**
     * Resets the list to the header alone and recomputes its date text from the dates already
     * held.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mLayoutStatusView?.showContent()
        dataSource.clear()
        headBean.itemType = 0
        headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
        dataSource.add(headBean)
    }

    /**
     * 每个item上的监听事件
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        // Dispatches on the clicked view's id. The first three ids belong to the header layout;
        // iv_model_full_chart belongs to the chart row.
        when (v.id) {
            com.melteza.R.id.ll_contrast_store -> {//选择门店
                toGoGetStore()
            }

            com.melteza.R.id.ll_contrast_date -> {//选择时间
                pvTime.show()
            }

            com.melteza.R.id.ll_contrast_item -> {//选择数据项
                pvItem.show()
            }

            com.melteza.R.id.iv_model_full_chart -> {
                // This cast holds because only the chart row, whose item is a WebViewBean,
                // contains this view.
                item as WebViewBean
                val intent = Intent(mActivity, YlOtherFullChartActivity::class.java)
                // Passes the chart's option data, taken from optionData in
                // onGetStoreDataSuccessful, to the full-screen chart screen.
                intent.putExtra(YlOtherFullChartActivity.OPTION_KEY, item.webData)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * The selection is not returned to this method. It arrives later as a BusManager event in
     * onMessageEvent.
     */
    private fun toGoGetStore() {
        //获取展示门店信息
        val intent = Intent(mActivity, YlOtherNodeActivity::class.java)
        // BUS_KEY must match the eventId handled in onMessageEvent, or the chosen stores are
        // never received.
        intent.putExtra(YlOtherNodeActivity.BUS_KEY, BusManager.FLOW_CONTRAST_CHANGE_NODE_OR_STORE)
        // Asks for multi-store mode. onMessageEvent reads the result from manyStores.
        intent.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY, YlOtherNodeActivity.IS_CHANGE_MANY_STORES)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * 接收选择店铺的选项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        // Only the store-selection event is handled; any other eventId is ignored.
        when (event.eventId) {
            BusManager.FLOW_CONTRAST_CHANGE_NODE_OR_STORE -> {
                // This is an unchecked cast: data of any other type throws ClassCastException
                // here.
                val selection = event.eventData as OtherNodeOrStoreBean
                // An empty selection leaves the previous stores and ids unchanged.
                if (!RxDataTool.isEmpty(selection.manyStores)) {
                    headBean.shopList.clear()
                    headBean.shopList.addAll(selection.manyStores)
                    // The joined strings are cleared before rebuilding, so a new selection
                    // replaces the old one rather than adding to it.
                    headBean.shopId = ""
                    headBean.shopName = ""

                    headBean.showShopName = ""

                    headBean.shopList.forEach {
                        // A comma goes before every store except the first. For example, stores
                        // (1, A) and (2, B) give shopId "1,2" and shopName "A,B".
                        if (!RxDataTool.isEmpty(headBean.shopId)) {
                            headBean.shopId += ","
                            headBean.shopName += ","
                            headBean.showShopName += ","
                        }
                        headBean.shopId += it.shopId
                        headBean.shopName += it.shopName
                        headBean.showShopName += it.shopName
                    }

                    // Only the header shows store names, so only row 0 is redrawn.
                    recyclerViewAdapter.notifyItemChanged(0)
                }
            }
        }

    }

    /**
     * The checks run in order: start date, end date, comparison item, then stores. The first
     * missing one shows a toast and stops, so no request is sent.
     */
    private fun updateData() {
        if (RxDataTool.isEmpty(headBean.startDate)) {
            RxToast.showToast("请选择日期!")
            return
        }
        if (RxDataTool.isEmpty(headBean.endDate)) {
            RxToast.showToast("请选择日期!")
            return
        }
        // contrastItem stays 0 until the item picker sets it to a value from 1 to 3.
        if (headBean.contrastItem == 0 || RxDataTool.isEmpty(headBean.contrastItemName)) {
            RxToast.showToast("请选择对比项!")
            return
        }
        // shopId is only filled by onMessageEvent after a non-empty store selection.
        if (RxDataTool.isEmpty(headBean.shopId)) {
            RxToast.showToast("请选择店铺实体!")
            return
        }

        getStoreContrastData()
    }

    /**
     * 对对比数据进行处理
     */
    private fun setContrastData(
        chart: WebViewBean,
        smartTableBean: SmartTableBean
    ) {
        dataSource.clear()

        headBean.itemType = 0
        dataSource.add(headBean)

        chart.itemType = 1
        dataSource.add(chart)

        smartTableBean.itemType = 2
        dataSource.add(smartTableBean)

    }

    /**
     * 获取店铺对比数据
     */
    private fun getStoreContrastData() {
        // A single day is sent with unit "1" and a date range with unit "2", using the same string
        // equality as showChangeTime.
        headBean.unit = if (headBean.startDate == headBean.endDate) "1" else "2"
        // LinkedHashMap keeps the parameters in the order they are inserted here.
        val hashMap = LinkedHashMap<String, String>()
        hashMap["shopIds"] = headBean.shopId
        hashMap["startDate"] = headBean.startDate
        hashMap["endDate"] = headBean.endDate
        hashMap["type"] = "${headBean.contrastItem}"
        hashMap["unit"] = headBean.unit
        // keliuType and isweek are passed on from headBean as they are; this fragment never sets
        // them.
        hashMap["keliuType"] = headBean.keliuType
        hashMap["isweek"] = headBean.isweek

        // The answer comes back through onGetStoreDataSuccessful or onGetStoreDataFailure.
        mPresenter.getStoreContrastData(hashMap)
    }

    /**
     * 将Time转换为String并显示
     */
    fun showChangeTime(startDate: String, endDate: String): String {
        // Examples: equal dates that are today give "date(今天)", equal dates on another day give
        // that date alone, and different dates give "start ~ end".
        return if (startDate == endDate) {
            // Uses the same yyyy-MM-dd pattern as the pickers, so the string comparison with
            // startDate lines up.
            val today = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))

            if (startDate == today) {
                "$startDate(今天)"
            } else {
                startDate
            }
        } else {
            "$startDate ~ $endDate"
        }
    }
}
