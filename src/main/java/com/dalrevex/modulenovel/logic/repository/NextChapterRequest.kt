/*
 * Fetches a novel chapter's content through the repository's API, logging before and after the
 * request, and returns the response unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelChapterContent

suspend fun NextChapterRequest(novelId: Int, chapterId: Int, currentId: Int): ApiResponse<NovelChapterContent> {
    LoggerManager.logDebug("XFListenService_nextChapter:=======================fireX===========")
    // The three ids are passed through in the order received, and the response is not checked
    // here, so callers must handle any failure inside ApiResponse.
    val readChapter = NovelRepository.await(
        NovelRepository.novelApi.fetchReadChapterEncrypted(novelId, chapterId, currentId)
    )
    LoggerManager.logDebug("XFListenService_nextChapter:=======================await===========")
    return readChapter
}
