/*
 * Holds the user name, phone and enterprise strings, each defaulting to empty, plus a bindable
 * btnEnable flag whose value starts as null.
 */
package com.melteza.ylother.experience.register.mvp.model.bean

import android.databinding.ObservableField
import com.qualetor.grusmodel.base.BaseBean

data class ExperienceRegisterBean(
        var userName: String = "",
        var userPhone: String = "",
        var enterprise: String = ""
) : BaseBean() {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and copy.
     */
    val btnEnable: ObservableField<Boolean> = ObservableField()
}
