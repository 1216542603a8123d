package com.dalrevex.module_column.logic.repository

import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.api.ColumnApi
import com.dalrevex.union_basic.network.BaseRepository

/**
 * @Description 专栏
 */
object ColumnRepository : BaseRepository() {

    /**
     * The service is built on first use rather than when the object loads. The default lazy mode
     * is synchronized, so concurrent first calls still build it only once.
     */
    private val columnApiService: ColumnApi by lazy { create(ColumnApi::class.java) }

    val instance get() = this

    internal val columnApi get() = columnApiService

    fun fetchHomeData() = fire { columnApiService.allColumnPropsList().await() }

    /**
     * 广告配置
     */
    fun fetchAdDetail(adSn: String) = fire {
        columnApiService.columnRecommend(adSn).await()
    }

    fun fetchTagList(columnId: Int) = fire { columnApiService.articleRewardList(columnId).await() }

    fun fetchConfig() = fire { columnApiService.columnIndex().await() }

    /**
     * 专栏排行
     */
    fun fetchRankList(rank: String, page: Int) = fire {
        columnApiService.columnRankList(rank, page, 20).await()
    }

    /**
     * tagId and classify default to null, so callers can filter by type and flag alone.
     */
    fun fetchByType(type: String, flag: Int,  tagId: Int?=null,
                    id: Int? = null) = fire {
        columnApiService.columnLikes(type, flag,tagId,id).await()
    }

    /**
     * Only searchType is required. The four search fields each default to null, so a caller sets
     * just the ones it needs.
     */
    fun searchColumns(text: String?=null, content: String?=null,officialHao: String?=null,videoId: String?=null, searchType: Int) = fire {
        columnApiService.columnList(text, content,officialHao,videoId, searchType, 20).await()
    }

    /**
     * type and cursor default to null, so callers can page by forumId and page alone.
     */
    fun fetchColumnPage(forumId: Int, page: Int,type: String?=null, cursor:String?=null) = fire {
        // The API call takes page last, after type and cursor, which differs from this method's
        // parameter order. Keep the mapping by position in sync if either signature changes.
        columnApiService.columnPostList(forumId, type, cursor, page, 20).await()
    }

    /**
     * 搜索专栏
     */
    fun searchAuthors(searchValue: String, page: Int) = fire {
        columnApiService.searchColumn(searchValue, page, 20, "column").await()
    }

    /**
     * 搜索文章
     */
    fun searchArticles(searchValue: String, page: Int) = fire {
        columnApiService.searchColumnArticle(searchValue, page, 20, "column_article").await()
    }

    fun fetchRecommendList(page: Int) = fire {
        columnApiService.userColumnPostDirectory(page, 20).await()
    }

    fun fetchColumnComments(id: Int, page: Int) = fire {
        columnApiService.userReleaseColumnPost(id, page, 20).await()
    }

    fun addComment(id: Int, content: String, type: String? = null, color: Int? = null, size: Int? = null) = fire {
        columnApiService.addColumnPost(id, content, type, color, size).await()
    }

    fun fetchColumnStatus(bookId: Int) = fire {
        columnApiService.columnArticleDetail(bookId).await()
    }

    fun fetchChapterList(bookId: Int) = fire {
        columnApiService.getColumnLikes(bookId, 20).await()
    }

    fun fetchAuthorInfo(id: Int) = fire {
        columnApiService.atMeColumnList(id, 20, "column").await()
    }

    fun fetchColumnDetail(id: Int, page: Int) = fire {
        columnApiService.columnFansList(id, page, 20).await()
    }

    fun fetchCommentList(id: Int) = fire {
        columnApiService.collArticleList(id, 20).await()
    }

    fun likeArticle(id: Int, type: Int) = fire {
        columnApiService.collColumn(id, type).await()
    }

    fun fetchColumnArticles(columnArticleRequestBean: ColumnArticleRequestBean, menu: Int) = fire {
        columnApiService.columnArticleList(
            columnArticleRequestBean.order, columnArticleRequestBean.sectionId, columnArticleRequestBean.columnId,
            columnArticleRequestBean.groupId, columnArticleRequestBean.userId, columnArticleRequestBean.hoursLimit,
            columnArticleRequestBean.searchValue, columnArticleRequestBean.categoryIds, menu, 20
        ).await()
    }

    fun updateSubscription(bookId: Int, type: Int) = fire {
        columnApiService.columnArticleReward(bookId, type).await()
    }

    fun deleteColumn(id: Int) = fire {
        columnApiService.columnArticleSubscribe(id).await()
    }

    /**
     * columnId is a String here, while the other methods take numeric ids as Int.
     */
    fun reportColumn(columnId: String, type: Int) = fire {
        columnApiService.columnAutomaticSubscribe(columnId, type).await()
    }

    fun fetchPayInfo(menu: Int) = fire {
        columnApiService.columnDetail(menu).await()
    }

    fun fetchAuthorArticles(authorId: Int, page: Int) = fire {
        columnApiService.columnFansList(authorId, page, 20).await()
    }

    fun fetchColumnSubscriptions(page: Int) = fire {
        columnApiService.myAutomaticColumn(page, 20).await()
    }

    fun fetchCourseList(id: Int, page: Int) = fire {
        columnApiService.columnUrgeList(id, page, 20).await()
    }

    /**
     * requestCode 只交给 fire，不传给接口
     */
    fun fetchDetail(id: Int, requestCode: Int? = null) = fire(requestCode = requestCode) {
        columnApiService.delColumnPost(id).await()
    }

    fun fetchChapterDetail(page: Int) = fire {
        columnApiService.getColumnPostList(page, 20).await()
    }

    fun fetchColumnInfo(bookId: Int) = fire {
        columnApiService.followColumnArticleList(bookId, 20).await()
    }

    fun fetchColumnTypes() = fire {
        columnApiService.columnArticleSections().await()
    }

    fun fetchCategories() = fire {
        columnApiService.homeColumnArticleSections().await()
    }

    fun fetchArticleList(columnId: Int, page: Int) = fire {
        columnApiService.homeColumnArticleList(columnId, page, 20).await()
    }

    fun fetchSubscriptions(bookId: Int, page: Int) = fire {
        columnApiService.columnPostReply(bookId, page, 20).await()
    }

}
