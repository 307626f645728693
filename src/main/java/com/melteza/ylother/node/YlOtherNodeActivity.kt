/*
 * Shows regions, each followed by its stores, and lets the user pick a region, a store, either
 * one, or up to five stores, depending on the integer passed under CHANGE_TYPE_KEY. The presenter
 * is attached in initLayoutView and detached in onDestroy. Its result fills dataSource with region
 * rows (type 0) and store rows (type 1). Clicks set nodeData or storeData. backToData then posts
 * them with manyStores on EventBus under the BUS_KEY value and closes the page.
 */
package com.melteza.ylother.node

import android.view.View

import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.BusManager
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylother.node.mvp.contract.OtherNodeContract
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import com.melteza.ylother.node.mvp.presenter.OtherNodePresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus

/**
 * 区域选择
 */
class YlOtherNodeActivity : RecyclerViewActivity(), OtherNodeContract.IView {

    companion object {
        /**
         * 改变类型Key
         */
        const val CHANGE_TYPE_KEY = "change_type_key"
        /**
         * 获取到参数的方式
         * 1.选择区域时
         * 2.选择店铺
         * 3.选择区域或者店铺
         * 4.多选店铺
         */
        const val IS_CHANGE_NODE = 1
        const val IS_CHANGE_STORE = 2
        const val IS_CHANGE_ALL = 3
        const val IS_CHANGE_MANY_STORES = 4
        /**
         * intent传递数据的key
         */
        const val BUS_KEY = "bus_key"
    }

    /**
     * 用于保存区域数据
     */
    private var nodeData: OtherNodeBean? = null
    /**
     * 用于保存店铺数据
     */
    private var storeData: CloudStoreInfoBean? = null
    /**
     * 多店铺存放
     */
    private val manyStores: MutableList<CloudStoreInfoBean> by lazy {
        ArrayList<CloudStoreInfoBean>()
    }
    /***
     * 懒加载初始化
     */
    private val mPresenter: OtherNodePresenter by lazy {
        OtherNodePresenter()
    }
    /**
     * 获取当前选择
     */
    private val type: Int by lazy {
        // Defaults to 0 when the extra is missing; 0 matches no branch in checkTypeAction, so
        // clicks then update the selection fields but never close the page.
        intent.getIntExtra(CHANGE_TYPE_KEY, 0)
    }


    /***
     * 页面结构方法
     */
    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showLoading()
    }
    /**
     * 数据请求
     */
    override fun initLayoutData() {
        super.initLayoutData()
        if (type == IS_CHANGE_MANY_STORES) {
            // Only multi-store mode needs a confirm button, since the other modes return on the
            // click itself; confirming with no stores chosen closes without posting.
            addRightName("确定", View.OnClickListener {
                if (manyStores.isEmpty()) finish()
                else backToData()
            })
        }
        mPresenter.getStoreNodeList()
    }

    /**
     * 页面名称
     */
    override fun addPageName(): String {
        return "选择区域"
    }

    /**
     * 获取区域和店铺成功
     */
    override fun onGetNodeSuccessful(infoList: List<OtherNodeBean>) {
        if (RxDataTool.isEmpty(infoList)) {
            mLayoutStatusView?.showEmpty()
            return
        }
        //合并数据
        infoList.forEach { bean ->
            bean.itemType = 0
            // Each region is added just before its own stores, so the flat list keeps stores under
            // their region, and every store starts unchecked.
            dataSource.add(bean)
            if (!RxDataTool.isEmpty(bean.shopsData)) {
                bean.shopsData!!.forEach { shop ->
                    shop.itemType = 1
                    shop.isClick = false
                    dataSource.add(shop)
                }
            }
        }
        mLayoutStatusView?.showContent()
    }

    /**
     * 获取数据失败
     */
    override fun onGetNodeFailure() {
        mLayoutStatusView?.showError()
    }

    /***
     * 添加多类型布局
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // These view types must match the itemType values set in onGetNodeSuccessful.
        adapter.apply {
            // 添加区域数据
            addViewTypeToLayoutMap(0, R.layout.item_yl_other_node)
            // 添加店铺数据
            addViewTypeToLayoutMap(1, R.layout.item_yl_other_node_store)
        }
    }

    /**
     * 点击事件
     * @param v 点击的视图
     * @param item 点击的数据对象
     */
    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        // The checkbox and the whole store row both count as a store click.
        when (v.id) {
            // 区域布局
            R.id.ll_other_node_item -> {
                // 选择区域
                checkTypeAction(false, v, item)
            }
            // 店铺选项
            R.id.other_node_store_checkBox, R.id.ll_other_node_store_item -> {
                //选择店铺
                checkTypeAction(true, v, item)
            }
            else -> {
            }
        }
    }

    /**
     * 对选择数据方式进行处理
     * @param isStore 是否是选择店铺
     * @param v 点击的视图
     * @param item 选择后的数据对象
     */
    private fun checkTypeAction(isStore: Boolean, v: View, item: Any) {
        // 判定是否选择区域
        if (isStore) {
            storeData = item as CloudStoreInfoBean
            // Clearing the other field leaves at most one of nodeData and storeData set, which the
            // single-choice modes rely on.
            nodeData = null
            // isClick is flipped on every store click before the mode is checked; the multi-store
            // branch reads it to decide between adding and removing.
            storeData?.isClick = !storeData?.isClick!!
        } else {
            nodeData = item as OtherNodeBean
            storeData = null
        }
        when (type) {
        //获取其中一种
            IS_CHANGE_NODE -> {
                if (nodeData != null) {
                    backToData()
                } else {
                    storeData = null
                    RxToast.showToast("请选择区域!")
                }
            }
            IS_CHANGE_STORE -> {
                if (storeData != null) {
                    backToData()
                } else {
                    nodeData = null
                    RxToast.showToast("请选择店铺!")
                }
            }
        //获取2种中的一种
            IS_CHANGE_ALL -> {
                // After the branch above, one of the two is always set, so any click returns here.
                if (nodeData != null || storeData != null) {
                    backToData()
                }
            }
        //获取最多为5的集合
            IS_CHANGE_MANY_STORES -> {
                if (storeData != null) {
                    storeData?.apply {
                        if (isClick!!) {
                            // 已满5个时不再添加，撤销选中状态
                            if (manyStores.size == 5) {
                                isClick = false
                                RxToast.showToast("店铺数量不能大于5!")
                                return
                            }
                            manyStores.add(this)
                        } else {
                            // Unchecking removes the held store with the same shopId, and the loop
                            // breaks right after the removal so iteration does not continue over
                            // the changed list.
                            for (store in manyStores) {
                                if (store.shopId == storeData?.shopId) {
                                    manyStores.remove(store)
                                    break
                                }
                            }
                        }
                    }

                }
            }
            else -> {
            }
        }
    }

    /***
     * 返回前一页，回传数据
     */
    private fun backToData() {
        // Without a BUS_KEY extra, the page still closes but posts nothing.
        val busKey = intent.getIntExtra(BUS_KEY, -1)
        if (busKey != -1) {
            EventBus.getDefault()
                .post(
                    BusManager(
                        busKey,
                        OtherNodeOrStoreBean(nodeData, storeData, manyStores)
                    )
                )
        }
        finish()
    }

    /**
     * 销毁布局
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initLayoutView.
        mPresenter.detachView()
    }

    /**
     * Loading state is shown through mLayoutStatusView instead, so these contract hooks do
     * nothing.
     */
    override fun showLoading() {}
    override fun dismissLoading() {}
}
