/*
 * Extension on NovelRepository that adds the book with the given id to the bookshelf through
 * launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.addToBookshelf(id: Int): ApiResponse<Any> {
    return launchRequestResult(novelService.addToBookshelf(id))
}
