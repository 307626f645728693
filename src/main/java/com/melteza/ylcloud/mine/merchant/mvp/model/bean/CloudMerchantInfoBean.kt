/*
 * Holds the merchant fields returned by the info request; the screen sets the inherited itemType
 * before listing it.
 */
package com.melteza.ylcloud.mine.merchant.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

data class CloudMerchantInfoBean(
        val merchantsImage: String,
        val merchantsName: String,
        val address: String,
        val phone: String,
        val name: String
): BaseBean()
