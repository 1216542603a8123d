/*
 * Sends text from an InputDialog either as a reply to a segment comment or as a new segment
 * comment, chosen by the item's action. The text the server returns then replaces the item's
 * content in its adapter row.
 */
package com.zenleno.ireader.user.ui.activity

import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.user.server.entity.ReleaseListBean
import api.CommunityApi

class SegmentDialogListener(val bean: ReleaseListBean, val fragment: MyPostReleaseListFragment, val position: Int) : InputDialog.OnInputCallback {
  override fun onPicClick(inputDialog: InputDialog) {

  }

  override fun onInputSubmitted(inputDialog: InputDialog, comment: String, url: String) {

    // Both "reply_comment" and "reply" take the reply path. Any other action, such as "comment",
    // posts a new segment comment.
    if (bean.action == "reply_comment" || bean.action == "reply") {

      CommunityApi.getInstance().replyToSegmentComment(bean.option.commentId, bean.option.replyRid,comment, url, bean.option.id
      ) {
        inputDialog.dismiss()
        bean.contentString = it.reply_content
        fragment.adapter.setData(position, bean)
      }
    } else {
      // Unlike the reply call, this one also passes segmentId, userId and segmentContent from the
      // option, plus a literal 0.
      CommunityApi.getInstance().commentOnSegment(bean.option.novelId, bean.option.chapterId,
        bean.option.segmentId, bean.option.userId,comment, bean.option.segmentContent, url, 0, bean.option.id
      ) {
        inputDialog.dismiss()
        // The dialog closes and the row at position is updated only after the call returns its
        // result.
        bean.contentString = it.comment_content
        fragment.adapter.setData(position, bean)
      }
    }
  }
}
