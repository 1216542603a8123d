/*
 * Posts a paragraph comment for the activity's current book, chapter and selected segment, and
 * updates the input dialog from the server's reply.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.ext.showToast

// 提交评论内容
internal class CommentSubmitLambda(
    private val activity: ReadActivity
) : (String, String, CommentInputDialog, Int?) -> Unit {

    fun ReadActivity.submitComment(contents: String, uri: String, dialog: CommentInputDialog, num: Int?) {
        CommentRepository.addSegmentComment(
            mNid, ReadBook.durChapterId, commentSegmentId,
            contents, commentSegmentContent, uri, null, null, null
        ).observeKt(doOnError = { dialog.hideLoading() }) {
            // A failed Result gives null and nothing happens here; the doOnError branch only hides
            // the dialog's loading state.
            it.getOrNull()?.let { value ->
                if (value.code == 200) {
                    dialog.clearInput()
                    showToast("发表成功")
                    // With segment markers shown, the chapter's segment counts are fetched again
                    // after a successful post.
                    if (ReadBookConfig.showSegment) {
                        mReadModel.getSegmentCount(mNid, ReadBook.durChapterId)
                    }
                } else {
                    // Any code other than 200 keeps the input, stops loading and shows the
                    // server's message.
                    dialog.hideLoading()
                    showToast(value.message)
                }
            }
        }
    }

    override fun invoke(content: String, imagePath: String, dialog: CommentInputDialog, num: Int?) {
        activity.submitComment(content, imagePath, dialog, num)
    }
}
