package com.dalrevex.modulenovel.logic.repository

/**
 * @param page 页码
 * @param size 每页数量
 * @param word 词汇
 */
suspend fun fetchWordNumList(
    page: Int,
    size: Int,
    word: String
) = with(NovelRepository) {
    // The word is forwarded as given, with no trimming or empty check here.
    api.wordnumListNew(
        page,
        size,
        second_types = word
    ).await()
}
