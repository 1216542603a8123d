/*
 * Backs avatar editing with seven independent triggers, each a private MutableLiveData whose
 * public result is derived through switchMap into one UserRepository call. They cover default
 * avatars, avatar upload, frame lists by category or group, frame group titles, and wearing or
 * cancelling a frame. The triggers share no state, so callers may set them in any order.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class EditAvatarModel:ViewModel() {
    /**
     * Serves only as a change signal: the lambda ignores the timestamp itself and calls
     * defaultAvatar with no arguments.
     */
    private val timestamp = MutableLiveData<Long>()
    val avatarsResult = timestamp.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.defaultAvatar()
        }
    }

    private val avatarString = MutableLiveData<String>()
    val avatarUploadResult = avatarString.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.uploadAvatar(it)
        }
    }

    private val categoryId = MutableLiveData<Int>()
    val categoryResult = categoryId.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.getMyAvatarFrameList(
                it
            )
        }
    }

    /**
     * The stored value is always 1 and the lambda never reads it; only the write made by each
     * triggerRefresh call matters.
     */
    private val refreshTrigger = MutableLiveData<Int>()
    val itemsResult = refreshTrigger.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.getAvatarFrameGroupTitleList()
        }
    }

    /**
     * Element 0 is the page and element 1 the page size, as setPageArgs packs them, so
     * setPageArgs(1, 30) leads to getAvatarFrameByGroup(1, 30).
     */
    private val pageArgs = MutableLiveData<List<Int>>()
    val pageResult = pageArgs.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.getAvatarFrameByGroup(it[0], it[1])
        }
    }

    private val itemId = MutableLiveData<Int>()
    val itemResult = itemId.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.wearAvatarFrame(it)
        }
    }

    private val detailId = MutableLiveData<Int>()
    val detailResult = detailId.switchMap {
        if (it == null) null
        else {
            UserRepository.instance.cancelWearAvatarFrame(it)
        }
    }



    fun setDetailId(id: Int) {
        detailId.value=id
    }
    fun setAvatarString(avatarString: String) {
        this.avatarString.value=avatarString
    }
    fun refreshTimestamp() {
        timestamp.value=System.currentTimeMillis()
    }

    fun setItemId(cardId: Int) {
        itemId.value=cardId
    }

    fun setPageArgs(page: Int, pagesize: Int) {
        pageArgs.value=listOf(page,pagesize)
    }

    fun triggerRefresh() {
        refreshTrigger.value=1
    }

    fun setCategoryId(categoryId: Int) {
        this.categoryId.value=categoryId
    }
}
