/*
 * Shows a bottom sheet for a set of collection ids that can move or remove them remotely, or
 * report a delete choice back to the caller. The close button only dismisses. The remove button
 * sends a request chosen by mIsListen, and on a response with code 200 it calls block(true) and
 * dismisses. The delete button calls block(false) and dismisses without any request. binding is
 * assigned in addInnerContent and read in onCreate, so those two must run in that order.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ui.dialog.AppState
import com.dalrevex.modulenovel.databinding.NovelDialogMoveOrDeleteGroupBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.BooleanExt
import com.dalrevex.union_basic.ext.Otherwise
import app.util.Success as WithData

class MoveOrDeleteGroupDialog(
    context: Context,
    collIds: String,
    private val block: (Boolean) -> Unit
) : BottomPopupView(context) {
    lateinit var binding: NovelDialogMoveOrDeleteGroupBinding
    var mIsListen = false
    var mCollIds = collIds

    override fun onCreate() {
        super.onCreate()
        AppState.flag = false
        binding.closeIv.setOnClickListener(::onCloseClick)
        binding.removeTv.setOnClickListener(::onConfirmClick)
        binding.deleteTv.setOnClickListener(::onNegativeClick)
    }

    /**关闭*/
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**移除*/
    private fun onConfirmClick(view: View) {
        // mIsListen picks the request: true sends ListenRepository.removeListens with 0 and the
        // ids, while false yields Otherwise, so the when below sends
        // NovelRepository.moveNovelGroup with the ids and 0.
        val result: BooleanExt<Unit> = if (mIsListen) {
            ListenRepository.removeListens(0, mCollIds).observe(this) {
                // A failed result or any code other than 200 leaves the dialog open and never
                // calls block.
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        block.invoke(true)
                        dismiss()
                    }
                }
            }
            WithData(Unit)
        } else {
            Otherwise
        }
        when (result) {
            is Otherwise -> {
                NovelRepository.moveNovelGroup(mCollIds, 0).observe(this) {
                    it.getOrNull()?.let {
                        if (it.code == 200) {
                            block.invoke(true)
                            dismiss()
                        }
                    }
                }
            }
            is WithData -> result.data
        }
    }

    /**删除*/
    private fun onNegativeClick(view: View) {
        block.invoke(false)
        dismiss()
    }

    override fun addInnerContent() {
        // Inflate the binding reflectively into the bottom container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = NovelDialogMoveOrDeleteGroupBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as NovelDialogMoveOrDeleteGroupBinding
    }
}
