package com.zenleno.ireader.message.server;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.CommentMessage;
import com.zenleno.ireader.message.server.entity.CommentMessageDetail;
import com.zenleno.ireader.message.server.entity.Feedback;
import com.zenleno.ireader.message.server.entity.FeedbackDetail;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgIndexBean;
import com.zenleno.ireader.message.server.entity.MsgListenLikeBean;
import com.zenleno.ireader.message.server.entity.MsgListenListBean;
import com.zenleno.ireader.message.server.entity.MsgOfficial;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.ireader.message.server.entity.SystemMessage;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息模块API
 */

public interface MessageApi {

    //获取个人消息通知数量
    @GET("myMessageNotice")
    Observable<ServerResult<MsgCountIndex>> getUnread();

    //获取个人消息列表
    @GET("userMsgPage")
    Observable<ServerResult<MsgIndexBean>> getUserMsgIndexData();

    //--------------评论通知-----------------------
    @GET("userNovelReply")
    Observable<ServerResult<PageResult<CommentMessage>>> getCommentMessage(@Query("page") int page,
                                                                           @Query("user_id") int userId);
    /**
     * Both arguments are int, so swapping id and comment_id still compiles but sends wrong values.
     * Keep the order.
     */
    @GET("novelreplydetail")
    Observable<ServerResult<CommentMessageDetail>> messageDetail(@Query("id") int id,
                                                                 @Query("comment_id") int commentId);

    //-----------------意见反馈-----------------------------
    @GET("feedBackList")
    Observable<ServerResult<PageResult<Feedback>>> feedback(@Query("page") int page);

    //反馈详情
    @GET("feedBackDetail")
    Observable<ServerResult<FeedbackDetail>> getDetail(@Query("id") int id,
                                                       @Query("is_read") int isRead);
    //-----------------系统消息-----------------------------
    @GET("systemmsg")
    Observable<ServerResult<PageResult<SystemMessage>>> getSystemMessage(@Query("user_id") int userId,
                                                                         @Query("page") int page);
    /**
     * Sent as POST with no query values or body. The response payload is read as a String.
     */
    @POST("setAllRead")
    Observable<ServerResult<String>> clearMsg();

    //-----------------意见反馈-----------------------------
    @GET("userFeedbackList")
    Observable<ServerResult<PageResult<MsgSuggest>>> getMsgSuggest(@Query("parent_feedback_id") int parentFeedbackId,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    // 章节喜欢
    @GET("myGetChapterLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeChapter(@Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    // 话题喜欢
    @GET("myGetSpecialLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeTopic(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    // 段落喜欢
    @GET("myGetSegmentLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeSegment(@Query("page") int page,
                                                                    @Query("pageSize") int pageSize);


    // 书单喜欢
    @GET("myGetBooklistLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeList(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    // 公告喜欢
    @GET("myGetNoticeLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeNotice(@Query("page") int page,
                                                                   @Query("pageSize") int pageSize);
    //------------------评论消息-----------------


    /**
     * 获取章评
     *
     * @return {@link ServerResult}
     */
    @GET("myGetChapterReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgChapter(@Query("page") int page,
                                                                   @Query("pageSize") int pageSize);


    /**
     * 获取段评
     *
     * @return {@link ServerResult}
     */
    @GET("myGetSegmentReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgSegment(@Query("page") int page,
                                                                   @Query("pageSize") int pageSize);


    /**
     * 获取话题评
     *
     * @return {@link ServerResult}
     */
    @GET("myGetSpecialReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgTopic(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 获取书评
     *
     * @return {@link ServerResult}
     */
    @GET("myGetNovelReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgBook(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * 获取书单评
     *
     * @return {@link ServerResult}
     */
    @GET("myGetBooklistReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgList(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);
    /**
     * 获取公告评
     *
     * @return {@link ServerResult}
     */
    @GET("myGetNoticeReply")
    Observable<ServerResult<PageResult<MsgComment>>> getMsgNotice(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize);


    // -------------官方消息

    //官方消息
    @GET("getArticle")
    Observable<ServerResult<List<NoticeBean>>> requestNotice();

    // 通知更新
    @GET("getArticleList")
    Observable<ServerResult<PageResult<NoticeBean>>> requestNotice(@Query("type_id") int type_id,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);


    /**
     * 获取系统消息
     *
     * @param page page
     * @return {@link ServerResult}
     */
    @GET("myGetSystemMsg")
    Observable<ServerResult<PageResult<MsgOfficial>>> getMsgOfficial(@Query("page") int page,
                                                                     @Query("type") int type);

    /**
     * Paged by page and pageSize, like most list calls here. Note that getMsgOfficial sends type
     * instead of pageSize. getSystemMessage takes userId before page, while getCommentMessage
     * takes page before userId. All of these are ints, so a wrong order is not caught at compile
     * time.
     */
    @GET("myGetListenPost")
    Observable<ServerResult<PageResult<MsgListenListBean>>> getListenPost(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * Same item type and paging as getListenPost, read from a separate episode-level endpoint.
     */
    @GET("myGetListenEpisodePost")
    Observable<ServerResult<PageResult<MsgListenListBean>>> getListenEpisodePost(@Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    /**
     * Listen likes map to MsgListenLikeBean, not the MsgComment used by the other like lists.
     */
    @GET("myGetListenEpisodeLikes")
    Observable<ServerResult<PageResult<MsgListenLikeBean>>> getListenEpisodeLikes(@Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    /**
     * Same item type as getListenEpisodeLikes; only the endpoint differs.
     */
    @GET("myGetListenLikes")
    Observable<ServerResult<PageResult<MsgListenLikeBean>>> getListenLikes(@Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    /**
     * Novel likes use MsgComment, like the chapter, topic, segment, booklist and notice like
     * lists, so one adapter type can show them all.
     */
    @GET("myGetNovelLike")
    Observable<ServerResult<PageResult<MsgComment>>> getLikeNovel(@Query("page") int page,
                                                                        @Query("pageSize") int pageSize);
}
