/*
 * Declares the home module's HTTP endpoints for Retrofit with RxJava. Each method binds a relative
 * path and its query keys to a request and returns an Observable of ServerResult wrapping the
 * typed payload, so callers subscribe to run the call. The POST methods pass every field through
 * @Query as well, so their data travels in the URL with no request body.
 */
package com.zenleno.ireader.home.server;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.zenleno.ireader.home.server.entity.AppIndexBean;
import com.zenleno.ireader.home.server.entity.BannerBean;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Filter;
import com.zenleno.ireader.home.server.entity.GiftItem;
import com.zenleno.ireader.home.server.entity.LotteryDetailsBean;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.home.server.entity.PushBeanModel;
import com.zenleno.ireader.home.server.entity.ResignResult;
import com.zenleno.ireader.home.server.entity.SignCalendarBean;
import com.zenleno.ireader.home.server.entity.SignDay;
import com.zenleno.ireader.home.server.entity.SortBean;
import com.zenleno.ireader.home.server.entity.TypeIndex;
import com.zenleno.ireader.home.server.entity.TypeTag;
import com.zenleno.ireader.home.server.entity.UpResult;
import com.zenleno.ireader.home.server.entity.base.PageNoticResult;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.server.entity.base.ShelfPageResult;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.ireader.message.server.entity.Suggestion;
import com.zenleno.ireader.user.server.entity.InviteResult;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.ADResult;
import com.zenleno.libservice.server.entity.FloatingAd;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Overloads such as monthRank and addFeedback share one path and differ only in which query keys
 * they send.
 */
public interface HomeApi {

    @GET("slideshow")
    Observable<ServerResult<List<BannerBean>>> requestBanner(@Query("rec_type") int type);

    /**
     * Sends type as rec_type and limit as num.
     */
    @GET("randomRec")
    Observable<ServerResult<List<BookPoster>>> homeRecommend(@Query("rec_type") int type, @Query("num") int limit);

    /**
     * Takes no parameters and yields a single FloatingAd; getEvents further down reads the same
     * type as a list from activityList.
     */
    @GET("floatingAd")
    Observable<ServerResult<FloatingAd>> getFloating();

    /**
     * The argument named portrait goes out as rec_type, unlike the other portrait parameters,
     * which go out as novel_sex.
     */
    @GET("moreRec")
    Observable<ServerResult<List<BookPoster>>> moreRecommend(@Query("rec_type") int portrait);

    /**
     * Sends portrait as novel_sex; appBoyIndex and appGirlIndex below return the same AppIndexBean
     * without any parameter.
     */
    @GET("appIndex")
    Observable<ServerResult<AppIndexBean>> getAppIndex(@Query("novel_sex") int portrait);

    /**
     * Returns a list of the nested AppIndexBean.Like type rather than a whole AppIndexBean.
     */
    @GET("homeLikeChange")
    Observable<ServerResult<List<AppIndexBean.Like>>> homeLikeChange(@Query("novel_sex") int portrait);
    /**
     * The v1 prefix separates these paths from appGirlIndex and appBoyIndex below, which are read
     * as UpResult instead of AppIndexBean.
     */
    @GET("v1/appBoyIndex")
    Observable<ServerResult<AppIndexBean>> appBoyIndex();

    @GET("v1/appGirlIndex")
    Observable<ServerResult<AppIndexBean>> appGirlIndex();

    /**
     * getLadyUp and getManUp take no parameters; Retrofit resolves these unprefixed paths against
     * the same base URL as the v1 ones.
     */
    @GET("appGirlIndex")
    Observable<ServerResult<UpResult>> getLadyUp();

    @GET("appBoyIndex")
    Observable<ServerResult<UpResult>> getManUp();

    /**
     * hotRank, updateRank and the one-argument monthRank send only novel_sex, with no page key,
     * and are read as a PageResult.
     */
    @GET("hotSaleListNew")
    Observable<ServerResult<PageResult<BookPoster>>> hotRank(@Query("novel_sex") int portrait);

    @GET("wordsListNew")
    Observable<ServerResult<PageResult<BookPoster>>> updateRank(@Query("novel_sex") int portrait);
    @GET("monthTicketListNew")
    Observable<ServerResult<PageResult<BookPoster>>> monthRank(@Query("novel_sex") int portrait);
    /**
     * This overload adds year, month and page to the same monthTicketListNew request; all four are
     * ints, so none can be left out.
     */
    @GET("monthTicketListNew")
    Observable<ServerResult<PageResult<BookPoster>>> monthRank(@Query("year") int year,@Query("month") int month,@Query("page") int page,@Query("novel_sex") int portrait);
    @GET("newNovelUpdateList")
    Observable<ServerResult<PageResult<BookPoster>>> getLatest(@Query("novel_sex") int portrait,@Query("page") int page);


    @GET("rewardListNew")
    Observable<ServerResult<PageResult<BookPoster>>> rewardRank(@Query("novel_sex") int portrait);

    /**
     * The type argument goes out as type, not novel_sex, alongside page.
     */
    @GET("newVipChapter")
    Observable<ServerResult<PageResult<BookPoster>>> getUpdate(@Query("type") int type,@Query("page") int page);

    /**
     * Retrofit URL-encodes keyword, and a null keyword leaves that key out of the request.
     */
    @GET("search")
    Observable<ServerResult<PageResult<BookPoster>>> getSearch(@Query("keyword") String keyword, @Query("type") int type, @Query("page") int page);

    @GET("novelType")
    Observable<ServerResult<Filter>> getTags(@Query("novel_sex") int portrait);

