/*
 * Wraps one lazily built CommentApi and exposes it under several aliases so the top-level request
 * functions can reach the same service. Most methods here only build a Retrofit Call inside a
 * lambda and hand it to fire, which runs that call through executeRequest inside
 * BaseRepository.request and returns LiveData holding a Result of the ApiResponse envelope. Delete
 * methods also pass the list position as extra. Forum replies go through a separate, lazily
 * created ForumApi service instead of commentApi.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulenovel.logic.api.CommentApi
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import retrofit2.Call

/**
 * Comment repository: one shared CommentApi service; the requests themselves are written as the
 * functions and lambdas beside this file.
 */
object CommentRepository : BaseRepository() {

    /**
     * The service is created on the first read of this property or any alias below, since every
     * alias reads it. Kotlin's default lazy synchronizes that first creation, so later reads
     * return the same instance.
     */
    val commentApi: CommentApi by lazy { CommentApiServiceFactory() }

    /** The service under the other names the request files use. */
    val api: CommentApi get() = commentApi
    /**
     * These getters read commentApi again on each access, so they never create a second service.
     */
    val commentApiService: CommentApi get() = commentApi

    /** This object, for the request files that ask for the repository instance. */
    val instance: CommentRepository get() = this
    /**
     * A function and a property may share the name api in Kotlin. The request files call this
     * form, as in api().addSpecialComment.
     */
    fun api(): CommentApi = commentApi

    /**
     * This is the extension form used inside with(CommentRepository) blocks, such as in
     * addSpecialComment; it passes the receiver straight to executeRequest. The JvmName keeps its
     * JVM name apart from any other executeCall taking the same parameters.
     */
    @JvmName("executeCallOf")
    suspend fun <T> Call<ApiResponse<T>>.executeCall(): ApiResponse<T> = executeRequest(this)

    /** fire for one service call; extra comes back on the envelope as its callBackData. */
    private fun <T> fire(extra: Any? = null, block: suspend () -> Call<ApiResponse<T>>): LiveData<Result<ApiResponse<T>>> =
        request(extra) { executeRequest(block()) }

    // ---- lists ----------------------------------------------------------------------------------

    fun getNovelComments(novelId: Int, page: Int, sortField: String, isBest: Int?, isAuthor: Int?) =
        fire { commentApi.getNovelComments(novelId, sortField, page, isBest, isAuthor) }

    /**
     * Arguments keep their order here. getNovelComments, by contrast, sends sortField before page,
     * and getListenComments does the same.
     */
    fun getNovelCommentReplies(commentId: Int, replyId: Int, page: Int) =
        fire { commentApi.getNovelReplies(commentId, replyId, page) }

    fun getSpecialComments(specialId: Int, page: Int) = fire { commentApi.getSpecialComments(specialId, page) }

    fun getSpecialCommentReplies(commentId: Int, page: Int) = fire { commentApi.getSpecialReplies(commentId, page) }

    fun getSegmentComments(novelId: Int, chapterId: Int, segmentId: Int, type: Int, page: Int) =
        fire { commentApi.getSegmentComments(novelId, chapterId, segmentId, type, page) }

    /**
     * novelId goes first here, while getChapterCommentReplies below sends commentId before
     * novelId. Both are Int, so a swap would still compile.
     */
    fun getSegmentCommentReplies(novelId: Int, commentId: Int, page: Int) =
        fire { commentApi.getSegmentReplies(novelId, commentId, page) }

    fun getChapterComments(novelId: Int, chapterId: Int, page: Int) =
        fire { commentApi.getChapterComments(novelId, chapterId, page) }

    /**
     * commentId comes before novelId, the reverse of getSegmentCommentReplies.
     */
    fun getChapterCommentReplies(commentId: Int, novelId: Int, page: Int) =
        fire { commentApi.getChapterReplies(commentId, novelId, page) }

    /**
     * sortField is sent before page. The three nullable filters are forwarded unchanged, null
     * included.
     */
    fun getListenComments(listenId: Int, page: Int, sortField: String, isBest: Int?, isAuthor: Int?, commentId: Int?) =
        fire { commentApi.getListenPosts(listenId, sortField, page, isBest, isAuthor, commentId) }

    fun getListenChapterCommentReplies(listenId: Int, episodeId: Int, page: Int, commentId: Int?) =
        fire { commentApi.getListenEpisodePosts(listenId, episodeId, page, commentId) }

    fun getBookListComments(booklistId: Int, page: Int) = fire { commentApi.getBooklistComments(booklistId, page) }

    fun getBookListCommentReplies(commentId: Int, page: Int) = fire { commentApi.getBooklistReplies(commentId, page) }

    /**
     * The list and reply variants share getNovelRolePosts. This call compiles without commentId
     * only because the API accepts it being left out.
     */
    fun getRoleListComments(roleId: Int, page: Int) = fire { commentApi.getNovelRolePosts(roleId, page) }

