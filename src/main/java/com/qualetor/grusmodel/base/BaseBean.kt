package com.qualetor.grusmodel.base

import java.io.Serializable

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.base
 * @ClassName:      BaseBean
 */
open class BaseBean : Serializable{
    /**
     * Stays -1 until a caller assigns an item type.
     */
    var itemType = -1
}
