/*
 * Shows a list page whose rows can be reordered by dragging, filled with ten rows of one
 * placeholder item. initView runs the base setup, attaches an ItemTouchHelper to recycler_view and
 * loads dataSource. The drag callback reports moves to recyclerViewAdapter, and rows use the
 * layout mapped to view type 0.
 */
package com.melteza.ylface.analysis

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlFaceAnalysisFragment: RecyclerViewFragment(){
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // The rows built in initView set itemType 0, which selects this layout.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_home_context)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        RxToast.normal("ddd")
    }

    override fun initView() {
        super.initView()
        val itemTouchHelp = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            /**
             * 设置动作移动方向
             */
            override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int {
                //GridLayoutManager 可上下左右拖动，其他布局只可上下拖动
                if (recyclerView != null) {
                    // These use ItemTouchHelper's direction bits: 15 is UP 1 + DOWN 2 + LEFT 4 +
                    // RIGHT 8, and 3 is UP + DOWN. Swipe flags of 0 turn swiping off, so no swipe
                    // reaches onSwiped.
                    val dragFlags: Int = if (recyclerView.layoutManager is GridLayoutManager) {
                        15
                    } else {
                        3
                    }
                    return makeMovementFlags(dragFlags, 0)
                }
                throw KotlinNullPointerException()
            }

            /**
             * ItemTouchHelp强大的拖动API
             */
            override fun onMove(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {

                // A null holder or target throws KotlinNullPointerException instead of returning
                // false.
                if (viewHolder != null) {
                    val fromPosition = viewHolder.adapterPosition
                    if (target != null) {
                        val toPosition = target.adapterPosition
                        if (fromPosition > toPosition) {
                            for (i in fromPosition until toPosition) {
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                            }
                        }
                        // Dragging row 5 onto row 2 gives fromPosition 5 and toPosition 2, and
                        // notifyItemMoved(5, 2) animates that one move. Returning true tells
                        // ItemTouchHelper the move was accepted.
                        recyclerViewAdapter.notifyItemMoved(fromPosition, toPosition)
                        return true
                    }
                    throw  KotlinNullPointerException()
                }
                throw  KotlinNullPointerException()
            }

            /**
             * 侧滑不做处理
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
            }

        })
        // The fragment's root view must already exist here and contain recycler_view.
        itemTouchHelp.attachToRecyclerView(view.findViewById(R.id.recycler_view))
        val item = BaseBean()
        item.itemType = 0
        // Clearing first leaves exactly ten rows, all the same BaseBean instance.
        dataSource.clear()
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
        dataSource.add(item)
    }

    override fun addPageName(): String = "客群分析"

}
