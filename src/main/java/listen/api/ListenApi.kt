/*
 * Declares, as a Retrofit service interface, the HTTP endpoints for the audiobook ("listen")
 * features: home recommendations, ranked and category lists, details and episodes, subscriptions,
 * shelf and shelf groups, listening history, bookmarks, fan and urge ranks, and messages. Every
 * method only builds a Retrofit Call wrapping ApiResponse of the expected bean; nothing is sent
 * until the caller executes or enqueues it. GET methods pass values as query parameters, while
 * POST methods marked FormUrlEncoded send them as form fields. Paged lists take a page number and
 * a pageSize that defaults to 20 unless the caller overrides it.
 */
package listen.api

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.EpisodeDetailBean
import app.model.FansItemBean
import app.model.GroupBean
import app.model.HistoryBean
import app.model.ListenBean
import app.model.ListenDetailsBean
import app.model.ListenEpisodePageList
import app.model.ListenIndexBean
import app.model.ListenShelfBean
import app.model.MarkItemBean
import app.model.NovelMessageItemBean
import app.model.NovelSortBean
import app.model.UrgeListBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several defaults depend on SkinUtils.getSkinName(), which is read on every call that omits the
 * argument. For example, with skin "lh", listenIndex requests 5 heavy-recommend and 8 weekly
 * items, otherwise 3 and 6. Retrofit leaves out a null query value, so recommend_number=4 and
 * style_type=lianhe reach the server only for that skin. The two removeListenShelf overloads post
 * to the same path and are chosen by argument type: Int returns ApiResponse<Any>, String returns
 * ApiResponse<String>. searchListen and atMeListListen reuse shared endpoints and narrow them with
 * "listen" as the search_type or type value.
 */
interface ListenApi {

    /**
     * 获取听书首页热推和周推
     */
    @GET("api/listenIndex")
    fun listenIndex(@Query("heavy_recommend_number") heavyRecommendNumber: Int? = if (SkinUtils.getSkinName() == "lh") 5 else 3,
                    @Query("week_push_number") weekPushNumber: Int? = if (SkinUtils.getSkinName() == "lh") 8 else 6): Call<ApiResponse<ListenIndexBean>>

