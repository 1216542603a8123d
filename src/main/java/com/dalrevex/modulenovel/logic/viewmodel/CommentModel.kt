/*
 * Exposes comment, novel page and novel detail requests to the UI as LiveData, and each one is
 * built the same way. A public function stores its arguments in a private MutableLiveData, and a
 * switchMap result swaps in the LiveData returned by CommentRepository or NovelRepository for that
 * new input. Comment traffic is routed by a type string matched against fixed literals, so one
 * model covers novel, chapter, segment, listen, book list and role list comments and their
 * replies. Untyped inputs are packed into List<Any> and unpacked by index and cast, so each
 * setter's order must match the reads in its switchMap. Setters use setValue, so they must be
 * called on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.NovelDetailsBean
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Each switchMap result below reacts to new inputs only while it has an active observer, because
 * its lambda runs through a MediatorLiveData that listens to its input only when active.
 */
class CommentModel : ViewModel() {
    /**
     * Set by loadComment. Each new bean replaces the previous request, and switchMap drops the
     * prior repository LiveData, so results from an earlier page or type stop reaching
     * commentResult.
     */
    private val commentRequest = MutableLiveData<CommentRequestBean>()
    val commentResult: LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>> = Transformations.switchMap(commentRequest) {
        // The lambda reads the current input rather than its argument, and both hold the same bean
        // here. A null value returns null, which leaves commentResult without a source until the
        // next non-null request.
        commentRequest.value?.let {
            // Type matching is exact and case-sensitive against these literals. Any other string,
            // including an empty one, falls through to the chapter comment list in the else
            // branch. Each branch passes only the bean fields its repository call takes; for
            // example, a "type_book_list_comment" request sends just novelId and page.
            when (it.commentType) {
                "type_novel_comment" -> //小说评论
                    CommentRepository.getNovelComments(
                        it.novelId,
                        it.page,
                        it.sortField,
                        it.isBest,
                        it.isAuthor
                    )
                "type_novel_comment_reply" -> //小说评论回复
                    CommentRepository.getNovelCommentReplies(
                        it.commentId,
                        it.replyId,
                        it.page
                    )
                "type_special_comment" -> //特殊回复
                    CommentRepository.getSpecialComments(
                        it.novelId,
                        it.page
                    )
                "TYPE_SPECIAL_COMMENT_REPLY" -> //特殊回复回复
                    CommentRepository.getSpecialCommentReplies(
                        it.commentId,
                        it.page
                    )
                "type_segment_comment" -> //分段评论
                    CommentRepository.getSegmentComments(
                        it.novelId,
                        it.chapterId,
                        it.segmentId,
                        it.type,
                        it.page
                    )
                "type_segment_comment_reply" -> //分段评论回复
                    CommentRepository.getSegmentCommentReplies(
                        it.novelId,
                        it.commentId,
                        it.page
                    )
                "type_chapter_comment_reply" -> //章节评论回复
                    CommentRepository.getChapterCommentReplies(
                        it.commentId,
                        it.novelId,
                        it.page
                    )
                "type_listen_comment", "type_listen_comment_reply" -> { //听书评论
                    // Listen comments and listen replies share this one call. commentId is passed
                    // together with the sort field and the best and author flags in both cases.
                    CommentRepository.getListenComments(
                        it.novelId,
                        it.page,
                        it.sortField,
                        it.isBest,
                        it.isAuthor,
                        it.commentId
                    )
                }
                "type_listen_chapter_comment_reply" -> //听书章节评论回复
                    CommentRepository.getListenChapterCommentReplies(
                        it.novelId,
                        it.chapterId,
                        it.page,
                        it.commentId
                    )
                "type_book_list_comment" -> //书单评论
                    CommentRepository.getBookListComments(
                        it.novelId,
                        it.page
                    )
                "type_book_list_comment_reply" -> //书单评论回复
                    CommentRepository.getBookListCommentReplies(
                        it.commentId,
                        it.page
                    )
                "type_role_list_comment" -> //角色集评论
                    CommentRepository.getRoleListComments(
                        it.roleId,
                        it.page
                    )
                "type_role_list_comment_reply" -> //角色集评论回复
                    CommentRepository.getRoleListCommentReplies(
                        it.roleId,
                        it.commentId,
                        it.page
                    )
                else -> //章节评论
                    CommentRepository.getChapterComments(
                        it.novelId,
                        it.chapterId,
                        it.page
                    )
            }
        }

    }

