/*
 * Extension on NovelRepository that loads page pageIndex of shelf groups as GroupBean items
 * through api and executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.GroupBean

suspend fun NovelRepository.shelfGroupListNew(pageIndex: Int): ApiResponse<PageListBean<GroupBean>> =
    executeCall(
        api.shelfGroupListNew(
            pageIndex
        )
    )
