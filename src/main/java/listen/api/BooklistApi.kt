/*
 * Declares the booklist endpoints as Retrofit methods. Most changes to a booklist or its novels go
 * out as form-encoded POSTs with @Field values, and the rest are GETs with @Query values. Every
 * reply is wrapped in ApiResponse. Paged lists take page and pageSize, and pageSize defaults to 20
 * for Kotlin callers.
 */
package listen.api

import com.dalrevex.modulecommon.bean.PageListBean
import app.model.BookListItem2
import app.model.BookListPage
import app.model.NovelItemBean
import app.model.NovelMessageItemBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.MyBookListBean

/**
 * This is a Retrofit service for booklists. Each method returns a Call that does nothing until it
 * is executed or enqueued.
 */
interface BooklistApi {

    /**
     * cancelCollBooklist undoes this with the same single field. The reply is typed Any, so only
     * the ApiResponse wrapper is read.
     */
    @FormUrlEncoded
    @POST("api/collBooklist")
    fun collBooklist(@Field("booklist_id") booklistId: Int): Call<ApiResponse<Any>>

    /**
     * The only write here whose reply carries data: the created booklist as a BookListItem2.
     */
    @FormUrlEncoded
    @POST("api/createBooklist")
    fun createBooklist(@Field("title") title: String, @Field("info") info: String): Call<ApiResponse<BookListItem2>>

    /**
     * remark is a non-null String, so it must be sent even when empty. updateNovelToBooklist takes
     * the same three fields.
     */
    @FormUrlEncoded
    @POST("api/addNovelToBooklist")
    fun addNovelToBooklist(@Field("booklist_id") id: Int, @Field("novel_id") novelId: Int, @Field("remark") remark: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/deleteNovelToBooklist")
    fun deleteNovelToBooklist(@Field("booklist_id") id: Int, @Field("novel_id") novelId: Int): Call<ApiResponse<Any>>

    @GET("api/booklistIndex")
    fun booklistIndex(@Query("order") order: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<BookListItem2>>>

    @FormUrlEncoded
    @POST("api/cancelCollBooklist")
    fun cancelCollBooklist(@Field("booklist_id") booklistId: Int): Call<ApiResponse<Any>>

    @GET("api/checkUserCreateBooklistAuthority")
    fun checkUserCreateBooklistAuthority(): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/booklistLike")
    fun booklistLike(@Field("type") type: Int, @Field("like_type") likeType: Int, @Field("booklist_id") booklistId: Int, @Field("comment_id") commentId: Int?, @Field("reply_id") replyId: Int?, @Field("novel_id") novelId: Int?): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/deleteBooklist")
    fun deleteBooklist(@Field("booklist_id") id: Int): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/updateBooklist")
    fun updateBooklist(@Field("booklist_id") id: Int, @Field("info") info: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/updateNovelToBooklist")
    fun updateNovelToBooklist(@Field("booklist_id") id: Int, @Field("novel_id") novelId: Int, @Field("remark") remark: String): Call<ApiResponse<Any>>

    /**
     * Unlike the other booklist actions this is a GET, so booklist_id travels in the query string.
     */
    @GET("api/booklistOneClickAddBookshelf")
    fun booklistOneClickAddBookshelf(@Query("booklist_id") booklistId: Int): Call<ApiResponse<Any>>

    /**
     * This uses the same path as booklistIndex but filters by user_id instead of sending order.
     */
    @GET("api/booklistIndex")
    fun userBooklist(@Query("user_id") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<BookListItem2>>>

    /**
     * Sends no user id, unlike userBooklist on booklistIndex.
     */
    @GET("api/userCollBooklist")
    fun userCollBooklist(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<BookListItem2>>>

    /**
     * The page type is BookListPage, not the PageListBean the other novel lists use.
     */
    @GET("api/booklistDetail")
    fun booklistDetail(@Query("booklist_id") booklistId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<BookListPage<NovelItemBean>>>

    @GET("api/booklistMyShelf")
    fun booklistMyShelf(@Query("booklist_id") booklistId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * field and value are query strings that Retrofit URL-encodes, so search text with spaces or
     * CJK characters can be passed as typed.
     */
    @GET("api/booklistSearchNovel")
    fun booklistSearchNovel(@Query("booklist_id") booklistId: Int, @Query("field") field: String, @Query("value") value: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * getBookshelfListNew and relationBooklist call the same endpoint with the same parameters.
     */
    @GET("api/relationBooklist")
    fun getBookshelfListNew(@Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<BookListItem2>>>

    @GET("api/relationBooklist")
    fun relationBooklist(@Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<BookListItem2>>>

    @GET("api/userCollBooklistDetail")
    fun userCollBooklistDetail(@Query("booklist_id") booklistId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Items are MyBookListBean rather than BookListItem2.
     */
    @GET("api/userReleaseBooklist")
    fun userReleaseBooklist(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MyBookListBean>>>

    /**
     * page also has a default, so a Kotlin call with no arguments asks for page 1 with pageSize
     * 20.
     */
    @GET("api/myGetBooklistReply")
    fun myGetBooklistReply(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * search_type is set to "booklist" by default on the shared searchAll path. It sits between
     * page and pageSize, so a Kotlin caller who sets only pageSize must name it.
     */
    @GET("api/searchAll")
    fun searchBookList(@Query("search_value") searchValue: String, @Query("page") page: Int, @Query("search_type") searchType: String = "booklist", @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<BookListItem2>>>
}
