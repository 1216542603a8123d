/*
 * Loads ordered episode lists and runs a second ListenRepository call for chosen episodes. Each is
 * triggered by a positional List<Any> that a switchMap unpacks. setEpisodeParams defaults the
 * order to "asc", and both setters must run on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.model.ListenEpisodePageList
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenEpisodeModel : ViewModel() {
    // 触发有声章节列表加载
    private val episodeParams = MutableLiveData<List<Any>>()

    val episodesResult: LiveData<Result<ApiResponse<ListenEpisodePageList<ListenEpisodeBean>>>> = Transformations.switchMap(episodeParams) {
        episodeParams.value?.let {
            // it[0] is the adId Int and it[1] the order String, so setEpisodeParams(12) yields
            // getOrderedListenEpisodes(12, "asc").
            ListenRepository.getOrderedListenEpisodes(
                it[0] as Int,
                it[1] as String
            )
        }
    }

    // 触发有声章节标题加载
    private val titleParams = MutableLiveData<List<Any>>()

    val titleResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(titleParams) {
        titleParams.value?.let {
            // episodeIds is passed through as a single String, after adId, in the same order
            // setTitleParams stores them.
            ListenRepository.buyEpisodes(
                it[0] as Int,
                it[1] as String
            )
        }
    }

    fun setEpisodeParams(adId: Int, orderBy: String = "asc") {
        episodeParams.value = listOf(adId, orderBy)
    }

    fun setTitleParams(adId: Int, episodeIds: String) {
        titleParams.value = listOf(adId, episodeIds)
    }
}
