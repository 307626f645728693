/*
 * A ViewPager whose swipe gestures can be switched off; while they are off, both touch hooks
 * return false, so touches pass on and pages change only from code.
 */
package com.qualetor.grusmodel.view

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.view
 * @ClassName:      CustomViewPager
 * @Description:     可以关闭手势滑动的ViewPager，关闭后只能通过 currentItem 切换
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scrollEnable = true

    fun setScrollEnable(enable: Boolean) {
        scrollEnable = enable
    }

    /**
     * The flag is checked first, so super never sees the event while scrolling is disabled and
     * children keep every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollEnable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollEnable && super.onTouchEvent(ev)
}
