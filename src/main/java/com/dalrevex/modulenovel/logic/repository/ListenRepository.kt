/*
 * Wraps one lazily built Retrofit service in a singleton repository, for the listening feature of
 * the novel module. Each public method takes a block to the inherited request helper: the block
 * builds a Call from the shared service and awaits its body, and the method returns what request
 * returns. All calls share the one service instance, created on first use. The fetch and
 * awaitResponse extensions use executeRequest instead, for code that holds a Call of ApiResponse
 * directly.
 */
package com.dalrevex.modulenovel.logic.repository

import listen.api.ListenApi
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.network.BaseRepository
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

object ListenRepository : BaseRepository() {

    /**
     * Built by NetRetrofitClient on first access and kept for the life of the process; Kotlin's
     * default lazy mode lets only one thread run the initializer.
     */
    internal val listenApiService: ListenApi by lazy { NetRetrofitClient.createService(ListenApi::class.java) }

    /** This object and its service, as the request files beside it name them. */
    val instance: ListenRepository get() = this
    /**
     * Returns the same lazy instance as listenApiService, so reading it is enough to create the
     * service.
     */
    val listenApi: ListenApi get() = listenApiService

    /**
     * These are member extensions, so they resolve only where ListenRepository is the receiver in
     * scope, for example inside with(ListenRepository). Both route the Call through executeRequest
     * rather than request.
     */
    suspend fun <T> Call<ApiResponse<T>>.fetch(): ApiResponse<T> = executeRequest(this)
    /**
     * Java callers see this method as awaitResponseOf; Kotlin callers still use awaitResponse.
     */
    @JvmName("awaitResponseOf")
    suspend fun <T> Call<ApiResponse<T>>.awaitResponse(): ApiResponse<T> = executeRequest(this)

    /**
     * Every call builds a fresh Call, so nothing is cached here; paging is left to the caller
     * through page and pageSize.
     */
    fun getListenList(page: Int, pageSize: Int) = request {
        val rqList = listenApiService.hotListenList(page, pageSize)
        rqList.awaitBody()
    }

    fun getListenTypes() = request {
        listenApiService.listenIndex().awaitBody()
    }

    fun getListenData(page: Int, pageSize: Int) = request {
        val call = listenApiService.interactListen(page, pageSize)
        call.awaitBody()
    }

    fun getListenChapters(page: Int, pageSize: Int) = request {
        val call = listenApiService.listenMarkList(page, pageSize)
        call.awaitBody()
    }

    fun getListenBanners(page: Int) = request {
        val call = listenApiService.listenAutomaticList(page)
        call.awaitBody()
    }

    fun getListenDetail(page: Int) = request {
        // This is the one-argument form of listenReadLogList; getListenHistory below calls the
        // form that also takes pageSize.
        val call = listenApiService.listenReadLogList(page)
        call.awaitBody()
    }

    /**
     * sortOrder has no default but sits between two parameters that do, so a caller relying on the
     * defaults must name it. For example, getListenEpisodeList(sortOrder = 1) sends
     * "last_episode_time", 1 and 0.
     */
    fun getListenEpisodeList(sortField: String = "last_episode_time", sortOrder: Int, groupId: Int = 0) =
        request {
            val call = listenApiService.listenShelf(sortField, sortOrder, groupId)
            call.awaitBody()
        }

    fun getListenInfo(page: Int) = request {
        val call = listenApiService.listenShelfGroupList(page)
        call.awaitBody()
    }

    fun buyEpisodes(id: Int, episodeIds: String) = request {
        val call = listenApiService.subscribeListen(id, episodeIds)
        call.awaitBody()
    }

    fun getListenCategories() = request {
        val call = listenApiService.listenTypeList()
        call.awaitBody()
    }

    fun getListenHistory(page: Int, pageSize: Int) = request {
        val call = listenApiService.listenReadLogList(page, pageSize)
        call.awaitBody()
    }

    fun getAdList(adSn: String) = request {
        val call = listenApiService.getMoreRecommendList(adSn)
        call.awaitBody()
    }

    fun getListenComments(id: Int) = request {
        val call = listenApiService.myGetListenPost(id)
        call.awaitBody()
    }

    fun getListenRecommend(id: Int) = request {
        val call = listenApiService.myGetListenEpisodePost(id)
        call.awaitBody()
    }

    fun removeListens(id: Int, listenIds: String) = request {
        val call = listenApiService.removeListenGroup(id, listenIds)
        call.awaitBody()
    }

    fun cancelListen(id: Int) = request {
        val call = listenApiService.removeListenShelf(id)
        call.awaitBody()
    }

