/*
 * Shows the "more" tab as a list page whose rows can be reordered by dragging, with ten rows of
 * one placeholder item. initView runs the base setup, hooks an ItemTouchHelper to recycler_view
 * and refills dataSource. The callback passes drag moves to recyclerViewAdapter, and every row
 * uses the layout mapped to view type 0.
 */
package com.melteza.ylface.more

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment

import io.dradevo.bindingadapter.MultiTypeAdapter

class YlFaceMoreFragment : RecyclerViewFragment(){

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // Every row created in initView has itemType 0, which maps it to this layout.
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
                    // In ItemTouchHelper's bit values, 15 is UP 1 + DOWN 2 + LEFT 4 + RIGHT 8 and
                    // 3 is UP + DOWN. The swipe flags of 0 turn swiping off, so onSwiped gets no
                    // swipe.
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

                // A null holder or target ends in KotlinNullPointerException, not a false return.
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
                        // Moving row 2 down onto row 6 calls notifyItemMoved(2, 6). A true result
                        // makes ItemTouchHelper keep following the drag.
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
        // This relies on the fragment's view already existing and containing recycler_view.
        itemTouchHelp.attachToRecyclerView(view.findViewById(R.id.recycler_view))
        val item = BaseBean()
        item.itemType = 0
        // After clearing, the list holds exactly ten rows that share one BaseBean object.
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

    override fun addPageName(): String = "更多"
}
