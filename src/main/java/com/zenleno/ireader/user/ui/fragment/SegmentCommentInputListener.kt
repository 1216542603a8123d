/*
 * Posts a reply to a segment comment, passing the post's novel, chapter, segment, author and
 * quoted segment text along with the typed comment and url. When the server answers, the returned
 * comment text is written into the shared post and that row of the fragment's post list is
 * redrawn.
 */
package com.zenleno.ireader.user.ui.fragment

import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.user.server.entity.PostListBean
import kotlin.jvm.internal.Ref
import v5.CommunityApi

/**
 * 功能 段评评论输入
 */
class SegmentCommentInputListener(
    private val post: Ref.ObjectRef<PostListBean>,
    private val fragment:PostListFragment
,private val position:Int
) : InputDialog.OnInputListener {

    override fun onInputSubmitted(comment: String, url: String) {
        CommunityApi.getInstance()
            .replySegmentComment(
                post.element.novel_id, post.element.chapter_id,
                post.element.segment_id, post.element.user_id, comment,
                post.element.segment_content, url, 0,
                post.element.id
            ) {
                // 刷新帖子数据
                post.element.comment_content=it.comment_content
                // The row is refreshed in place at the stored position rather than by reloading
                // the list.
                fragment.postAdapter().setData(position,post.element)
            }
    }

    override fun onPicClick(inputDialog: InputDialog) {

    }
}
