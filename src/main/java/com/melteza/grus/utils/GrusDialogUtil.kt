/*
 * Builds a full-width dialog whose content is a vertical RecyclerView with one row per given name.
 * showListView creates the list through createRecyclerView, then wraps it in an RxDialog.
 * createRecyclerView attaches a MultiTypeAdapter to an ObservableArrayList first, and only then
 * fills that list with StringBeans. The dialog is returned without being shown. Back presses and
 * outside taps cannot close it, so the caller must dismiss it, for example from the item
 * presenter.
 */
package com.melteza.grus.utils

import android.content.Context
import android.content.res.Resources
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.animation.DecelerateInterpolator

import com.vondear.rxui.view.dialog.RxDialog
import com.melteza.R
import com.melteza.grus.base.model.bean.StringBean
import com.qualetor.grusmodel.base.BaseBean

import io.dradevo.bindingadapter.ItemClickPresenter
import io.dradevo.bindingadapter.MultiTypeAdapter
import io.dradevo.bindingadapter.animators.AlphaInItemAnimator

/**
 * Dialog相关
 */
object GrusDialogUtil {

    /**
     * Shared label that RxDialogUtil puts on the edit dialog's button that cancels.
     */
    const val cancelString = "取消"

    /**
     * 包含RecyclerView的Dialog
     */
    fun showListView(context: Context, nameList:Array<String>,itemPresenter: ItemClickPresenter<Any>?):RxDialog{
        val view=createRecyclerView(context,nameList,itemPresenter)
        val dialog= RxDialog(context)

        dialog.setContentView(view)
        dialog.setFullScreenWidth()
        // Together with the next line, this leaves the dialog with no user-driven way to close
        // except through code the caller attaches.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun createRecyclerView(context: Context, nameList:Array<String>, itemPresenter: ItemClickPresenter<Any>?):RecyclerView{
        val listView=RecyclerView(context)
        listView.layoutManager= LinearLayoutManager(context)

        val itemList= ObservableArrayList<Any>()
        // The resolver maps each item to a layout through BaseBean.itemType, and any item that is
        // not a BaseBean throws Resources.NotFoundException.
        val adapter=MultiTypeAdapter(context,itemList,object :MultiTypeAdapter.MultiViewTyper{
            override fun
                    getViewType(item: Any): Int {
                when(item){
                    is BaseBean -> return item.itemType
                    else -> throw Resources.NotFoundException("${item::class} has not found or override BaseBean.kt")
                }
            }

        })
        adapter.setItemPresenter(itemPresenter)
        adapter.itemAnimator= AlphaInItemAnimator(interpolator = DecelerateInterpolator())
        // Only view type 0 has a layout, so every bean added below must carry itemType 0.
        adapter.addViewTypeToLayoutMap(0,R.layout.item_string_type_context)
        listView.adapter=adapter

        val beans= arrayListOf<StringBean>()
        (0 until nameList.size).mapTo(beans) {
            // The first argument is the position, so names ["A","B"] give beans (0,"A") and
            // (1,"B"), and each bean also references the full array.
            val bean = StringBean(it,nameList[it])
            bean.itemType = 0
            bean.stringData=nameList
            bean
        }
        itemList.addAll(beans)

        return listView
    }

}
