/*
 * Drives comment and post screens with three paged list streams, one stream that submits a comment
 * or reply, and one that deletes one. Each request method writes a list of arguments to a private
 * MutableLiveData, and the paired result uses Transformations.switchMap to swap in the LiveData
 * that a CommentRepository call returns. The submit and delete streams choose their repository
 * call by a type string, and strings they do not recognise fall to the novel comment reply call in
 * both.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository

/**
 * 帖子列表
 */
class NovelPostModel : ViewModel() {


    private val listParams = MutableLiveData<List<Int>>()
    val listResult = Transformations.switchMap(listParams) {
        listParams.value?.let {
            CommentRepository.getUserNovelPosts(it[0], it[1])
        }
    }

    private val repliesParams = MutableLiveData<List<Int>>()
    val repliesResult = Transformations.switchMap(repliesParams) {
        repliesParams.value?.let {
            CommentRepository.getUserListenPosts(it[0], it[1])
        }
    }

    private val commentsParams = MutableLiveData<List<Int>>()
    val commentsResult = Transformations.switchMap(commentsParams) {
        commentsParams.value?.let {
            CommentRepository.getUserRolePosts(it[0], it[1])
        }
    }

    /**
     * Holds [body, type] as List<Any> so the request bean and its type string share one list.
     */
    private val postParams = MutableLiveData<List<Any>>()
    val postResult = Transformations.switchMap(postParams) {
        postParams.value?.let {
            // A first slot that is not a bean makes let yield null instead of throwing;
            // requestPost stores an AddCommentRequestBean there, so the cast matches for the
            // values it writes.
            val data = it[0] as? AddCommentRequestBean ?: return@let null
            when (it[1]) {
                "type_novel_comment" -> {
                    CommentRepository.addNovelComment(
                        data.novelId,
                        data.content,
                        data.img,
                        data.id
                    )
                }

                "type_listen_comment", "type_listen_comment_reply" -> {
                    CommentRepository.addListenComment(
                        data.novelId,
                        data.content,
                        data.img,
                        data.replyRid,
                        data.id
                    )
                }

                "type_role_list_comment", "type_role_list_comment_reply" -> {
                    // replyRoleListComment takes a non-null Int, so a null data.id is sent as 0.
                    CommentRepository.replyRoleListComment(
                        data.id ?: 0,
                        data.content,
                        data.img
                    )
                }

                else -> {
                    CommentRepository.addNovelCommentReply(
                        data.commentId,
                        data.replyRid,
                        data.content,
                        data.img,
                        data.id
                    )
                }
            }
        }
    }


    private val commentTypeParams = MutableLiveData<List<Any>>()
    val commentTypeResult = Transformations.switchMap(commentTypeParams) {
        commentTypeParams.value?.let {
            // Slots are [id, commentId, type] as written by requestCommentType; the first two are
            // cast back to Int for every delete call.
            when (it[2]) {
                // 听书
                "type_listen_comment", "type_listen_comment_reply" -> {
                    CommentRepository.deleteListenComment(it[0] as Int, it[1] as Int)
                }


                // 小说
                "type_novel_comment" -> {
                    CommentRepository.deleteNovelComment(it[0] as Int, it[1] as Int)
                }


                "type_role_list_comment", "type_role_list_comment_reply" -> {
                    CommentRepository.deleteRoleListComment(it[0] as Int, it[1] as Int)
                }

                else -> {
                    // 评论
                    CommentRepository.deleteNovelCommentReply(it[0] as Int, it[1] as Int)
                }


            }
        }
    }

    fun requestReplies(pageNum: Int, pageSize: Int) {
        repliesParams.value = listOf(pageNum, pageSize)
    }

    fun requestList(pageNum: Int, pageSize: Int) {
        listParams.value = listOf(pageNum, pageSize)
    }


    /**
     * Stores [pageNum, articleId]; getUserRolePosts receives them in that order.
     */
    fun requestComments(pageNum: Int, articleId: Int) {
        commentsParams.value = listOf(pageNum, articleId)

    }


    fun requestCommentType(id: Int, commentId: Int, type: String) {
        commentTypeParams.value = listOf(id, commentId, type)
    }

    /**
     * For example, requestPost(bean, "type_listen_comment_reply") calls addListenComment with the
     * bean's replyRid, while any type string not listed in postResult reaches
     * addNovelCommentReply.
     */
    fun requestPost(body: AddCommentRequestBean, type: String) {
        postParams.value = listOf(body, type)
    }


}
