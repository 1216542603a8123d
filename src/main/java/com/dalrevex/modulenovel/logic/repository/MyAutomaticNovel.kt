/*
 * Loads page pageNum of the user's automatic novels, with pageSize per page, through
 * NovelRepository.await on novelApi.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.BookListItem

suspend fun myAutomaticNovel(pageNum: Int, pageSize: Int): ApiResponse<PageListBean<BookListItem>> =
    NovelRepository.await(NovelRepository.novelApi.myAutomaticNovel(pageNum, pageSize))
