/*
 * Wraps the red packet, wish list and treasure box requests in one shared object. Each method
 * forwards its arguments to the Retrofit service, converts the response with toResult, and passes
 * that block to the inherited launch, whose return value callers receive.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import app.api.RedPacketApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object RewardsRepository : BaseRepository() {

    /**
     * Built on the first call of any method, so no service exists until a request is made.
     */
    private val rewardsService by lazy {
        NetRetrofitClient.getService(RedPacketApi::class.java)
    }

    /**
     * Page length of 20 sent by the paged requests, so callers choose only the page number.
     */
    private const val PAGE_SIZE = 20

    fun bookshelfByRedPacket(page: Int) = launch {
        rewardsService.bookshelfByRedPacket(page, PAGE_SIZE).toResult()
    }

    fun redPacketOpenLogList(page: Int, pageSize: Int) = launch {
        rewardsService.redPacketOpenLogList(page, pageSize, PAGE_SIZE).toResult()
    }

    /**
     * Always requests page 1 with PAGE_SIZE, so later pages are never fetched here.
     */
    fun wishList() = launch {
        rewardsService.wishList(1, PAGE_SIZE).toResult()
    }

    fun myOpenRedPacketList(month: String,page: Int) = launch {
        rewardsService.myOpenRedPacketList( month,page, PAGE_SIZE).toResult()
    }

    fun myCreateRedPacketList(month: String,page: Int) = launch {
        rewardsService.myCreateRedPacketList( month,page, PAGE_SIZE).toResult()
    }


    fun openRedPacket(id: Int) = launch {
        rewardsService.openRedPacket(id).toResult()
    }

    fun openBox(id: Int) = launch {
        rewardsService.openBox(id).toResult()
    }

    fun redPacketOpenInfo(id: Int) = launch {
        rewardsService.redPacketOpenInfo(id).toResult()
    }

    fun redPacketList(page: Int) = launch {
        rewardsService.redPacketList(page, PAGE_SIZE).toResult()
    }

    fun searchRedPacketNovel(searchValue: String,page: Int) = launch {
        rewardsService.searchRedPacketNovel(searchValue,page, PAGE_SIZE).toResult()
    }
    /**
     * Passes the id, count and wish straight through, with no check here on range or empty text.
     */
    fun createRedPacket(id: Int, count: Int, wish: String) = launch {
        rewardsService.createRedPacket(id, count, wish).toResult()
    }

    fun boxDetail(id: Int) = launch {
        rewardsService.boxDetail(id).toResult()
    }

    fun treasureList(page: Int, pageSize: Int) = launch {
        rewardsService.treasureList(page, pageSize, PAGE_SIZE).toResult()
    }
}
