package com.zenleno.ireader.listen.server.api;

import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.listen.server.entity.ListenItemBean;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The audiobook lists of the listen pages.
 */
public interface ListenApi {
    /** 最近更新 */
    @GET("lastUpdateListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> lastUpdateListenList(@Query("page") int page);

    /** 精品列表 */
    @GET("bestListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> bestListenList(@Query("page") int page);

    /** 热门列表 */
    @GET("hotListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> hotListenList(@Query("page") int page);

    /** 听书催更: who urged the audiobook this month */
    @GET("listenurge")
    Observable<ServerResult<PageResult<Hurry>>> getListenHurry(@Query("listen_id") int listenId, @Query("page") int page);
}
