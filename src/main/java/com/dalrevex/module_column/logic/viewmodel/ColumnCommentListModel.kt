/*
 * Drives a list of replies under a post. It pages replies, deletes a post with an optional request
 * code, and adds a comment. Each request method writes a trigger that switchMap turns into a
 * ColumnRepository call, so observers only get the latest request's result. Multi-value triggers
 * are lists read back by index, and setValue requires callers to be on the main thread.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnCommentListModel : ViewModel() {

    /**
     * Holds [id, page] as plain Ints, so queryCommentPage can index into it without casts.
     */
    private val pageParams = MutableLiveData<List<Int>>()
    private val commentPage =
        Transformations.switchMap(pageParams) { queryCommentPage(it) }

    fun getCommentPageData() = commentPage

    private fun queryCommentPage(list: List<Int>?): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>>? {
        return if (pageParams.value != null) {
            pageParams.value!!.let {
                // requestCommentPage(7, 2) leads to fetchPostReplies(7, 2).
                ColumnRepository.fetchPostReplies(it[0], it[1])
            }
        } else null
    }

    fun requestCommentPage(id: Int, page: Int) {
        pageParams.value = listOf(id, page)
    }


    /**
     * Holds [id, requestCode]; requestCode may be null and is passed to deletePost as is.
     */
    private val deleteParams = MutableLiveData<List<Any?>>()
    val deleteResult =
        Transformations.switchMap(deleteParams) { queryDeleteResult(it) }

    private fun queryDeleteResult(list: List<Any?>?): LiveData<Result<ApiResponse<Any>>>? {
        return if (deleteParams.value != null) {
            // Uses the two-argument deletePost, passing requestCode even when it is null.
            deleteParams.value!!.let { ColumnRepository.deletePost(it[0] as Int, it[1] as Int?) }
        } else null
    }

    fun requestDelete(id: Int, requestCode: Int?) {
        deleteParams.value = listOf(id, requestCode)
    }


    private val commentParams = MutableLiveData<List<Any?>>()
    /**
     * 添加评论
     */
    val commentResult =
        Transformations.switchMap(commentParams) { queryCommentResult(it) }

    private fun queryCommentResult(list: List<Any?>?): LiveData<Result<ApiResponse<CommentItem>>>? {
        return if (commentParams.value != null) {
            commentParams.value!!.let {
                // Slots are [id, content, type, patentId, replyId], in the order addComment
                // receives them, so type fills the third position.
                ColumnRepository.addComment(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?)
            }
        } else null
    }

    /**
     * Unset optional arguments stay null in the list and reach addComment as nulls.
     */
    fun requestComment(id: Int, content: String, type: String? = null, patentId: Int? = null, replyId: Int? = null) {
        commentParams.value = listOf(id, content, type, patentId, replyId)
    }

}
