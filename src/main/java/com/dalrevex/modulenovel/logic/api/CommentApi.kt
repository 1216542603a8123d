/*
 * Declares the Retrofit endpoints for comments, replies, posts and likes on novels, chapters,
 * segments, book lists, specials, roles and listen and listen-episode items, plus the userRelease
 * lists and post directories. Retrofit builds the implementation, and each method returns a Call
 * that does nothing until execute or enqueue runs it. Reads are GETs paged by page and pageSize,
 * which defaults to 20 for Kotlin callers. Writes are form-encoded POSTs. A nullable parameter
 * left null is left out of the query or form body rather than sent empty. Every add answers
 * ApiResponse<CommentItem>, and every like and delete answers ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.api

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.CommonPostItemBean
import app.model.MyChapterPostBean
import app.model.MyPostNovelBean
import app.model.NovelPostBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApi {

    /**
     * Sixteen string tags, one comment kind and one reply kind for each of eight targets. They are
     * matched as exact strings, and typeSpecialCommentReply is the only one whose value is upper
     * case.
     */
    companion object {
        const val typeBookListComment = "type_book_list_comment"
        const val typeBookListCommentReply = "type_book_list_comment_reply"
        const val typeChapterComment = "type_chapter_comment"
        const val typeChapterCommentReply = "type_chapter_comment_reply"
        const val typeListenChapterComment = "type_listen_chapter_comment"
        const val typeListenChapterCommentReply = "type_listen_chapter_comment_reply"
        const val typeListenComment = "type_listen_comment"
        const val typeListenCommentReply = "type_listen_comment_reply"
        const val typeNovelComment = "type_novel_comment"
        const val typeNovelCommentReply = "type_novel_comment_reply"
        const val typeRoleListComment = "type_role_list_comment"
        const val typeRoleListCommentReply = "type_role_list_comment_reply"
        const val typeSegmentComment = "type_segment_comment"
        const val typeSegmentCommentReply = "type_segment_comment_reply"
        const val typeSpecialComment = "type_special_comment"
        const val typeSpecialCommentReply = "TYPE_SPECIAL_COMMENT_REPLY"
    }

    /**
     * The type query here is an Int, unlike the String tags in the companion, so those tags cannot
     * be passed for it; every argument but pageSize must be given.
     */
    @GET("api/segmentcomment")
    fun getSegmentComments(@Query("novel_id") novelId: Int, @Query("chapter_id") chapterId: Int, @Query("segment_id") segmentId: Int, @Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    /**
     * When id is null the id field is dropped, so the body then carries only booklist_id and
     * comment_content.
     */
    @FormUrlEncoded
    @POST("api/addBooklistComment")
    fun addBooklistComment(@Field("booklist_id") booklistId: Int, @Field("comment_content") commentContent: String, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    /**
     * Answers the same CommentItem as the add endpoints; when img is null the field is left out
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("api/updateNovelRolePost")
    fun updateNovelRolePost(@Field("post_id") postId: Int, @Field("content") content: String, @Field("img") img: String?): Call<ApiResponse<CommentItem>>

    /**
     * like_type goes out next to post_id. The answer carries no typed data (Any), as with every
     * like and delete here.
     */
    @FormUrlEncoded
    @POST("api/doListenEpisodePostLike")
    fun likeEpisodePost(@Field("post_id") postId: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>

    /**
     * Answers PageListBean<MyChapterPostBean>, while the comment and reply lists answer
     * CommentListBean<CommentItem>.
     */
    @GET("api/userReleaseNovelChapterPost")
    fun getUserReleaseNovelChapterPosts(@Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MyChapterPostBean>>>

    @GET("api/userReleaseSpecialPost")
    fun getUserReleaseSpecialPosts(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelPostBean>>>

    /**
     * type, id and like_type are all required Ints; likeNovel and likeSegment send the same three
     * fields to their own paths.
     */
    @FormUrlEncoded
    @POST("api/chapterlike")
    fun likeChapter(@Field("type") type: Int, @Field("id") id: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>

    @GET("api/userReleaseNovelRolePost")
    fun getUserReleaseNovelRolePosts(@Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelPostBean>>>

    @GET("api/specialCommentList")
    fun getSpecialComments(@Query("special_id") specialId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @GET("api/userReleaseListenEpisodePost")
    fun getUserReleaseListenEpisodePosts(@Query("listen_id") listenId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MyChapterPostBean>>>

    @FormUrlEncoded
    @POST("api/addchaptercomment")
    fun addChapterComment(@Field("novel_id") novelId: Int, @Field("chapter_id") chapterId: Int, @Field("comment_content") commentContent: String, @Field("img") img: String?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    /**
     * replyId comes before page and defaults to 0, so a Kotlin caller that skips it must name page
     * (page = 2). When it is skipped, the query still carries reply_id=0.
     */
    @GET("api/novelReplyList")
    fun getNovelReplies(@Query("comment_id") commentId: Int, @Query("reply_id") replyId: Int = 0, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @GET("api/userReleaseNovelPost")
    fun getUserReleaseNovelPosts(@Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelPostBean>>>

    @FormUrlEncoded
    @POST("api/delNovelReply")
    fun deleteNovelReply(@Field("id") id: Int): Call<ApiResponse<Any>>

    /**
     * The only delete that names its field post_id; every other delete here sends id.
     */
    @FormUrlEncoded
    @POST("api/delNovelRolePost")
    fun deleteNovelRolePost(@Field("post_id") postId: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delSpecialReply")
    fun deleteSpecialReply(@Field("id") id: Int): Call<ApiResponse<Any>>

    /**
     * module and type are free Strings that go straight into the query; the answer is a page of
     * CommonPostItemBean.
     */
    @GET("api/userReleaseList")
    fun getUserReleases(@Query("module") module: String, @Query("type") type: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<CommonPostItemBean>>>

    @GET("api/specialReplyList")
    fun getSpecialReplies(@Query("comment_id") commentId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @FormUrlEncoded
    @POST("api/delBooklistReply")
    fun deleteBooklistReply(@Field("id") id: Int): Call<ApiResponse<Any>>

    /**
     * novel_id comes before comment_id here but after it in getChapterReplies. Both are Int, so
     * swapped positional arguments still compile.
     */
    @GET("api/segmentreply")
    fun getSegmentReplies(@Query("novel_id") novelId: Int, @Query("comment_id") commentId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    /**
     * commentPostId defaults to null and is then left out of the query. It sits before pageSize,
     * so a caller can skip both trailing defaults together.
     */
    @GET("api/listenEpisodePostsList")
    fun getListenEpisodePosts(@Query("listen_id") listenId: Int, @Query("episode_id") episodeId: Int, @Query("page") page: Int, @Query("comment_post_id") commentPostId: Int? = null, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @FormUrlEncoded
    @POST("api/novellike")
    fun likeNovel(@Field("type") type: Int, @Field("id") id: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>

    /**
     * commentPostId defaults to 0, not null, so comment_post_id=0 is always sent unless a value is
     * given, unlike getListenEpisodePosts.
     */
    @GET("api/getNovelRolePostList")
    fun getNovelRolePosts(@Query("role_id") roleId: Int, @Query("page") page: Int, @Query("comment_post_id") commentPostId: Int = 0, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    /**
     * Takes only paging and answers a page of MyPostNovelBean, as getUserListenPostDirectory does.
     */
    @GET("api/userNovelPostDirectory")
    fun getUserNovelPostDirectory(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MyPostNovelBean>>>

    @FormUrlEncoded
    @POST("api/novelRolePostLike")
    fun likeNovelRolePost(@Field("post_id") postId: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delNovelComment")
    fun deleteNovelComment(@Field("id") id: Int): Call<ApiResponse<Any>>

    @GET("api/chapterreply")
    fun getChapterReplies(@Query("comment_id") commentId: Int, @Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @GET("api/booklistCommentList")
    fun getBooklistComments(@Query("booklist_id") booklistId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    /**
     * replyPostId and id are nullable; when both are null the body holds only listen_id,
     * episode_id and content.
     */
    @FormUrlEncoded
    @POST("api/addListenEpisodePost")
    fun addListenEpisodePost(@Field("listen_id") listenId: Int, @Field("episode_id") episodeId: Int, @Field("content") content: String, @Field("reply_post_id") replyPostId: Int?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    /**
     * replyRid is a non-null Int here and is always sent, whereas addNovelReply, addChapterReply
     * and addSegmentReply drop reply_rid when it is null.
     */
    @FormUrlEncoded
    @POST("api/addBooklistReply")
    fun addBooklistReply(@Field("comment_id") commentId: Int, @Field("reply_content") replyContent: String, @Field("reply_rid") replyRid: Int, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    /**
     * Keyed by listen_id alone, unlike addListenEpisodePost, and takes an optional img; a null
     * img, reply_post_id or id is left out.
     */
    @FormUrlEncoded
    @POST("api/addListenPost")
    fun addListenPost(@Field("listen_id") listenId: Int, @Field("content") content: String, @Field("img") img: String?, @Field("reply_post_id") replyPostId: Int?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    @GET("api/userReleaseNovelSegmentPost")
    fun getUserReleaseNovelSegmentPosts(@Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MyChapterPostBean>>>

    @FormUrlEncoded
    @POST("api/delChapterReply")
    fun deleteChapterReply(@Field("id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/addnovelcomment")
    fun addNovelComment(@Field("novel_id") novelId: Int, @Field("comment_content") commentContent: String, @Field("img") img: String?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    @FormUrlEncoded
    @POST("api/addnovelreply")
    fun addNovelReply(@Field("comment_id") commentId: Int, @Field("reply_rid") replyRid: Int?, @Field("reply_content") replyContent: String, @Field("img") img: String?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    @GET("api/chaptercomment")
    fun getChapterComments(@Query("novel_id") novelId: Int, @Query("chapter_id") chapterId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    /**
     * Unlike the other reply adds, replyContent is nullable too, so a call with null content and
     * null img sends no text or image field at all.
     */
    @FormUrlEncoded
    @POST("api/addsegmentreply")
    fun addSegmentReply(@Field("comment_id") commentId: Int, @Field("reply_rid") replyRid: Int?, @Field("reply_content") replyContent: String?, @Field("img") img: String?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    /**
     * Has no id field, unlike the other post adds; replyPostId defaults to null and is then left
     * out.
     */
    @FormUrlEncoded
    @POST("api/addNovelRolePost")
    fun addNovelRolePost(@Field("role_id") roleId: Int, @Field("content") content: String, @Field("img") img: String?, @Field("reply_post_id") replyPostId: Int? = null): Call<ApiResponse<CommentItem>>

    /**
     * Besides listen_id, only sort_field and page must hold values. is_best, is_author and
     * comment_post_id go into the query only when non-null: isBest = 1 with the other two null
     * adds just is_best=1.
     */
    @GET("api/listenPostsList")
    fun getListenPosts(@Query("listen_id") listenId: Int, @Query("sort_field") sortField: String, @Query("page") page: Int, @Query("is_best") isBest: Int?, @Query("is_author") isAuthor: Int?, @Query("comment_post_id") commentPostId: Int?, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @FormUrlEncoded
    @POST("api/addchapterreply")
    fun addChapterReply(@Field("comment_id") commentId: Int, @Field("reply_rid") replyRid: Int?, @Field("reply_content") replyContent: String, @Field("img") img: String?, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    @FormUrlEncoded
    @POST("api/segmentlike")
    fun likeSegment(@Field("type") type: Int, @Field("id") id: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/addSpecialComment")
    fun addSpecialComment(@Field("special_id") specialId: Int, @Field("comment_content") commentContent: String, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    /**
     * The flag key is spelled isbest here, while getListenPosts sends is_best; in both, a null
     * flag is left out.
     */
    @GET("api/novelCommentList")
    fun getNovelComments(@Query("novel_id") novelId: Int, @Query("sort_field") sortField: String, @Query("page") page: Int, @Query("isbest") isBest: Int?, @Query("is_author") isAuthor: Int?, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    @GET("api/userReleaseListenPost")
    fun getUserReleaseListenPosts(@Query("listen_id") listenId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelPostBean>>>

    @FormUrlEncoded
    @POST("api/delListenEpisodePost")
    fun deleteListenEpisodePost(@Field("id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delSegmentComment")
    fun deleteSegmentComment(@Field("id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delBooklistComment")
    fun deleteBooklistComment(@Field("id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delSpecialComment")
    fun deleteSpecialComment(@Field("id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delSegmentReply")
    fun deleteSegmentReply(@Field("id") id: Int): Call<ApiResponse<Any>>

    /**
     * Sends the same two fields as likeEpisodePost and likeNovelRolePost: post_id and like_type.
     */
    @FormUrlEncoded
    @POST("api/doListenPostLike")
    fun likeListenPost(@Field("post_id") postId: Int, @Field("like_type") likeType: Int): Call<ApiResponse<Any>>

    /**
     * Only novel_id, chapter_id and segment_id are required. Every other field, the comment text
     * and audio included, is dropped when null, so a call with all of them null sends just those
     * three ids.
     */
    @FormUrlEncoded
    @POST("api/addsegmentcomment")
    fun addSegmentComment(@Field("novel_id") novelId: Int, @Field("chapter_id") chapterId: Int, @Field("segment_id") segmentId: Int, @Field("comment_content") commentContent: String?, @Field("segment_content") segmentContent: String?, @Field("img") img: String?, @Field("id") id: Int?, @Field("audio") audio: String?, @Field("audio_time") audioTime: Int?): Call<ApiResponse<CommentItem>>

    @GET("api/booklistReplyList")
    fun getBooklistReplies(@Query("comment_id") commentId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<CommentListBean<CommentItem>>>

    /**
     * replyContent comes before replyRid here, as in addBooklistReply and the reverse of
     * addNovelReply. The types differ, so swapped arguments do not compile.
     */
    @FormUrlEncoded
    @POST("api/addSpecialReply")
    fun addSpecialReply(@Field("comment_id") commentId: Int, @Field("reply_content") replyContent: String, @Field("reply_rid") replyRid: Int, @Field("id") id: Int?): Call<ApiResponse<CommentItem>>

    @FormUrlEncoded
    @POST("api/delChapterComment")
    fun deleteChapterComment(@Field("id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/delListenPost")
    fun deleteListenPost(@Field("id") id: Int): Call<ApiResponse<Any>>

    @GET("api/userListenPostDirectory")
    fun getUserListenPostDirectory(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MyPostNovelBean>>>
}
