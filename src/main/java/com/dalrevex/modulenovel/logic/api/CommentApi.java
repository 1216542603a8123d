package com.dalrevex.modulenovel.logic.api;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.bean.CommentItem;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.model.CommonPostItemBean;
import app.model.MyChapterPostBean;
import app.model.MyPostNovelBean;
import app.model.NovelPostBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method returns a Call that sends nothing until execute or enqueue, and each Call can run
 * only once. List endpoints send the page size under the camelCase key pageSize, unlike the
 * snake_case keys beside it.
 */
public interface CommentApi {
   @NotNull
   String typeBookListComment = "type_book_list_comment";
   @NotNull
   String typeBookListCommentReply = "type_book_list_comment_reply";
   @NotNull
   String typeChapterComment = "type_chapter_comment";
   @NotNull
   String typeChapterCommentReply = "type_chapter_comment_reply";
   @NotNull
   String typeListenChapterComment = "type_listen_chapter_comment";
   @NotNull
   String typeListenChapterCommentReply = "type_listen_chapter_comment_reply";
   @NotNull
   String typeListenComment = "type_listen_comment";
   @NotNull
   String typeListenCommentReply = "type_listen_comment_reply";
   @NotNull
   String typeNovelComment = "type_novel_comment";
   @NotNull
   String typeNovelCommentReply = "type_novel_comment_reply";
   @NotNull
   String typeRoleListComment = "type_role_list_comment";
   @NotNull
   String typeRoleListCommentReply = "type_role_list_comment_reply";
   @NotNull
   String typeSegmentComment = "type_segment_comment";
   @NotNull
   String typeSegmentCommentReply = "type_segment_comment_reply";
   @NotNull
   String typeSpecialComment = "type_special_comment";
   /**
    * This value is upper case, unlike every other type string. Match it only through this
    * constant.
    */
   @NotNull
   String typeSpecialCommentReply = "TYPE_SPECIAL_COMMENT_REPLY";
   /**
    * Points at the single Companion instance. Its constants repeat the fields above, so a value
    * changed in one place must be changed in the other.
    */
   @NotNull
   CommentApi.Companion Companion = CommentApi.Companion.$$INSTANCE;

