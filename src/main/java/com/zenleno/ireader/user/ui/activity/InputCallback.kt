package com.zenleno.ireader.user.ui.activity

import com.zenleno.ireader.book.component.dialog.InputDialog

/**
 * The input box's answer as my posts' edits take it: the box closes, then a picture (isImage, its
 * path) or the text is sent.
 */
abstract class InputCallback : InputDialog.OnInputCallback {
    abstract fun onSend(isImage: Boolean, img: String, txt: String)

    override fun onInputSubmitted(dialog: InputDialog, text: String?, pic: String?) {
        dialog.dismiss()
        onSend(!pic.isNullOrEmpty(), pic ?: "", text ?: "")
    }

    override fun onPicClick(dialog: InputDialog?) {
    }
}
