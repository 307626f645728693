/*
 * Holds the feedback text and the submit button's enabled flag as observable fields for the bound
 * list item.
 */
package com.melteza.ylcloud.mine.feedback.mvp.model.bean

import android.databinding.ObservableField

import com.qualetor.grusmodel.base.BaseBean

/**
 * 意见反馈详情Bean
 */
data class CloudFeedbackInfoBean(val s: String = "") : BaseBean() {
    val content = ObservableField<String>()
    val btnEnable = ObservableField<Boolean>()
}