   /**
    * type is a plain int sent as given. pageSize defaults to 20 through bit 32 of
    * getSegmentComments$default.
    */
   @GET("api/segmentcomment")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getSegmentComments(@Query("novel_id") int novelId, @Query("chapter_id") int chapterId, @Query("segment_id") int segmentId, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/addBooklistComment")
   @NotNull
   Call<ApiResponse<CommentItem>> addBooklistComment(@Field("booklist_id") int booklistId, @Field("comment_content") @NotNull String commentContent, @Nullable @Field("id") Integer id);

   /**
    * A null img is left out of the body, so the request then carries only post_id and content.
    */
   @FormUrlEncoded
   @POST("api/updateNovelRolePost")
   @NotNull
   Call<ApiResponse<CommentItem>> updateNovelRolePost(@Field("post_id") int postId, @Field("content") @NotNull String content, @Nullable @Field("img") String img);

   /**
    * Post likes send only post_id and like_type, with no type field. doListenPostLike and
    * novelRolePostLike match this shape.
    */
   @FormUrlEncoded
   @POST("api/doListenEpisodePostLike")
   @NotNull
   Call<ApiResponse<Object>> likeEpisodePost(@Field("post_id") int postId, @Field("like_type") int likeType);

   @GET("api/userReleaseNovelChapterPost")
   @NotNull
   Call<ApiResponse<PageListBean<MyChapterPostBean>>> getUserReleaseNovelChapterPosts(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

   @GET("api/userReleaseSpecialPost")
   @NotNull
   Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseSpecialPosts(@Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * Sends type, id and like_type. novellike and segmentlike take the same three fields in the
    * same order.
    */
   @FormUrlEncoded
   @POST("api/chapterlike")
   @NotNull
   Call<ApiResponse<Object>> likeChapter(@Field("type") int type, @Field("id") int id, @Field("like_type") int likeType);

   @GET("api/userReleaseNovelRolePost")
   @NotNull
   Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseNovelRolePosts(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

   @GET("api/specialCommentList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getSpecialComments(@Query("special_id") int specialId, @Query("page") int page, @Query("pageSize") int pageSize);

   @GET("api/userReleaseListenEpisodePost")
   @NotNull
   Call<ApiResponse<PageListBean<MyChapterPostBean>>> getUserReleaseListenEpisodePosts(@Query("listen_id") int listenId, @Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * A null img or id is left out of the body. novel_id, chapter_id and comment_content are always
    * sent.
    */
   @FormUrlEncoded
   @POST("api/addchaptercomment")
   @NotNull
   Call<ApiResponse<CommentItem>> addChapterComment(@Field("novel_id") int novelId, @Field("chapter_id") int chapterId, @Field("comment_content") @NotNull String commentContent, @Nullable @Field("img") String img, @Nullable @Field("id") Integer id);

   @GET("api/novelReplyList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getNovelReplies(@Query("comment_id") int commentId, @Query("reply_id") int replyId, @Query("page") int page, @Query("pageSize") int pageSize);

   @GET("api/userReleaseNovelPost")
   @NotNull
   Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseNovelPosts(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/delNovelReply")
   @NotNull
   Call<ApiResponse<Object>> deleteNovelReply(@Field("id") int id);

   /**
    * This call sends post_id, while every other delete call sends id.
    */
   @FormUrlEncoded
   @POST("api/delNovelRolePost")
   @NotNull
   Call<ApiResponse<Object>> deleteNovelRolePost(@Field("post_id") int postId);

   @FormUrlEncoded
   @POST("api/delSpecialReply")
   @NotNull
   Call<ApiResponse<Object>> deleteSpecialReply(@Field("id") int id);

   /**
    * module and type are both required strings and are always sent. pageSize defaults to 20
    * through bit 8 of getUserReleases$default.
    */
   @GET("api/userReleaseList")
   @NotNull
   Call<ApiResponse<PageListBean<CommonPostItemBean>>> getUserReleases(@Query("module") @NotNull String module, @Query("type") @NotNull String type, @Query("page") int page, @Query("pageSize") int pageSize);

   @GET("api/specialReplyList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getSpecialReplies(@Query("comment_id") int commentId, @Query("page") int page, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/delBooklistReply")
   @NotNull
   Call<ApiResponse<Object>> deleteBooklistReply(@Field("id") int id);

   /**
    * Takes novel_id before comment_id, the reverse of getChapterReplies. Swapping the two ints
    * still compiles.
    */
   @GET("api/segmentreply")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getSegmentReplies(@Query("novel_id") int novelId, @Query("comment_id") int commentId, @Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * The nullable commentPostId sits between page and pageSize, so positional callers must keep
    * that order. A null value is omitted from the query.
    */
   @GET("api/listenEpisodePostsList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getListenEpisodePosts(@Query("listen_id") int listenId, @Query("episode_id") int episodeId, @Query("page") int page, @Nullable @Query("comment_post_id") Integer commentPostId, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/novellike")
   @NotNull
   Call<ApiResponse<Object>> likeNovel(@Field("type") int type, @Field("id") int id, @Field("like_type") int likeType);

   /**
    * commentPostId is a primitive int, so comment_post_id is always in the query. In
    * getListenPosts and getListenEpisodePosts it is nullable and can be dropped.
    */
   @GET("api/getNovelRolePostList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getNovelRolePosts(@Query("role_id") int roleId, @Query("page") int page, @Query("comment_post_id") int commentPostId, @Query("pageSize") int pageSize);

   @GET("api/userNovelPostDirectory")
   @NotNull
   Call<ApiResponse<PageListBean<MyPostNovelBean>>> getUserNovelPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/novelRolePostLike")
   @NotNull
   Call<ApiResponse<Object>> likeNovelRolePost(@Field("post_id") int postId, @Field("like_type") int likeType);

   @FormUrlEncoded
   @POST("api/delNovelComment")
   @NotNull
   Call<ApiResponse<Object>> deleteNovelComment(@Field("id") int id);

   /**
    * Takes comment_id before novel_id, the reverse of getSegmentReplies. Swapping the two ints
    * still compiles.
    */
   @GET("api/chapterreply")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getChapterReplies(@Query("comment_id") int commentId, @Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

   @GET("api/booklistCommentList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getBooklistComments(@Query("booklist_id") int booklistId, @Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * A null replyPostId or id is left out. A request without them sends only listen_id, episode_id
    * and content.
    */
   @FormUrlEncoded
   @POST("api/addListenEpisodePost")
   @NotNull
   Call<ApiResponse<CommentItem>> addListenEpisodePost(@Field("listen_id") int listenId, @Field("episode_id") int episodeId, @Field("content") @NotNull String content, @Nullable @Field("reply_post_id") Integer replyPostId, @Nullable @Field("id") Integer id);

   /**
    * replyRid is a primitive int here and is always sent. addNovelReply and addChapterReply
    * instead take a nullable one that can be omitted.
    */
   @FormUrlEncoded
   @POST("api/addBooklistReply")
   @NotNull
   Call<ApiResponse<CommentItem>> addBooklistReply(@Field("comment_id") int commentId, @Field("reply_content") @NotNull String replyContent, @Field("reply_rid") int replyRid, @Nullable @Field("id") Integer id);

   /**
    * img, replyPostId and id are each omitted when null. listen_id and content are always sent.
    */
   @FormUrlEncoded
   @POST("api/addListenPost")
   @NotNull
   Call<ApiResponse<CommentItem>> addListenPost(@Field("listen_id") int listenId, @Field("content") @NotNull String content, @Nullable @Field("img") String img, @Nullable @Field("reply_post_id") Integer replyPostId, @Nullable @Field("id") Integer id);

   @GET("api/userReleaseNovelSegmentPost")
   @NotNull
   Call<ApiResponse<PageListBean<MyChapterPostBean>>> getUserReleaseNovelSegmentPosts(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/delChapterReply")
   @NotNull
   Call<ApiResponse<Object>> deleteChapterReply(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/addnovelcomment")
   @NotNull
   Call<ApiResponse<CommentItem>> addNovelComment(@Field("novel_id") int novelId, @Field("comment_content") @NotNull String commentContent, @Nullable @Field("img") String img, @Nullable @Field("id") Integer id);

   /**
    * A null replyRid omits reply_rid. reply_content is required.
    */
   @FormUrlEncoded
   @POST("api/addnovelreply")
   @NotNull
   Call<ApiResponse<CommentItem>> addNovelReply(@Field("comment_id") int commentId, @Nullable @Field("reply_rid") Integer replyRid, @Field("reply_content") @NotNull String replyContent, @Nullable @Field("img") String img, @Nullable @Field("id") Integer id);

   @GET("api/chaptercomment")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getChapterComments(@Query("novel_id") int novelId, @Query("chapter_id") int chapterId, @Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * reply_content and img are both nullable here, so the form body may lack either. Any null
    * field is left out.
    */
   @FormUrlEncoded
   @POST("api/addsegmentreply")
   @NotNull
   Call<ApiResponse<CommentItem>> addSegmentReply(@Field("comment_id") int commentId, @Nullable @Field("reply_rid") Integer replyRid, @Nullable @Field("reply_content") String replyContent, @Nullable @Field("img") String img, @Nullable @Field("id") Integer id);

   /**
    * This call has no id field, unlike the other add calls. A null replyPostId or img is omitted.
    */
   @FormUrlEncoded
   @POST("api/addNovelRolePost")
   @NotNull
   Call<ApiResponse<CommentItem>> addNovelRolePost(@Field("role_id") int roleId, @Field("content") @NotNull String content, @Nullable @Field("img") String img, @Nullable @Field("reply_post_id") Integer replyPostId);

   @GET("api/listenPostsList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getListenPosts(@Query("listen_id") int listenId, @Query("sort_field") @NotNull String sortField, @Query("page") int page, @Nullable @Query("is_best") Integer isBest, @Nullable @Query("is_author") Integer isAuthor, @Nullable @Query("comment_post_id") Integer commentPostId, @Query("pageSize") int pageSize);

   /**
    * Same shape as addNovelReply. A null replyRid, img or id is left out of the body.
    */
   @FormUrlEncoded
   @POST("api/addchapterreply")
   @NotNull
   Call<ApiResponse<CommentItem>> addChapterReply(@Field("comment_id") int commentId, @Nullable @Field("reply_rid") Integer replyRid, @Field("reply_content") @NotNull String replyContent, @Nullable @Field("img") String img, @Nullable @Field("id") Integer id);

   @FormUrlEncoded
   @POST("api/segmentlike")
   @NotNull
   Call<ApiResponse<Object>> likeSegment(@Field("type") int type, @Field("id") int id, @Field("like_type") int likeType);

   @FormUrlEncoded
   @POST("api/addSpecialComment")
   @NotNull
   Call<ApiResponse<CommentItem>> addSpecialComment(@Field("special_id") int specialId, @Field("comment_content") @NotNull String commentContent, @Nullable @Field("id") Integer id);

   /**
    * The query key is isbest, with no underscore, while getListenPosts sends is_best. Keep each
    * key exactly as written. A null isBest or isAuthor is left out of the URL.
    */
   @GET("api/novelCommentList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getNovelComments(@Query("novel_id") int novelId, @Query("sort_field") @NotNull String sortField, @Query("page") int page, @Nullable @Query("isbest") Integer isBest, @Nullable @Query("is_author") Integer isAuthor, @Query("pageSize") int pageSize);

   @GET("api/userReleaseListenPost")
   @NotNull
   Call<ApiResponse<PageListBean<NovelPostBean>>> getUserReleaseListenPosts(@Query("listen_id") int listenId, @Query("page") int page, @Query("pageSize") int pageSize);

   @FormUrlEncoded
   @POST("api/delListenEpisodePost")
   @NotNull
   Call<ApiResponse<Object>> deleteListenEpisodePost(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/delSegmentComment")
   @NotNull
   Call<ApiResponse<Object>> deleteSegmentComment(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/delBooklistComment")
   @NotNull
   Call<ApiResponse<Object>> deleteBooklistComment(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/delSpecialComment")
   @NotNull
   Call<ApiResponse<Object>> deleteSpecialComment(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/delSegmentReply")
   @NotNull
   Call<ApiResponse<Object>> deleteSegmentReply(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/doListenPostLike")
   @NotNull
   Call<ApiResponse<Object>> likeListenPost(@Field("post_id") int postId, @Field("like_type") int likeType);

   /**
    * Every text and media field is nullable, and each null one is left out of the form body. A
    * request may therefore carry only novel_id, chapter_id and segment_id. audio_time is sent only
    * when given.
    */
   @FormUrlEncoded
   @POST("api/addsegmentcomment")
   @NotNull
   Call<ApiResponse<CommentItem>> addSegmentComment(@Field("novel_id") int novelId, @Field("chapter_id") int chapterId, @Field("segment_id") int segmentId, @Nullable @Field("comment_content") String commentContent, @Nullable @Field("segment_content") String segmentContent, @Nullable @Field("img") String img, @Nullable @Field("id") Integer id, @Nullable @Field("audio") String audio, @Nullable @Field("audio_time") Integer audioTime);

   @GET("api/booklistReplyList")
   @NotNull
   Call<ApiResponse<CommentListBean<CommentItem>>> getBooklistReplies(@Query("comment_id") int commentId, @Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * As in addBooklistReply, reply_rid is always sent. Only id may be omitted.
    */
   @FormUrlEncoded
   @POST("api/addSpecialReply")
   @NotNull
   Call<ApiResponse<CommentItem>> addSpecialReply(@Field("comment_id") int commentId, @Field("reply_content") @NotNull String replyContent, @Field("reply_rid") int replyRid, @Nullable @Field("id") Integer id);

   @FormUrlEncoded
   @POST("api/delChapterComment")
   @NotNull
   Call<ApiResponse<Object>> deleteChapterComment(@Field("id") int id);

   @FormUrlEncoded
   @POST("api/delListenPost")
   @NotNull
   Call<ApiResponse<Object>> deleteListenPost(@Field("id") int id);

   @GET("api/userListenPostDirectory")
   @NotNull
   Call<ApiResponse<PageListBean<MyPostNovelBean>>> getUserListenPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * Holds the same type strings as the interface fields. There is one instance, and its
    * constructor is private.
    */
   public static final class Companion {
      @NotNull
      public static final String typeListenComment = "type_listen_comment";
      @NotNull
      public static final String typeListenCommentReply = "type_listen_comment_reply";
      @NotNull
      public static final String typeListenChapterComment = "type_listen_chapter_comment";
      @NotNull
      public static final String typeListenChapterCommentReply = "type_listen_chapter_comment_reply";
      @NotNull
      public static final String typeNovelComment = "type_novel_comment";
      @NotNull
      public static final String typeNovelCommentReply = "type_novel_comment_reply";
      @NotNull
      public static final String typeChapterComment = "type_chapter_comment";
      @NotNull
      public static final String typeChapterCommentReply = "type_chapter_comment_reply";
      @NotNull
      public static final String typeSegmentComment = "type_segment_comment";
      @NotNull
      public static final String typeSegmentCommentReply = "type_segment_comment_reply";
      @NotNull
      public static final String typeSpecialComment = "type_special_comment";
      @NotNull
      public static final String typeSpecialCommentReply = "TYPE_SPECIAL_COMMENT_REPLY";
      @NotNull
      public static final String typeBookListComment = "type_book_list_comment";
      @NotNull
      public static final String typeBookListCommentReply = "type_book_list_comment_reply";
      @NotNull
      public static final String typeRoleListComment = "type_role_list_comment";
      @NotNull
      public static final String typeRoleListCommentReply = "type_role_list_comment_reply";
      public static final CommentApi.Companion $$INSTANCE = new CommentApi.Companion();

      private Companion() {
      }
   }

   // Default-argument bridges: a set bit in mask means the argument was omitted (page sizes default to 20).
   public static final class CommentApiDefaults {
      /**
       * Argument n, counting from zero after api, owns bit 1<<n of mask. Here pageSize is argument
       * 2, so its bit is 4. A non-null handler always throws, so callers pass null.
       */
      public static Call getSpecialComments$default(CommentApi api, int specialId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialCommentList");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getSpecialComments(specialId, page, pageSize);
         }
      }

      public static Call getBooklistComments$default(CommentApi api, int booklistId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistCommentList");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getBooklistComments(booklistId, page, pageSize);
         }
      }

      public static Call getChapterComments$default(CommentApi api, int novelId, int chapterId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chaptercomment");
         } else {
            if ((mask & 8) != 0) {
               pageSize = 20;
            }

            return api.getChapterComments(novelId, chapterId, page, pageSize);
         }
      }

      public static Call getChapterReplies$default(CommentApi api, int commentId, int novelId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chapterreply");
         } else {
            if ((mask & 8) != 0) {
               pageSize = 20;
            }

            return api.getChapterReplies(commentId, novelId, page, pageSize);
         }
      }

      /**
       * replyId is bit 2 and defaults to 0, which is still sent as reply_id=0. pageSize is bit 8.
       */
      public static Call getNovelReplies$default(CommentApi api, int commentId, int replyId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelReplyList");
         } else {
            if ((mask & 2) != 0) {
               replyId = 0;
            }

            if ((mask & 8) != 0) {
               pageSize = 20;
            }

            return api.getNovelReplies(commentId, replyId, page, pageSize);
         }
      }

      /**
       * pageSize is argument 5, so its bit is 32. isBest and isAuthor have no default here and are
       * passed through unchanged. A null one is left out of the query.
       */
      public static Call getNovelComments$default(CommentApi api, int novelId, String sortField, int page, Integer isBest, Integer isAuthor, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelCommentList");
         } else {
            if ((mask & 32) != 0) {
               pageSize = 20;
            }

            return api.getNovelComments(novelId, sortField, page, isBest, isAuthor, pageSize);
         }
      }

      public static Call getSegmentComments$default(CommentApi api, int novelId, int chapterId, int segmentId, int type, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentcomment");
         } else {
            if ((mask & 32) != 0) {
               pageSize = 20;
            }

            return api.getSegmentComments(novelId, chapterId, segmentId, type, page, pageSize);
         }
      }

      public static Call getSegmentReplies$default(CommentApi api, int novelId, int commentId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentreply");
         } else {
            if ((mask & 8) != 0) {
               pageSize = 20;
            }

            return api.getSegmentReplies(novelId, commentId, page, pageSize);
         }
      }

      /**
       * commentPostId is argument 3, so bit 8, and pageSize is bit 16. Defaulting commentPostId to
       * null drops comment_post_id from the request. The role list differs: its default 0 is still
       * sent.
       */
      public static Call getListenEpisodePosts$default(CommentApi api, int listenId, int episodeId, int page, Integer commentPostId, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenEpisodePostsList");
         } else {
            if ((mask & 8) != 0) {
               commentPostId = (Integer)null;
            }

            if ((mask & 16) != 0) {
               pageSize = 20;
            }

            return api.getListenEpisodePosts(listenId, episodeId, page, commentPostId, pageSize);
         }
      }

      public static Call getBooklistReplies$default(CommentApi api, int commentId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistReplyList");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getBooklistReplies(commentId, page, pageSize);
         }
      }

      public static Call getUserReleaseListenPosts$default(CommentApi api, int listenId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseListenPost");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseListenPosts(listenId, page, pageSize);
         }
      }

      public static Call getUserReleaseNovelPosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelPost");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseNovelPosts(novelId, page, pageSize);
         }
      }

      public static Call getUserReleaseListenEpisodePosts$default(CommentApi api, int listenId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseListenEpisodePost");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseListenEpisodePosts(listenId, page, pageSize);
         }
      }

      public static Call getUserReleaseNovelSegmentPosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelSegmentPost");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseNovelSegmentPosts(novelId, page, pageSize);
         }
      }

      public static Call getSpecialReplies$default(CommentApi api, int commentId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialReplyList");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getSpecialReplies(commentId, page, pageSize);
         }
      }

      public static Call getUserReleases$default(CommentApi api, String module, String type, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseList");
         } else {
            if ((mask & 8) != 0) {
               pageSize = 20;
            }

            return api.getUserReleases(module, type, page, pageSize);
         }
      }

      /**
       * page is the only argument before pageSize, so pageSize is bit 2.
       */
      public static Call getUserNovelPostDirectory$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userNovelPostDirectory");
         } else {
            if ((mask & 2) != 0) {
               pageSize = 20;
            }

            return api.getUserNovelPostDirectory(page, pageSize);
         }
      }

      public static Call getUserListenPostDirectory$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userListenPostDirectory");
         } else {
            if ((mask & 2) != 0) {
               pageSize = 20;
            }

            return api.getUserListenPostDirectory(page, pageSize);
         }
      }

      /**
       * Forwards to getUserReleaseNovelRolePosts, whose name differs from this bridge's.
       */
      public static Call getUserReleaseRolePosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseRolePost");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseNovelRolePosts(novelId, page, pageSize);
         }
      }