    /**
     * Filled by loadComments as [id, page, type]. Every branch below hands entries 0 and 1 to a
     * CommentRepository delete call.
     */
    private val loadInput = MutableLiveData<List<Any>>()
    val loadResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(loadInput) {
        loadInput.value?.let {
            // it[2] is Any and is compared by equals with each literal. The "as Int" casts throw
            // ClassCastException if entry 0 or 1 is not an Int, which the Int parameters of
            // loadComments rule out.
            when (it[2]) {
                "type_novel_comment" -> //小说评论
                    CommentRepository.deleteNovelComment(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_novel_comment_reply" -> //小说评论回复
                    CommentRepository.deleteNovelCommentReply(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_special_comment" -> //特殊回复
                    CommentRepository.deleteSpecialComment(
                        it[0] as Int,
                        it[1] as Int
                    )
                "TYPE_SPECIAL_COMMENT_REPLY" -> //特殊回复回复
                    CommentRepository.deleteSpecialCommentReply(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_segment_comment" -> //分段评论
                    CommentRepository.deleteSegmentComment(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_segment_comment_reply" -> //分段评论回复
                    CommentRepository.deleteSegmentCommentReply(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_chapter_comment_reply" -> //章节评论回复
                    CommentRepository.deleteChapterCommentReply(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_listen_comment", "type_listen_comment_reply" -> { //听书评论
                    // Listen comments and replies use the same delete call, as do role list
                    // comments and replies further down. Types that match no literal delete a
                    // chapter comment.
                    CommentRepository.deleteListenComment(
                        it[0] as Int,
                        it[1] as Int
                    )
                }
                "type_listen_chapter_comment_reply" -> //听书章节评论回复
                    CommentRepository.deleteListenChapterCommentReply(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_book_list_comment" -> //书单评论
                    CommentRepository.deleteBookListComment(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_book_list_comment_reply" -> //书单评论回复
                    CommentRepository.deleteBookListCommentReply(
                        it[0] as Int,
                        it[1] as Int
                    )
                "type_role_list_comment", "type_role_list_comment_reply" -> //角色集评论和回复
                    CommentRepository.deleteRoleListComment(
                        it[0] as Int,
                        it[1] as Int
                    )
                else -> CommentRepository.deleteChapterComment(
                    it[0] as Int,
                    it[1] as Int
                )
            }
        }
    }

    /**
     * Packs the bean and type as [bean, type], and addCommentResult reads them back as list[0] and
     * list[1], so this order must stay.
     */
    fun postComment(addCommentRequestBean: AddCommentRequestBean, type: String) {
        addCommentInput.value = listOf(addCommentRequestBean, type)
    }

    private val addCommentInput = MutableLiveData<List<Any>>()
    val addCommentResult: LiveData<Result<ApiResponse<CommentItem>>> = Transformations.switchMap(addCommentInput) {
        addCommentInput.value?.let { list ->
            val type = list[1]
            (list[0] as? AddCommentRequestBean)?.let {
                // The nullable replyRid is forwarded as-is to some calls. It is defaulted to 0 for
                // special, listen chapter, book list and role list replies, so those calls get 0
                // when no reply target is set. Unmatched types post a chapter comment through
                // addComment.
                when (type) {
                    "type_novel_comment" -> //小说评论
                        CommentRepository.addNovelComment(
                            it.novelId,
                            it.content,
                            it.img,
                            it.id
                        )
                    "type_novel_comment_reply" -> //小说评论回复
                        CommentRepository.addNovelCommentReply(
                            it.commentId,
                            it.replyRid,
                            it.content,
                            it.img,
                            it.id
                        )
                    "type_special_comment" -> //特殊回复
                        CommentRepository.addSpecialComment(
                            it.novelId,
                            it.content,
                            it.id
                        )
                    "TYPE_SPECIAL_COMMENT_REPLY" -> //特殊回复回复
                        CommentRepository.addSpecialCommentReply(
                            it.commentId,
                            it.content,
                            it.replyRid ?: 0,
                            it.id
                        )
                    "type_segment_comment" -> //分段评论
                        CommentRepository.addSegmentComment(
                            it.novelId,
                            it.chapterId,
                            it.segmentId,
                            it.content,
                            it.segmentContent,
                            it.img,
                            it.id,
                            it.audio,
                            it.audioTime
                        )
                    "type_segment_comment_reply" -> //分段评论回复
                        CommentRepository.addSegmentCommentReply(
                            it.commentId,
                            it.replyRid,
                            it.content,
                            it.img,
                            it.id
                        )
                    "type_chapter_comment_reply" -> //章节评论回复
                        CommentRepository.addChapterCommentReply(
                            it.commentId,
                            it.replyRid,
                            it.content,
                            it.img,
                            it.id
                        )
                    "type_listen_comment", "type_listen_comment_reply" -> { //听书 评论和回复
                        // One call posts both listen comments and listen replies. replyRid is
                        // passed through without a default, so a null value reaches the repository
                        // as null.
                        CommentRepository.addListenComment(
                            it.novelId,
                            it.content,
                            it.img,
                            it.replyRid,
                            it.id
                        )
                    }
                    "type_listen_chapter_comment_reply" -> //听书章节评论回复
                        CommentRepository.addListenChapterCommentReply(
                            it.novelId,
                            it.chapterId,
                            it.content,
                            it.replyRid ?: 0,
                            it.id
                        )
                    "type_book_list_comment" -> //书单评论
                        CommentRepository.addBookListComment(it.novelId, it.content, it.id)
                    "type_book_list_comment_reply" -> //书单评论回复
                        CommentRepository.addBookListCommentReply(
                            it.commentId,
                            it.content,
                            it.replyRid ?: 0,
                            it.id
                        )
                    "type_role_list_comment" -> //角色集评论
                        CommentRepository.addRoleListComment(it.roleId, it.content, it.img)
                    "type_role_list_comment_reply" -> //角色集评论回复
                        CommentRepository.addRoleListCommentReply(
                            it.roleId,
                            it.content,
                            it.replyRid ?: 0,
                            it.img
                        )
                    else -> //章节评论
                        CommentRepository.addComment(
                            it.novelId,
                            it.chapterId,
                            it.content,
                            it.img,
                            it.id
                        )
                }
            }
        }
    }

    /**
     * Feeds replyResult, which is a separate channel from addCommentResult, so observers of each
     * see only the posts sent through their own setter.
     */
    fun postCommentReply(addCommentRequestBean: AddCommentRequestBean, type: String) {
        replyInput.value = listOf(addCommentRequestBean, type)
    }

    private val replyInput = MutableLiveData<List<Any>>()
    val replyResult: LiveData<Result<ApiResponse<CommentItem>>> = Transformations.switchMap(replyInput) {
        replyInput.value?.let { list ->
            val type = list[1]
            (list[0] as? AddCommentRequestBean)?.let {
                // Only the two role list types are handled specially, and both call
                // replyRoleListComment with id, using 0 when id is null. Every other type, for
                // example "type_novel_comment", posts a chapter comment through addComment with
                // novelId, chapterId, content, img and id.
                when (type) {
                    "type_role_list_comment" -> CommentRepository.replyRoleListComment(
                        it.id ?: 0,
                        it.content, it.img
                    )
                    "type_role_list_comment_reply" -> CommentRepository.replyRoleListComment(
                        it.id ?: 0,
                        it.content,
                        it.img
                    )
                    else -> CommentRepository.addComment(
                        it.novelId,
                        it.chapterId,
                        it.content,
                        it.img,
                        it.id
                    )
                }
            }
        }
    }

    /**
     * Stores [novelId, page], which pageResult reads back as it[0] and it[1] for
     * NovelRepository.getChapterInfo.
     */
    fun loadNovelPage(novelId: Int, page: Int) {
        pageInput.value = listOf(novelId, page)
    }

    private val pageInput = MutableLiveData<List<Int>>()
    val pageResult: LiveData<Result<ApiResponse<NovelDetailsBean>>> = Transformations.switchMap(pageInput) {
        pageInput.value?.let {
            NovelRepository.getChapterInfo(
                it[0],
                it[1]
            )
        }
    }

    /**
     * Setting a bean equal to the current one still re-runs the commentResult lambda, because
     * setValue dispatches on every call, so the same request is issued again.
     */
    fun loadComment(comment: CommentRequestBean) {
        commentRequest.value = comment
    }

    /**
     * The order [id, page, type] must match the index reads in loadResult, where index 2 picks the
     * delete branch.
     */
    fun loadComments(id: Int, page: Int, type: String) {
        loadInput.value = listOf(id, page, type)
    }

    fun loadNovelDetail(novelId: Int) {
        novelIdInput.value = novelId
    }

    /**
     * A new novelId replaces any pending detail request. The result type matches pageResult's, but
     * the two are fed by separate inputs and never share a source.
     */
    private val novelIdInput = MutableLiveData<Int>()
    val novelDetailResult: LiveData<Result<ApiResponse<NovelDetailsBean>>> = Transformations.switchMap(novelIdInput) {
        novelIdInput.value?.let {
            NovelRepository.getNovelDetail(it)
        }
    }
}
