/*
 * Turns record requests from the UI into repository calls. Each request method packs its arguments
 * into a positional List<Any> held in a private MutableLiveData. The matching public result is
 * derived from that list with switchMap. Its lambda reads the list back by index and casts each
 * slot, so the order a request method writes must match the order the lambda reads.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class RecordModel : ViewModel() {

    /**
     * Slots as written by requestRecordList: 0 is the record type, 1 the page argument, 2 the data
     * string and 3 the page size.
     */
    private val recordListRequest = MutableLiveData<List<Any>>()
    // Chooses the repository call by record type, and for most types also by the second parameter
    val recordListResult =
        recordListRequest.switchMap {
            // Reads the stored value rather than the lambda argument; when it is null, let yields
            // null and no repository call is made.
            val params = recordListRequest.value
            params?.let {
                when(it[0]){
                    "record_recharge_list" -> UserRepository.orderlist(it[2] as String,it[3] as Int)
                    "record_shop_list" -> UserRepository.shopRecord(it[2] as String,it[3] as Int)
                    "record_reward_list" -> {
                        // Here the page argument selects the source rather than a page: 1 and 2
                        // pick the first two calls and any other value, 0 included, picks the
                        // third, e.g. requestRecordList("record_reward_list", 2, "x", 20) calls
                        // listenRewardLog("x", 20).
                        when(it[1]){
                            1 -> UserRepository.rewardlogList(it[2] as String,it[3] as Int)
                            2 -> UserRepository.listenRewardLog(it[2] as String,it[3] as Int)
                            else -> UserRepository.columnRewardLog(it[2] as String,it[3] as Int)
                        }
                    }
                    "record_gift_list" -> {
                        when(it[1]){
                            1 -> UserRepository.propslogList(it[2] as String,it[3] as Int)
                            2 -> UserRepository.listenPropsLog(it[2] as String,it[3] as Int)
                            else -> UserRepository.columnPropsLog(it[2] as String,it[3] as Int)
                        }
                    }
                    "record_urge_list" -> {
                        when(it[1]){
                            1 -> UserRepository.urgelogList(it[2] as String,it[3] as Int)
                            2 -> UserRepository.listenUrgeLog(it[2] as String,it[3] as Int)
                            else -> UserRepository.columnUrgeLog(it[2] as String,it[3] as Int)
                        }
                    }
                    "record_lottery_list" -> UserRepository.getLotteryLogList(it[2] as String,it[3] as Int)
                    else -> {
                        // Any record type not matched above, an unknown string included, lands
                        // here and uses the sublog family of calls.
                        when(it[1]){
                            1 -> UserRepository.sublogList(it[2] as String,it[3] as Int)
                            2 -> UserRepository.listenSublog(it[2] as String,it[3] as Int)
                            else -> UserRepository.columnSublog(it[2] as String,it[3] as Int)
                        }
                    }
                }
            }
        }

    private val detailRequest = MutableLiveData<List<Any>>()
    val detailResult = detailRequest.switchMap {
        val params = detailRequest.value
        params?.let {
            // Slots follow requestDetail: type, data and id are passed to getGiveGoldLogList in
            // that order.
            UserRepository.getGiveGoldLogList(it[0] as String, it[1] as String, it[2] as Int)
        }
    }

    fun requestDetail(type: String, data: String, id: Int) {
        detailRequest.value = listOf<Any>(type, data, id)
    }

    fun requestRecordList(recordType: String, page: Int, data: String, pageSize: Int) {
        // setValue must run on the main thread, and each call replaces the previous request, so
        // only the latest parameters are read by the lambda.
        recordListRequest.value = listOf(recordType, page, data, pageSize)
    }
}
