/*
 * Shows a POS entry form as a single list item backed by one FlowPosBean, whose observable fields
 * every input path reads and writes. Taps on the form's cards open a store chooser, a date picker
 * or a shared number dialog, and the store choice and the posStatus value come back through
 * EventBus events handled in onMessageEvent. The submit button checks that all six fields are
 * filled, builds a JSON body from them and sends it through PosPresenter. On a successful submit
 * the date and the three numbers are cleared, while posStatus and the store stay.
 */
package com.melteza.ylflow.pos

import android.content.Intent
import android.text.InputType
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool
import com.vondear.rxtool.view.RxToast
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.manager.BusManager
import com.melteza.grus.utils.GrusPickerUtil
import com.melteza.grus.utils.RxDialogUtil
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylflow.pos.mvp.contract.PosContract
import com.melteza.ylflow.pos.mvp.model.bean.FlowPosBean
import com.melteza.ylflow.pos.mvp.presenter.PosPresenter
import com.melteza.ylflow.pos.record.YlFlowPosRecordActivity
import com.melteza.ylother.node.YlOtherNodeActivity
import com.melteza.ylother.node.mvp.model.bean.OtherNodeOrStoreBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

class YlFlowPosFragment : RecyclerViewFragment(), PosContract.IView {

    private val mPresenter by lazy { PosPresenter() }

    /**
     * This one instance is the only list item and holds every form value that the dialogs, the
     * picker, the events and the submit step use.
     */
    private val posBean by lazy { FlowPosBean(listOf("叠加当天POS录入", "覆盖当天POS录入")) }
    /**
     * One dialog serves all three number cards; each click sets the title, text, input type and
     * click listener again, so the listener from the previous card is replaced.
     */
    private val dialog by lazy { RxDialogUtil.setGrusDialog(RxDialogEditSureCancel(mActivity)) }
    private val pvTime by lazy {
        // The picked date is written as yyyy-MM-dd in the default locale, giving a zero-padded
        // ten-character string that goes straight into the submitted JSON.
        GrusPickerUtil.setTimePickerNowEnd(mActivity, OnTimeSelectListener { date, _ ->
            posBean.entryTimeStr.set(RxTimeTool.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
        }).build()
    }

    override fun onSubmitSuccessful() {
        // Only the four typed fields are cleared; posStatus, shopId and shopName keep their values
        // for the next entry.
        posBean.entryTimeStr.set("")
        posBean.salesMoney.set("")
        posBean.orderNumber.set("")
        posBean.salesCount.set("")
    }

    override fun onSubmitFailure() {

    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // View type 0 matches the itemType that lazyLoad gives posBean, so the form item uses this
        // layout.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_flow_pos_context)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.cv_pos_store -> {
                val intent = Intent(mActivity, YlOtherNodeActivity::class.java)
                // onMessageEvent receives the chosen store under the same eventId as this BUS_KEY.
                intent.putExtra(YlOtherNodeActivity.BUS_KEY, BusManager.FLOW_POS_CHANGE_A_STORE)
                intent.putExtra(YlOtherNodeActivity.CHANGE_TYPE_KEY, YlOtherNodeActivity.IS_CHANGE_STORE)
                startActivity(intent)
            }
            R.id.cv_pos_time -> {
                pvTime.show()
            }
            R.id.cv_pos_money -> {
                with(dialog) {
                    titleView.text = "销售额"
                    editText.setText(posBean.salesMoney.get())
                    editText.selectAll()
                    // Only the sales amount accepts a decimal point; order number and sales count
                    // are limited to digits.
                    editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    cancelView.setOnClickListener {
                        posBean.salesMoney.set(editText.text.toString())
                        cancel()
                    }
                    show()
                }
            }
            R.id.cv_pos_oder -> {
                with(dialog) {
                    titleView.text = "订单数"
                    editText.setText(posBean.orderNumber.get())
                    editText.selectAll()
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    cancelView.setOnClickListener {
                        posBean.orderNumber.set(editText.text.toString())
                        cancel()
                    }
                    show()
                }
            }
            R.id.cv_pos_number -> {
                with(dialog) {
                    titleView.text = "销售数量"
                    editText.setText(posBean.salesCount.get())
                    editText.selectAll()
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    cancelView.setOnClickListener {
                        posBean.salesCount.set(editText.text.toString())
                        cancel()
                    }
                    show()
                }
            }
            R.id.btn_submit_pos -> {
                // All six fields must be non-empty. lazyLoad sets posStatus to "0", so the check
                // fails when the date, one of the numbers or the store is missing.
                if (RxDataTool.isEmpty(posBean.entryTimeStr.get()) || RxDataTool.isEmpty(posBean.orderNumber.get())
                        || RxDataTool.isEmpty(posBean.posStatus.get()) || RxDataTool.isEmpty(posBean.salesCount.get())
                        || RxDataTool.isEmpty(posBean.salesMoney.get()) || RxDataTool.isEmpty(posBean.shopId.get())) {
                    RxToast.showToast("请输入完整信息!")
                    return
                }
                // Each value is sent as a JSON string, including the numbers; for example,
                // salesMoney 12.5 becomes "salesMoney":"12.5".
                val json = "{\"entryTimeStr\":\"${posBean.entryTimeStr.get()}\"," +
                        "\"orderNumber\":\"${posBean.orderNumber.get()}\"," +
                        "\"posStatus\":\"${posBean.posStatus.get()}\"," +
                        "\"salesCount\":\"${posBean.salesCount.get()}\"," +
                        "\"salesMoney\":\"${posBean.salesMoney.get()}\"," +
                        "\"shopId\":\"${posBean.shopId.get()}\"}"
                val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                mPresenter.requestPosData(body)
            }
            else -> {
            }
        }
    }


    override fun initView() {
        super.initView()
        // The presenter gets this view here and loses it in onDestroy, which bounds the period in
        // which requestPosData reports back to this fragment.
        mPresenter.attachView(this)
        // The empty state stays until lazyLoad adds the form item and switches to content.
        mLayoutStatusView?.showEmpty()
        addRightName("记录", View.OnClickListener {
            val intent = Intent(mActivity, YlFlowPosRecordActivity::class.java)
            startActivity(intent)
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Clearing first keeps posBean as the only item, even if lazyLoad runs again.
        dataSource.clear()
        posBean.itemType = 0
        // Each lazyLoad resets posStatus to "0", replacing any value set earlier by a segment
        // event.
        posBean.posStatus.set("0")
        dataSource.add(posBean)
        mLayoutStatusView?.showContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        when (event.eventId) {
            BusManager.FLOW_POS_SEGMENT_CHANGE -> {
                // eventData must be an Int, or the cast throws. Values other than 0 and 1 leave
                // posStatus unchanged.
                when(event.eventData as Int){
                    0->{ posBean.posStatus.set("0")}
                    1->{posBean.posStatus.set("1")}
                }
            }
            BusManager.FLOW_POS_CHANGE_A_STORE -> {
                // eventData must be an OtherNodeOrStoreBean, or the cast throws; a null storeBean
                // leaves shopId and shopName unchanged, so submit stays blocked until a store is
                // set.
                with(event.eventData as OtherNodeOrStoreBean) {
                    if (storeBean != null) {
                        val store: CloudStoreInfoBean = storeBean!!
                        // shopId is the value submitted, while shopName is stored alongside it and
                        // is not part of the JSON body.
                        posBean.shopId.set(store.shopId)
                        posBean.shopName.set(store.shopName)
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun addPageName(): String  = "POS录入"

}
