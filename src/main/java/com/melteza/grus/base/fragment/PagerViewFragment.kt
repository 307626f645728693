/*
 * Abstract base fragment whose page is a ViewPager of subclass-supplied fragments under a
 * CommonTabLayout strip. Subclasses supply the page name, tab titles, selected and unselected icon
 * ids and the fragments. initView wires the pager to a MainFragmentPagerAdapter over child
 * fragments, and the tab strip to TabEntity items built from those arrays. Swiping the pager
 * selects the matching tab and tapping a tab moves the pager, so both stay on the same index. A
 * drag that leaves the pager resting at page 0 posts a drawer event on EventBus.
 */
package com.melteza.grus.base.fragment

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qualetor.grusmodel.base.BaseFragment
import com.qualetor.grusmodel.view.CustomViewPager
import com.vondear.rxtool.RxDataTool
import com.melteza.R
import com.melteza.grus.base.adapter.MainFragmentPagerAdapter
import com.melteza.grus.base.model.bean.TabEntity
import com.melteza.grus.base.model.bean.TitleBarEntity
import com.melteza.grus.manager.BusManager

import io.dradevo.bindingadapter.ItemClickPresenter

import org.greenrobot.eventbus.EventBus

/**
 * Description:基于整个页面为ViewPager或TabLayout的基类页面类
 */

abstract class PagerViewFragment() : BaseFragment(),ItemClickPresenter<Any> {
    /**
     * Shared between the two listener callbacks below and read on idle to decide whether to post
     * the drawer event.
     */
    private var isShowLeftViewAction = false

    val mPageBarEntity by lazy { TitleBarEntity(addPageName()) }

    protected val mTabEntitiesList: ArrayList<CustomTabEntity> by lazy{ addTabEntities() }

    /**
     * Built on childFragmentManager because the pages live inside this fragment; the fragment list
     * comes from addFragmentList on first access.
     */
    protected val mFragmentPagerAdapter: MainFragmentPagerAdapter by lazy { MainFragmentPagerAdapter(childFragmentManager,addFragmentList()) }


    /**
     * Builds one TabEntity per title by pairing index i across the three arrays; both icon arrays
     * need at least as many entries as there are titles, or the loop throws an index error.
     */
    private fun addTabEntities() : ArrayList<CustomTabEntity>{
        val list = ArrayList<CustomTabEntity>()
        for (i in addTitleNameList().indices) {
            list.add(TabEntity(addTitleNameList()[i], addIcoSelectList()[i], addIcoUnSelectList()[i]))
        }
        return list
    }

    override fun getLayoutId(): Int = R.layout.item_model_pager_view

    //配置页面bar
    override fun initView() {
        setPageBarViewConfig()
        setPager2TabViewAction()
    }

    private fun setPager2TabViewAction(){
        view!!.findViewById<CustomViewPager>(R.id.view_pager).run {
            adapter = mFragmentPagerAdapter
            currentItem = 0
            // The limit equals the page count, so every page stays attached instead of being
            // destroyed when swiped away; an empty list assigns 0.
            offscreenPageLimit=if(!RxDataTool.isEmpty(addFragmentList())) addFragmentList().size else 0
            // The flag is set when a drag starts and cleared by any scroll away from page 0 with
            // zero offset. SHOW_MAIN_DRAWER_ACTION is posted only when a drag settles without the
            // pager leaving that spot.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if (isShowLeftViewAction) EventBus.getDefault().post(BusManager(BusManager.SHOW_MAIN_DRAWER_ACTION))
                    } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        isShowLeftViewAction = true
                    }
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Example: a drag on page 1 reports position 1, so the sum is 1 and the flag
                    // clears; only position 0 with zero offset and zero pixels keeps it set.
                    if (isShowLeftViewAction && positionOffset + positionOffsetPixels + position != 0f)
                        isShowLeftViewAction = false
                }
                override fun onPageSelected(position: Int) {
                    view!!.findViewById<CommonTabLayout>(R.id.common_tab_layout)
                            .setCurrentTab(position)
                }
            })
        }
        view!!.findViewById<CommonTabLayout>(R.id.common_tab_layout).run{
            setTabData(mTabEntitiesList)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    view!!.findViewById<CustomViewPager>(R.id.view_pager).currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    private fun setPageBarViewConfig() {
    }


    abstract fun addPageName(): String

    abstract fun addTitleNameList(): Array<String>

    abstract fun addIcoSelectList(): IntArray

    abstract fun addIcoUnSelectList(): IntArray

    abstract fun addFragmentList():ArrayList<Fragment>

    override fun onItemClick(v: View, item: Any) {
    }

    override fun lazyLoad() {
    }

}
