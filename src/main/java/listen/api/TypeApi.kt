/*
 * Declares the catalogue GETs: the hot-search ranking, the type tree for a novel_sex, a type's
 * tags, a type's front page and extra lists, and a filtered novel list. Every reply is wrapped in
 * ApiResponse, and only the ranking and the filtered list take a page number.
 */
package listen.api

import com.dalrevex.modulecommon.bean.PageListBean
import app.model.NovelItemBean
import app.model.NovelSortDetailsBean
import app.model.NovelTypeBean
import app.model.TagItemBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * This is a Retrofit service for type, tag and ranking queries, and each Call runs only when it is
 * executed or enqueued.
 */
interface TypeApi {

    /**
     * novelSex defaults to 2 but page after it does not, so a Kotlin caller who keeps the default
     * must pass page by name.
     */
    @GET("api/hotSearchRanklist")
    fun hotSearchRanklist(@Query("novel_sex") novelSex: Int = 2, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelItemBean>>>

    @GET("api/novelType")
    fun novelType(@Query("novel_sex") novelSex: Int): Call<ApiResponse<NovelTypeBean>>

    @GET("api/tagsList")
    fun tagsList(@Query("type_id") typeId: Int, @Query("pageSize") pageSize: Int): Call<ApiResponse<MutableList<TagItemBean>>>

    @GET("api/v1/appTypeIndex")
    fun appTypeIndex(@Query("type_id") typeId: Int): Call<ApiResponse<NovelSortDetailsBean>>

    @GET("api/appTypeMore")
    fun appTypeMore(@Query("type_id") typeId: Int, @Query("recommend_type") recommendType: String, @Query("tag_tag") tagTag: String = ""): Call<ApiResponse<List<NovelItemBean>>>

    @GET("api/v1/getTypeNovel")
    fun getTypeNovel(@Query("novel_sex") novelSex: Int?, @Query("second_type") secondtype: Int?, @Query("type_id") typeId: Int?, @Query("novel_process") novelProcess: Int?, @Query("novel_sell") novelSell: Int?, @Query("novel_sign_id") novelSignId: Int?, @Query("time_type") timeType: Int?, @Query("word_type") wordType: Int?, @Query("order") order: String?, @Query("tag") tag: String?, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelItemBean>>>
}