    /**
     * 获取最受欢迎听书
     */
    @GET("api/bestListenList")
    fun bestListenList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 获取热门听书
     */
    @GET("api/hotListenList")
    fun hotListenList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 获取分类听书列表
     */
    @GET("api/categoryListenList")
    fun categoryListenList(@Query("first_type_id") first_type_id: Int,
                           @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 获取最新听书列表
     */
    @GET("api/lastUpdateListenList")
    fun lastUpdateListenList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 获取自动订阅列表
     */
    @GET("api/listenAutomaticList")
    fun listenAutomaticList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 获取听书详情内容
     */
    @GET("api/listenDeatil")
    fun listenDetail(@Query("listen_id") listenId: Int,
                     @Query("recommend_number") recommendNumber: Int? = if (SkinUtils.getSkinName() == "lh") 4 else null): Call<ApiResponse<ListenDetailsBean>>

    /**
     * 听书章节列表
     */
    @GET("api/listenDirectory")
    fun getListenDirectory(@Query("listen_id") listenId: Int, @Query("orderBy") orderBy: String): Call<ApiResponse<ListenEpisodePageList<ListenEpisodeBean>>>

    /**
     * 听书章节-详情
     */
    @GET("api/episodeDetail")
    fun getEpisodeDetail(@Query("listen_id") listenId: Int, @Query("episode_id") episode_id: Int): Call<ApiResponse<EpisodeDetailBean>>

    /**
     * 听书章节-订阅
     */
    @FormUrlEncoded
    @POST("api/listenSubscribe")
    fun subscribeListen(@Field("listen_id") listenId: Int, @Field("episode_ids") episodeIds: String): Call<ApiResponse<String>>

    /**
     * 获取听书分类列表
     */
    @GET("api/listenTypeList")
    fun listenTypeList(@Query("style_type") styleType: String? = if (SkinUtils.getSkinName() == "lh") "lianhe" else null): Call<ApiResponse<List<NovelSortBean>>>

    /**
     * 更换听书推荐
     */
    @GET("api/changeRecommendList")
    fun changeRecommendList(@Query("ad_sn") adSn: String, @Query("pageSize") pageSize: Int = 3): Call<ApiResponse<List<ListenBean>>>

    /**
     * 更多推荐听书
     */
    @GET("api/moreRecommendList")
    fun getMoreRecommendList(@Query("ad_sn") adSn: String): Call<ApiResponse<List<ListenBean>>>

    /**
     * 消息-听书章节消息列表
     */
    @GET("api/myGetListenEpisodePost")
    fun myGetListenEpisodePost(@Query("page") page: Int = 1, @Query("pageSize") pagesize: Int = 20): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * 消息-听书消息列表
     */
    @GET("api/myGetListenPost")
    fun myGetListenPost(@Query("page") page: Int = 1, @Query("pageSize") pagesize: Int = 20): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * 获取听书收藏列表
     */
    @GET("api/listenShelf")
    fun listenShelf(@Query("sort_field") sortField: String,
                    @Query("page") page: Int,
                    @Query("group_id") groupId: Int,
                    @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenShelfBean>>>

    /**
     * 获取听书收藏详情
     */
    @GET("api/shelfListenDetail")
    fun getShelfListenDetail(@Query("listen_id") listenId: Int): Call<ApiResponse<ListenShelfBean>>

    /**
     * 听书没痕迹类型修改
     */
    @FormUrlEncoded
    @POST("api/updateListenNotrace")
    fun updateListenNotrace(@Field("listen_id") listenId: String, @Field("type") type: Int): Call<ApiResponse<String>>

    /**
     * 听书-修改订阅
     */
    @FormUrlEncoded
    @POST("api/updateListenAutomatic")
    fun updateListenAutomatic(@Field("listen_id") listenId: String, @Field("type") type: Int): Call<ApiResponse<String>>

    /**
     * 听书提醒更新
     */
    @FormUrlEncoded
    @POST("api/updateListenRemind")
    fun updateListenRemind(@Field("listen_id") listenId: Int, @Field("type") type: Int): Call<ApiResponse<String>>

    /**
     * 听书添加书架
     */
    @FormUrlEncoded
    @POST("api/addListenShelf")
    fun addListenShelf(@Field("listen_id") listenId: Int): Call<ApiResponse<Any>>

    /**
     * 听书-删除书架
     */
    @FormUrlEncoded
    @POST("api/removeListenShelf")
    fun removeListenShelf(@Field("listen_id") listenId: Int): Call<ApiResponse<Any>>

    /**
     * 听书-清空阅读记录
     */
    @POST("api/clearListenReadLog")
    fun clearListenReadLog(): Call<ApiResponse<Any>>

    /**
     * 听书记录列表
     */
    @GET("api/listenReadLogList")
    fun listenReadLogList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<HistoryBean>>>

    /**
     * 删除阅读记录
     */
    @FormUrlEncoded
    @POST("api/delListenReadLog")
    fun deleteListenReadLog(@Field("listen_id") listenId: Int): Call<ApiResponse<Any>>

    /**
     * 听书-收藏夹
     */
    @GET("api/listenShelfGroupList")
    fun listenShelfGroupList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<GroupBean>>>

    /**
     * 听书-收藏夹创建
     */
    @FormUrlEncoded
    @POST("api/addListenGroup")
    fun addListenGroup(@Field("title") title: String): Call<ApiResponse<GroupBean>>

    /**
     * 听书-收藏夹修改
     */
    @FormUrlEncoded
    @POST("api/updateListenGroup")
    fun updateListenGroup(@Field("group_id") groupId: Int, @Field("title") title: String): Call<ApiResponse<GroupBean>>

    /**
     * 听书-收藏夹删除
     */
    @FormUrlEncoded
    @POST("api/delListenGroup")
    fun deleteListenGroup(@Field("group_id") groupId: Int): Call<ApiResponse<String>>

    /**
     * 移除收藏夹听书列表
     */
    @FormUrlEncoded
    @POST("api/removeListenGroup")
    fun removeListenGroup(@Field("group_id") groupId: Int, @Field("listen_ids") listenIds: String): Call<ApiResponse<String>>

    /**
     * 听书-取消书架状态
     */
    @FormUrlEncoded
    @POST("api/removeListenShelf")
    fun removeListenShelf(@Field("listen_id") listenId: String): Call<ApiResponse<String>>

    /**
     * 听书没痕迹列表
     */
    @GET("api/listenNotraceList")
    fun listenNotraceList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书搜索
     */
    @GET("api/searchAll")
    fun searchListen(@Query("search_value") search_value: String, @Query("page") page: Int, @Query("search_type") search_type: String = "listen", @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书-粉丝榜
     */
    @GET("api/listenFansRank")
    fun listenFansRank(@Query("listen_id") listenId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<FansItemBean>>>

    /**
     * 听书-催更榜
     */
    @GET("api/listenUrgeRank")
    fun listenUrgeRank(@Query("listen_id") listenId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<UrgeListBean<FansItemBean>>>

    /**
     * 听书-互动按钮提交
     */
    @FormUrlEncoded
    @POST("api/listenInteract")
    fun interactListen(@Field("listen_id") listenId: Int, @Field("props_id") propsId: Int): Call<ApiResponse<Any>>

    /**
     * 听书-书签列表
     */
    @GET("api/listenMarkList")
    fun listenMarkList(@Query("listen_id") listenId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20): Call<ApiResponse<PageListBean<MarkItemBean>>>

    /**
     * 听书-删除书签
     */
    @FormUrlEncoded
    @POST("api/delListenMark")
    fun deleteListenMark(@Field("mark_id") markId: String): Call<ApiResponse<String>>

    /**
     * 听书-收藏置顶
     */
    @FormUrlEncoded
    @POST("api/updateListenShelfTop")
    fun updateListenShelfTop(@Field("listen_id") listenId: Int, @Field("type") type: Int): Call<ApiResponse<String>>

    /**
     * 听书-添加书签
     */
    @FormUrlEncoded
    @POST("api/addListenMark")
    fun addListenMark(@Field("episode_id") episodeId: Int): Call<ApiResponse<String>>

    /**
     * 听书@我的消息列表
     */
    @GET("api/atMeList")
    fun atMeListListen(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20, @Query("type") type: String = "listen"): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>
}
