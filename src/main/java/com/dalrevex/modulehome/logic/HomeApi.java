package com.dalrevex.modulehome.logic;

import app.search.AdData;
import app.search.SearchIndexBean;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.union_basic.network.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method returns an unexecuted Retrofit Call. The caller decides when and how to execute it.
 */
public interface HomeApi {
  @GET("api/searchIndex")
  @f9.NotNull
  Call<ApiResponse<SearchIndexBean>> searchIndex();

  @GET("api/getAdPlatformType")
  @f9.NotNull
  Call<ApiResponse<AdData>> getAdPlatformType(@Query("position") @f9.NotNull String position);

  @GET("api/getOpenScreenAd")
  @f9.NotNull
  Call<ApiResponse<AdBean>> getOpenScreenAd();
}
