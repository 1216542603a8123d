/*
 * Declares the Retrofit endpoints for notices. These cover system messages, replies and likes
 * aimed at the user, posting and deleting notice comments and replies, user feedback, article
 * lists and details, likes, and activity listings. Each method only describes an HTTP request: GET
 * methods put their arguments in the query string, @FormUrlEncoded POST methods send them as form
 * fields, and every reply is wrapped in ApiResponse. The nested helper class lets callers leave
 * out trailing arguments. It reads a bit mask that says which parameters get fixed defaults, then
 * forwards to the matching interface method.
 */
package app.api;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.bean.FeedbackItemBean;
import app.bean.ArticleListBean;
import app.bean.ArticleInfo;
import app.bean.NoticeMessageItemBean;
import app.bean.NoticeNewsCommentBean;
import app.bean.SystemMessageItemBean;

/*
消息
* */

public interface NoticeApi {

    /**
     * page and pageSize go straight into the query string, as in the other paged calls here, and
     * the result is a PageListBean page. The nested helper supplies 20 for pageSize when its mask
     * bit is set. No values for type are defined in this interface, so it is sent unchanged.
     */
    @GET("api/myGetSystemMsg")
    @NotNull
    Call<ApiResponse<PageListBean<SystemMessageItemBean>>> myGetSystemMsg(@Query("type") int type,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    //我的回复
    @GET("api/myGetNoticeReply")
    @NotNull
    Call<ApiResponse<PageListBean<NoticeMessageItemBean>>> myGetNoticeReply(@Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

     //给我点赞列表
    @GET("api/v1/myGetNoticeLike")
    @NotNull
    Call<ApiResponse<PageListBean<NoticeMessageItemBean>>> myGetNoticeLike(@Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    //发表评论
    @FormUrlEncoded
    @POST("api/addnoticecomment")
    @NotNull
    Call<ApiResponse<NoticeNewsCommentBean>> addNoticeComment(@Field("notice_id") int notice_id,
                                                              @Field("comment_content") @NotNull String comment_content
            , @Field("reply_post_id") @Nullable Integer reply_post_id, @Field("id") @Nullable Integer id);

    //回复评论
    @FormUrlEncoded
    @POST("api/addnoticereply")
    @NotNull
    Call<ApiResponse<NoticeNewsCommentBean>> addNoticeReply(@Field("comment_id") int comment_id,
                                                            @Field("reply_content") @NotNull String reply_content
            , @Field("reply_rid") int reply_rid, @Field("id") @Nullable Integer id);


    //获取用户反馈
    @GET("api/userFeedbackList")
    @NotNull
    Call<ApiResponse<PageListBean<FeedbackItemBean>>> userFeedbackList(@Query("parent_feedback_id") @Nullable Integer parent_feedback_id,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);
    //提交用户反馈
    @FormUrlEncoded
    @POST("api/addUserFeedback")
    @NotNull
    Call<ApiResponse<FeedbackItemBean>> addUserFeedback(@Field("status") @Nullable Integer status,
                                                        @Field("remark") @NotNull String remark,
                                                        @Field("img") @NotNull String img,
                                                        @Field("parent_feedback_id") int parent_feedback_id,
                                                        @Field("source") int source);

    //删除评论
    @FormUrlEncoded
    @POST("api/delNoticeComment")
    @NotNull
    Call<ApiResponse<Object>> delNoticeComment(@Field("id") int id);

    //删除回复
    @FormUrlEncoded
    @POST("api/delNoticeReply")
    @NotNull
    Call<ApiResponse<Object>> delNoticeReply(@Field("id") int id);

    //资讯详情
    @GET("api/articleinfo")
    @NotNull
    Call<ApiResponse<ArticleInfo>> articleInfo(@Query("article_id") int article_id);


    //点赞
    @FormUrlEncoded
    @POST("api/noticelike")
    @NotNull
    Call<ApiResponse<Object>> noticeLike(
            @Field("type") int type,
            @Field("id") int id,
            @Field("like_type") int like_type);


    //评论列表
    @GET("api/noticecomment")
    @NotNull
    Call<ApiResponse<PageListBean<NoticeNewsCommentBean>>> noticeComment(@Query("notice_id") int notice_id,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    //文章列表
    @GET("api/getArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleListBean>>> getArticleList(@Query("type_id") int type_id,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    //评论回复
    @GET("api/noticereply")
    @NotNull
    Call<ApiResponse<CommentListBean<NoticeNewsCommentBean>>> noticeReply(@Query("comment_id") int comment_id,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Unlike the other list calls, the reply body is a bare List rather than a PageListBean, so no
     * paging data comes back even though page and pageSize are sent.
     */
    @GET("api/activityList")
    @NotNull
    Call<ApiResponse<List<AdBean>>> activityList(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * Holds one static forwarding method per call that has defaults. In each method, mask bit 1 <<
     * n stands for the nth argument after the NoticeApi receiver, counting from 0. A set bit swaps
     * in the default and a clear bit keeps the caller's value. Bits for arguments that have no
     * default are ignored.
     */
    final class NoticeApiKt {
        public static Call addNoticeReply$default(NoticeApi noticeApi, int commentId, String replyContent, int replyRid, Integer id, int mask, Object handler) {
            // The handler argument must be null; any other value ends the call with
            // UnsupportedOperationException before any request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addNoticeReply");
            } else {
                // Bit 4 is the third argument, replyRid, whose default is 0. commentId,
                // replyContent and id always pass through, so mask 4 turns (api, 9, "hi", 3, null,
                // 4, null) into addNoticeReply(9, "hi", 0, null).
                return noticeApi.addNoticeReply(commentId, replyContent, (mask & 4) != 0 ? 0 : replyRid, id);
            }
        }

        /**
         * Only the fifth argument, source, has a default here, so bit 16 is the only bit that
         * changes the call.
         */
        public static Call addUserFeedback$default(NoticeApi noticeApi, Integer status, String remark, String img, int parentFeedbackId, int source, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUserFeedback");
            } else {
                // With mask 16 and source 7 the request still sends source=1. A null status is
                // left out of the form body by Retrofit.
                return noticeApi.addUserFeedback(status, remark, img, parentFeedbackId, (mask & 16) != 0 ? 1 : source);
            }
        }

        /**
         * typeId and page are never defaulted, so mask 6 behaves the same as mask 4.
         */
        public static Call getArticleList$default(NoticeApi noticeApi, int typeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleList");
            } else {
                // Bit 4 is pageSize, the third argument, and it defaults to 20.
                return noticeApi.getArticleList(typeId, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        /**
         * pageSize is the second argument here, so its bit is 2 rather than 4. Mask 2 with page 3
         * calls myGetNoticeLike(3, 20).
         */
        public static Call myGetNoticeLike$default(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNoticeLike");
            } else {
                return noticeApi.myGetNoticeLike(page, (mask & 2) != 0 ? 20 : pageSize);
            }
        }

        public static Call myGetNoticeReply$default(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNoticeReply");
            } else {
                // pageSize is again the second argument, so bit 2 selects the default of 20.
                return noticeApi.myGetNoticeReply(page, (mask & 2) != 0 ? 20 : pageSize);
            }
        }

        public static Call myGetSystemMsg$default(NoticeApi noticeApi, int type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSystemMsg");
            } else {
                // type and page come first, so pageSize sits at bit 4. Mask 4 with type 1 and page
                // 2 calls myGetSystemMsg(1, 2, 20).
                return noticeApi.myGetSystemMsg(type, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        public static Call noticeComment$default(NoticeApi noticeApi, int noticeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: noticeComment");
            } else {
                // Bit 4 replaces pageSize with 20. noticeId and page are always the caller's.
                return noticeApi.noticeComment(noticeId, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        public static Call noticeReply$default(NoticeApi noticeApi, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: noticeReply");
            } else {
                // Bit 4 replaces pageSize with 20. The reply is a CommentListBean rather than the
                // PageListBean used by the other lists.
                return noticeApi.noticeReply(commentId, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        public static Call userFeedbackList$default(NoticeApi noticeApi, Integer parentFeedbackId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFeedbackList");
            } else {
                // parentFeedbackId may be null, in which case Retrofit omits it from the query
                // string. Bit 4 gives pageSize 20.
                return noticeApi.userFeedbackList(parentFeedbackId, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        public static Call activityList$default(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activityList");
            } else {
                // pageSize is the second argument, so bit 2 selects 20. page has no default.
                return noticeApi.activityList(page, (mask & 2) != 0 ? 20 : pageSize);
            }
        }

    }



}