      public static Call getUserReleaseSpecialPosts$default(CommentApi api, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseSpecialPost");
         } else {
            if ((mask & 2) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseSpecialPosts(page, pageSize);
         }
      }

      public static Call getUserReleaseNovelChapterPosts$default(CommentApi api, int novelId, int page, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelChapterPost");
         } else {
            if ((mask & 4) != 0) {
               pageSize = 20;
            }

            return api.getUserReleaseNovelChapterPosts(novelId, page, pageSize);
         }
      }

      /**
       * Bit 8 is replyPostId, argument 3. img has no default, so a caller must still pass it, null
       * or not. Forwards to addNovelRolePost.
       */
      public static Call addRoleComment$default(CommentApi api, int roleId, String content, String img, Integer replyPostId, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addRoleComment");
         } else {
            if ((mask & 8) != 0) {
               replyPostId = (Integer)null;
            }

            return api.addNovelRolePost(roleId, content, img, replyPostId);
         }
      }

      /**
       * commentPostId is bit 4 and pageSize bit 8. commentPostId is an int, so the default 0 is
       * always sent as comment_post_id=0 rather than omitted.
       */
      public static Call getRoleCommentList$default(CommentApi api, int roleId, int page, int commentPostId, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: roleCommentList");
         } else {
            if ((mask & 4) != 0) {
               commentPostId = 0;
            }

            if ((mask & 8) != 0) {
               pageSize = 20;
            }

            return api.getNovelRolePosts(roleId, page, commentPostId, pageSize);
         }
      }

      /**
       * pageSize is argument 6, hence bit 64. isBest, isAuthor and commentPostId are passed
       * through untouched, and Retrofit leaves any null one out of the query.
       */
      public static Call getListenPosts$default(CommentApi api, int listenId, String sortField, int page, Integer isBest, Integer isAuthor, Integer commentPostId, int pageSize, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenPostsList");
         } else {
            if ((mask & 64) != 0) {
               pageSize = 20;
            }

            return api.getListenPosts(listenId, sortField, page, isBest, isAuthor, commentPostId, pageSize);
         }
      }
   }
}
