/*
 * Declares the Retrofit endpoints for the ranking screens. Each method maps to one relative GET
 * path and turns its arguments into query parameters, and each returns an RxJava Observable of a
 * ServerResult wrapping one PageResult page. Most lists take page, novel_sex and second_types, and
 * several add an int type. The monthly list takes year and month, and the column list pages Column
 * items instead of BookPoster. With Retrofit's RxJava call adapter, no request is sent until the
 * Observable is subscribed.
 */
package com.zenleno.ireader.rank.server;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Parameter order is not uniform: rewardRank takes page before type, while the other typed lists
 * take type first, so each caller must match its own signature. Query values follow declaration
 * order, e.g. hotRank(2, 1, "x") requests hotSaleListNew?page=2&novel_sex=1&second_types=x, and
 * Retrofit leaves a null String query value out of the URL.
 */
public interface RankApi {
    /**
     * 热销榜
     */
    @GET("hotSaleListNew")
    Observable<ServerResult<PageResult<BookPoster>>> hotRank(
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String type
    );

    /**
     * 新书榜
     */
    @GET("newNovelListNew")
    Observable<ServerResult<PageResult<BookPoster>>> newRank(
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String type
    );

    /**
     * 签约榜
     */
    @GET("signUpListNew")
    Observable<ServerResult<PageResult<BookPoster>>> signRank(
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String type
    );

    /**
     * 评论榜
     */
    @GET("commentListNew")
    Observable<ServerResult<PageResult<BookPoster>>> commentRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 收藏榜
     */
    @GET("collectListNew")
    Observable<ServerResult<PageResult<BookPoster>>> collectRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );


    /**
     * 推荐榜
     */
    @GET("recommendListNew")
    Observable<ServerResult<PageResult<BookPoster>>> recommendRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 粉丝榜
     */
    @GET("fansListNew")
    Observable<ServerResult<PageResult<BookPoster>>> fansRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 催更榜
     */
    @GET("urgeRankList")
    Observable<ServerResult<PageResult<BookPoster>>> hurryRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 打赏榜
     */
    @GET("rewardListNew")
    Observable<ServerResult<PageResult<BookPoster>>> rewardRank(
            @Query("page") int page,
            @Query("type") int type,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 字数榜
     */
    @GET("wordnumListNew")
    Observable<ServerResult<PageResult<BookPoster>>> wordRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 月票
     */
    @GET("monthTicketListNew")
    Observable<ServerResult<PageResult<BookPoster>>> monthRank(
            @Query("page") int page,
            @Query("year") int year,
            @Query("month") int month,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 更新榜
     */
    @GET("wordsListNew")
    Observable<ServerResult<PageResult<BookPoster>>> getUpdate(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * 周粉榜
     */
    @GET("weekFansExpRankList")
    Observable<ServerResult<PageResult<BookPoster>>> weekFansExpRankList(
            @Query("page") int page,
            @Query("novel_sex") int sex,
            @Query("second_types") String types
    );

    /**
     * Unlike the lists above, this call sends no novel_sex or second_types and passes its type as
     * best_type, e.g. getYoung(3, 1) requests newbest?best_type=3&page=1.
     */
    @GET("newbest")
    Observable<ServerResult<PageResult<BookPoster>>> getYoung(
            @Query("best_type") int type,
            @Query("page") int page
    );

    /**
     * 专栏排行榜
     */
    @GET("columnRankList")
    Observable<ServerResult<PageResult<Column>>> getColumnRankList(
            @Query("rank") String type,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );
}
