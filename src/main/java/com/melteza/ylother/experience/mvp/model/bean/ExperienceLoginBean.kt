/*
 * Holds bindable fields for the experience-login form: the entered number and whether the button
 * is enabled.
 */
package com.melteza.ylother.experience.mvp.model.bean

import android.databinding.ObservableField

import com.qualetor.grusmodel.base.BaseBean

/**
 * 说明:获取体验号Bean
 */
data class ExperienceLoginBean(var s: String = "") : BaseBean() {

    val number = ObservableField<String>()

    val btnEnable = ObservableField<Boolean>()

}
