/*
 * Backs the red packet screens by pairing each private MutableLiveData request with a public
 * switchMap result. Each request method feeds one repository call, mostly in RewardsRepository
 * and, for configuration items, in CommonUtilsRepository. Single-argument requests store a plain
 * Int, while multi-argument requests store a positional list. The lambda reads that list by index
 * and casts each slot, so a request method's write order must match the lambda's read order.
 * Request methods set values with setValue, which must run on the main thread.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulemy.logic.repository.RewardsRepository

class RedPacketModel : ViewModel() {

    private val rewardDetailRequest = MutableLiveData<Int>()
    val rewardDetailResult =
        rewardDetailRequest.switchMap {
            // Holds the id set by requestRewardDetail and passes it to redPacketList; a null value
            // means no call.
            rewardDetailRequest.value?.let { pathway -> RewardsRepository.redPacketList(pathway) }
        }

    private val statusRequest = MutableLiveData<Int>()
    val statusResult = statusRequest.switchMap {
        statusRequest.value?.let { pathway -> RewardsRepository.redPacketOpenInfo(pathway) }
    }

    private val typeRequest = MutableLiveData<Int>()
    val typeResult = typeRequest.switchMap {
        typeRequest.value?.let { pathway -> RewardsRepository.openRedPacket(pathway) }
    }

    private val rangeRequest = MutableLiveData<List<Int>>()
    val rangeResult = rangeRequest.switchMap {
        val params = rangeRequest.value
        params?.let {
            // requestRange writes start to slot 0 and end to slot 1, and they are passed in that
            // order.
            RewardsRepository.redPacketOpenLogList(it[0] ?: 0, it[1] ?: 0)
        }
    }

    fun requestRange(start: Int, end: Int) {
        rangeRequest.value = listOf(start, end)
    }

    private val pageRequest = MutableLiveData<Int>()
    val pageResult = pageRequest.switchMap {
        // Holds the page number from requestPage.
        pageRequest.value?.let { RewardsRepository.bookshelfByRedPacket(it) }
    }

    private val searchRequest = MutableLiveData<List<Any>>()
    val searchResult = searchRequest.switchMap {
        val params = searchRequest.value
        params?.let {
            // Slots from requestSearch: the search text, then the page.
            RewardsRepository.searchRedPacketNovel(it[0] as String, it[1] as Int)
        }
    }

    private val refreshRequest = MutableLiveData<Int>()
    val refreshResult = refreshRequest.switchMap {
        // The stored number is never passed on, and any non-null value triggers wishList().
        // requestRefresh sets a constant 1, and setting 1 again still notifies LiveData observers,
        // so repeated refreshes are not suppressed.
        if (refreshRequest.value != null) RewardsRepository.wishList() else null
    }

    private val exchangeRequest = MutableLiveData<List<Any>>()
    val exchangeResult = exchangeRequest.switchMap {
        val params = exchangeRequest.value
        params?.let {
            // Slots from requestExchange: redPacketId, number and wish; the casts hold because
            // requestExchange takes typed parameters.
            RewardsRepository.createRedPacket(it[0] as Int,it[1] as Int,it[2] as String)
        }
    }

    private val monthRequest = MutableLiveData<List<Any>>()
    val monthResult = monthRequest.switchMap {
        val params = monthRequest.value
        params?.let {
            // monthRequest and historyRequest share the [month, type] layout and differ only in
            // the repository call they make.
            RewardsRepository.myOpenRedPacketList(it[0] as String,it[1] as Int)
        }
    }

    private val historyRequest = MutableLiveData<List<Any>>()
    val historyResult = historyRequest.switchMap {
        val params = historyRequest.value
        params?.let {
            RewardsRepository.myCreateRedPacketList(it[0] as String,it[1] as Int)
        }
    }

    private val configRequest = MutableLiveData<Int>()
    val configResult = configRequest.switchMap {
        val pathway = configRequest.value
        // The config type goes to CommonUtilsRepository rather than RewardsRepository.
        pathway?.let { CommonUtilsRepository.fetchItemsByType(pathway) }
    }

    fun requestType(type: Int) {
        typeRequest.value = type
    }

    fun requestStatus(status: Int) {
        statusRequest.value = status
    }

    fun requestSearch(searchValue: String, page: Int) {
        searchRequest.value = listOf(searchValue, page)
    }

    fun requestExchange(redPacketId: Int, number: Int,wish: String) {
        exchangeRequest.value = listOf(redPacketId, number, wish)
    }

    /**
     * The default of 1 means requestConfig() with no argument fetches the items of type 1.
     */
    fun requestConfig(config: Int = 1) {
        configRequest.value = config
    }

    fun requestMonth(month: String,type: Int) {
        monthRequest.value = listOf(month, type)
    }

    fun requestHistory(month: String,type: Int) {
        historyRequest.value = listOf(month, type)
    }

    fun requestRewardDetail(id: Int) {
        rewardDetailRequest.value = id
    }

    fun requestPage(page: Int) {
        pageRequest.value = page
    }

    fun requestRefresh() {
        refreshRequest.value = 1
    }
}
