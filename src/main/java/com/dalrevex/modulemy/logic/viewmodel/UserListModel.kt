/*
 * Loads one page of a user list, chosen by mode, into listResult: setQuery packs mode, search text
 * and page, and switchMap hands them to resolveList.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model2.UserInfo

class UserListModel : ViewModel() {

    // Holds [mode, searchValue, page].
    private val queryArgs = MutableLiveData<List<Any>>()

    /**
     * Modes 1, 2 and 3 pick the follow, fans and black lists and ignore the search text; any other
     * mode searches, so setQuery(0, "abc", 2) calls searchAuthorAll("abc", 2). The casts hold
     * because setQuery writes Int, String, Int.
     */
    private fun resolveList(list: List<Any>?): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>>? {
        return queryArgs.value?.let { params ->
            when (params[0]) {
                1 -> UserRepository.myFollowList(params[2] as Int)
                2 -> UserRepository.myFansList(params[2] as Int)
                3 -> UserRepository.myBlackList(params[2] as Int)
                else -> UserRepository.searchAuthorAll(params[1] as String, params[2] as Int)
            }
        }
    }

    fun setQuery(mode: Int, searchValue: String = "", page: Int) {
        queryArgs.value = listOf(mode, searchValue, page)
    }

    val listResult: LiveData<Result<ApiResponse<PageListBean<UserInfo>>>> =
        Transformations.switchMap(queryArgs, ::resolveList)

}
