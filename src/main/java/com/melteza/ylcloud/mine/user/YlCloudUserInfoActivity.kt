/*
 * Shows the logged-in user's profile as a single item in a recycler list and lets the user change
 * avatar, nickname, sex and region, with each change sent through UserInfoPresenter. Province and
 * city options are parsed from an asset JSON file on a worker thread. A main-thread Handler starts
 * that thread and, on success, fills the city picker and sets isLoaded, which gates the sex and
 * region pickers. Presenter success callbacks refresh item 0 and set isUpdateUserInfo. When that
 * flag is set, onDestroy writes the edited user data back through YlUserManager and posts an
 * update event on EventBus.
 */
package com.melteza.ylcloud.mine.user

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.donkingliang.imageselector.utils.ImageSelector
import com.google.gson.Gson
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxEncodeTool
import com.vondear.rxtool.RxImageTool
import com.vondear.rxtool.view.RxToast
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.base.model.bean.CityJsonBean
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.grus.utils.GetJsonDataUtil
import com.melteza.grus.utils.GrusPickerUtil
import com.melteza.grus.utils.RxDialogUtil
import com.melteza.ylcloud.mine.user.mvp.contract.UserInfoContract
import com.melteza.ylcloud.mine.user.mvp.presenter.UserInfoPresenter
import com.melteza.ylother.login.mvp.model.bean.LoginBean

import io.dradevo.bindingadapter.MultiTypeAdapter

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * desc   : 用户中心
 */
class YlCloudUserInfoActivity : RecyclerViewActivity(), UserInfoContract.IView {

    /**
     * Read once from YlUserManager on first access. This same object is the list item and is
     * changed in place by every edit, so edits appear without reloading and are saved in
     * onDestroy.
     */
    private val userData: LoginBean.UserData by lazy {
        YlUserManager.getUserInfo(mActivity!!).userData
    }

    private val mPresenter: UserInfoPresenter by lazy {
        UserInfoPresenter()
    }

    /**
     * Set only when msgLoadSuccess is handled on the main thread. Until then, sex and region
     * clicks show a wait toast instead of a picker.
     */
    private var isLoaded = false
    /**
     * Set by either presenter success callback, and checked in onDestroy to decide whether the
     * edited userData is saved.
     */
    private var isUpdateUserInfo = false

    private val editSureCancel: RxDialogEditSureCancel by lazy {
        RxDialogUtil.setGrusDialog(RxDialogEditSureCancel(mActivity!!))
    }

    /**
     * The picker index is zero-based and sex is stored as index + 1, so the first entry of sexList
     * gives sex 1 and the second gives 2. Its options are set in initLayoutData.
     */
    private val pvOptionsSex: OptionsPickerView<Any> by lazy {
        GrusPickerUtil.setOptionsPicker(mActivity!!, OnOptionsSelectListener { options1, _, _, _ ->
            userData.sex = options1 + 1
            mPresenter.requestUpdateSex(mutableMapOf("sex" to userData.sex))
        })
            .setTitleText("选择性别")
            .build()
    }

    /**
     * The selected indices map straight into the two lists. options2Items[i] holds the city names
     * of province i, so province index 3 with city index 2 reads options2Items[3][2].
     */
    private val pvOptionsCity: OptionsPickerView<Any> by lazy {
        GrusPickerUtil.setOptionsPicker(mActivity!!, OnOptionsSelectListener { options1, options2, _, _ ->
            userData.province = options1Items[options1].pickerViewText
            userData.city = options2Items[options1][options2]
            mPresenter.requestUpdateAddress(mutableMapOf("province" to userData.province, "city" to userData.city))
        })
            .setTitleText("选择城市")
            .build()
    }

    /**
     * Both lists are filled by the worker thread in initJsonData and are read by the city picker
     * only after msgLoadSuccess.
     */
    private var options1Items = ArrayList<CityJsonBean>() //省
    private val options2Items = ArrayList<ArrayList<String>>() //市

    override fun initLayoutView() {
        super.initLayoutView()
        mPresenter.attachView(this) //绑定view
    }

