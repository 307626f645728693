/*
 * Serves a given fragment list as ViewPager pages: when RxDataTool.isEmpty reports the list empty,
 * the count is zero and getItem yields null; otherwise position indexes the list directly.
 */
package com.melteza.grus.base.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.vondear.rxtool.RxDataTool

class MainFragmentPagerAdapter (fm: FragmentManager, private val listFragment: MutableList<out Fragment>): FragmentPagerAdapter(fm){
    override fun getItem(position: Int): Fragment? {
        return if(RxDataTool.isEmpty(listFragment))  null else listFragment[position]
    }

    override fun getCount(): Int {
        return if(RxDataTool.isEmpty(listFragment))  0 else listFragment.size
    }
}
