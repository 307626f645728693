/*
 * Shows a paged list of stores ranked by customer flow, headed by one header item that holds the
 * current filters: date range, flow type, and node or store. `headBean` is the shared state for
 * all of this. The date pickers, the flow-type picker and the event-bus handler all write into it
 * and then call `refreshLayout.autoRefresh()`. The refresh listener resets the page and sends the
 * `headBean` fields through the presenter. The contract's view callbacks then rebuild
 * `dataSource`, always with the header first and store cards after it.
 */
package com.melteza.ylflow.ranking

import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool
import com.vondear.rxtool.RxTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.base.model.bean.CommonTabBean
import com.melteza.grus.base.model.bean.TabEntity
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.grus.utils.DateTestUtil
import com.melteza.grus.utils.GrusPickerUtil
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylflow.ranking.detail.YlFlowRankingDetailActivity
import com.melteza.ylflow.ranking.mvp.contract.FlowRankingContract
import com.melteza.ylflow.ranking.mvp.model.bean.FlowRankingHeadBean
import com.melteza.ylflow.ranking.mvp.presenter.FlowRankingPresenter
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

class YlFlowRankingFragment : RecyclerViewFragment(), FlowRankingContract.IView {

    /**
     * Page number sent with the next request. Refresh sets it to 1, and each successful page adds
     * one, including the first page, since refresh goes through `onLoadMoreDataSuccessful`. After
     * a refresh that returned data it is therefore 2, so load-more asks for the following page.
     */
    private var page = 0
    /**
     * The single header item, kept at index 0 of `dataSource` and read by `requestStoreListData`.
     * The tab order day/week/month/custom gives positions 0 to 3, which `onItemClick` and
     * `onMessageEvent` both rely on. Its tab bean carries `FLOW_RANKING_HEAD_CHANGE`, the event id
     * `onMessageEvent` treats as a tab change.
     */
    internal val headBean: FlowRankingHeadBean by lazy {
        FlowRankingHeadBean(
            CommonTabBean(
                BusManager.FLOW_RANKING_HEAD_CHANGE
            ).also {
                //初始化日期选择
                it.mTabEntities =
                    arrayListOf(TabEntity("日"), TabEntity("周"), TabEntity("月"), TabEntity("自定义"))
            }
        )
    }

    /**
     * Looked up on every access, and `view!!` throws if the fragment has no view, so this must
     * only be used between view creation and destruction.
     */
    private val refreshLayout: SmartRefreshLayout
        get() = view!!.findViewById(R.id.smart_refresh_layout)

    /**
     * View type 0 is the header and 1 a store card. `onRefreshDataSuccessful`,
     * `onRefreshDataFailure` and `onLoadMoreDataSuccessful` set the matching `itemType` values.
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_flow_ranking_head)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_yl_flow_ranking_card)
    }

    private val mPresenter by lazy { FlowRankingPresenter() }

    /**
     * Day mode: one chosen date becomes both start and end of the range.
     */
    private val pvTimeDay: TimePickerView by lazy {
        GrusPickerUtil.setTimePickerNowEnd(mActivity,
            OnTimeSelectListener { date, _ ->
                headBean.startDate =
                    RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                headBean.endDate = headBean.startDate
                headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                refreshLayout.autoRefresh()
            }).build()
    }

