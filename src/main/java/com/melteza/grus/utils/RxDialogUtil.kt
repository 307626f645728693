/*
 * Restyles an RxDialogEditSureCancel so its cancel view reads as confirm and its sure view reads
 * as cancel and closes the dialog. It also opens the soft keyboard on the edit text when the
 * dialog shows and hides it on dismiss. The same dialog is returned.
 */
package com.melteza.grus.utils

import android.content.DialogInterface
import android.view.View

import com.vondear.rxtool.RxKeyboardTool
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.melteza.R

/**
 * RxDialog 的配置
 */
object RxDialogUtil {

    /**
     * Dialog 右键（取消）荣华蓝色 左键（确定恒)灰色
     */
    fun setGrusDialog(dialog: RxDialogEditSureCancel): RxDialogEditSureCancel {
        // Only the text and color change here, and this method sets no click listener on
        // cancelView.
        dialog.cancelView.text="确定"
        dialog.cancelView.setTextColor(dialog.context.resources.getColor(R.color.colorAccent))
        //确定按钮充当取消按钮
        dialog.sureView.text = GrusDialogUtil.cancelString
        dialog.sureView.setTextColor(dialog.context.resources.getColor(R.color._9))
        // Dialog.cancel also dismisses the dialog, so the dismiss listener below hides the
        // keyboard on this path too.
        dialog.sureView.setOnClickListener(View.OnClickListener { v -> dialog.cancel() })

        //控制软键盘自动弹出与关闭
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            RxKeyboardTool.showSoftInput(dialog.context, dialog.editText)
        })
        // Hiding on dismiss covers every way the dialog can close.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            RxKeyboardTool.hideSoftInput(dialog.context, dialog.editText)
        })
        return dialog
    }
}
