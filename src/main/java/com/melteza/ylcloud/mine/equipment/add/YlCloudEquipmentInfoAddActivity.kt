/*
 * Builds a one-row form for registering a device and submits it through the presenter. A single
 * CloudMineEquipmentInfoAddBean holds every field and is the only item in the list, so each edit
 * writes to the bean and then redraws row 0. Name and serial come from a shared text dialog or a
 * code scan. The store arrives as a bus event from the store picker, entrances are requested from
 * the presenter for that store and shown in a picker, and the type comes from a picker over the
 * bean's type list. The submit button checks the fields in order and posts four of them.
 */
package com.melteza.ylcloud.mine.equipment.add

import android.content.Intent
import android.text.InputType
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.BusManager
import com.melteza.grus.utils.RxDialogUtil
import com.melteza.ylcloud.mine.equipment.add.mvp.contract.CloudMineEquipmentAddContract
import com.melteza.ylcloud.mine.equipment.add.mvp.model.bean.CloudMineEquipmentInfoAddBean
import com.melteza.ylcloud.mine.equipment.add.mvp.presenter.CloudMineEquipmentAddPresenter
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import com.melteza.ylother.sweep.YlOtherSweepCodeActivity
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YlCloudEquipmentInfoAddActivity: RecyclerViewActivity(), CloudMineEquipmentAddContract.IView {

    /**
     * Attached in initLayoutView and detached in onDestroy, so the view callbacks below are tied
     * to this activity's lifetime.
     */
    private val mPresenter by lazy { CloudMineEquipmentAddPresenter() }

    /**
     * The one item in dataSource; every handler writes to this object and then redraws row 0 to
     * show the change.
     */
    internal val mBean by lazy { CloudMineEquipmentInfoAddBean() }

    /**
     * The list is stored before the picker is built, because the picker's chosen index is read
     * back from mBean.entranceList.
     */
    override fun onGetEntranceSuccessful(beanList: List<CloudMineStoreInfoEntranceBean>) {
        mBean.entranceList = beanList
        showEntrancePickerView()
    }

    override fun onGetEntranceFailure() {
        RxToast.showToast("获取出入口失败!")
    }

    override fun onEquipmentAddSuccessful() {
        finish()
    }

    override fun onEquipmentAddFailure() {

    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun addPageName() = "添加设备"

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // View type 0 matches the itemType set on mBean in initLayoutData.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_mine_equipment_info_add)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.mine_equipment_add_item_name -> {
                dialog.titleView.text = "设备名称"
                dialog.editText.setText(mBean.deviceName)
                dialog.editText.selectAll()
                // Plain text again, after the serial's visible-password variation.
                dialog.editText.inputType = InputType.TYPE_CLASS_TEXT
                // Each opening replaces this listener, so the text goes into the field of
                // whichever row opened the dialog last. The click on cancelView is what stores the
                // text here.
                dialog.cancelView.setOnClickListener {
                    mBean.deviceName = dialog.editText.text.toString()
                    recyclerViewAdapter.notifyItemChanged(0)
                    dialog.cancel()
                }
                dialog.show()
            }
            R.id.mine_equipment_add_item_id -> {
                dialog.titleView.text = "设备序列号"
                dialog.editText.setText(mBean.deviceId)
                dialog.editText.selectAll()
                dialog.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                dialog.cancelView.setOnClickListener {
                    mBean.deviceId = dialog.editText.text.toString()
                    recyclerViewAdapter.notifyItemChanged(0)
                    dialog.cancel()
                }
                dialog.show()
            }
            R.id.mine_equipment_add_item_shop->{
                // The chosen store is not returned through this intent; it comes back as a bus
                // event handled in onMessageEvent.
                val intent=Intent(mActivity,YlOtherNodeActivity::class.java)
                intent.putExtra(YlOtherNodeActivity.BUS_KEY,BusManager.EQUIPMENT_INFO_ADD_CHANGE_A_STORE)
                intent.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY,YlOtherNodeActivity.IS_CHANGE_STORE)
                startActivity(intent)
            }
            R.id.mine_equipment_add_item_entrance->{
                // Entrances are fetched per store, so nothing is requested until a store id is
                // set.
                if (RxDataTool.isEmpty(mBean.shopId)){
                    RxToast.showToast("请先选择店铺!")
                }else{
                    mPresenter.getEntranceInfoList(mBean.shopId)
                }
            }
            R.id.mine_equipment_add_item_type->{
                showTypePickerView()
            }
            R.id.btn_add_equipment->{
                // Checks stop at the first empty field, so only one message shows at a time. The
                // store has no check of its own, but an entrance can only be picked after a store
                // has been chosen.
                when {
                    RxDataTool.isEmpty(mBean.deviceName)->{
                        RxToast.showToast("请输入设备名称!")
                    }
                    RxDataTool.isEmpty(mBean.deviceId)->{
                        RxToast.showToast("请输入设备序列号!")
                    }
                    RxDataTool.isEmpty(mBean.entranceId)->{
                        RxToast.showToast("请选择设备出入口!")
                    }
                    RxDataTool.isEmpty(mBean.typeId)->{
                        RxToast.showToast("请选择设备类型!")
                    }
                    else->{
                        // Only these four values are posted; the store id and the display names
                        // are not sent.
                        val map=LinkedHashMap<String, String>()
                        map["deviceName"]=mBean.deviceName
                        map["deviceId"]=mBean.deviceId
                        map["entranceId"]=mBean.entranceId
                        map["keliutype"]=mBean.typeId
                        mPresenter.submitEquipmentAddData(map)
                    }
                }
            }
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this)
        // Request code 100 must match the case handled in onActivityResult.
        addRightName("扫码",View.OnClickListener {
            val intent=Intent(mActivity,YlOtherSweepCodeActivity::class.java)
            startActivityForResult(intent,100)
        })
    }

    override fun initLayoutData() {
        super.initLayoutData()
        mBean.itemType=0
        // The bean is added once, giving the list exactly one row at position 0.
        dataSource.add(mBean)
    }

    /**
     * Created on first use, after the activity is set up, and shared by the name and serial rows.
     */
    private val dialog by lazy { RxDialogUtil.setGrusDialog(RxDialogEditSureCancel(mActivity)) }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    private fun showEntrancePickerView(){
        // Names are collected in the same order as entranceList, so the picked index maps straight
        // back to its entry; for example, index 2 selects entranceList[2].
        val list = mutableListOf<String>()
        mBean.entranceList.forEach {
            list.add(it.name)
        }

        // A store with no entrances shows a message and opens no picker.
        if (RxDataTool.isEmpty(list)){
            RxToast.showToast("该店铺没有出入口!")
            return
        }

        val pvOptions = OptionsPickerBuilder(mActivity, OnOptionsSelectListener { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mBean.entranceId=mBean.entranceList[options1].id
            mBean.entranceName=mBean.entranceList[options1].name
            recyclerViewAdapter.notifyItemChanged(0)
        }).setTitleText("出入口选择").build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showTypePickerView(){
        val pvOptions = OptionsPickerBuilder(mActivity, OnOptionsSelectListener { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mBean.typeId = "${options1 + 1}"
            mBean.typeName = mBean.typeList[options1]
            recyclerViewAdapter.notifyItemChanged(0)
        }).setTitleText("类型选择").build<String>()
        pvOptions.setPicker(mBean.typeList)
        pvOptions.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            100->{
                val result=data?.getStringExtra(YlOtherSweepCodeActivity.KEY)
                try {
                    // The scanned text is expected as comma-separated "label:value" pairs, and the
                    // value of the first pair becomes the serial, so "a:X123,b:Y" gives "X123".
                    // Text without that shape makes the split throw, and the whole string is
                    // stored instead. Backing out of the scan gives no result and keeps the serial.
                    mBean.deviceId=result?.split(",")!![0].split(":")[1]
                }catch (e:Exception){
                    mBean.deviceId=result ?: mBean.deviceId
                }finally {
                    // Runs on success, on fallback and when no result came back, so the row always
                    // reflects the current serial.
                    recyclerViewAdapter.notifyItemChanged(0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        when(event.eventId){
            // Matches the BUS_KEY passed to the store picker when it is opened.
            BusManager.EQUIPMENT_INFO_ADD_CHANGE_A_STORE->{
                val bean=event.eventData as OtherNodeOrStoreBean
                val storeBean=bean.storeBean
                // Events that carry no store bean leave the form unchanged.
                if (storeBean!=null){
                    mBean.shopId=storeBean.shopId
                    mBean.shopName=storeBean.shopName
                    // The previous entrance belongs to the old store, so it is cleared and must be
                    // picked again before submitting.
                    mBean.entranceId=""
                    mBean.entranceName=""
                    recyclerViewAdapter.notifyItemChanged(0)
                }
            }
        }
    }

}
