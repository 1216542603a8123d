package com.dalrevex.modulenovel.logic.repository

/**
 * With no declared return type, callers get whatever await() yields here.
 */
suspend fun weekFansExpRankList(
    novel_id: Int,
    page: Int
) = with(NovelRepository) {
    api.weekFansExpRankList(
        novel_id,
        page
    ).await()
}
