/*
 * Sends text from an InputDialog either as a reply to a chapter comment or as a new chapter
 * comment, chosen by the item's action. The text the server returns is shown in the item's adapter
 * row.
 */
package com.zenleno.ireader.user.ui.activity

import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.user.server.entity.ReleaseListBean
import api.CommunityApi

class ReplyDialogListener(val bean: ReleaseListBean, val fragment: MyPostReleaseListFragment, val position: Int) : InputDialog.OnInputCallback {
    override fun onPicClick(inputDialog: InputDialog) {

    }

    override fun onInputSubmitted(inputDialog: InputDialog, comment: String, url: String) {

        // Only an action equal to "reply" goes to the reply call keyed by commentId and replyRid.
        // Every other action posts a new comment on novelId and chapterId.
        if (bean.action == "reply") {
            CommunityApi.getInstance().replyToChapterComment(bean.option.commentId, bean.option.replyRid,
                comment, url, bean.option.id) {
                inputDialog.dismiss()
                // The reply result carries its text in reply_content, while the comment result
                // below uses comment_content.
                bean.contentString = it.reply_content
                fragment.adapter.setData(position, bean)
            }

        } else {
            CommunityApi.getInstance().commentOnChapter(bean.option.novelId, bean.option.chapterId,comment, url, bean.option.id
        ) {
            inputDialog.dismiss()
            bean.contentString = it.comment_content
            fragment.adapter.setData(position, bean)
        }
     }
    }
}