    /**
     * sortId goes out as type_id and the type argument as is_image.
     */
    @GET("getTypeList")
    Observable<ServerResult<List<SortBean>>> getSort(@Query("type_id") int sortId,@Query("is_image") int type);
    /**
     * getTypeIndex and getAppTypeIndex send the same type_id and read the same TypeIndex,
     * differing only in the v1 path prefix.
     */
    @GET("appTypeIndex")
    Observable<ServerResult<TypeIndex>> getTypeIndex(@Query("type_id") int sortId);

    @GET("v1/appTypeIndex")
    Observable<ServerResult<TypeIndex>> getAppTypeIndex(@Query("type_id") int sortId);
    @GET("tagsList")
    Observable<ServerResult<List<TypeTag>>> getTypeTag(@Query("pageSize") int pageSize, @Query("type_id") int sortId);

    /**
     * rank and tags are Strings sent as recommend_type and tag_tag; a null value drops that key
     * from the request.
     */
    @GET("appTypeMore")
    Observable<ServerResult<List<BookPoster>>> getTypeMore(@Query("type_id") int sortId, @Query("recommend_type") String rank, @Query("tag_tag") String tags);
    @GET("sameRecommend")
    Observable<ServerResult<List<BookPoster>>> getSortList(@Query("type_id") int sortId);

    /**
     * Every map entry becomes a query parameter named by its key, with its value converted via
     * toString; Retrofit rejects a null key or value.
     */
    @GET("getTypeNovel")
    Observable<ServerResult<PageResult<BookPoster>>> filterNovel(@QueryMap Map<String, Object> params);

    /**
     * getLotteryDetail, getSignList and getGift take no parameters and are read as a single
     * LotteryDetailsBean, a list of SignDay and a list of GiftItem.
     */
    @GET("getLotteryDetail")
    Observable<ServerResult<LotteryDetailsBean>> getLotteryDetail();

    @GET("userSignCalendar")
    Observable<ServerResult<List<SignDay>>> getSignList();

    @GET("novelPropsList")
    Observable<ServerResult<List<GiftItem>>> getGift();

    //累计签到信息
    @GET("userSignCalendarAll")
    Observable<ServerResult<List<SignCalendarBean>>> getSignCalendarList();

    /**
     * Reads InviteResult, a type from the user module, through this home interface.
     */
    @GET("getMyInviteData")
    Observable<ServerResult<InviteResult>> getInvite();
    //提交建议
    @POST("submitFeedback")
    Observable<ServerResult<Suggestion>> feedback(@Query("user_id") int user_id, @Query("author_id") int author_id, @Query("status") int status, @Query("remark") String remark, @Query("source") int source, @Query("device") String device, @Query("version") String version);
    /**
     * The argument named type is sent as novel_sex.
     */
    @GET("finishNovelRecommend")
    Observable<ServerResult<List<BookPoster>>> getFinishNovelRecommend(@Query("novel_sex") int type);

    // 书架所有分区状态
    @GET("getUserBookShelfScreen")
    Observable<ServerResult<ShelfPageResult>> getUserBookShelfScreen();

    // 设置是否接受推送信息状态
    @GET("userSetPushStatus")
    Observable<ServerResult<PushBeanModel>> userSetPushStatus(@Query("status") int status);

    // 补签
    @POST("v2/userReissue")
    Observable<ServerResult<ResignResult>> resign(@Query("reissue_date") String reissue_date);

    // 获取浏览广告页信息
    @GET("getUserBrowseAdDetail")
    Observable<ServerResult<ADResult>> getUserBrowseAdDetail();

    // 公告评论列表
    @GET("noticecomment")
    Observable<ServerResult<PageResult<NoticeComment>>> getNoticeComment(@Query("notice_id") int id, @Query("page") int page);

    // 公告详情
    @GET("articleinfo")
    Observable<ServerResult<NoticeBean>> noticeDetail(@Query("article_id") int article_id);

    // 添加公告评论
    @POST("addnoticecomment")
    Observable<ServerResult<NoticeComment>> addNoticeComment(@Query("notice_id") int notice_id, @Query("user_id") int user_id, @Query("comment_content") String comment);

    // 公告评论回复列表
    @GET("noticereply")
    Observable<ServerResult<PageNoticResult<NoticeReply>>> getNoticeReply(@Query("comment_id") int comment_id, @Query("page") int page);

    // 回复公告评论
    @POST("addnoticereply")
    Observable<ServerResult<NoticeReply>> addNoticeReply(@Query("comment_id") int comment_id, @Query("reply_rid") int reply_rid,
                                                   @Query("reply_type") int reply_type, @Query("reply_content") String reply_content, @Query("form_uid") int form_uid, @Query("to_uid") int to_uid);

    // 公告点赞
    @POST("noticelike")
    Observable<ServerResult<String>> noticeLike(@Query("type") int type, @Query("id") int id, @Query("user_id") int user_id, @Query("like_type") int like_type);

    // 提交用户反馈
    @POST("addUserFeedback")
    Observable<ServerResult<MsgSuggest>> addFeedback(@Query("status") int status,
                                               @Query("remark") String remark, @Query("source") int source, @Query("device") String device,
                                               @Query("version") String version, @Query("img") String img);

    // 回复用户反馈
    @POST("addUserFeedback")
    Observable<ServerResult<MsgSuggest>> addFeedback(@Query("parent_feedback_id") int pid,
                                               @Query("status") int status,
                                               @Query("remark") String remark, @Query("img") String img, @Query("source") int source, @Query("device") String device,
                                               @Query("version") String version);

    //活动列表
    @GET("activityList")
    Observable<ServerResult<List<FloatingAd>>> getEvents();

}
