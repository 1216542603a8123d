/*
 * Holds four independent request triggers for achievement screens. Each setter writes a private
 * MutableLiveData, and the matching public result is derived from it with switchMap into one
 * UserRepository call. Two triggers carry page and page size packed into a list. The other two
 * carry a Long id for wearAchieveLabel or cancelWearAchieveLabel.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class AchievementModel : ViewModel() {

    /**
     * Element 0 is the page and element 1 the page size, as setLevelArgs packs them, so
     * setLevelArgs(2, 20) leads to userAchievementList(2, 20).
     */
    private val levelArgs = MutableLiveData<List<Int>>()
    val achievementsResult = levelArgs.switchMap { lvlArgs ->
        if (lvlArgs == null) null
        else UserRepository.instance.userAchievementList(lvlArgs[0],lvlArgs[1])
    }

    /**
     * Same two-element layout as levelArgs, filled by setCountArgs for getMyAchievementList.
     */
    private val countArgs = MutableLiveData<List<Int>>()
    val achievementListResult = countArgs.switchMap { cntArgs ->
        if (cntArgs == null) null
        else UserRepository.instance.getMyAchievementList(cntArgs[0],cntArgs[1])
    }

    private val userId = MutableLiveData<Long>()
    val userIdResult = userId.switchMap {
        if (it == null) null
        else UserRepository.instance.wearAchieveLabel(it)
    }

    private val taskId = MutableLiveData<Long>()
    val taskIdResult = taskId.switchMap {
        if (it == null) null
        else UserRepository.instance.cancelWearAchieveLabel(it)
    }

    fun setUserId(id: Long) {
        userId.value = id
    }

    fun setTaskId(id: Long) {
        taskId.value = id
    }

    fun setCountArgs(page: Int, pageSize: Int) {
        countArgs.value = listOf(page, pageSize)
    }

    fun setLevelArgs(page: Int, pageSize: Int) {
        levelArgs.value = listOf(page, pageSize)
    }
}
