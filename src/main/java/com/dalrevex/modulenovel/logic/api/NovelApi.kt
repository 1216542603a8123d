/*
 * Describes HTTP endpoints as a Retrofit interface. A Retrofit instance turns it into a proxy
 * whose methods only build requests. Each returned Call sends nothing until it is executed or
 * enqueued, and a Call can run only once, so a retry needs clone(). Paths have no leading slash,
 * so they resolve against the base URL's path. GET methods put arguments in the query string, and
 * @FormUrlEncoded POST methods send them as form fields. Kotlin default arguments are evaluated at
 * the Kotlin call site before Retrofit sees the call, so Java callers must pass every argument.
 */
package com.dalrevex.modulenovel.logic.api

import com.dalrevex.libfeatures.reader.data.SegmentInfo
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.BookListItem
import app.model.ChipInDetail
import app.model.CollectMark
import app.model.FansItemBean
import app.model.FontBean
import app.model.GiftItemBean
import app.model.GroupBean
import app.model.GrowItemBean
import app.model.HistoryBean
import app.model.Like
import app.model.MarkItemBean
import app.model.NewBestItem
import app.model.NovelChapterContent
import app.model.NovelDetailsBean
import app.model.NovelInteractionBean
import app.model.NovelItemBean
import app.model.NovelMessageItemBean
import app.model.NovelRoleBean
import app.model.NovelSortBean
import app.model.ReadBookBean
import app.model.RecommendIndexBean
import app.model.RoleComment
import app.model.ShareNovelBean
import app.model.ShelfPageResult
import app.model.SpecialListBean
import app.model.UrgeListBean
import novel.NovelListenItemBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method wraps its payload in ApiResponse. Most paged endpoints return PageListBean.
 * novelurge returns UrgeListBean and specialDetail returns SpecialListBean instead, and several
 * endpoints return a bare List with no paging parameters.
 */
interface NovelApi {

    /**
     * Being const val, these strings are inlined into callers at compile time, so a changed value
     * reaches other modules only after they are recompiled. The default "novel" in atMeListNovel
     * is a separate literal and does not follow NOVEL_TYPE.
     */
    companion object {
        const val NOVEL_TYPE = "novel"
        const val NOVEL_TAG_TYPE = "novel_tag"
        const val COLUMN_TYPE = "column"
        const val COLUMN_ARTICLE_TYPE = "column_article"
        const val AUTHOR_TYPE = "author"
        const val USER_TYPE = "user"
        const val BOOKLIST_TYPE = "booklist"
        const val THREAD_TYPE = "thread"
        const val COLUMN_TAG_TYPE = "column_tag"
        const val LISTEN_TYPE = "listen"
    }

