/*
 * Drives three reward requests: rewardParams picks the listen repository or one of four novel
 * calls, rewardKind loads a gift list, and rewardTime re-runs the detail query.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class RewardModel : ViewModel() {
    private val rewardParams = MutableLiveData<List<Any>>()

    /**
     * Stored as [novelId, novelCommentId, isRandom]; rewardResult casts indexes 0 and 1 to Int and
     * index 2 to Boolean.
     */
    fun setRewardParams(novelId: Int, novelCommentId: Int, isRandom: Boolean = false) {
        rewardParams.value = listOf(novelId, novelCommentId, isRandom)
    }

    private val rewardKind = MutableLiveData<String>()

    private val rewardTime = MutableLiveData<Long>()

    fun setRewardKind(type: String) {
        this.rewardKind.value = type

    }

    /**
     * Each call stores a new timestamp, giving the LiveData a new value so rewardDetailResult
     * issues queryRewardDetail again; the time itself is not passed on.
     */
    fun refreshRewardTime() {
        this.rewardTime.value = System.currentTimeMillis()
    }

    val rewardResult = Transformations.switchMap(rewardParams) {
        rewardParams.value?.run {
            // The flag routes to the listen repository; otherwise rewardType picks the novel request
            if (this[2] as Boolean) {
                ListenRepository.getListenData(this[0] as Int, this[1] as Int)
            } else {
                when (rewardType) {
                    // The page's index: 0 recommend ticket (the default), 1 month ticket, 2 reward, 3 urge.
                    1 -> NovelRepository.rewardNovelVote(this[0] as Int, this[1] as Int)
                    2 -> NovelRepository.rewardNovel(this[0] as Int, this[1] as Int)
                    3 -> NovelRepository.rewardNovelGift(this[0] as Int, this[1] as Int)
                    else -> NovelRepository.rewardNovelTicket(this[0] as Int, this[1] as Int)
                }
            }
        }

    }

    val rewardListResult = Transformations.switchMap(rewardKind) {
        rewardKind.value?.run {
            NovelRepository.getGiftList(this)
        }
    }

    val rewardDetailResult = Transformations.switchMap(rewardTime) {
        rewardTime.value?.run {
            NovelRepository.queryRewardDetail()
        }
    }

    /**
     * Changing this field alone starts no request; it is read only at the next setRewardParams, so
     * set it first. Example: rewardType = 2 then setRewardParams(5, 7) calls rewardNovel(5, 7).
     */
    var rewardType = 0
}