    fun searchListenByValue(searchValue: String, page: Int) = request {
        val call = listenApiService.searchListen(searchValue, page)
        call.awaitBody()
    }

    fun getListenProgress(id: Int) = request {
        val call = listenApiService.getShelfListenDetail(id)
        call.awaitBody()
    }

    fun updateListenStatus(listenId: String, status: Int) = request {
        val call = listenApiService.updateListenAutomatic(listenId, status)
        call.awaitBody()
    }

    fun updateListenTitle(id: Int, title: String) = request {
        val call = listenApiService.updateListenGroup(id, title)
        call.awaitBody()
    }

    fun collectListen(listenId: String, id: Int, isCollected: Boolean = false) = request(callBack = isCollected) {
        // isCollected is not sent to the service; it reaches only request, as callBack, and is
        // false unless given.
        val call = listenApiService.updateListenNotrace(listenId, id)
        call.awaitBody()
    }

    fun getListenRank(page: Int, pageSize: Int) = request {
        val call = listenApiService.updateListenRemind(page, pageSize)
        call.awaitBody()
    }

    fun getListenTags(page: Int, pageSize: Int) = request {
        val call = listenApiService.updateListenShelfTop(page, pageSize)
        call.awaitBody()
    }

    fun fetchListenByTitle(title: String) = request {
        val call = listenApiService.addListenGroup(title)
        call.awaitBody()
    }

    fun getListenRelated(id: Int) = request {
        val call = listenApiService.addListenMark(id)
        call.awaitBody()
    }

    fun deleteListen(id: Int) = request {
        val call = listenApiService.addListenShelf(id)
        call.awaitBody()
    }

    fun getListenCover(id: Int) = request {
        val call = listenApiService.atMeListListen(id)
        call.awaitBody()
    }

    fun getListenHistoryDetail(id: Int) = request {
        val call = listenApiService.listenNotraceList(id)
        call.awaitBody()
    }

    fun getListenBookmarks(page: Int, pageSize: Int) = request {
        val call = listenApiService.categoryListenList(page, pageSize)
        call.awaitBody()
    }

    /**
     * 获取广告列表
     */
    fun getAdListBySn(
        adSn: String,
        // the default count depends on the current skin
        page: Int = if (SkinUtils.getSkinName() == "lh") 4 else 3
    ) = request(callBack = adSn) {
        // adSn is both sent to the service and passed to request as callBack. The skin-based
        // default for page is evaluated on each call, not once, so a skin change takes effect on
        // the next call without a default page.
        val call = listenApiService.changeRecommendList(adSn, page)
        call.awaitBody()
    }

    fun clearListenCache() = request {
        val call = listenApiService.clearListenReadLog()
        call.awaitBody()
    }

    fun getListenStatus(id: Int) = request {
        val call = listenApiService.deleteListenGroup(id)
        call.awaitBody()
    }

    fun markListensRead(markIds: String) = request {
        val call = listenApiService.deleteListenMark(markIds)
        call.awaitBody()
    }

    /**
     * pageSize never reaches the service; it is only handed to request as callBack.
     */
    fun checkListen(id: Int, pageSize: Int) = request(callBack = pageSize) {
        val call = listenApiService.deleteListenReadLog(id)
        call.awaitBody()
    }

    fun getListenSummary(listenId: String) = request {
        // Calls removeListenShelf with a String id, unlike cancelListen above, which passes an
        // Int.
        val call = listenApiService.removeListenShelf(listenId)
        call.awaitBody()
    }

    fun getListenInfoList(page: Int, pageSize: Int) = request {
        val call = listenApiService.listenFansRank(page, pageSize)
        call.awaitBody()
    }

    fun getListenFree(id: Int) = request {
        val call = listenApiService.bestListenList(id)
        call.awaitBody()
    }

    fun getListenVip(id: Int) = request {
        // Uses the one-argument form of hotListenList, while getListenList passes both page and
        // pageSize.
        val call = listenApiService.hotListenList(id)
        call.awaitBody()
    }

    fun getListenNew(id: Int) = request {
        val call = listenApiService.lastUpdateListenList(id)
        call.awaitBody()
    }

    fun getListenDownload(id: Int) = request {
        val call = listenApiService.listenDetail(id)
        call.awaitBody()
    }

    fun getEpisodeDetail(listenId: Int, episodeId: Int) = request {
        // Builds the Call and awaits it in one expression; it behaves the same as the two-step
        // methods above.
        listenApiService.getEpisodeDetail(listenId, episodeId).awaitBody()
    }

    fun getOrderedListenEpisodes(id: Int, orderBy: String = "") = request {
        // orderBy is passed to the service unchanged.
        val call = listenApiService.getListenDirectory(id, orderBy)
        call.awaitBody()
    }
}
