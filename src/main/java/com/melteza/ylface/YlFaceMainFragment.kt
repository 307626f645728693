/*
 * Defines a three-tab pager screen for the face pages by giving PagerViewFragment titles, off and
 * on icons and the three page fragments in matching order. The screen's name is read from the
 * first page.
 */
package com.melteza.ylface

import android.support.v4.app.Fragment

import com.melteza.R
import com.melteza.grus.base.fragment.PagerViewFragment
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.ylface.analysis.YlFaceAnalysisFragment
import com.melteza.ylface.identify.YlFaceIdentifyFragment
import com.melteza.ylface.more.YlFaceMoreFragment

class YlFaceMainFragment : PagerViewFragment(){
    override fun addPageName(): String {
        // This creates a fresh fragment list per call and reads the first entry;
        // YlFaceAnalysisFragment returns the same string as the first tab title.
        return (addFragmentList()[0] as RecyclerViewFragment).addPageName()
    }
    override fun addTitleNameList(): Array<String> = arrayOf("客群分析", "进店客群", "更多")

    override fun addIcoUnSelectList(): IntArray = intArrayOf(R.mipmap.ic_sttr_menu1_off, R.mipmap.ic_sttr_menu2_off, R.mipmap.ic_sttr_menu3_off)

    override fun addIcoSelectList(): IntArray = intArrayOf(R.mipmap.ic_sttr_menu1_on, R.mipmap.ic_sttr_menu2_on, R.mipmap.ic_sttr_menu3_on)

    override fun addFragmentList(): ArrayList<Fragment> {
        return arrayListOf(
                YlFaceAnalysisFragment(),
                YlFaceIdentifyFragment(),
                YlFaceMoreFragment()

        )
    }
}
