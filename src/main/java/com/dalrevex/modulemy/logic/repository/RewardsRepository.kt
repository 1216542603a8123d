package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import app.api.RedPacketApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object RewardsRepository : BaseRepository() {

    /**
     * Built on the first call and then reused by this singleton; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one service.
     */
    private val rewardsService by lazy {
        NetRetrofitClient.getService(RedPacketApi::class.java)
    }

    fun loadRewardList(page: Int) = launch {
        rewardsService.redPacketNovelList(page).toResult()
    }

    fun loadRewardPage(page: Int, pageSize: Int) = launch {
        rewardsService.redPacketOpenLog(page, pageSize).toResult()
    }

    fun loadRewardSummary() = launch {
        rewardsService.redPacketWishList().toResult()
    }

    /**
     * month is passed on as given, with no format check here.
     */
    fun loadMonthRewards(month: String,page: Int) = launch {
        rewardsService.myOpenRedPacketList( month,page).toResult()
    }

    fun loadMonthDetails(month: String,page: Int) = launch {
        rewardsService.mySendRedPacketList( month,page).toResult()
    }


    fun loadRewardDetail(id: Int) = launch {
        rewardsService.openRedPacket(id).toResult()
    }

    fun loadRewardStatus(id: Int) = launch {
        rewardsService.openBox(id).toResult()
    }

    fun loadRewardInfo(id: Int) = launch {
        rewardsService.redPacketOpenInfo(id).toResult()
    }

    fun loadRewardHistory(page: Int) = launch {
        rewardsService.redPacketList(page).toResult()
    }

    fun searchRewards(searchValue: String,page: Int) = launch {
        rewardsService.searchRedPacketNovel(searchValue,page).toResult()
    }
    /**
     * count and wish reach createRedPacket unchecked, so zero, negative or empty values go to the
     * server unchanged.
     */
    fun submitWish(id: Int, count: Int, wish: String) = launch {
        rewardsService.createRedPacket(id, count, wish).toResult()
    }

    fun loadRewardRule(id: Int) = launch {
        rewardsService.boxDetail(id).toResult()
    }

    fun loadRewardTotal(page: Int, pageSize: Int) = launch {
        rewardsService.treasureList(page, pageSize).toResult()
    }
}
