/*
 * Sends a reply to a column article comment and, once the server answers, copies the returned
 * content and image into the shared column post and redraws that row of the fragment's column
 * list.
 */
package com.zenleno.ireader.user.ui.fragment

import android.annotation.SuppressLint
import com.zenleno.ireader.community.component.CommentColumnDialog
import com.zenleno.ireader.user.server.entity.ZhuanLanBean
import kotlin.jvm.internal.Ref
import v5.CommunityApi

class ColumnCommentInputListener(private val post:Ref.ObjectRef<ZhuanLanBean>,
                                 private val fragment:PostListFragment
                                 ,private val position:Int): CommentColumnDialog.CommentInputListener {
    @SuppressLint("CheckResult")
    override fun onPictureRequested() {

    }

    /**
     * The ids sent are taken from the held post rather than from postId, index or commentId.
     */
    override fun onCommentSubmit(
        comment: String?,
        url: String?,
        postId: Int,
        index: Int,
        commentId: Int
    ) {
        // A null comment or url is sent as an empty string, since the request takes non-null text.
        CommunityApi.getInstance().replyColumnComment(post.element.column_id, post.element.article_id,
            post.element.reply_post_id,post.element.id,
            comment?:"", url?:"")
        {
            // 刷新帖子数据
            post.element.content=it.content
            post.element.img=it.img
            // The same element object goes back into the adapter at the position fixed when this
            // listener was built.
            fragment.zhuanLanAdapter().setData(position,post.element)
        }
    }
}