    /**
     * commentId is the third argument to the same endpoint that getRoleListComments calls.
     */
    fun getRoleListCommentReplies(roleId: Int, commentId: Int, page: Int) =
        fire { commentApi.getNovelRolePosts(roleId, page, commentId) }

    // ---- deletes: the list position comes back as callBackData ------------------------------------

    fun deleteNovelComment(id: Int, position: Int) = fire(position) { commentApi.deleteNovelComment(id) }
    /**
     * position is never sent to the server. For example, deleteNovelCommentReply(42, 3) sends only
     * 42, and 3 travels with the request as extra.
     */
    fun deleteNovelCommentReply(id: Int, position: Int) = fire(position) { commentApi.deleteNovelReply(id) }
    fun deleteSpecialComment(id: Int, position: Int) = fire(position) { commentApi.deleteSpecialComment(id) }
    fun deleteSpecialCommentReply(id: Int, position: Int) = fire(position) { commentApi.deleteSpecialReply(id) }
    fun deleteSegmentComment(id: Int, position: Int) = fire(position) { commentApi.deleteSegmentComment(id) }
    fun deleteSegmentCommentReply(id: Int, position: Int) = fire(position) { commentApi.deleteSegmentReply(id) }
    fun deleteChapterComment(id: Int, position: Int) = fire(position) { commentApi.deleteChapterComment(id) }
    fun deleteChapterCommentReply(id: Int, position: Int) = fire(position) { commentApi.deleteChapterReply(id) }
    fun deleteListenComment(id: Int, position: Int) = fire(position) { commentApi.deleteListenPost(id) }
    fun deleteListenChapterCommentReply(id: Int, position: Int) = fire(position) { commentApi.deleteListenEpisodePost(id) }
    fun deleteBookListComment(id: Int, position: Int) = fire(position) { commentApi.deleteBooklistComment(id) }
    fun deleteBookListCommentReply(id: Int, position: Int) = fire(position) { commentApi.deleteBooklistReply(id) }
    /**
     * This is the last of the thirteen delete methods, and each forwards only id to its endpoint.
     */
    fun deleteRoleListComment(id: Int, position: Int) = fire(position) { commentApi.deleteNovelRolePost(id) }

    // ---- posts (a non-null id edits that comment) -------------------------------------------------

    fun addNovelComment(novelId: Int, content: String, img: String?, id: Int?) =
        fire { commentApi.addNovelComment(novelId, content, img, id) }

    /**
     * replyRid and img may be null and are forwarded unchanged, in parameter order.
     */
    fun addNovelCommentReply(commentId: Int, replyRid: Int?, content: String, img: String?, id: Int?) =
        fire { commentApi.addNovelReply(commentId, replyRid, content, img, id) }

    fun addSpecialComment(specialId: Int, content: String, id: Int?) =
        fire { commentApi.addSpecialComment(specialId, content, id) }

    fun addSpecialCommentReply(commentId: Int, content: String, replyRid: Int, id: Int?) =
        fire { commentApi.addSpecialReply(commentId, content, replyRid, id) }

    /**
     * Nine arguments are forwarded by position, with Int? and String? values next to each other.
     * Keep content before segmentContent and id before audio and audioTime, or values will land in
     * the wrong fields without a compile error.
     */
    fun addSegmentComment(novelId: Int, chapterId: Int, segmentId: Int, content: String?, segmentContent: String?, img: String?, id: Int?, audio: String?, audioTime: Int?) =
        fire { commentApi.addSegmentComment(novelId, chapterId, segmentId, content, segmentContent, img, id, audio, audioTime) }

    fun addSegmentCommentReply(commentId: Int, replyRid: Int?, content: String?, img: String?, id: Int?) =
        fire { commentApi.addSegmentReply(commentId, replyRid, content, img, id) }

    /**
     * Despite its generic name, this posts through addChapterComment with novelId and then
     * chapterId.
     */
    fun addComment(novelId: Int, chapterId: Int, content: String, img: String?, id: Int?) =
        fire { commentApi.addChapterComment(novelId, chapterId, content, img, id) }

    fun addChapterCommentReply(commentId: Int, replyRid: Int?, content: String, img: String?, id: Int?) =
        fire { commentApi.addChapterReply(commentId, replyRid, content, img, id) }

    /**
     * img is sent before replyPostId. The episode variant below sends episodeId and has no img at
     * all.
     */
    fun addListenComment(listenId: Int, content: String, img: String?, replyPostId: Int?, id: Int?) =
        fire { commentApi.addListenPost(listenId, content, img, replyPostId, id) }

    /**
     * listenId and episodeId are adjacent Ints, so their order is not checked by the compiler.
     */
    fun addListenChapterCommentReply(listenId: Int, episodeId: Int, content: String, replyPostId: Int?, id: Int?) =
        fire { commentApi.addListenEpisodePost(listenId, episodeId, content, replyPostId, id) }