    /**
     * Week entries built in `initView`. The week picker parses each entry as text of the form
     * "label(start至end)", so every entry must contain "(", "至" and ")".
     */
    internal var pvTimeWeekList: List<String>? = null
    private val pvTimeWeek: OptionsPickerView<String> by lazy {
        GrusPickerUtil.setOptionsPicker(
            mActivity,
            OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
                if (!RxDataTool.isEmpty(pvTimeWeekList)) {
                    // `options1` indexes this same list because `initView` loaded it into the
                    // picker.
                    val item = pvTimeWeekList!![options1]

                    if (!RxDataTool.isEmpty(item)) {
                        // For "label(S至E)", splitting at "(" leaves "S至E)" and the part before "至"
                        // is S. For the end, the part after "至" is "E)" and the part before ")" is
                        // E. An entry missing "(" or "至" throws an index error here.
                        headBean.startDate = item.split("(")[1].split("至")[0]
                        headBean.endDate = item.split("至")[1].split(")")[0]
                        headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                        refreshLayout.autoRefresh()
                    }
                }
            }).build()
    }

    /**
     * Month mode: the `setType` flags show only the year and month columns, and the range spans
     * the whole chosen month.
     */
    private val pvTimeMonth: TimePickerView by lazy {
        GrusPickerUtil.setTimePickerNowEnd(mActivity,
            OnTimeSelectListener { date, _ ->
                val time =
                    RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM", Locale.getDefault()))
                // Year and month are parsed back out of the "yyyy-MM" text. The day count for that
                // month becomes the last day, so the end date is the month's final day.
                val days =
                    RxTimeTool.getDaysByYearMonth(
                        time.split("-")[0].toInt(),
                        time.split("-")[1].toInt()
                    )
                        .toString()

                headBean.startDate = "$time-01"
                headBean.endDate = "$time-$days"
                headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                refreshLayout.autoRefresh()
            })
            .setType(booleanArrayOf(true, true, false, false, false, false)).build()
    }

    /**
     * Custom mode is two steps. Picking the start builds a fresh end picker limited from that
     * start to today, and only the end pick refreshes the list.
     */
    private val pvTimeCustom: TimePickerView by lazy {
        GrusPickerUtil.setTimePickerNowEnd(mActivity,
            OnTimeSelectListener { date, _ ->
                headBean.startDate = RxTimeTool.date2String(
                    date,
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                )

                val pvTimeCustomEnd = GrusPickerUtil.setTimePickerStartEnd(
                    mActivity,
                    headBean.startDate,
                    RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),
                    OnTimeSelectListener { dateEnd, _ ->
                        headBean.endDate = RxTimeTool.date2String(
                            dateEnd,
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        )
                        headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                        refreshLayout.autoRefresh()
                    }).setTitleText("选择结束日期").build()
                pvTimeCustomEnd.show()
            }).setTitleText("选择开始日期")
            .build()
    }

    /**
     * The index of each label is stored as `headBean.type` and sent as `keliutype`, so this order
     * must match what the server expects.
     */
    internal val pvItemList = listOf("全部客流", "店内客流", "店外客流")

    private val pvItem: OptionsPickerView<String> by lazy {
        GrusPickerUtil.setOptionsPicker(mActivity,
            OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
                headBean.type = options1
                headBean.typeName = pvItemList[options1]
                refreshLayout.autoRefresh()
            }).build()
    }

    /**
     * The presenter is attached here before any refresh can request data. The week picker is
     * filled up front so it is ready on first show.
     */
    override fun initView() {
        super.initView()
        mPresenter.attachView(this)
        // The empty state stays until the first refresh callback switches to content.
        mLayoutStatusView?.showEmpty()

        addPageTitle("全部店铺", View.OnClickListener {
            startActivity(Intent(mActivity, YlOtherNodeActivity::class.java).also {
                // This BUS_KEY is the event id that `onMessageEvent` handles as a node or store
                // selection.
                it.putExtra(YlOtherNodeActivity.BUS_KEY, BusManager.FLOW_RANKING_CHANGE_NODE_OR_STORE)
                it.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY, YlOtherNodeActivity.IS_CHANGE_ALL)
            })
        })

        refreshLayout.also {
            it.setRefreshHeader(ClassicsHeader(mActivity))
            //刷新监听
            it.setOnRefreshListener {
                //防止多次快速点击
                if (!RxTool.isFastClick(100)) {
                    page = 1
                    requestStoreListData()
                }
            }

            //加载更多监听
            it.setOnLoadMoreListener {
                // Load-more does not touch `page`; it sends the value left by the last successful
                // load.
                requestStoreListData()
            }
        }

        // Weeks run from January 1 of the current year up to today.
        pvTimeWeekList = DateTestUtil.getDateOfWeek(
            "${RxTimeTool.getCurTimeString(
                SimpleDateFormat(
                    "yyyy",
                    Locale.getDefault()
                )
            )}-01-01",
            RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        )
        pvTimeWeek.setPicker(pvTimeWeekList)
    }

    /**
     * Every filter is sent as a string. Exactly one of `nodeId` and `shopId` is emptied by a node
     * or store selection in `onMessageEvent`.
     */
    private fun requestStoreListData() {
        val map = mutableMapOf<String, String>()

        map["nodeId"] = headBean.nodeId
        map["shopId"] = headBean.shopId
        map["page"] = page.toString()
        map["startTime"] = headBean.startDate
        map["endTime"] = headBean.endDate
        map["keliutype"] = headBean.type.toString()

        mPresenter.getCloudStoreList(map)
    }

    /**
     * First load just triggers the refresh listener, so the initial request goes through the same
     * path as pull-to-refresh.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * The list is rebuilt from scratch with the header first. Cards are added through
     * `onLoadMoreDataSuccessful` so the first page also gets the page increment and the
     * no-more-data check. An empty result leaves only the header and does not advance `page`.
     */
    override fun onRefreshDataSuccessful(infoList: MutableList<CloudStoreInfoBean>) {
        dataSource.clear()
        mLayoutStatusView?.showContent()
        headBean.itemType = 0
        dataSource.add(headBean)
        if (!RxDataTool.isEmpty(infoList)) {
            onLoadMoreDataSuccessful(infoList)
        }
    }

    /**
     * The header is re-added even on failure, so the filters stay on screen and can be changed to
     * retry.
     */
    override fun onRefreshDataFailure() {
        mLayoutStatusView?.showContent()
        dataSource.clear()
        headBean.itemType = 0
        dataSource.add(headBean)
    }

    /**
     * A page shorter than `YlUserManager.PAGE_SIZE` is treated as the last one. For example, 3
     * items with a larger page size disables further load-more.
     */
    override fun onLoadMoreDataSuccessful(infoList: MutableList<CloudStoreInfoBean>) {
        page++
        if (infoList.size < YlUserManager.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        infoList.forEach {
            it.itemType = 1
        }
        dataSource.addAll(infoList)
    }

    override fun onLoadMoreDataFailure() {
        RxToast.showToast("加载更多失败...")
    }

    /**
     * Called to end loading; stops both the refresh and load-more animations, whichever one is
     * running.
     */
    override fun dismissLoading() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun showLoading() {
    }

    /**
     * Builds the header's range text from the date parts before the first space. An empty start
     * gives "". A single day S gives "S(今天)" when S is today, otherwise just S. Two different days
     * give "S ~ E".
     */
    internal fun showChangeTime(start: String, end: String): String {
        val sTime = start.split(" ")[0]
        val eTime = end.split(" ")[0]

        if (RxDataTool.isEmpty(sTime)) {
            return ""
        }

        return if (sTime == eTime) {
            if(sTime == RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))){
                "$sTime(今天)"
            }else{
                sTime
            }
        } else {
            "$sTime ~ $eTime"
        }
    }

    /**
     * @description 点击事件
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.ll_flow_ranking_change_time -> {
                // The selected tab position picks the matching picker; any other value shows
                // nothing.
                when (headBean.mCommonTabBean.position) {
                    0 -> pvTimeDay.show()
                    1 -> pvTimeWeek.show()
                    2 -> pvTimeMonth.show()
                    3 -> pvTimeCustom.show()
                }
            }

            R.id.ll_flow_ranking_item -> {
                // The label list is loaded into the picker on each click before it is shown.
                pvItem.setPicker(pvItemList)
                pvItem.show()
            }

            R.id.ll_flow_ranking_store -> {
                startActivity(Intent(mActivity, YlFlowRankingDetailActivity::class.java).also {
                    // Only store cards carry this view id, so `item` is expected to be a
                    // `CloudStoreInfoBean`. Any other item type would throw a cast error. Dates
                    // are passed without any time part after a space.
                    it.putExtra(YlFlowRankingDetailActivity.BEAN_KEY, item as CloudStoreInfoBean)
                    it.putExtra(YlFlowRankingDetailActivity.START_KEY, headBean.startDate.split(" ")[0])
                    it.putExtra(YlFlowRankingDetailActivity.END_KEY, headBean.endDate.split(" ")[0])
                    it.putExtra(YlFlowRankingDetailActivity.TYPE_KEY, headBean.type.toString())
                })
            }
        }
    }

    /**
     * Runs on the main thread because it changes the page title and triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        when (event.eventId) {
            BusManager.FLOW_RANKING_HEAD_CHANGE -> {
                val position = event.eventData as Int
                headBean.mCommonTabBean.position = position

                when (position) {
                    0 -> headBean.startDate =
                        RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                    // Start of week: now minus (`stringForWeek` result − 1) whole days. For a
                    // result of 3, the start is two days back. The largest product, 6 × 86,400,000
                    // ms, still fits in an Int.
                    1 -> headBean.startDate =
                        RxTimeTool.milliseconds2String(
                            (RxTimeTool.getCurTimeMills() - ((RxTimeTool.stringForWeek(RxTimeTool.getCurTimeString()) - 1) * 24 * 60 * 60 * 1000)),
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        )
                    2 -> headBean.startDate =
                        RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM", Locale.getDefault())) + "-01"
                    // Custom default is 30 days back. The `L` suffix is required because 30 ×
                    // 86,400,000 = 2,592,000,000 exceeds the Int maximum of 2,147,483,647.
                    3 -> headBean.startDate =
                        RxTimeTool.milliseconds2String(
                            (RxTimeTool.getCurTimeMills() - 30 * 24 * 60 * 60 * 1000L),
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        )
                }

                // Every tab change resets the end of the range to today.
                headBean.endDate =
                    RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                headBean.showChangeTime = showChangeTime(headBean.startDate, headBean.endDate)
                refreshLayout.autoRefresh()
            }

            BusManager.FLOW_RANKING_CHANGE_NODE_OR_STORE -> {
                val selection = event.eventData as OtherNodeOrStoreBean

                // Node and store are exclusive filters. Choosing one clears the other's id, and
                // the page title shows the chosen name.
                if (selection.nodeBean != null) {
                    selection.nodeBean!!.also {
                        headBean.nodeId = it.id
                        headBean.shopId = ""
                        addPageTitle(it.name)
                    }

                } else {
                    // When no node is present, a store is assumed; a selection with neither set
                    // throws here.
                    selection.storeBean!!.also {
                        headBean.nodeId = ""
                        headBean.shopId = it.shopId
                        addPageTitle(it.shopName)
                    }
                }

                refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Page name reported to the base fragment.
     */
    override fun addPageName(): String {
        return "排行"
    }
}
