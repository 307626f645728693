/*
 * Holds data-binding fields for the add-cloud-work screen: an image flag, the entered text, and
 * nine numbered showImage and image slots.
 */
package com.melteza.ylcloud.work.add.mvp.model.bean

import android.databinding.ObservableField
import com.qualetor.grusmodel.base.BaseBean

/**
 * Only c is a constructor property, so only c takes part in the generated equals, hashCode and
 * toString. A copy starts with fresh, empty observable fields.
 */
data class CloudWorkAddBean(var c: Int = 0) : BaseBean() {
    val isHasImage = ObservableField<Boolean>()
    val textContext = ObservableField<String>()

    /**
     * Each field holds null until the screen sets it. The slot count is fixed at nine per group.
     */
    val showImage1 = ObservableField<String>()
    val showImage2 = ObservableField<String>()
    val showImage3 = ObservableField<String>()
    val showImage4 = ObservableField<String>()
    val showImage5 = ObservableField<String>()
    val showImage6 = ObservableField<String>()
    val showImage7 = ObservableField<String>()
    val showImage8 = ObservableField<String>()
    val showImage9 = ObservableField<String>()

    val image1 = ObservableField<String>()
    val image2 = ObservableField<String>()
    val image3 = ObservableField<String>()
    val image4 = ObservableField<String>()
    val image5 = ObservableField<String>()
    val image6 = ObservableField<String>()
    val image7 = ObservableField<String>()
    val image8 = ObservableField<String>()
    val image9 = ObservableField<String>()
}
