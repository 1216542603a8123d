package com.dalrevex.modulemy.logic.repository

import app.api.ApiService
import app.bean.AchievementBean
import app.bean.AvatarBean
import app.bean.RecordLog
import app.bean.TitleItemBean
import app.model2.UserInfo
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

object UserRepository : BaseRepository() {

    /**
     * Created by create() on first access and reused by every block afterwards; Kotlin's default
     * lazy synchronizes that first creation across threads.
     */
    private val userService: ApiService by lazy { create(ApiService::class.java) }

    // Each request is handed out as a suspend block that runs one API call when invoked.
    fun fetchByTwoInts(typeId: Int, pageSize: Int): suspend () -> ApiResponse<PageListBean<AchievementBean?>> = {
        executeRequest(userService.getAchievementPage(typeId, pageSize))
    }

    fun fetchWithoutArgs(): suspend () -> ApiResponse<Any> = {
        executeRequest(userService.logoff())
    }

    /**
     * The argument is captured when the block is built, so invoking the block again repeats the
     * request with the same id.
     */
    fun fetchWrappedByInt(id: Int): suspend () -> ApiResponse<Any> = {
        executeRequest(userService.wearAvatarFrame(id))
    }

    fun fetchStringByLong(id: Long): suspend () -> ApiResponse<String> = {
        executeRequest(userService.userWearAchieveLabel(id))
    }

    fun fetchListByIntAlt(id: Int): suspend () -> ApiResponse<List<TitleItemBean?>> = {
        executeRequest(userService.getMyFansTitle(id))
    }

    /**
     * Takes the same parameters as fetchByStringAndInt and also returns RecordLog pages, but calls
     * getRecordLogList instead.
     */
    fun fetchPageByStringAndInt(date: String, id: Int): suspend () -> ApiResponse<PageListBean<RecordLog?>> = {
        executeRequest(userService.getRecordLogList(date, id))
    }

    fun fetchItemList(): suspend () -> ApiResponse<List<AvatarBean>> = {
        executeRequest(userService.defaultAvatar())
    }

    fun fetchBeanByInt(id: Int): suspend () -> ApiResponse<PageListBean<UserInfo>> = {
        executeRequest(userService.getMyAvatarFrameList(id))
    }

    fun fetchByStringAndInt(date: String, id: Int): suspend () -> ApiResponse<PageListBean<RecordLog?>> = {
        executeRequest(userService.getGiveGoldLogList(date, id))
    }

    fun fetchByIntWithBean(id: Int): suspend () -> ApiResponse<PageListBean<UserInfo?>> = {
        executeRequest(userService.getUserInfoPage(id))
    }

    fun fetchListByInt(id: Int): suspend () -> ApiResponse<List<HonorItemBean>> = {
        executeRequest(userService.getUserAllMedalList(id))
    }
}
