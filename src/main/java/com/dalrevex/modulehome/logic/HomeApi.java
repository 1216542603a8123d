/*
 * Declares Retrofit GET endpoints for the search index, the ad platform type and the open-screen
 * ad. Each wraps its payload in ApiResponse and is returned as an unexecuted Call.
 */
package com.dalrevex.modulehome.logic;

import app.search.AdData;
import app.search.SearchIndexBean;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.union_basic.network.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {
  @GET("api/searchIndex")
  @org.jetbrains.annotations.NotNull
  Call<ApiResponse<SearchIndexBean>> searchIndex();

  @GET("api/getAdPlatformType")
  @org.jetbrains.annotations.NotNull
  Call<ApiResponse<AdData>> getAdPlatformType(@Query("position") @org.jetbrains.annotations.NotNull String position);

  @GET("api/getOpenScreenAd")
  @org.jetbrains.annotations.NotNull
  Call<ApiResponse<AdBean>> getOpenScreenAd();
}
