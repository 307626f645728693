/*
 * Defines a four-tab pager screen by giving PagerViewFragment its tab titles, off and on icon
 * resources and page fragments, each list in the same order. The screen takes its name from the
 * first page.
 */
package com.melteza.ylcruise

import android.support.v4.app.Fragment

import com.melteza.R
import com.melteza.grus.base.fragment.PagerViewFragment
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.ylflow.analysis.YlFlowAnalysisFragment
import com.melteza.ylflow.contrast.YlFlowContrastFragment
import com.melteza.ylflow.pos.YlFlowPosFragment
import com.melteza.ylflow.ranking.YlFlowRankingFragment

class YlCruiseMainFragment : PagerViewFragment() {
    override fun addPageName(): String{
        // Each call builds new page instances just to read the first one's name, so the first page
        // must be a RecyclerViewFragment or the cast throws ClassCastException.
        return (addFragmentList()[0] as RecyclerViewFragment).addPageName()
    }

    /**
     * Four titles, matching the four fragments in addFragmentList in order.
     */
    override fun addTitleNameList(): Array<String> = arrayOf("排行", "分析", "门店对比", "POS录入")

    override fun addIcoUnSelectList(): IntArray = intArrayOf(R.mipmap.ic_sttr_menu1_off, R.mipmap.ic_sttr_menu2_off, R.mipmap.ic_sttr_menu3_off, R.mipmap.ic_sttr_menu4_off)

    override fun addIcoSelectList(): IntArray = intArrayOf(R.mipmap.ic_sttr_menu1_on, R.mipmap.ic_sttr_menu2_on, R.mipmap.ic_sttr_menu3_on, R.mipmap.ic_sttr_menu4_on)

    override fun addFragmentList(): ArrayList<Fragment> {
        return arrayListOf(
                YlFlowRankingFragment(),
                YlFlowAnalysisFragment(),
                YlFlowContrastFragment(),
                YlFlowPosFragment()
        )
    }
}
