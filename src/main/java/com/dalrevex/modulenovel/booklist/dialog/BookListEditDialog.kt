/*
 * Bottom sheet with two actions on one novel. The caller sets mTitle, mNovel and mCallBack before
 * showing it, and either action closes the sheet first and then reports which option was chosen.
 */
package com.dalrevex.modulenovel.booklist.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogListItemOptionBinding
import app.model.NovelItemBean

class BookListEditDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent; onCreate and onShow both read it.
     */
    lateinit var binding: NovelDialogListItemOptionBinding
    var mTitle = ""
    var mNovel: NovelItemBean? = null
    /**
     * Receives 0 for the llComment option or 1 for the llDelete option, together with mNovel,
     * which may be null. Cancel closes without calling it.
     */
    var mCallBack: ((type: Int, novel: NovelItemBean?) -> Unit)? = null

    override fun addInnerContent() {
        binding = NovelDialogListItemOptionBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer,true)
    }

    override fun onCreate() {
        binding.tvCancel.setOnClickListener {
            onCloseClick(it)
        }
        binding.llComment.setOnClickListener {
            onFirstOptionClick(it)
        }
        binding.llDelete.setOnClickListener {
            onSecondOptionClick(it)
        }
    }


    override fun onShow() {
        super.onShow()
        // The title is reapplied on every show, so a changed mTitle appears the next time the
        // sheet opens.
        binding.tvTitle.text = mTitle
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFirstOptionClick(view: View) {
        dismiss()
        mCallBack?.invoke(0, mNovel)
    }

    private fun onSecondOptionClick(view: View) {
        dismiss()
        mCallBack?.invoke(1, mNovel)
    }
}