    fun addBookListComment(booklistId: Int, content: String, id: Int?) =
        fire { commentApi.addBooklistComment(booklistId, content, id) }

    fun addBookListCommentReply(commentId: Int, content: String, replyRid: Int, id: Int?) =
        fire { commentApi.addBooklistReply(commentId, content, replyRid, id) }

    /**
     * Calls addNovelRolePost without a reply target, so the API must accept replyPostId being left
     * out.
     */
    fun addRoleListComment(roleId: Int, content: String, img: String?) =
        fire { commentApi.addNovelRolePost(roleId, content, img) }

    /**
     * The parameters here list replyPostId before img, but the call passes img third and
     * replyPostId fourth.
     */
    fun addRoleListCommentReply(roleId: Int, content: String, replyPostId: Int, img: String?) =
        fire { commentApi.addNovelRolePost(roleId, content, img, replyPostId) }

    /** Edits a role-list post. */
    fun replyRoleListComment(postId: Int, content: String, img: String?) =
        fire { commentApi.updateNovelRolePost(postId, content, img) }

    // ---- the user's own posts, by book (true: audiobooks, as the list page asks) -----------------

    fun getNovelPostList(page: Int) = fire { commentApi.getUserListenPostDirectory(page) }
    /**
     * Only page is sent; there is no book id.
     */
    fun getSegmentPostList(page: Int) = fire { commentApi.getUserNovelPostDirectory(page) }

    // ---- likes: likeType 1 likes, 2 takes the like back ---------------------------------------------

    fun likeChapterComment(type: Int, id: Int, likeType: Int) = fire { commentApi.likeChapter(type, id, likeType) }
    /**
     * The chapter, novel and segment likes send a type together with an id. The listen, episode
     * and role likes below send only a postId.
     */
    fun likeNovelComment(type: Int, id: Int, likeType: Int) = fire { commentApi.likeNovel(type, id, likeType) }
    fun likeSegmentComment(type: Int, id: Int, likeType: Int) = fire { commentApi.likeSegment(type, id, likeType) }
    fun likeListenComment(postId: Int, likeType: Int) = fire { commentApi.likeListenPost(postId, likeType) }
    fun likeListenChapterComment(postId: Int, likeType: Int) = fire { commentApi.likeEpisodePost(postId, likeType) }
    fun likeRoleListComment(postId: Int, likeType: Int) = fire { commentApi.likeNovelRolePost(postId, likeType) }

    // ---- the user's own posts under one book or audiobook (the "my posts" tabs) --------------------

    fun getUserNovelPosts(novelId: Int, page: Int) = fire { commentApi.getUserReleaseNovelPosts(novelId, page) }
    /**
     * All six methods in this group forward the owning id first and page second.
     */
    fun getUserListenPosts(listenId: Int, page: Int) = fire { commentApi.getUserReleaseListenPosts(listenId, page) }
    fun getUserChapterPosts(novelId: Int, page: Int) = fire { commentApi.getUserReleaseNovelChapterPosts(novelId, page) }
    fun getUserEpisodePosts(listenId: Int, page: Int) = fire { commentApi.getUserReleaseListenEpisodePosts(listenId, page) }
    fun getUserSegmentPosts(novelId: Int, page: Int) = fire { commentApi.getUserReleaseNovelSegmentPosts(novelId, page) }
    fun getUserRolePosts(novelId: Int, page: Int) = fire { commentApi.getUserReleaseNovelRolePosts(novelId, page) }
    // ---- the user's own posts of other kinds: information and book-list posts, special comments ----

    fun getUserReleaseList(module: String, type: String, page: Int) = fire { commentApi.getUserReleases(module, type, page) }
    /** The special-topic comments of the user; specialPostId is the page the list asks for. */
    fun getSpecialPost(specialPostId: Int) = fire { commentApi.getUserReleaseSpecialPosts(specialPostId) }

    /** Forum post replies and their deletes (the list position comes back as callBackData). */
    private val forumApi by lazy {
        // This service is built separately through NetRetrofitClient and does not share
        // commentApi. Being private, it is used only by the two forum methods below.
        com.dalrevex.modulecommon.base.NetRetrofitClient.createService(com.dalrevex.moduleforum.logic.ForumApi::class.java)
    }
    /**
     * replyThread receives content and img before replyPostId, which differs from this method's
     * parameter order.
     */
    fun addPostReply(threadId: Int, replyPostId: Int?, content: String, img: String?, id: Int?) =
        fire { forumApi.replyThread(threadId, content, img, replyPostId, id) }
    /**
     * As with the other deletes, only postId is sent, and position rides along as extra.
     */
    fun deletePostReply(postId: Int, position: Int) = fire(position) { forumApi.deleteReply(postId) }
}
