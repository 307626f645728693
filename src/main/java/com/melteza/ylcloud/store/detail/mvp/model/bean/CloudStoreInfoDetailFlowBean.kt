/*
 * Holds one shop's contact details and sales and traffic figures, all as non-null strings. It
 * extends BaseBean, which carries the itemType the activity sets to choose this bean's row layout.
 * Only the day sales, month sales and kdj values have format methods. The other fields are shown
 * as they are.
 */
package com.melteza.ylcloud.store.detail.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxDataTool

/**
 * 云店铺管理  详细信息 流量bean
 */
data class CloudStoreInfoDetailFlowBean(
        val shopName:String,//门店名
        val shopPhone:String,//联系电话
        val shopAddress:String,//门店地址
        val shopPhoto:String,//门店图片
        val shopContacts:String,//联系人
        /**
         * 客单价
         */
        val kdj:String,//客单价
        /**
         * 当日总销售额
         */
        val totalSalesMoneyDay:String,//总销售额
        /**
         * 成交率
         */
        val cjl:String,//成交率
        val keliucountInsideDay:String,//流量
        val dblDay:String,//店保率
        /**
         * 本月总销售额
         */
        val totalSalesMoneyMonth:String,//本月总销售额
        /**
         * 本月流量
         */
        val keliucountInsideMonth:String//本月流量
) : BaseBean(){

    /**
     * Each format method passes its raw string to RxDataTool.getAmountValue and returns the result
     * for display.
     */
    fun formatTotalSalesMoneyDay():String{
        return RxDataTool.getAmountValue(totalSalesMoneyDay)
    }

    fun formatTotalSalesMoneyMonth():String{
        return RxDataTool.getAmountValue(totalSalesMoneyMonth)
    }

    fun formatKdj():String{
        return RxDataTool.getAmountValue(kdj)
    }
}