    /**
     * 搜索全部
     */
    @GET("api/searchAll")
    fun searchAll(
        @Query("search_value") search_value: String,
        @Query("search_type") search_type: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * All three parameters have defaults, so atMeListNovel() asks for page 1 with 20 items and
     * type "novel".
     */
    @GET("api/atMeList")
    fun atMeListNovel(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String = "novel"
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Returns a plain List with no page or pageSize, so one call yields everything the server
     * sends for the given novel_sex.
     */
    @GET("api/homeLikeChange")
    fun fetchHomeLikeChange(@Query("novel_sex") novel_sex: Int): Call<ApiResponse<List<Like>>>

    @GET("api/everydayRecommend")
    fun fetchEverydayRecommend(@Query("novel_id") novel_id: Int): Call<ApiResponse<ShelfItemBean>>

    @GET("api/aiRecommend")
    fun fetchAiRecommend(): Call<ApiResponse<ShelfItemBean>>

    @GET("api/shelfGuideList")
    fun fetchShelfGuideList(@Query("novel_id") novel_id: Int): Call<ApiResponse<List<ShelfItemBean>>>

    @FormUrlEncoded
    @POST("api/addBookshelfNew")
    fun addToBookshelf(@Field("novel_id") novel_id: Int): Call<ApiResponse<Any>>

    @GET("api/getAndroidFontListByZhishu")
    fun fetchAndroidFontList(): Call<ApiResponse<FontBean>>

    @GET("api/getTypeList")
    fun fetchTypeList(@Query("type_id") type_id: Int): Call<ApiResponse<List<NovelSortBean>>>

    @GET("api/getNovelInfo")
    fun fetchNovelInfo(@Query("novel_id") novel_id: Int): Call<ApiResponse<NovelDetailsBean>>

    @GET("api/detail")
    fun novelDetail(
        @Query("novel_id") novel_id: Int,
        @Query("access_type") access_type: String? = null
    ): Call<ApiResponse<NovelDetailsBean>>

    @GET("api/readNovelDetail")
    fun readNovelDetail(@Query("novel_id") novel_id: Int): Call<ApiResponse<ReadBookBean>>

    @GET("api/share")
    fun shareNovel(@Query("novel_id") novel_id: Int): Call<ApiResponse<ShareNovelBean>>

    /**
     * Shares its three query parameters and the NovelChapterContent result with
     * fetchDownloadChapter, and only the path differs. preload is an Int sent exactly as given.
     */
    @GET("api/readWithEncrypt")
    fun fetchReadChapterEncrypted(
        @Query("chapter_id") chapter_id: Int,
        @Query("nid") nid: Int,
        @Query("preload") preload: Int
    ): Call<ApiResponse<NovelChapterContent>>

    /**
     * The novel goes out as nid, as in the chapter-content calls, not as novel_id. orderBy is a
     * required string passed through unchanged.
     */
    @GET("api/novelDirectory")
    fun novelDirectory(
        @Query("nid") nid: Int,
        @Query("orderBy") orderBy: String
    ): Call<ApiResponse<List<ChapterBean>>>

    //推荐分页
    @GET("api/recommendListNew")
    fun recommendListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //藏书
    @GET("api/collectListNew")
    fun collectListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //打赏
    @GET("api/rewardListNew")
    fun rewardListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //月月票
    @GET("api/monthTicketListNew")
    fun monthTicketListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("second_types") second_types: String?,
        @Query("year") year: String,
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //签约作品
    @GET("api/signUpListNew")
    fun signUpListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //新书
    @GET("api/newNovelListNew")
    fun newNovelListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //人气
    @GET("api/fansListNew")
    fun fansListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //周经验
    @GET("api/weekFansExpRankList")
    fun weekFansExpRankList(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //催更
    @GET("api/urgeRankList")
    fun urgeRankList(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * second_types comes before page here, while most ranking lists declare it last, so positional
     * callers must follow this order. A null second_types is dropped from the query string.
     */
    @GET("api/hotSaleListNew")
    fun hotSaleListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("second_types") second_types: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //字数榜
    @GET("api/wordnumListNew")
    fun wordnumListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * pageSize has a default but second_types after it does not. A Kotlin caller that wants the
     * default page size must therefore name the later argument, as in wordsListNew(1, 0, 2,
     * second_types = null), which sends pageSize=20 and omits second_types.
     */
    @GET("api/wordsListNew")
    fun wordsListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //完结推荐
    @GET("api/finishNovelRecommend")
    fun finishNovelRecommend(
        @Query("novel_sex") novel_sex: Int
    ): Call<ApiResponse<List<NovelItemBean>>>

    /**
     * Takes no second_types, unlike the ranking lists. sort_field is required, has no default and
     * is sent unchanged.
     */
    @GET("api/finishNovel")
    fun finishNovel(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("sort_field") sort_field: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * page and pageSize both default, so newBest(t) requests page 1 with 20 items. Items come back
     * as NewBestItem rather than NovelItemBean.
     */
    @GET("api/newbest")
    fun newBest(
        @Query("best_type") best_type: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NewBestItem>>>

    @GET("api/newNovelUpdateList")
    fun newNovelUpdateList(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Filters by type only and takes no novel_sex, unlike the neighbouring novel lists.
     */
    @GET("api/newVipChapter")
    fun newVipChapter(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //更多作品
    @GET("api/moreRec")
    fun moreRec(
        @Query("rec_type") rec_type: Int
    ): Call<ApiResponse<List<NovelItemBean>>>

    //更多同类作品
    @GET("api/moreSameRec")
    fun moreSameRec(
        @Query("rec_type") rec_type: Int
    ): Call<ApiResponse<List<NovelItemBean>>>

    /**
     * pageSize defaults to 4, not 20 as in most lists, so omitting it yields pages of four items.
     * page has no default and must be given.
     */
    @GET("api/readThisNovel")
    fun readThisNovel(
        @Query("novel_id") novel_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 4
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    //评论
    @GET("api/commentListNew")
    fun commentListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") second_types: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * 获取所有勋章
     */
    @GET("api/novelAllMedalList")
    fun fetchNovelAllMedals(@Query("novel_id") novel_id: Int): Call<ApiResponse<List<HonorItemBean>>>

    @GET("api/appNovelGrowRoad")
    fun appNovelGrowRoad(@Query("novel_id") novel_id: Int): Call<ApiResponse<List<GrowItemBean>>>

    @GET("api/novelfans")
    fun novelfans(
        @Query("novel_id") novel_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<FansItemBean>>>

    /**
     * Takes the same arguments as novelfans, but the page comes back wrapped in UrgeListBean
     * rather than PageListBean.
     */
    @GET("api/novelurge")
    fun novelurge(
        @Query("novel_id") novel_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<UrgeListBean<FansItemBean>>>

    /**
     * 作品打赏
     */
    @FormUrlEncoded
    @POST("api/reward")
    fun reward(
        @Field("novel_id") novel_id: Int,
        @Field("reward_type") reward_type: Int
    ): Call<ApiResponse<Any>>

    /**
     * The urge kind goes out as the field urgetype, written as one word, unlike reward_type in
     * reward.
     */
    @FormUrlEncoded
    @POST("api/urge")
    fun urge(
        @Field("novel_id") novel_id: Int,
        @Field("urgetype") urgetype: Int
    ): Call<ApiResponse<Any>>

    /**
     * recTicket and monthTicket send the same two fields. No range check is made on number here,
     * so zero or a negative count reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("api/recTicket")
    fun recTicket(
        @Field("novel_id") novel_id: Int,
        @Field("number") number: Int
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/monthTicket")
    fun monthTicket(
        @Field("novel_id") novel_id: Int,
        @Field("number") number: Int
    ): Call<ApiResponse<Any>>

    /**
     * Both defaults call SkinUtils.getSkinName() on every call that leaves them out, so a skin
     * change takes effect on the next request. With skin "lh" each count is sent as 4. With any
     * other skin the value is null, and Retrofit drops the query parameter instead of sending an
     * empty one.
     */
    @GET("api/v1/appGirlIndex")
    fun appGirlIndex(
        @Query("editor_recommend_number") editor_recommend_number: Int? = if (SkinUtils.getSkinName() == "lh") 4 else null,
        @Query("week_push_number") week_push_number: Int? = if (SkinUtils.getSkinName() == "lh") 4 else null
    ): Call<ApiResponse<RecommendIndexBean>>

    /**
     * Uses the same skin-dependent defaults as appGirlIndex, computed anew on each call. Passing
     * any explicit value overrides them, and an explicit null also drops that parameter.
     */
    @GET("api/v1/appBoyIndex")
    fun appBoyIndex(
        @Query("editor_recommend_number") editor_recommend_number: Int? = if (SkinUtils.getSkinName() == "lh") 4 else null,
        @Query("week_push_number") week_push_number: Int? = if (SkinUtils.getSkinName() == "lh") 4 else null
    ): Call<ApiResponse<RecommendIndexBean>>

    /**
     * In this and the other myGet lists below, both arguments default, so a bare call fetches page
     * 1 with 20 items. Some of these paths carry the api/v1/ prefix and some do not, so each path
     * string must be kept exactly as written.
     */
    @GET("api/v1/myGetNovelLike")
    fun myGetNovelLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/v1/myGetSegmentLike")
    fun myGetSegmentLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/v1/myGetChapterLike")
    fun myGetChapterLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/v1/myGetBooklistLike")
    fun myGetBooklistLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/myGetNovelReply")
    fun myGetNovelReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/myGetSegmentReply")
    fun myGetSegmentReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/myGetChapterReply")
    fun myGetChapterReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * The method name differs from its path, which is api/v1/myGetNovelRolePostLikes, so searching
     * by method name alone will not match the server route.
     */
    @GET("api/v1/myGetNovelRolePostLikes")
    fun myGetRoleLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/v1/myGetSpecialLike")
    fun myGetSpecialLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/myGetSpecialReply")
    fun myGetSpecialReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/v1/myGetListenEpisodeLikes")
    fun myGetListenEpisodeLikes(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    @GET("api/v1/myGetListenLikes")
    fun myGetListenLikes(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Retrofit form-URL-encodes word, so spaces and non-ASCII text are escaped on the wire and
     * callers pass the raw text. All four fields are required.
     */
    @FormUrlEncoded
    @POST("api/addNovelMark")
    fun addNovelMark(
        @Field("novel_id") novel_id: Int,
        @Field("chapter_id") chapter_id: Int,
        @Field("segment_id") segment_id: Int,
        @Field("word") word: String
    ): Call<ApiResponse<Any>>

    /**
     * ids is a single string sent exactly as given, so its format is up to the caller. The reply
     * is typed ApiResponse<String>, unlike the Any used by addNovelMark.
     */
    @FormUrlEncoded
    @POST("api/delNovelMark")
    fun delNovelMark(@Field("ids") ids: String): Call<ApiResponse<String>>

    /**
     * props_id comes before novel_id, the reverse of most calls here, so positional arguments must
     * follow that order.
     */
    @FormUrlEncoded
    @POST("api/novelProps")
    fun novelProps(@Field("props_id") props_id: Int, @Field("novel_id") novel_id: Int): Call<ApiResponse<Any>>

    /**
     * pageSize defaults to 400, so novelRoleList(id) asks for up to 400 roles on page 1 in a
     * single request.
     */
    @GET("api/getNovelRoleList")
    fun novelRoleList(
        @Query("novel_id") novel_id: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 400
    ): Call<ApiResponse<PageListBean<NovelRoleBean>>>

    @GET("api/getNovelRoleDetail")
    fun getNovelRoleDetail(
        @Query("role_id") role_id: Int
    ): Call<ApiResponse<NovelRoleBean>>

    /**
     * comment_post_id is a non-null Int, so its default of 0 is always sent as comment_post_id=0
     * rather than left out. There are no page parameters.
     */
    @GET("api/getNovelRolePostList")
    fun roleCommentList(
        @Query("role_id") role_id: Int,
        @Query("comment_post_id") comment_post_id: Int = 0
    ): Call<ApiResponse<PageListBean<RoleComment>>>

    /**
     * 作品角色喜欢不喜欢
     */
    @GET("api/novelRoleLike")
    fun novelRoleLike(
        @Query("role_id") role_id: Int,
        @Query("like_type") like_type: Int,
    ): Call<ApiResponse<Any>>

    @GET("api/novelInteractionList")
    fun novelInteractionList(): Call<ApiResponse<NovelInteractionBean>>

    @GET("api/novelMarkList")
    fun novelMarkList(
        @Query("novel_id") novel_id: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<MarkItemBean>>>

    @GET("api/getAndroidListenConfigByZhishu")
    fun fetchAndroidListenConfig(): Call<ApiResponse<NovelListenItemBean>>

    /**
     * Same parameters and result type as fetchReadChapterEncrypted, sent to a different path.
     */
    @GET("api/downloadNovelChapterWithEncrypt")
    fun fetchDownloadChapter(
        @Query("chapter_id") chapter_id: Int,
        @Query("nid") nid: Int,
        @Query("preload") preload: Int
    ): Call<ApiResponse<NovelChapterContent>>

    /**
     * Takes chapter_id before novel_id, while chapterChipInList takes them the other way round,
     * although both return List<SegmentInfo>. Named arguments avoid swapping the two ids.
     */
    @GET("api/segmentcount")
    fun segmentcount(@Query("chapter_id") chapter_id: Int,
                     @Query("novel_id") novel_id: Int,):
            Call<ApiResponse<List<SegmentInfo>>>

    @GET("api/chipInDetail")
    fun chipInDetail(@Query("id") id: Int): Call<ApiResponse<ChipInDetail>>

    @GET("api/chapterChipInList")
    fun chapterChipInList(@Query("novel_id") novel_id: Int,
                          @Query("chapter_id") chapter_id: Int,):
            Call<ApiResponse<List<SegmentInfo>>>

    /**
     * novel_chapters is one form field whose contents the caller builds. It is sent unchanged and
     * the reply is typed ApiResponse<String>.
     */
    @FormUrlEncoded
    @POST("api/batchBuyss")
    fun batchBuy(
        @Field("novel_id") novel_id: Int,
        @Field("novel_chapters") novel_chapters: String
    ): Call<ApiResponse<String>>

    /**
     * Unlike the other novel lists, pages come back as ShelfItemBean items, the same type the
     * bookshelf calls use.
     */
    @GET("api/hotNovelList")
    fun hotNovelList(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>


    @GET("api/userBookshelf")
    fun userBookshelf(
        @Query("user_id") user_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>

    @GET("api/authorNovelList")
    fun authorNovelList(
        @Query("user_id") user_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    @GET("api/myAutomaticNovel")
    fun myAutomaticNovel(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItem>>>

    /**
     * novel_id is a String here, while addToBookshelf takes it as Int. The text is sent unchanged,
     * and auto_subscribe goes out as a plain integer.
     */
    @FormUrlEncoded
    @POST("api/changeNovelAutoSubcribe")
    fun changeNovelAutoSubscribe(
        @Field("novel_id") novel_id: String,
        @Field("auto_subscribe") auto_subscribe: Int
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/changePopup")
    fun changePopup(
        @Field("novel_id") novel_id: String,
        @Field("is_popup") is_popup: Int
    ): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/bookshelfUpNew")
    fun bookshelfUp(
        @Field("coll_id") coll_id: Int,
        @Field("coll_up") coll_up: Int
    ): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/bookshelfPushNew")
    fun bookshelfPush(
        @Field("novel_id") novel_id: Int,
        @Field("coll_push") coll_push: Int
    ): Call<ApiResponse<Any>>

    /**
     * Among the shelf-group edits, only this one has a reply typed with a payload, GroupBean. The
     * others use String or Any.
     */
    @FormUrlEncoded
    @POST("api/addShelfGroupNew")
    fun addShelfGroup(@Field("group_name") group_name: String): Call<ApiResponse<GroupBean>>

    @GET("api/shelfGroupListNew")
    fun shelfGroupListNew(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<GroupBean>>>

    /**
     * coll_id is a String here, while bookshelfUp, delShelfGroup and updateGroupName take it as
     * Int. The string is sent unchanged.
     */
    @FormUrlEncoded
    @POST("api/updateShelfGroupNew")
    fun updateShelfGroup(
        @Field("coll_id") coll_id: String,
        @Field("new_group_id") new_group_id: Int
    ): Call<ApiResponse<String>>

    /**
     * Sends coll_id as a query parameter on a GET, not as a form field like the other shelf-group
     * changes.
     */
    @GET("api/delShelfGroupNew")
    fun delShelfGroup(@Query("coll_id") coll_id: Int): Call<ApiResponse<String>>

    /**
     * pageSize defaults to 30, not 20, and is declared last, so the four required arguments can be
     * passed in order and pageSize left out. select_novel_ids is a non-null String, so it is
     * always present in the query.
     */
    @GET("api/getBookshelfListNew")
    fun getBookshelfListNew(
        @Query("order_type") order_type: Int,
        @Query("page") page: Int,
        @Query("select_novel_ids") select_novel_ids: String,
        @Query("is_select") is_select: Int,
        @Query("pageSize") pageSize: Int = 30,
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>

    @GET("api/getUserBookShelfScreen")
    fun getUserBookShelfScreen(): Call<ApiResponse<ShelfPageResult>>

    @FormUrlEncoded
    @POST("api/delBookshelfNew")
    fun delBookshelf(@Field("novel_id") novel_id: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/updateGroupNameNew")
    fun updateGroupName(
        @Field("coll_id") coll_id: Int,
        @Field("group_name") group_name: String
    ): Call<ApiResponse<String>>

    @GET("api/groupNovelListNew")
    fun groupNovelListNew(
        @Query("coll_id") coll_id: Int,
        @Query("order_type") order_type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>

    /**
     * page and pageSize default to 1 and 20. The result type is SpecialListBean rather than
     * PageListBean.
     */
    @GET("api/specialDetail")
    fun specialDetail(
        @Query("special_id") special_id: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<SpecialListBean<NovelItemBean>>>

    /**
     * The Kotlin parameter reply_comment_id goes out as the field reply_id. Both optional ids
     * default to null, and Retrofit leaves null fields out of the form body, so a call without
     * them sends only type, like_type and special_id.
     */
    @FormUrlEncoded
    @POST("api/specialLike")
    fun specialLike(
        @Field("type") type: Int,
        @Field("like_type") like_type: Int,
        @Field("special_id") special_id: Int,
        @Field("reply_id") reply_comment_id: Int? = null,
        @Field("comment_id") comment_id: Int? = null
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/userPrivacySet")
    fun userPrivacySet(
        @Field("set_field") set_field: String,
        @Field("set_value") set_value: String
    ): Call<ApiResponse<String>>

    /**
     * Returns NovelDetailsBean, the same type as fetchNovelInfo, looked up by chapter_id and
     * segment_id instead of a novel id.
     */
    @GET("api/getChapterInfo")
    fun getChapterInfo(
        @Query("chapter_id") chapter_id: Int,
        @Query("segment_id") segment_id: Int
    ): Call<ApiResponse<NovelDetailsBean>>

    /**
     * All four fields are required. chapter_name is form-URL-encoded by Retrofit, so the caller
     * passes the plain name.
     */
    @FormUrlEncoded
    @POST("api/preloadUpdateReadRecord")
    fun preloadUpdateReadRecord(
        @Field("chapter_id") chapter_id: Int,
        @Field("novel_id") novel_id: Int,
        @Field("chapter_name") chapter_name: String,
        @Field("segment_id") segment_id: Int,
    ): Call<ApiResponse<Any>>

    /**
     * start_time and end_time are sent as the strings given, with no conversion here, so the
     * caller decides their format. The chapter ids are sent as integers.
     */
    @FormUrlEncoded
    @POST("api/saveUserOnlineDuration")
    fun saveUserOnlineDuration(
        @Field("type") type: String,
        @Field("novel_id") novel_id: Int,
        @Field("start_time") start_time: String,
        @Field("end_time") end_time: String,
        @Field("start_chapter_id") start_chapter_id: Int,
        @Field("end_chapter_id") end_chapter_id: Int
    ): Call<ApiResponse<Any>>

    @GET("api/userBrowseRecordList")
    fun userBrowseRecordList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<HistoryBean>>>

    /**
     * id is nullable. A null id is left out of the form body, so the request then carries no id
     * field at all.
     */
    @FormUrlEncoded
    @POST("api/delBrowseRecord")
    fun delBrowseRecord(@Field("id") id: Int?): Call<ApiResponse<Any>>

    /**
     * Takes the same paging defaults and returns the same CollectMark pages as
     * userNovelMarkDirectory, from a different path.
     */
    @GET("api/userListenMarkDirectory")
    fun userListenMarkDirectory(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<CollectMark>>>

    @GET("api/userNovelMarkDirectory")
    fun userNovelMarkDirectory(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<CollectMark>>>

    /**
     * type is a required string sent as a query parameter. The result is a bare List with no
     * paging.
     */
    @GET("api/listenPropsList")
    fun listenPropsList(
        @Query("type") type: String
    ): Call<ApiResponse<List<GiftItemBean>>>
}
