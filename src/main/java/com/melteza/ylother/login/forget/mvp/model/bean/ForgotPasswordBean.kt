/*
 * Holds the forgot-password form. The plain mobile, code and pw strings carry the input, and the
 * ObservableField members hold button and title state that the activity sets.
 */
package com.melteza.ylother.login.forget.mvp.model.bean

import android.databinding.ObservableField

import com.qualetor.grusmodel.base.BaseBean

data class ForgotPasswordBean(var mobile:String = "",
                              var code:String = "",
                              var pw:String = "") : BaseBean() {

    val codeTitle:ObservableField<String> = ObservableField()
    val codeEnable:ObservableField<Boolean> = ObservableField()
    val btnEnable:ObservableField<Boolean> = ObservableField()
    val showPassword:ObservableField<Boolean> = ObservableField()

}
