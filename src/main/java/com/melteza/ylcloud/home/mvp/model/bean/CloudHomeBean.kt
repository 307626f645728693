/*
 * Holds the home response: per-shop ranking rows, one point-of-sale summary and a live visitor
 * block, with numbers kept as strings and money formatted on demand.
 */
package com.melteza.ylcloud.home.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxDataTool

data class CloudHomeBean(val shops:List<StoreRankingBean>,val posdata:PosInputBean,val statistics:RealTimeFlowBean) : BaseBean() {
    data class StoreRankingBean(val kdj:String,val cjl:String,val shopName:String,val totalSalesMoney:String,val shopId:String,val keliucountInside:String) : BaseBean(){

        fun formatTotalSalesMoney():String = RxDataTool.getAmountValue(totalSalesMoney)
        fun formatKdj():String = RxDataTool.getAmountValue(kdj)

    }
    data class PosInputBean(val orderNumber:String,val totalSalesMoney:String) : BaseBean(){
        fun formatTotalSalesMoney():String = RxDataTool.getAmountValue(totalSalesMoney)

    }
    data class RealTimeFlowBean(val keliucountInside:String) : BaseBean(){
        /**
         * Declared in the body, so progress and max stay out of equals, hashCode and copy, and
         * they start at 50 and 100 until set.
         */
        var progress:Int = 50
        var max:Int = 100
    }
}
