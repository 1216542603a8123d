/*
 * Holds three independent request triggers, each a MutableLiveData whose setter drives a switchMap
 * into NovelRepository. The matching result LiveData emits whatever the repository returns for the
 * latest value. The triggers share no state, so calls can come in any order, but setters must run
 * on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class GroupModel : ViewModel() {
    // 触发书籍信息获取
    private val novelId = MutableLiveData<String>()

    val novelResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(novelId) {
        novelId.value?.let { NovelRepository.delBookshelf(it) }
    }

    // 触发分组名称获取
    private val groupId = MutableLiveData<Int>()

    val groupNameResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(groupId) {
        groupId.value?.let { NovelRepository.getGroupName(it) }
    }

    // 触发分组书籍列表查询
    private val groupIds = MutableLiveData<List<Int>>()

    val shelfResult: LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = Transformations.switchMap(groupIds) {
        groupIds.value?.let  {
            // Indexes follow setGroupIds: setGroupIds(4, 1, 20) calls getGroupShelfList(4, 1, 20),
            // in the order id, page, size.
            NovelRepository.getGroupShelfList(it[0], it[1], it[2])
        }
    }

    fun setNovelId(novelId: String) {
        this.novelId.value = novelId
    }

    fun setGroupId(id: Int) {
        groupId.value = id
    }

    fun setGroupIds(id: Int, page: Int, size: Int) {
        groupIds.value = listOf(id, page, size)
    }
}
