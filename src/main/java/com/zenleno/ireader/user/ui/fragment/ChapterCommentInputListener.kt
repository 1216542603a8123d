/*
 * Posts a reply to a chapter comment from an InputDialog and, once the server answers, copies the
 * returned comment text into the shared post holder and redraws that row of the fragment's post
 * list.
 */
package com.zenleno.ireader.user.ui.fragment

import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.user.server.entity.PostListBean
import kotlin.jvm.internal.Ref
import v5.CommunityApi

/**
 * 功能 章节评论输入监听
 */
class ChapterCommentInputListener(private val post:Ref.ObjectRef<PostListBean>,
                                  private val fragment:PostListFragment
,private val position:Int)
    : InputDialog.OnInputListener {
    override fun onInputSubmitted(comment: String, url: String) {
        // The post is read through the holder at submit time, so the ids sent are those of the
        // current element.
        CommunityApi.getInstance()
            .replyChapterComment(post.element.novel_id, post.element.chapter_id,comment,url,post.element.id){
                // 刷新帖子数据
                post.element.comment_content=it.comment_content
                fragment.postAdapter().setData(position,post.element)
            }
    }

    override fun onPicClick(inputDialog: InputDialog) {

    }
}
