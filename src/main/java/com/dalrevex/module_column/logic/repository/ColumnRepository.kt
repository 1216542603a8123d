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
    private val columnApiService: ColumnApi by lazy { com.dalrevex.module_column.logic.api.init() }

    fun fetchHomeData() = fire { columnApiService.allColumnPropsList().await() }

    /**
     * 广告配置
     */
    fun fetchAdDetail(adSn: String) = fire {
        columnApiService.getAdDetail(adSn).await()
    }

    fun fetchTagList(columnId: Int) = fire { columnApiService.articleRewardList(columnId).await() }

    fun fetchConfig() = fire { columnApiService.homeColumnConfig().await() }

    /**
     * 专栏排行
     */
    fun fetchRankList(rank: String, page: Int) = fire {
        columnApiService.getRankCount(rank, page).await()
    }

    /**
     * tagId and classify default to null, so callers can filter by type and flag alone.
     */
    fun fetchByType(type: String, flag: Int,  tagId: Int?=null,
                    classify: Int? = null) = fire {
        columnApiService.getArticlesByType(type, flag,tagId,classify).await()
    }

    /**
     * Only searchType is required. The four search fields each default to null, so a caller sets
     * just the ones it needs.
     */
    fun searchColumns(text: String?=null, content: String?=null,officialHao: String?=null,videoId: String?=null, searchType: Int) = fire {
        columnApiService.searchColumns(text, content,officialHao,videoId, searchType).await()
    }

    /**
     * type and cursor default to null, so callers can page by forumId and page alone.
     */
    fun fetchColumnPage(forumId: Int, page: Int,type: String?=null, cursor:String?=null) = fire {
        // The API call takes page last, after type and cursor, which differs from this method's
        // parameter order. Keep the mapping by position in sync if either signature changes.
        columnApiService.getColumnPage(forumId, type, cursor, page).await()
    }

    /**
     * 搜索专栏
     */
    fun searchColumnPages(searchValue: String, page: Int) = fire {
        columnApiService.searchColumnPages(searchValue, page).await()
    }

    /**
     * 搜索文章
     */
    fun searchArticles(searchValue: String, page: Int) = fire {
        columnApiService.searchArticles(searchValue, page).await()
    }

    fun fetchRecommendList(page: Int) = fire {
        columnApiService.columnIndexRecommendList(page).await()
    }

    fun fetchColumnComments(id: Int, page: Int) = fire {
        columnApiService.getColumnComments(id, page).await()
    }

    fun addComment(id: Int, content: String, type: String? = null, color: Int? = null, size: Int? = null) = fire {
        columnApiService.addComment(id, content, type, color, size).await()
    }

    fun fetchColumnStatus(bookId: Int) = fire {
        columnApiService.getColumnArticleStatus(bookId).await()
    }

    fun fetchChapterList(bookId: Int) = fire {
        columnApiService.getChapterList(bookId).await()
    }

    fun fetchAuthorInfo(id: Int) = fire {
        columnApiService.getAuthorInfo(id).await()
    }

    fun fetchColumnDetail(id: Int, page: Int) = fire {
        columnApiService.getColumnDetail(id, page).await()
    }

    fun fetchCommentList(id: Int) = fire {
        columnApiService.getCommentList(id).await()
    }

    fun likeArticle(id: Int, type: Int) = fire {
        columnApiService.likeArticle(id, type).await()
    }

    fun fetchColumnArticles(columnArticleRequestBean: ColumnArticleRequestBean, menu: Int) = fire {
        columnApiService.getColumnArticles(columnArticleRequestBean, menu).await()
    }

    fun updateSubscription(bookId: Int, type: Int) = fire {
        columnApiService.editArticle(bookId, type).await()
    }

    fun deleteColumn(id: Int) = fire {
        columnApiService.deleteColumn(id).await()
    }

    /**
     * columnId is a String here, while the other methods take numeric ids as Int.
     */
    fun reportColumn(columnId: String, type: Int) = fire {
        columnApiService.reportColumn(columnId, type).await()
    }

    fun fetchPayInfo(menu: Int) = fire {
        columnApiService.getPayInfo(menu).await()
    }

    fun fetchAuthorArticles(authorId: Int, page: Int) = fire {
        columnApiService.getAuthorArticles(authorId, page).await()
    }

    fun fetchColumnSubscriptions(id: Int, page: Int) = fire {
        columnApiService.getSubscriptions(id, page).await()
    }

    fun fetchCourseList(page: Int) = fire {
        columnApiService.getCourseList(page).await()
    }

    /**
     * requestCode 只交给 fire，不传给接口
     */
    fun fetchDetail(id: Int, requestCode: Int? = null) = fire(requestCode = requestCode) {
        columnApiService.getDetail(id).await()
    }

    fun fetchMessageStatus() = fire {
        columnApiService.getMessageStatus().await()
    }

    fun fetchColumnInfo(bookId: Int) = fire {
        columnApiService.getColumnInfo(bookId).await()
    }

    fun fetchCategories() = fire {
        columnApiService.homeColumnArticleSections().await()
    }

    fun fetchArticleList(columnId: Int) = fire {
        columnApiService.homeColumnArticleList(columnId).await()
    }

    fun fetchSubscriptions(bookId: Int, page: Int) = fire {
        columnApiService.columnCommentReplyByPage(bookId, page).await()
    }

}
