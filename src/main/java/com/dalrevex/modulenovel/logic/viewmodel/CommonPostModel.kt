/*
 * Backs screens that page through a user's released posts, add comments or replies, and delete
 * them. Each operation pairs a private MutableLiveData holding its arguments with a public
 * LiveData built by Transformations.switchMap. A setter stores a new argument list, and while the
 * result is observed, switchMap calls the matching CommentRepository function and forwards the
 * LiveData it returns. Arguments travel as untyped lists, so each setter fixes the index order,
 * each lambda casts the slots back, and the two must stay in step.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model.CommonPostItemBean

class CommonPostModel : ViewModel() {

    /**分页获取，社区动态*/
    private val pageParams = MutableLiveData<List<Any>>()
    /**
     * Reads module from index 0, type from index 1 and page from index 2. For example,
     * setPageParams("a", "b", 3) leads to getUserReleaseList("a", "b", 3). A slot of the wrong
     * type would throw ClassCastException.
     */
    val pageResult: LiveData<Result<ApiResponse<PageListBean<CommonPostItemBean>>>> =
        Transformations.switchMap(pageParams) {
            pageParams.value?.let {
                CommentRepository.getUserReleaseList(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }
    fun setPageParams(module: String,type: String,page:Int) {
        pageParams.value = listOf(module,type,page)
    }

    /**添加评论回复 论坛模块*/
    private val addCommentParams = MutableLiveData<List<Any>>()
    val addCommentResult: LiveData<Result<ApiResponse<CommentItem>>> =
        Transformations.switchMap(addCommentParams) {
            // Only setAddCommentParams writes this list, so index 0 is the request bean and index
            // 1 is the type string. If index 0 were not an AddCommentRequestBean, the lambda would
            // yield null and switchMap would attach no new source.
            addCommentParams.value?.let {
                it[0].let { bean ->
                    if (bean is AddCommentRequestBean) {
                        // Two exact type strings pick the book-list calls. Every other string, the
                        // empty string included, posts a forum reply.
                        when (it[1]) {
                            "type_book_list_comment" -> {
                                CommentRepository.addBookListComment(
                                    bean.novelId,
                                    bean.content,
                                    bean.id
                                )
                            }
                            "type_book_list_comment_reply" -> {
                                // A missing replyRid becomes 0 here, whereas addPostReply below
                                // receives it unchanged, possibly null.
                                CommentRepository.addBookListCommentReply(
                                    bean.commentId,
                                    bean.content,
                                    bean.replyRid?:0,
                                    bean.id
                                )
                            }
                            else -> {
                                CommentRepository.addPostReply(
                                    bean.commentId,
                                    bean.replyRid,
                                    bean.content,
                                    bean.img,
                                    bean.id
                                )
                            }
                        }
                    } else null
                }
            }
        }
    fun setAddCommentParams(addCommentRequestBean: AddCommentRequestBean, type: String) {
        addCommentParams.value =
            listOf(addCommentRequestBean, type)
    }

    /**获取评论列表，论坛评论*/
    private val commentListParams = MutableLiveData<List<Any>>()
    val commentListResult: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(commentListParams) {
            commentListParams.value?.let {
                // Every branch calls a delete function. Index 2 picks the same three targets as
                // adding, and id2 and page are passed as the two Int arguments.
                when (it[2]) {
                    "type_book_list_comment" -> {
                        CommentRepository.deleteBookListComment(
                            it[0] as Int,
                            it[1] as Int
                        )
                    }
                    "type_book_list_comment_reply" -> {
                        CommentRepository.deleteBookListCommentReply(
                            it[0] as Int,
                            it[1] as Int
                        )
                    }
                    else -> {
                        CommentRepository.deletePostReply(
                            it[0] as Int,
                            it[1] as Int
                        )
                    }
                }
            }
        }
    fun setCommentListParams(id2: Int, page: Int, type: String) {
        commentListParams.value = listOf(id2, page,type)
    }

}
