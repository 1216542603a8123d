package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.FansItemBean
import app.model.UrgeListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.listenUrgeRank
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 催更榜: one page of a book's (or an audiobook's) urgers and the month's urge counts.
 */
class UrgeModel : ViewModel() {
    private var isListen = false

    // [novelId, page]
    private val pageParams = MutableLiveData<List<Int>>()
    val result: LiveData<Result<ApiResponse<UrgeListBean<FansItemBean>>>> = Transformations.switchMap(pageParams) {
        if (isListen) ListenRepository.request { listenUrgeRank(it[0], it[1]) } else NovelRepository.getNovelUrgeList(it[0], it[1])
    }

    fun setListen(listen: Boolean) {
        isListen = listen
    }

    fun loadPage(novelId: Int, page: Int) {
        pageParams.value = listOf(novelId, page)
    }

    /** The same three under the names the lh skin's page uses. */
    fun setIsListen(listen: Boolean) = setListen(listen)
    fun loadUrgeList(novelId: Int, page: Int) = loadPage(novelId, page)
    fun urgeListData() = result
}
