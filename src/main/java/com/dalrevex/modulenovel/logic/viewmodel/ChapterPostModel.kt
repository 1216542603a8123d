/*
 * Fetches a user's chapter and episode posts page by page, adds comments or replies, and deletes
 * them. Each action goes through a trigger LiveData that switchMap turns into a CommentRepository
 * call. The add and delete triggers carry a type string that picks the repository method when the
 * trigger is set. Any unrecognised string falls through to the chapter-comment-reply variant. Each
 * result emits only after its setter has been called, and a new setter call drops the previous
 * request's LiveData.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.MyChapterPostBean
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class ChapterPostModel : ViewModel() {
    /**
     * Holds [commentId, page] from setReplyListParams, passed unchanged to getUserChapterPosts.
     */
    private val replyListParams = MutableLiveData<List<Int>>()
    val replyListResult: LiveData<Result<ApiResponse<PageListBean<MyChapterPostBean>>>> = Transformations.switchMap(replyListParams) {
        replyListParams.value?.let {
            CommentRepository.instance.getUserChapterPosts(
                    it[0], it[1]
            )
        }
    }
    /**
     * Holds [chapterId, page] from setCommentListParams, which feed getUserEpisodePosts.
     */
    private val commentListParams = MutableLiveData<List<Int>>()
    val commentListResult: LiveData<Result<ApiResponse<PageListBean<MyChapterPostBean>>>> = Transformations.switchMap(commentListParams) {
        commentListParams.value?.let {
            CommentRepository.instance.getUserEpisodePosts(
                    it[0], it[1]
            )
        }
    }
    /**
     * Holds [request bean, type string]. If element 0 is not an AddCommentRequestBean, the safe
     * cast below yields null and addCommentResult emits nothing.
     */
    private val addCommentParams = MutableLiveData<List<Any>>()
    val addCommentResult: LiveData<Result<ApiResponse<CommentItem>>> = Transformations.switchMap(addCommentParams) {
        addCommentParams.value?.let {
            (it[0] as? AddCommentRequestBean)?.let { postBean ->
                if (it[1] == "type_listen_chapter_comment_reply") {
                    CommentRepository.instance.addListenChapterCommentReply(
                            postBean.novelId,
                            postBean.chapterId,
                            postBean.content,
                            postBean.replyRid ?: 0,
                            postBean.id
                    )
                } else if (it[1] == "type_chapter_comment") {
                    CommentRepository.instance.addComment(
                            postBean.novelId,
                            postBean.chapterId,
                            postBean.content,
                            postBean.img,
                            postBean.id
                    )
                } else
                    CommentRepository.instance.addChapterCommentReply(
                            postBean.commentId,
                            postBean.replyRid,
                            postBean.content,
                            postBean.img,
                            postBean.id
                    )
            }
        }
    }
    /**
     * Holds [id, second Int, type string] in setTypedParams order. Element 2 picks which delete
     * call runs, and elements 0 and 1 are cast to Int and passed as that call's two arguments.
     */
    private val typedParams = MutableLiveData<List<Any>>()

    val typedResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(typedParams) {
        typedParams.value?.let {
            if (it[2] == "type_listen_chapter_comment_reply") {
                CommentRepository.instance.deleteListenChapterCommentReply(it[0] as Int, it[1] as Int)
            } else if (it[2] == "type_chapter_comment") {
                CommentRepository.instance.deleteChapterComment(it[0] as Int, it[1] as Int)
            } else
                CommentRepository.instance.deleteChapterCommentReply(it[0] as Int, it[1] as Int)
        }
    }


    fun setTypedParams(id: Int, page: Int, type: String) {
        typedParams.value = listOf(id, page, type)
    }


    fun setAddCommentParams(addCommentRequestBean: AddCommentRequestBean, type: String) {
        addCommentParams.value = listOf(addCommentRequestBean, type)
    }

    fun setCommentListParams(chapterId: Int, page: Int) {
        commentListParams.value = listOf(chapterId, page)
    }

    fun setReplyListParams(commentId: Int, page: Int) {
        replyListParams.value = listOf(commentId, page)
    }
}