    /**
     * Sex options are set before any click. msgLoadData starts the background parse. Item type 0
     * matches the layout registered in addMultiTypeView.
     */
    override fun initLayoutData() {
        super.initLayoutData()
        pvOptionsSex.setPicker(userData.sexList as List<Any>)
        mHandler.sendEmptyMessage(msgLoadData)
        userData.itemType = 0
        dataSource.add(userData)
    }

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_user_info)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        // The clicked item is the same userData object held by the activity, so changes made
        // through this local are seen by the save in onDestroy.
        val userData = item as LoginBean.UserData
        when (v.id) {

            //头像
            R.id.iv_change_image,
            R.id.tv_change_image -> ImageSelector.builder()
                .useCamera(true)
                .setCrop(true)
                .setSingle(true)
                .setViewImage(true)
                .start(mActivity, REQUEST_CODE)

            //昵称
            R.id.ll_change_name -> with(editSureCancel) {
                titleView.text = "修改昵称"
                editText.hint = "请输入昵称"
                // Limits the nickname to 10 characters.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                editText.setText(userData.userName)
                editText.selectAll()
                // The dialog is one shared lazy instance, so each opening sets a new listener in
                // place of the old one. Input that is blank after trimming shows a toast and keeps
                // the old name, and the dialog closes in both cases.
                cancelView.setOnClickListener {
                    val inputName = editText.text.toString().trim()
                    if (!RxDataTool.isEmpty(inputName)) {
                        userData.userName = inputName
                        mPresenter.requestUpdateName(userData.userName)
                    } else {
                        RxToast.showToast("内容不能空!")
                    }
                    cancel()
                }
                show()
            }

            //性别
            R.id.ll_change_sex -> if (isLoaded) {
                pvOptionsSex.show()
            } else {
                RxToast.showToast("正在初始化,请稍等...")
            }

            //地区
            R.id.ll_change_address -> if (isLoaded) {
                pvOptionsCity.show()
            } else {
                RxToast.showToast("正在初始化,请稍等...")
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the first selected path is used. A missing or empty result list does nothing,
            // and other request codes are ignored.
            REQUEST_CODE -> if (data != null) {
                val imagePath = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                if (!RxDataTool.isEmpty(imagePath)) {
                    requestUpdateImage(imagePath[0])
                }
            }
            else -> {

            }
        }
    }

    //更新头像成功
    override fun updateImageSuccessful(imageUrl: String) {
        // Stores the URL returned after upload, not the local file path.
        userData.image = imageUrl
        recyclerViewAdapter.notifyItemChanged(0)
        isUpdateUserInfo = true
    }

    //更新成功
    override fun updateSuccessful() {
        recyclerViewAdapter.notifyItemChanged(0)
        isUpdateUserInfo = true
    }

    //修改头像
    private fun requestUpdateImage(imagePath: String) {
        RxToast.showToast("正在更新..")
        // Glide decodes the chosen file to a bitmap, which is compressed to JPEG, Base64-encoded
        // and wrapped as a data URI in a JSON body. Only onResourceReady is overridden, so nothing
        // is sent if the load fails.
        Glide.with(mActivity).asBitmap().load(imagePath).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val bytes = RxImageTool.bitmap2Bytes(resource, Bitmap.CompressFormat.JPEG)
                val imageBase64 = RxEncodeTool.base64Encode2String(bytes)
                val imgData = "{\"imgData\":\"data:image/jpg;base64,$imageBase64\"}"
                val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),imgData)
                mPresenter.requestUpdateImage(body)
            }
        })
    }

    /**
     * Handler() with no looper argument binds to the looper of the thread that creates it. This
     * field is built during activity construction on the main thread, so messages from the worker
     * thread are handled there.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Because of the null check, the parse runs at most once per activity instance.
                msgLoadData -> if (thread == null) {//如果已创建就不再重新创建子线程了

                    //子线程中解析省市区数据
                    thread = Thread(Runnable { initJsonData() })
                    thread?.start()

                }

                msgLoadSuccess -> {
                    isLoaded = true
                    pvOptionsCity.setPicker(options1Items as List<Any>?, options2Items as List<MutableList<Any>>?)

                }

                msgLoadFailed -> {
                }
                else -> {
                }
            }
        }
    }

    internal var thread: Thread? = null


    /**
     * Reads province.json from assets, keeps the parsed provinces as options1Items, and appends
     * each province's city names to options2Items in the same order. It ends by posting
     * msgLoadSuccess so the picker is set up on the main thread.
     */
    private fun initJsonData() {

        //解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         */
        val jsonData = GetJsonDataUtil().getJson(this, "province.json")//获取assets目录下的json文件数据

        val jsonBean = parseData(jsonData)
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）

            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)//添加城市
                val city_AreaList = ArrayList<String>()//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean[i].cityList[c].area == null || jsonBean[i].cityList[c].area.size == 0) {
                    city_AreaList.add("")
                } else {

                    city_AreaList.addAll(jsonBean[i].cityList[c].area)
                }
                province_AreaList.add(city_AreaList)//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

        }


        mHandler.sendEmptyMessage(msgLoadSuccess)
    }


    /**
     * Each array element is converted to CityJsonBean separately through Gson. On any exception it
     * posts msgLoadFailed and returns the entries parsed so far.
     */
    private fun parseData(result: String): ArrayList<CityJsonBean> {//Gson 解析
        val detail = ArrayList<CityJsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(msgLoadFailed)
        }
        return detail
    }

    override fun onDestroy() {
        // Before super.onDestroy, the stored login data is fetched again, its userData is replaced
        // with the edited one, and it is saved. The event posted afterwards tells listeners that
        // user info changed.
        if (isUpdateUserInfo) {
            YlUserManager.getUserInfo(mActivity!!).let { loginData ->
                loginData.userData = userData
                YlUserManager.updateUserInfo(mActivity!!, loginData)
                EventBus.getDefault().post(BusManager(BusManager.UPDATE_USER_INFO_ACTION))
            }
        }
        super.onDestroy()
        mPresenter.detachView() //解绑view
        // Drops pending messages so that a msgLoadSuccess arriving after destroy is not handled.
        mHandler.removeCallbacksAndMessages(null)
        if (thread != null) {
            thread = null
        }
    }

    override fun addPageName(): String {
        return "我的信息"
    }

    override fun showLoading() {}

    override fun dismissLoading() {}

    override fun updateFailure() {

    }

    override fun updateImageFailure() {

    }


    /**
     * REQUEST_CODE is matched in onActivityResult, and the msg constants are the what codes
     * handled by mHandler.
     */
    companion object {
        const val REQUEST_CODE = 100
        const val msgLoadData = 1
        const val msgLoadSuccess = 2
        const val msgLoadFailed = 3
    }
}
