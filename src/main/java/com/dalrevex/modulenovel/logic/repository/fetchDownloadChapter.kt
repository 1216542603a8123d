/*
 * Awaits NovelRepository's api chapter download call and returns its ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelChapterContent

/**
 * 下载章节
 */
suspend fun fetchDownloadChapter(
    chapter_id: Int,
    from: Int,
    download_type: Int
): ApiResponse<NovelChapterContent> = with(NovelRepository) {
    // Positional arguments must follow the api method's parameter order.
    api.fetchDownloadChapter(chapter_id, from, download_type)
        .await()
}
