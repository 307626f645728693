package io.dradevo.bindingadapter.animators

import android.view.View
import android.view.animation.Interpolator

/**
 * Fades a row in (alpha 0 to 1) the first time it is bound.
 */
class AlphaInItemAnimator(private val interpolator: Interpolator) {

    fun animate(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300L).setInterpolator(interpolator).start()
    }
}
