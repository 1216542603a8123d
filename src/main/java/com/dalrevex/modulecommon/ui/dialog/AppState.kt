package com.dalrevex.modulecommon.ui.dialog

/**
 * Which comment dialogs are open, set by the dialogs as they show and close.
 */
object AppState {
    @JvmField var isShowInput = false
    @JvmField var isCommentShowing = false
    @JvmField var segmentCommentFlag = false
    @JvmField var flag = false
}
