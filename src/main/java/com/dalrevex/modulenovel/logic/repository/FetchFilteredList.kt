/*
 * Forwards id, tag, page and pageSize in that order to novelApi.hotSaleListNew, awaiting the
 * response.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.hotSaleList(
    id: Int,
    tag: String,
    page: Int,
    pageSize: Int,
) = novelApi.hotSaleListNew(id, tag , page , pageSize).awaitResponse()
