/*
 * Drives the listening screens: episode detail, status updates, deletion, cancellation,
 * collecting, related data for a chapter, bulk purchase of episodes and an ad-backed
 * recommendation list. Each operation is a private trigger LiveData plus a public switchMap result
 * that calls one ListenRepository function with the trigger's value. A repository call therefore
 * starts only when a setter changes the trigger and the result has an observer. Operations that
 * take several arguments pack them into lists, whose index order is fixed by the setter and relied
 * on by the lambda.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model.EpisodeDetailBean
import app.model.ListenBean

/**听书*/
class EpisodeModel : ViewModel() {
  /** 获取列表 */
  private val listenListParams = MutableLiveData<List<Int>>()
  val listenListResult: LiveData<Result<ApiResponse<EpisodeDetailBean>>> =
      Transformations.switchMap(listenListParams) {
        // The listen id is at index 0 and the episode id at index 1, matching setListenListParams.
        listenListParams.value?.let { ListenRepository.getEpisodeDetail(it[0], it[1]) }
      }

  fun setListenListParams(listenId: Int, episodeId: Int) {
    listenListParams.value = listOf(listenId, episodeId)
  }
  /**
   * 获取章节
   */
  private val episodeParams = MutableLiveData<List<Int>>()

  val episodeResult: LiveData<Result<ApiResponse<String>>> =
    Transformations.switchMap(episodeParams) {
      // The listen id is sent as a String, while the type stays an Int.
      episodeParams.value?.let { ListenRepository.updateListenStatus(it[0].toString(), it[1]) }
    }

  fun setEpisodeParams(listenId: Int, type: Int) {
    episodeParams.value = listOf(listenId, type)
  }

  /**
   * 获取章节详细详情
   */
  private val detailId = MutableLiveData<Int>()
  /**
   * Passes the stored id to ListenRepository.deleteListen.
   */
  val detailResult: LiveData<Result<ApiResponse<Any>>> =
    Transformations.switchMap(detailId) { detailId.value?.let { ListenRepository.deleteListen(it) } }

  fun setDetailId(id: Int) {
    detailId.value = id
  }

  /**
   * 获取章节详细详情
   */
  private val trackId = MutableLiveData<Int>()
  /**
   * Passes the stored id to ListenRepository.cancelListen.
   */
  val trackResult: LiveData<Result<ApiResponse<Any>>> =
    Transformations.switchMap(trackId) { trackId.value?.let { ListenRepository.cancelListen(it) } }

  fun setTrackId(id: Int) {
    trackId.value = id
  }


  /**
   * 听书播放
   */
  private val playParams = MutableLiveData<List<Any>>()

  val playResult: LiveData<Result<ApiResponse<String>>> =
    Transformations.switchMap(playParams) {
      playParams.value?.let {
        // The list order is listenId, type, subscribe flag. Only listenId is turned into a String;
        // the others are cast back.
        ListenRepository.collectListen(
          it[0].toString(),
          it[1] as Int,
          it[2] as Boolean
        )
      }
    }

  /**
   * fromSubscribe defaults to false, so callers that omit it send false as the third argument of
   * collectListen.
   */
  fun updateStatus(listenId: Int, type: Int, fromSubscribe: Boolean = false) {
    playParams.value = listOf(listenId, type, fromSubscribe)
  }

  /** 获取听书章节下载地址 */
  private val chapterId = MutableLiveData<Int>()
  val chapterResult: LiveData<Result<ApiResponse<String>>> =
    Transformations.switchMap(chapterId) { chapterId.value?.let { ListenRepository.getListenRelated(it) } }

  fun setChapterId(chapterId: Int) {
    this.chapterId.value = chapterId
  }

  /**
   * 听书批量购买
   */
  private val purchaseParams = MutableLiveData<List<Any>>()

  val purchaseResult: LiveData<Result<ApiResponse<String>>> =
    Transformations.switchMap(purchaseParams) {
      // The album id is cast back to Int, and the episode ids stay a single String passed through
      // as given.
      purchaseParams.value?.let { ListenRepository.buyEpisodes(it[0] as Int,it[1] as String) }
    }

  fun setPurchaseParams(albumId: Int,episodeIds:String) {
    purchaseParams.value = listOf(albumId,episodeIds)
  }

  /**听书推荐列表-探索好书*/
  private val refreshTime = MutableLiveData<Long>()
  /**
   * The stored time is never read. Setting it only fires switchMap, which then requests 8 entries
   * for the key app_detail_tgcs.
   */
  val refreshResult: LiveData<Result<ApiResponse<List<ListenBean>>>> =
    Transformations.switchMap(refreshTime) {
      refreshTime.value?.let {
        ListenRepository.getAdListBySn("app_detail_tgcs", 8)
      }
    }

  fun setRefreshTime() {
    refreshTime.value = System.currentTimeMillis()
  }
}
