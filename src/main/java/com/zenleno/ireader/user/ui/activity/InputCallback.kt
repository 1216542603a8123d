package com.zenleno.ireader.user.ui.activity

import com.zenleno.ireader.book.component.dialog.InputDialog

/**
 * The input box's answer as my posts' edits take it: a picture (isImage, its path) or the text.
 */
abstract class InputCallback : InputDialog.OnInputListener {
    abstract fun onSend(isImage: Boolean, img: String, txt: String)

    override fun onInputSubmitted(text: String?, pic: String?) {
        onSend(!pic.isNullOrEmpty(), pic ?: "", text ?: "")
    }

    override fun onPicClick(dialog: InputDialog?) {
    }
}
