package com.melteza.ylflow.contrast.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxTimeTool
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *<p>
 * 描述：流量对比头部Bean
 *</p>
 */
data class FlowContrastHeadBean(val shopList: MutableList<CloudStoreInfoBean> = mutableListOf(),
                               var shopId: String = "",//网点id
                               var shopName: String = "",//网点名称
                               var startDate:String = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),//开始时间
                               var endDate:String = RxTimeTool.getCurTimeString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),//结束时间
                               var unit:String = "", //流量单位
                               var keliuType:String = "0", //0-按日查看 1-按月查看
                               var isweek:String = "0", //0-显示日期 1-显示星期
                               var unitName:String = "", //流量单位
                               var showChangeTime:String = "",
                               var contrastItem: Int = 0, //对比项
                               var contrastItemName: String = "",
                               var showShopName:String = "")
         :BaseBean()
