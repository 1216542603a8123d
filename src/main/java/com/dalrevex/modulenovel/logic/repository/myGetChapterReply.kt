/*
 * Awaits one page from NovelRepository's api; the return type follows await().
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun myGetChapterReply(page: Int) = with(NovelRepository) { api.myGetChapterReply(page).await() }
