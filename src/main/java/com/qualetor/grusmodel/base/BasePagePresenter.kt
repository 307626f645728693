package com.qualetor.grusmodel.base

import android.view.View

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      BasePagePresenter
 */
interface BasePagePresenter : View.OnClickListener {
    /**
     * Every page presenter must supply its own click handling. v may be null.
     */
    override fun onClick(v: View?)
}
