/*
 * Fetches one page for manga_id via NovelRepository's api, awaiting the result.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun readThisNovel(
    manga_id: Int,
    page: Int
) = with(NovelRepository) {
    api.readThisNovel(
        manga_id,
        page
    ).await()
}
