/*
 * Retrofit API with one call that GETs any absolute URL passed at runtime and returns the raw
 * response body.
 */
package com.dalrevex.union_basic.network;

import org.jetbrains.annotations.NotNull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载
 *
 */
public interface DownloadService {

    @Streaming
    @GET
    @NotNull
    Call<ResponseBody> downloadFile(@Url @NotNull String url);
}
