/*
 * Supplies a tab's title and its selected and unselected icon ints to the FlycoTabLayout tab bar
 * through its CustomTabEntity interface.
 */
package com.melteza.grus.base.model.bean

import com.flyco.tablayout.listener.CustomTabEntity
import com.qualetor.grusmodel.base.BaseBean

/**
 * Both icons default to 0 and cannot change after construction; only the title is mutable.
 */
class TabEntity(
    var title: String = "",
    private val selectedIcon: Int = 0,
    private val unSelectedIcon: Int = 0,
) : BaseBean(), CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
