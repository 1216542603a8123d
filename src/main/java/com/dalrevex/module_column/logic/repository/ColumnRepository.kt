/*
 * Exposes the column module's network calls as one singleton repository built on BaseRepository. A
 * lazily created ColumnApi service is shared by every method. Each method builds a block that
 * calls one ColumnApi endpoint and awaits its result, then hands that block to fire, and fire's
 * return value becomes the method's result. The methods keep no state beyond that shared service,
 * so they can be called in any order. Paged calls pass the caller's page followed by the literal
 * 20.
 */
package com.dalrevex.module_column.logic.repository

import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.api.ColumnApi
import com.dalrevex.union_basic.network.BaseRepository

/**
 * @Description 专栏
 */
object ColumnRepository : BaseRepository() {

    /**
     * Built by BaseRepository's create on first access and reused after that; since the repository
     * is an object, one service backs every method.
     */
    private val columnApiService: ColumnApi by lazy { create(ColumnApi::class.java) }

    /**
     * Returns the singleton object itself, so every read gives the same reference.
     */
    val instance get() = this

    /**
     * Gives other code in this module direct access to the same lazily built service, and creates
     * it if no method has run yet.
     */
    internal val columnApi get() = columnApiService

    fun fetchPropsList() = fire { columnApiService.allColumnPropsList().await() }

    /**
     * 广告配置
     */
    fun fetchAdDetail(adSn: String) = fire {
        columnApiService.columnRecommend(adSn).await()
    }

    fun fetchRewardList(articleId: Int) = fire { columnApiService.articleRewardList(articleId).await() }

    fun fetchConfig() = fire { columnApiService.columnIndex().await() }

    /**
     * 专栏排行
     */
    fun fetchRankList(rank: String, page: Int) = fire {
        // rank is the only caller-supplied filter here and is forwarded unchanged ahead of page.
        columnApiService.columnRankList(rank, page, 20).await()
    }

    /**
     * articleId and postId default to null, so callers send only the one that applies.
     */
    fun sendLike(type: String, likeType: Int,  articleId: Int?=null,
                 postId: Int? = null) = fire {
        // Both ids are forwarded even when null, so the endpoint gets whichever one the caller set
        // along with a null for the other.
        columnApiService.columnLikes(type, likeType,articleId,postId).await()
    }

    /**
     * Only page is required. The four filters each default to null, so a caller sets just the
     * ones it needs.
     */
    fun searchColumns(categoryIds: String?=null, searchValue: String?=null,sortField: String?=null,sortValue: String?=null, page: Int) = fire {
        // Because page follows four defaulted parameters, a caller that skips the filters must
        // pass it by name, for example searchColumns(page = 1), which sends null for all four
        // filters and page 1.
        columnApiService.columnList(categoryIds, searchValue,sortField,sortValue, page, 20).await()
    }

    /**
     * sortField and sortValue default to null, so callers can page by articleId and page alone.
     */
    fun fetchArticlePosts(articleId: Int, page: Int,sortField: String?=null, sortValue:String?=null) = fire {
        // The API takes the sort pair before page, so the arguments are reordered here:
        // fetchArticlePosts(5, 2) calls columnPostList(5, null, null, 2, 20).
        columnApiService.columnPostList(articleId, sortField, sortValue, page, 20).await()
    }

    /**
     * 搜索专栏
     */
    fun searchAuthors(searchValue: String, page: Int) = fire {
        // The trailing "column" string is fixed here, while searchArticles sends "column_article"
        // to its own endpoint, so callers choose between them only by which method they call.
        columnApiService.searchColumn(searchValue, page, 20, "column").await()
    }

    /**
     * 搜索文章
     */
    fun searchArticles(searchValue: String, page: Int) = fire {
        columnApiService.searchColumnArticle(searchValue, page, 20, "column_article").await()
    }

    fun fetchPostDirectory(page: Int) = fire {
        columnApiService.userColumnPostDirectory(page, 20).await()
    }

    fun fetchColumnComments(id: Int, page: Int) = fire {
        columnApiService.userReleaseColumnPost(id, page, 20).await()
    }

