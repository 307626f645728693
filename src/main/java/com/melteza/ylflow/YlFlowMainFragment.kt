/*
 * Hosts a four-tab pager of flow screens (ranking, analysis, store contrast and POS entry) by
 * handing the PagerViewFragment base matching title, icon and fragment lists. It also switches
 * tabs when event-bus messages arrive. Every list is written in the same tab order, so index 3 is
 * always POS entry and index 0 is ranking.
 */
package com.melteza.ylflow

import android.support.v4.app.Fragment
import com.qualetor.grusmodel.view.CustomViewPager
import com.melteza.R
import com.melteza.grus.base.fragment.PagerViewFragment
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.manager.BusManager
import com.melteza.ylflow.analysis.YlFlowAnalysisFragment
import com.melteza.ylflow.contrast.YlFlowContrastFragment
import com.melteza.ylflow.pos.YlFlowPosFragment
import com.melteza.ylflow.ranking.YlFlowRankingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：流量主界面
 */
class YlFlowMainFragment : PagerViewFragment() {
    override fun addPageName(): String {
        // Builds a fresh list of four fragments only to read the first one's page name. The cast
        // expects the ranking fragment to be a RecyclerViewFragment and throws ClassCastException
        // otherwise.
        return (addFragmentList()[0] as RecyclerViewFragment).addPageName()
    }

    override fun addTitleNameList(): Array<String> {
        return arrayOf("排行",
                "分析",
                "门店对比",
                "POS录入")
    }

    override fun addIcoUnSelectList(): IntArray {
        return intArrayOf(R.mipmap.ic_flow_menu1_off, R.mipmap.ic_flow_menu2_off, R.mipmap.ic_flow_menu3_off, R.mipmap.ic_flow_menu4_off)
    }

    override fun addIcoSelectList(): IntArray {
        return intArrayOf(R.mipmap.ic_flow_menu1_on, R.mipmap.ic_flow_menu2_on, R.mipmap.ic_flow_menu3_on, R.mipmap.ic_flow_menu4_on)
    }

    override fun addFragmentList(): ArrayList<Fragment> {
        return arrayListOf(YlFlowRankingFragment(), YlFlowAnalysisFragment(), YlFlowContrastFragment(), YlFlowPosFragment())
    }



    /**
     * Delivered on the main thread because it changes the pager's current item. Indexes 3 and 0
     * match the POS and ranking positions in addFragmentList, and any other event id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusManager) {
        when (event.eventId) {
            BusManager.CLOUD_REQUEST_OPEN_FLOW_POS_INPUT_PAGE -> {
                //跳转到POS录入
                view.findViewById<CustomViewPager>(R.id.view_pager).currentItem = 3
            }
            BusManager.CLOUD_REQUEST_OPEN_FLOW_RANKING_PAGE -> {
                //切换排行榜
                view.findViewById<CustomViewPager>(R.id.view_pager).currentItem = 0
            }

        }
    }
}
