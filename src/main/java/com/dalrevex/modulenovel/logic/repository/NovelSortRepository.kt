/*
 * Groups the novel category, tag and ranking requests into one singleton repository. Each public
 * method builds a single call on the shared TypeApi service, passes it to request, and wraps that
 * in launchFlow from BaseRepository, returning whatever launchFlow yields. The only state is the
 * lazily created service, so the methods can be called in any order.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import listen.api.TypeApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository
import app.model.TypeNovelRequestBean

object NovelSortRepository : BaseRepository() {

    /**
     * NetRetrofitClient creates this on the first request from any method, and every method reuses
     * it after that because the object is a singleton. Kotlin's default lazy mode synchronizes
     * that first creation.
     */
    private val novelSortService by lazy {
        NetRetrofitClient.createService(TypeApi::class.java)
    }

    fun getSortInfo(id: Int) =
        launchFlow {
            request(
                novelSortService.appTypeIndex(id)
            )
        }

    fun getSortDetail(sortId: Int) =
        launchFlow {
            request(
                novelSortService
                    .novelType(novelSex = sortId)
            )
        }

    fun getSortItems(sortId: Int, timeType: Int) =
        launchFlow {
            request(
                novelSortService
                    .tagsList(pageSize = timeType, typeId = sortId)
            )
        }

    /**
     * Copies each bean field into the matching named argument one to one, so the page to load
     * comes from typeNovelRequestBean.page.
     */
    fun getTypeNovels(typeNovelRequestBean: TypeNovelRequestBean) =
        launchFlow {
            request(
                novelSortService
                    .getTypeNovel(
                        novelSex = typeNovelRequestBean.novel_sex,
                        secondtype = typeNovelRequestBean.second_type,
                        typeId = typeNovelRequestBean.type_id,
                        novelProcess = typeNovelRequestBean.novel_process,
                        novelSell = typeNovelRequestBean.novel_sell,
                        novelSignId = typeNovelRequestBean.novel_sign_id,
                        timeType = typeNovelRequestBean.time_type,
                        wordType = typeNovelRequestBean.word_type,
                        order = typeNovelRequestBean.order,
                        tag = typeNovelRequestBean.tag,
                        page = typeNovelRequestBean.page
                    )
            )
        }

    fun getNovelsByRecommend(type: Int, recommendType: String, tagTag: String) =
        launchFlow {
            request(
                novelSortService
                    .appTypeMore(typeId = type, recommendType = recommendType, tagTag = tagTag)
            )
        }

    /**
     * With the defaults, getNovelsPage(page = 3) asks hotSearchRanklist for novelSex 2, page 3 and
     * 20 items. Because page has no default, callers who skip typeSex must name page.
     */
    fun getNovelsPage( typeSex: Int = 2, page: Int, pageSize: Int = 20) =
        launchFlow {
            request(
                novelSortService
                    .hotSearchRanklist(novelSex = typeSex, page = page,pageSize=pageSize)
            )
        }

}
