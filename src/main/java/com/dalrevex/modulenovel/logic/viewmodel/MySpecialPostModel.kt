/*
 * Backs a special-post screen with three switchMap pipelines over CommentRepository. They load
 * posts by special post id, add a comment or reply, and delete a comment or reply. The add and
 * delete inputs are untyped lists in which a type string chooses between the comment and reply
 * calls. Each result LiveData follows only the most recent input set through its setter.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.NovelPostBean
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class MySpecialPostModel : ViewModel() {

    private val specialPostId = MutableLiveData<Int>()
    private val specialPostResult = Transformations.switchMap(specialPostId) {
        loadSpecialPost()
    }

    private fun loadSpecialPost(): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>>? =
        specialPostId.value?.let {
            CommentRepository.getSpecialPost(specialPostId = it)
        }

    private val addCommentParams = MutableLiveData<List<Any>>()
    private val addCommentResult = Transformations.switchMap(addCommentParams) {
        submitComment()
    }

    private fun submitComment(): LiveData<Result<ApiResponse<CommentItem>>>? =
        addCommentParams.value?.let {
            // it[1] is the type string from setAddCommentParams. "type_special_comment" adds a
            // top-level comment from novelId, content and id. Any other string adds a reply to
            // commentId, sending a missing replyRid as 0. If it[0] is not an
            // AddCommentRequestBean, the as? cast yields null and no request is made.
            if (it[1] == "type_special_comment") {
                (it[0] as? AddCommentRequestBean)?.let { req ->
                    CommentRepository.addSpecialComment(
                        req.novelId,
                        req.content,
                        req.id
                    )
                }
            } else {
                (it[0] as? AddCommentRequestBean)?.let { req ->
                    CommentRepository.addSpecialCommentReply(
                        req.commentId, req.content, req.replyRid
                            ?: 0, req.id
                    )
                }
            }
        }

    private val commentParams = MutableLiveData<List<Any>>()
    private val commentResult = Transformations.switchMap(commentParams) {
        loadComment()
    }

    private fun loadComment(): LiveData<Result<ApiResponse<Any>>>? =
        commentParams.value?.let {
            // Positions follow setCommentParams: [id, page, type]. For example,
            // setCommentParams(12, 1, "type_special_comment") calls deleteSpecialComment(12, 1).
            // Any other type calls deleteSpecialCommentReply with the same two ints.
            if (it[2] == "type_special_comment") {
                CommentRepository.deleteSpecialComment(it[0] as Int, it[1] as Int)
            } else {
                CommentRepository.deleteSpecialCommentReply(it[0] as Int, it[1] as Int)
            }
        }

    fun setCommentParams(id: Int, page: Int, type: String) {
        this.commentParams.value = listOf(id, page, type)
    }

    fun setAddCommentParams(addCommentRequestBean: AddCommentRequestBean, type: String) {
        this.addCommentParams.value = listOf(addCommentRequestBean, type)
    }

    fun getCommentResult() = commentResult

    fun getAddCommentResult() = addCommentResult

    fun getSpecialPostResult() = specialPostResult

    fun setSpecialPostId(id: Int) {
        this.specialPostId.value = id
    }
}