    fun addComment(articleId: Int, content: String, img: String? = null, replyPostId: Int? = null, id: Int? = null) = fire {
        // img, replyPostId and id default to null and pass straight through in the same order, so
        // a call with only articleId and content sends three nulls.
        columnApiService.addColumnPost(articleId, content, img, replyPostId, id).await()
    }

    fun fetchArticleDetail(articleId: Int) = fire {
        columnApiService.columnArticleDetail(articleId).await()
    }

    fun fetchLikeMessages(page: Int) = fire {
        columnApiService.getColumnLikes(page, 20).await()
    }

    fun fetchAtMeMessages(page: Int) = fire {
        // Like searchAuthors, this sends the fixed string "column" after the paging arguments.
        columnApiService.atMeColumnList(page, 20, "column").await()
    }

    fun fetchColumnFansPage(columnId: Int, page: Int) = fire {
        // Issues the same columnFansList call, with the same arguments, as fetchFansList below.
        columnApiService.columnFansList(columnId, page, 20).await()
    }

    fun fetchCollectedArticles(page: Int) = fire {
        columnApiService.collArticleList(page, 20).await()
    }

    fun collectArticle(articleId: Int, status: Int) = fire {
        columnApiService.collColumn(articleId, status).await()
    }

    fun fetchColumnArticles(columnArticleRequestBean: ColumnArticleRequestBean, page: Int) = fire {
        // Unpacks eight fields of the request bean by position, so their order must match
        // columnArticleList's parameter order; page and 20 come last.
        columnApiService.columnArticleList(
            columnArticleRequestBean.order, columnArticleRequestBean.sectionId, columnArticleRequestBean.columnId,
            columnArticleRequestBean.groupId, columnArticleRequestBean.userId, columnArticleRequestBean.hoursLimit,
            columnArticleRequestBean.searchValue, columnArticleRequestBean.categoryIds, page, 20
        ).await()
    }

    fun rewardArticle(articleId: Int, propsId: Int) = fire {
        columnApiService.columnArticleReward(articleId, propsId).await()
    }

    fun subscribeArticle(articleId: Int) = fire {
        columnApiService.columnArticleSubscribe(articleId).await()
    }

    fun setAutoSubscribe(columnId: String, type: Int) = fire {
        // columnId is taken as a String here, unlike the Int ids elsewhere, and is forwarded
        // unchanged together with type.
        columnApiService.columnAutomaticSubscribe(columnId, type).await()
    }

    fun fetchColumnDetail(columnId: Int) = fire {
        columnApiService.columnDetail(columnId).await()
    }

    fun fetchFansList(columnId: Int, page: Int) = fire {
        columnApiService.columnFansList(columnId, page, 20).await()
    }

    fun fetchColumnSubscriptions(page: Int) = fire {
        columnApiService.myAutomaticColumn(page, 20).await()
    }

    fun fetchUrgeList(columnId: Int, page: Int) = fire {
        columnApiService.columnUrgeList(columnId, page, 20).await()
    }

    /**
     * requestCode 只交给 fire，不传给接口
     */
    fun deletePost(id: Int, requestCode: Int? = null) = fire(requestCode = requestCode) {
        columnApiService.delColumnPost(id).await()
    }

    fun fetchPostMessages(page: Int) = fire {
        columnApiService.getColumnPostList(page, 20).await()
    }

    fun fetchFollowedArticles(page: Int) = fire {
        columnApiService.followColumnArticleList(page, 20).await()
    }

    fun fetchColumnTypes() = fire {
        columnApiService.columnArticleSections().await()
    }

    fun fetchCategories() = fire {
        columnApiService.homeColumnArticleSections().await()
    }

    fun fetchArticleList(sectionId: Int, page: Int) = fire {
        columnApiService.homeColumnArticleList(sectionId, page, 20).await()
    }

    fun fetchPostReplies(postId: Int, page: Int) = fire {
        // Replies are fetched by post id and paged the same way as the other lists.
        columnApiService.columnPostReply(postId, page, 20).await()
    }

}
