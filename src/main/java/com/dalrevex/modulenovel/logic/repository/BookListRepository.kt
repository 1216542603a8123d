/*
 * Exposes book-list requests through one shared repository object. Each function passes its
 * arguments unchanged to one call on a lazily built BooklistApi service. It runs callResultWrapper
 * on that call's result inside a block handed to the inherited fire helper, and returns whatever
 * fire returns. The service is the only state, and every function shares it. No function relies on
 * another having run first, so they can be called in any order.
 */
package com.dalrevex.modulenovel.logic.repository

import listen.api.BooklistApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object BookListRepository : BaseRepository() {

    /**
     * NetRetrofitClient.createService builds this the first time any function reaches it, and
     * later calls reuse the same instance. Kotlin's default lazy mode synchronizes that first
     * build, so concurrent first calls still share one service.
     */
    private val bookListService by lazy { NetRetrofitClient.createService(BooklistApi::class.java) }

    /** This object, as the view models name it. */
    val instance: BookListRepository get() = this

    /**
     * 书单排行
     */
    fun getBookListRank(type: Int, page: Int) = fire {
        bookListService.booklistIndex(type, page).callResultWrapper()
    }

    /**
     * 分页获取书单列表
     */
    fun getBookLists(id: Int, page: Int) = fire {
        bookListService.userBooklist(id, page).callResultWrapper()
    }

    /**
     * 获取书单首页
     */
    fun getBookListRecommend(userId: Int) = fire {
        bookListService.userCollBooklist(userId).callResultWrapper()
    }

    /**
     * 获取用户创建的书单
     * */
    fun getBookListAuthor(type: Int) = fire {
        bookListService.userReleaseBooklist(type).callResultWrapper()
    }

    /**
     * 获取用户自己创建的书单
     * */
    fun getBookListUser(userId: Int) = fire {
        bookListService.myGetBooklistReply(userId).callResultWrapper()
    }

    /**
     * 创建书单
     * */
    fun createBookList(title: String, info: String) = fire {
        bookListService.createBooklist(title, info).callResultWrapper()
    }

    /**
     * 删除书单下的小说
     * */
    fun removeBookListBook(tagId: Int, novelId: Int?) = fire(tag = novelId) {
        bookListService.deleteBooklist(tagId).callResultWrapper()
    }

    /**
     * 功能：获取用户正在收藏的书单
     */
    fun getBookListHot(type: Int, page: Int) = fire {
        bookListService.getBookshelfListNew(type, page).callResultWrapper()
    }

    /**
     * 功能：获取自己书单的小说列表
     * 参数 userId:用户id
     */
    fun getBookListItems(bookListId: Int, userId: Int) = fire {
        bookListService.booklistMyShelf(bookListId, userId).callResultWrapper()
    }

    /**
     * 功能：给书单里面新增一本书
     * 参数 userId:用户id
     */
    fun addBookList(bookListId: Int, userId: Int, remark: String) = fire {
        bookListService.addNovelToBooklist(bookListId, userId, remark).callResultWrapper()
    }

    /**
     * 功能: 从书单中删除小说
     * @param bookListId 书单ID
     * @param novelId 小说ID
     * @return 操作结果
     */
    fun deleteBookListBooks(bookListId: Int, novelId: Int) = fire(tag = novelId) {
        bookListService.deleteNovelToBooklist(bookListId, novelId).callResultWrapper()
    }

    /**
     * 功能：创建书单的类型
     */
    fun getBookListTypes() = fire {
        bookListService.checkUserCreateBooklistAuthority().callResultWrapper()
    }


    /**
     * 功能：书单详情
     * 参数 userId:用户id
     */
    fun getBookListDetail(bookListId: Int, userId: Int) = fire {
        bookListService.booklistDetail(bookListId, userId).callResultWrapper()
    }

    /**
     * 功能：书单详情书籍
     * 参数 userId:用户id
     */
    fun getBookListBooks(bookListId: Int, userId: Int) = fire {
        bookListService.userCollBooklistDetail(bookListId, userId).callResultWrapper()
    }

    /**
     * 功能：获取推荐书单列表
     * @param type 推荐类型
     * @param page 当前页码
     * @param pageSize 每页条数
     */
    fun getBookListPage(type: Int, page: Int, pageSize: Int = 20) = fire {
        bookListService.relationBooklist(type, page, pageSize).callResultWrapper()
    }

    /**
     * 功能：查询书单小说
     */
    fun filterBookList(
            id: Int,
            type: Int,
            page: Int,
            tags: Int? = null,
            status: Int? = null,
            wordCount: Int? = null,
            sortType: Int? = null,
    ) = fire(tag = sortType) {
        bookListService.booklistLike(id, type, page, tags, status, wordCount)
            .callResultWrapper()
    }

    /**
     * 功能：获取书单分类
     */
    fun getBookListCategories(bookListId: Int) = fire {
        bookListService.collBooklist(bookListId).callResultWrapper()
    }

    /**
     * 参数：bookListId 书单id
     */
    fun likeBookList(bookListId: Int) = fire {
        bookListService.cancelCollBooklist(bookListId).callResultWrapper()
    }

    /**
     * 功能：更新书单信息
     * @param bookListId 书单ID
     * @param info 书单信息
     */
    fun updateBookListInfo(bookListId: Int, info: String) = fire {
        bookListService.updateBooklist(bookListId, info).callResultWrapper()
    }

    /**
     * 功能：更新书单小说备注
     * @param bookListId 书单ID
     * @param remark 备注
     */
    fun updateBookListRemark(bookListId: Int, userId: Int, remark: String) = fire {
        // All three arguments go to updateNovelToBooklist in the order received, including userId,
        // which the KDoc above leaves out.
        bookListService.updateNovelToBooklist(bookListId, userId, remark).callResultWrapper()
    }
    /**
     * Booklist全局搜索
     *
     * @param searchValue 搜索关键字
     * @param page 当前页码
     */
    fun searchBookList(searchValue: String, page: Int) = fire {
        bookListService.searchBookList(searchValue, page).callResultWrapper()
    }
    /**
     * 功能：一键添加书籍到书架
     * @param bookListId 书单ID
     */
    fun oneClickAddBookshelf(bookListId: Int) = fire {
        bookListService.booklistOneClickAddBookshelf(bookListId).callResultWrapper()
    }
    /**
     * 功能：模糊查询书单小说
     * @param bookListId 书单ID
     */
    fun updateBookListField(
        bookListId: Int,
        field: String,
        value: String,
        authorNaid :Int
    ) = fire {
        // This calls booklistSearchNovel, passing field, value and authorNaid through without
        // checks.
        bookListService.booklistSearchNovel(bookListId, field, value, authorNaid).callResultWrapper()
    }
}
