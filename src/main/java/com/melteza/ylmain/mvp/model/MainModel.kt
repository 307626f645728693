/*
 * Gives the main screen a model type that adds nothing to BaseModel.
 */
package com.melteza.ylmain.mvp.model

import com.melteza.grus.base.model.BaseModel

class MainModel : BaseModel()
