/*
 * A FrameLayout that switches between its inflated children as content, a centered progress bar,
 * and a full-size text message for the empty and error states. After inflation it records the XML
 * children as content, adds the two status views on top, and starts in content mode. Each public
 * state call goes through one helper that sets all three visibilities together, so no two states
 * can show at once.
 */
package com.qualetor.grusmodel.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.view
 * @ClassName:      GrusMultipleStatusView
 * @Description:     内容 / 加载中 / 空数据 / 出错 四种状态切换；点击空数据或出错视图重新加载
 */
class GrusMultipleStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val contentViews = ArrayList<View>()
    private val loadingView = ProgressBar(context)
    private val statusView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 15f
        setTextColor(0xFF999999.toInt())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are recorded before the status views are added, so the progress bar and text
        // never count as content.
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showContent()
    }

    /**
     * The retry listener goes to the empty and error views only, so the content keeps its own clicks.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        statusView.setOnClickListener(l)
    }

    fun showContent() = show(View.VISIBLE, View.GONE, null)

    fun showLoading() = show(View.GONE, View.VISIBLE, null)

    fun showEmpty() = show(View.GONE, View.GONE, "暂无数据")

    fun showError() = show(View.GONE, View.GONE, "加载失败，点击重试")

    private fun show(content: Int, loading: Int, status: String?) {
        for (view in contentViews) view.visibility = content
        loadingView.visibility = loading
        statusView.text = status
        // A null message hides the text view, which is how both the content and loading states
        // hide it.
        statusView.visibility = if (status == null) View.GONE else View.VISIBLE
    }
}
