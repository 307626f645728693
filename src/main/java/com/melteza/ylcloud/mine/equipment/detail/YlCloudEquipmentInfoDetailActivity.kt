/*
 * Shows one piece of equipment's visitor-count chart and table for a day, week or month range
 * chosen on a tab bar. The equipment bean arrives through the intent under BEAN_KEY. Its deviceId
 * goes into mHead, and updateData turns mHead into the query map sent through the presenter.
 * onGetChartSuccessful rebuilds the list from the reply as a header with tabs, a web chart and a
 * two-column table. Tab changes come back through onMessageEvent, which edits mHead and runs the
 * query again.
 */
package com.melteza.ylcloud.mine.equipment.detail

import android.content.Intent
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxtool.RxTimeTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.base.model.bean.CommonTabBean
import com.melteza.grus.base.model.bean.SmartTableBean
import com.melteza.grus.base.model.bean.WebViewBean
import com.melteza.grus.manager.BusManager
import com.melteza.ylcloud.mine.equipment.detail.mvp.contract.CloudEquipmentInofDetailContract
import com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean
import com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailHeadBean
import com.melteza.ylcloud.mine.equipment.detail.mvp.presenter.CloudEquipmentInfoDetailPresenter
import com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean
import com.melteza.ylother.chart.YlOtherFullChartActivity
import io.dradevo.bindingadapter.MultiTypeAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YlCloudEquipmentInfoDetailActivity : RecyclerViewActivity(), CloudEquipmentInofDetailContract.IView {

    companion object {
        const val BEAN_KEY = "bean_key"
    }

    private val mPresenter: CloudEquipmentInfoDetailPresenter by lazy { CloudEquipmentInfoDetailPresenter() }
    /**
     * Starts as the day view: start and end dates are both today and unit is "1", the same values
     * that tab 0 sets; isweek stays "0" for every query.
     */
    private val mHead: CloudEquipmentInfoDetailHeadBean by lazy {
        CloudEquipmentInfoDetailHeadBean(
            "", RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),
            RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),
            "0", "1"
        )
    }
    private var equipmentBean: CloudMineEquipmentInfoBean? = null
    /**
     * Chart option data from the latest reply, also handed to the web chart item as its webData.
     */
    private var optionFullData = ""

    override fun addPageName(): String = "设备详情"

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.run {
            addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_mine_equipment_info_detail)
            addViewTypeToLayoutMap(1, R.layout.item_model_chart)
            addViewTypeToLayoutMap(2, R.layout.item_yl_cloud_mine_equipment_info_table)
        }
    }

    /**
     * The full-screen button opens the chart activity with the clicked web item's chart data.
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.iv_model_full_chart -> {
                val chartBean = item as WebViewBean
                startActivity(
                    Intent(
                        mActivity, YlOtherFullChartActivity::class.java
                    ).putExtra(YlOtherFullChartActivity.OPTION_KEY, chartBean.webData)
                )
            }
            else -> {

            }
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        // Attached before initLayoutData issues the first request, so the reply finds a view; it
        // is detached again in onDestroy.
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
        // A single reply fills the whole list, so there is no next page to load.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // Only the device id is taken from the passed bean; it is then stored as a string in
        // mHead.
        equipmentBean = intent.getSerializableExtra(BEAN_KEY) as CloudMineEquipmentInfoBean
        equipmentBean?.let {
            mHead.deviceId = it.deviceId.toString()
            updateData()
        }
    }

    private fun updateData() {
        // The end date is reset to today on every call, so each range runs from mHead.startDate up
        // to the current day.
        mHead.endDate = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        val map = mutableMapOf<String, String>().apply {
            put("deviceId", mHead.deviceId)
            put("startDate", mHead.startDate)
            put("endDate", mHead.endDate)
            put("isweek", mHead.isweek)
            put("unit", mHead.unit)
        }
        mPresenter.getEquipmentDetailChart(map)
    }

    override fun onGetChartSuccessful(bean: CloudEquipmentInfoDetailBean) {
        mLayoutStatusView?.showContent()
        // Each reply replaces the whole list, so switching tabs never stacks old items on top of
        // new ones.
        dataSource.clear()
        bean.itemType = 0
        // onMessageEvent handles this event with values 0, 1 and 2, which match these three
        // labels in order.
        bean.mCommonTabBean = CommonTabBean(BusManager.CLOUD_MINE_EQUIPMENT_INFO_DETAIL_SEGMENT_CHANGE).apply { mStringList = mutableListOf("日", "周", "月") }
        dataSource.add(bean)

        optionFullData = bean.optionData

        // The current time string goes into both the page query and webKey, so each rebuild gives
        // the chart a URL and key that differ from the previous ones.
        RxTimeTool.getCurTimeString().let {
            dataSource.add(
                WebViewBean("file:///android_asset/echart/model/distribution.html?js=$it").apply {
                    webKey = it
                    webData = optionFullData
                    isShowFullScreenView = true
                    itemType = 1
                }
            )
        }

        mutableListOf<String>().apply {
            add("时间")
            add("客流量")
        }.let {
            val dataList = mutableListOf<SmartTableBean.TableItemBean>()
            // dateList and rsList are read at the same index, so rsList needs at least as many
            // entries as dateList. An empty dateList gives the range 0..-1, which produces an
            // empty table.
            val index = bean.dateList.size - 1
            for (i in 0..index) {
                dataList.add(
                    SmartTableBean.TableItemBean(
                        bean.dateList[i],
                        bean.rsList[i]
                    )
                )
            }
            dataSource.add(
                SmartTableBean(
                    "", it, dataList
                ).apply { itemType = 2 })
        }
    }

    override fun onGetChartFailure() {
        mLayoutStatusView?.showError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        when (event.eventId) {
            BusManager.CLOUD_MINE_EQUIPMENT_INFO_DETAIL_SEGMENT_CHANGE -> {
                // Tab 0 selects the day, tab 1 the week and tab 2 the month. Each branch sets unit
                // and startDate, then calls updateData, which moves endDate to today.
                when (event.eventData as Int) {
                    0 -> {
                        mHead.unit = "1"
                        mHead.startDate = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                        updateData()
                    }
                    1 -> {
                        mHead.unit = "2"
                        // The value from stringForWeek sets how many whole days to step back. For
                        // example, a value of 4 moves the start 3 × 86,400,000 ms before now.
                        val week = RxTimeTool.stringForWeek(RxTimeTool.getCurTimeString())
                        // go back to the first day of the current week
                        val time = RxTimeTool.getCurTimeMills() - (week - 1) * 24 * 60 * 60 * 1000
                        mHead.startDate = RxTimeTool.milliseconds2String(time, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                        updateData()
                    }
                    2 -> {
                        mHead.unit = "2"
                        // Formatting today as year and month and appending "-01" gives the first
                        // day of the current month. The week and month tabs both use unit "2".
                        mHead.startDate =
                            RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM", Locale.getDefault())) + "-01"
                        updateData()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * The presenter's loading calls do nothing on this screen; mLayoutStatusView shows the loading
     * and error states instead.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // After detaching, the presenter no longer calls back into this destroyed activity.
        mPresenter.detachView()
    }
}
