package com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean

/**
 * description：云小店详情入口
 */
data class CloudMineStoreInfoEntranceBean(
        val name: String,
        val id: String
) : BaseBean()
