/*
 * Declares Retrofit GET calls for app-wide lookups, each wrapping its payload in ApiResponse. The
 * paths are relative, so Retrofit resolves them against the client's base URL, which UrlPrefix
 * keeps ending in a slash.
 */
package com.dalrevex.modulecommon.logic;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.modulecommon.bean.EmojiBean;
import com.dalrevex.modulecommon.bean.VersionBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Common lookups: the home popup ad, ads by position type, the app version, the emoji groups.
 */
public interface CommonUtilsService {
    @GET("api/getAppInfo")
    Call<ApiResponse<AdBean>> getAppInfo();

    /**
     * type is sent as a query parameter, e.g. 3 gives api/getItemsByType?type=3.
     */
    @GET("api/getItemsByType")
    Call<ApiResponse<List<AdBean>>> getItemsByType(@Query("type") int type);

    @GET("api/getVersionInfo")
    Call<ApiResponse<VersionBean>> getVersionInfo();

    @GET("api/getItemList")
    Call<ApiResponse<List<EmojiBean>>> getItemList();

    @GET("api/getRawData")
    Call<ApiResponse<Object>> getRawData();
}
