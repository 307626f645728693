/*
 * Lists equipment page by page, filtered by a shop or a node chosen on another screen. Refresh and
 * load-more both send page, shopId and nodeId to the presenter, whose callbacks fill dataSource
 * and advance the page counter. The title button opens the node picker, whose result comes back as
 * an EQUIPMENT_INFO_CHANGE_A_STORE event that sets the filter, renames the title and starts a new
 * refresh. The presenter is attached in initLayoutView and detached in onDestroy.
 */
package com.melteza.ylcloud.mine.equipment

import android.content.Intent
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.ylcloud.mine.equipment.add.YlCloudEquipmentInfoAddActivity
import com.melteza.ylcloud.mine.equipment.detail.YlCloudEquipmentInfoDetailActivity
import com.melteza.ylcloud.mine.equipment.mvp.contract.CloudMineEquipmentInfoContract
import com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean
import com.melteza.ylcloud.mine.equipment.mvp.presenter.CloudMineEquipmentInfoPresenter
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YlCloudEquipmentInfoActivity : RecyclerViewActivity(), CloudMineEquipmentInfoContract.IView{
    private val mPresenter by lazy { CloudMineEquipmentInfoPresenter() }
    /**
     * Next page to request: a refresh resets it to 1, and each result passed to
     * onEquipmentInfoMoreSuccessful adds one.
     */
    private var page = 0
    /**
     * At most one of shopId and nodeId is set by onMessageEvent, and the other is cleared to an
     * empty string.
     */
    private var shopId : String? = ""
    private var nodeId : String? = ""
    override fun showLoading() {

    }

    /**
     * Stops both the refresh and load-more indicators, so this one callback serves either kind of
     * request.
     */
    override fun dismissLoading() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore()
    }

    override fun onEquipmentInfoSuccessful(beanList: List<CloudMineEquipmentInfoBean>) {
        // A refresh replaces the list by clearing it first and then appending through the
        // load-more path, while an empty first page shows the empty state and leaves page
        // unchanged.
        dataSource.clear()
        mLayoutStatusView?.showContent()
        if (RxDataTool.isEmpty(beanList)){
            mLayoutStatusView?.showEmpty()
        }else{
            onEquipmentInfoMoreSuccessful(beanList)
        }
    }

    override fun onEquipmentInfoFailure() {
        mLayoutStatusView?.showError()
    }

    override fun onEquipmentInfoMoreSuccessful(beanList: List<CloudMineEquipmentInfoBean>) {
        // For example, with page = 1 after a refresh, a full first page sets it to 2, so the next
        // load-more asks for page 2. A batch smaller than PAGE_SIZE marks the end and stops
        // further loading.
        page++
        if (beanList.size < YlUserManager.PAGE_SIZE) findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
        // Type 0 selects the equipment item layout registered in addMultiTypeView.
        beanList.forEach {
            it.itemType = 0
        }
        dataSource.addAll(beanList)
    }

    override fun onEquipmentInfoMoreFailure() {

    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0,R.layout.item_yl_cloud_mine_equipment_info)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when(v.id){
            R.id.ll_cloud_mine_equipment_info_item -> {
                val bean = item as CloudMineEquipmentInfoBean
                //设备详情
                val intent = Intent(mActivity,YlCloudEquipmentInfoDetailActivity::class.java)
                // The detail screen is given the bean under BEAN_KEY.
                intent.putExtra(YlCloudEquipmentInfoDetailActivity.BEAN_KEY,bean)
                startActivity(intent)
            }
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
        addPageTitle("全部店铺",object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(mActivity,YlOtherNodeActivity::class.java)
                // onMessageEvent listens for this same event id.
                intent.putExtra(YlOtherNodeActivity.BUS_KEY,BusManager.EQUIPMENT_INFO_CHANGE_A_STORE)
                intent.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY,YlOtherNodeActivity.IS_CHANGE_ALL)
                startActivity(intent)
            }

        })
        addRightIco(R.mipmap.ic_grus_add_white, View.OnClickListener {
            //添加设备
            val intent = Intent(mActivity,YlCloudEquipmentInfoAddActivity::class.java)
            startActivity(intent)
        })
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).run {
            setRefreshHeader(ClassicsHeader(mActivity))
            // A refresh always restarts at page 1 with the current shop or node filter.
            setOnRefreshListener {
                page = 1
                val map = linkedMapOf<String,String>()
                map["page"] = page.toString()
                map["shopId"] = shopId.toString()
                map["nodeId"] = nodeId.toString()
                mPresenter.requestEquipmentInfoData(map)
            }

            // Load-more reuses page as already advanced by the last successful result.
            setOnLoadMoreListener {
                val map = linkedMapOf<String,String>()
                map["page"] = page.toString()
                map["shopId"] = shopId.toString()
                map["nodeId"] = nodeId.toString()
                mPresenter.requestEquipmentInfoData(map)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        if (event.eventId == BusManager.EQUIPMENT_INFO_CHANGE_A_STORE) {// 节点或店铺数据返回
            val bean = event.eventData as OtherNodeOrStoreBean
            // A store selection takes precedence, otherwise the node is used, and the chosen name
            // becomes the page title.
            val title = if (bean.storeBean != null){
                val storeBean = bean.storeBean!!
                shopId = storeBean.shopId
                nodeId = ""
                storeBean.shopName
            }else{
                val nodeBean = bean.nodeBean!!
                nodeId = nodeBean.id
                shopId = ""
                nodeBean.name
            }
            addPageTitle(title)
            // initLayoutData calls autoRefresh, which fires the refresh listener and reloads from
            // page 1 with the new filter.
            initLayoutData()
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun addPageName() = "设备管理"
}
