package com.melteza.ylother.node.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean

/**
 *
 * @Description:  节点和云商店实体类
 *
 */
data class OtherNodeOrStoreBean(var nodeBean: OtherNodeBean?, var storeBean: CloudStoreInfoBean?,
                                val manyStores: MutableList<CloudStoreInfoBean> = arrayListOf()
) : BaseBean()
