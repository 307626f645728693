/*
 * Collects a new entrance for a store and submits it. initLayoutData copies shopId and shopName
 * from the intent's store bean into one CloudStoreAddEntranceBean, which becomes the only row of
 * the list. Tapping the name or remark row opens one shared, lazily built edit dialog that is
 * prefilled with the current value, and its button writes the trimmed text back into the bean. The
 * add button checks name, remark and shopId, sends them as a string map through the presenter, and
 * the success callback closes the screen.
 */
package com.melteza.ylcloud.mine.store.detail.entrance.add

import android.view.View

import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.utils.RxDialogUtil
import com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.contract.CloudMineStoreInfoAddEntranceContract
import com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.model.bean.CloudStoreAddEntranceBean
import com.melteza.ylcloud.mine.store.detail.entrance.add.mvp.presenter.CloudMineStoreInfoAddEntrancePresenter
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlCloudMineStoreInfoAddEntranceActivity: RecyclerViewActivity(), CloudMineStoreInfoAddEntranceContract.IView {

    companion object {
        const val BEAN_KEY = "bean_key"
    }

    private var storeBean : CloudMineStoreInfoBean ?= null

    private val mPresenter: CloudMineStoreInfoAddEntrancePresenter by lazy { CloudMineStoreInfoAddEntrancePresenter() }

    /**
     * This single bean is shared by the list row, both edit dialogs and the submit step, and its
     * observable fields hold the whole form state.
     */
    private val mBean by lazy { CloudStoreAddEntranceBean() }

    override fun onAddEntranceSuccessful() {
        // Closes the screen once the presenter reports that the entrance was created.
        finish()
    }

    override fun onAddEntranceFailure() {
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_store_info_add_entrance)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when(v.id) {
            R.id.ll_entrance_name -> {
                // The name and remark rows use the same dialog instance, so the title, text and
                // click listener are set again on every open. Setting the listener replaces the
                // one the other field left behind.
                dialog.apply {
                    this.titleView.text = "出入口名称"
                    this.editText.setText(mBean.entranceName.get())
                    // Selecting all of the prefilled value lets new typing replace it.
                    this.editText.selectAll()
                    // The dialog's cancel button stores the trimmed input
                    this.cancelView.setOnClickListener {
                        mBean.entranceName.set(editText.text.toString().trim())
                        cancel()
                    }
                }

                dialog.show()
            }

            R.id.ll_entrance_remark -> {
                dialog.apply {
                    this.titleView.text = "出入口备注"
                    this.editText.setText(mBean.remark.get())
                    this.editText.selectAll()
                    this.cancelView.setOnClickListener {
                        mBean.remark.set(editText.text.toString().trim())
                        cancel()
                    }
                }

                dialog.show()
            }

            R.id.btn_add_entrance_item -> {
                // The checks run in the order name, remark, shop. The first empty field shows its
                // toast and returns without sending anything.
                if (RxDataTool.isEmpty(mBean.entranceName.get())) {
                    RxToast.showToast("出入口名称不能为空!")
                    return
                }

                if (RxDataTool.isEmpty(mBean.remark.get())) {
                    RxToast.showToast("出入口备注不能为空!")
                    return
                }

                if (RxDataTool.isEmpty(mBean.shopId.get())) {
                    RxToast.showToast("店铺不能为空!")
                    return
                }

                // Every value here has passed the emptiness checks above, so each key gets the
                // text the user entered or the shop id.
                val postMap = mutableMapOf<String,String>()
                postMap["entranceName"] = mBean.entranceName.get().toString()
                postMap["remark"] = mBean.remark.get().toString()
                postMap["shopId"] = mBean.shopId.get().toString()

                mPresenter.addCloudMineStoreEntrance(postMap)
            }

        }
    }

    override fun showLoading() {
    }

    override fun initLayoutView() {
        super.initLayoutView()

        mPresenter.attachView(this)
    }
    override fun initLayoutData() {
        super.initLayoutData()

        // The cast is to a nullable type, so a missing extra gives null and reaches the null check
        // instead of throwing.
        storeBean = intent.getSerializableExtra(BEAN_KEY) as CloudMineStoreInfoBean?
        if( storeBean != null ) {
            if (!RxDataTool.isEmpty(storeBean?.shopId)) {
                mBean.shopId.set(storeBean?.shopId)
                mBean.shopName.set(storeBean?.shopName)
                mBean.itemType = 0
                // Clearing the list before adding keeps exactly one form row if data init runs
                // again.
                dataSource.clear()
                dataSource.add(mBean)

                // Returning here skips the error toast. The toast is reached only when the bean is
                // missing or its shopId is empty.
                return
            }
        }

        RxToast.showToast("店铺数据出错了!")
    }
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun dismissLoading() {
    }

    /**
     * The dialog is built on first use from mActivity and passed through
     * RxDialogUtil.setGrusDialog. Being lazy, it is created the first time the name or remark row
     * is tapped.
     */
    private val dialog by lazy {
        RxDialogUtil.setGrusDialog(RxDialogEditSureCancel(mActivity))
    }

    override fun addPageName(): String {
        return "添加出入口"
    }
}
