/*
 * Supplies a four-tab pager with the titles, unselected icons, selected icons and fragments given
 * as separate lists. The pager matches them up by tab position, so all four must stay in the same
 * order and have the same length. The home tab comes first.
 */
package com.melteza.ylcloud

import android.support.v4.app.Fragment

import com.melteza.R
import com.melteza.grus.base.fragment.PagerViewFragment
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.ylcloud.home.YlCloudHomeFragment
import com.melteza.ylcloud.mine.YlCloudMineFragment
import com.melteza.ylcloud.store.YlCloudStoreFragment
import com.melteza.ylcloud.work.YlCloudWorkFragment

class YlCloudMainFragment : PagerViewFragment() {

    override fun addPageName(): String {
        // Builds a fresh fragment list only to ask the first entry for its name. The cast throws
        // if the first fragment is not a RecyclerViewFragment.
        return (addFragmentList()[0] as RecyclerViewFragment).addPageName()
    }

    override fun addTitleNameList():Array<String>{
        return arrayOf("首页","门店","工作圈","我的")
    }

    override fun addIcoUnSelectList():IntArray{
        return intArrayOf(
            R.mipmap.ic_cloud_menu1_off,
            R.mipmap.ic_cloud_menu2_off,
            R.mipmap.ic_cloud_menu3_off,
            R.mipmap.ic_cloud_menu4_off
        )
    }

    override fun addIcoSelectList():IntArray{
        return intArrayOf(
            R.mipmap.ic_cloud_menu1_on,
            R.mipmap.ic_cloud_menu2_on,
            R.mipmap.ic_cloud_menu3_on,
            R.mipmap.ic_cloud_menu4_on
        )
    }

    /**
     * Each call creates four new fragment instances.
     */
    override fun addFragmentList():ArrayList<Fragment>{
        return arrayListOf(
            YlCloudHomeFragment(),
            YlCloudStoreFragment(),
            YlCloudWorkFragment(),
            YlCloudMineFragment()
        )
    }

}
