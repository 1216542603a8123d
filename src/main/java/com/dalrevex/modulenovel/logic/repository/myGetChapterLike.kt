package com.dalrevex.modulenovel.logic.repository

/**
 * The return type is inferred from await(), so API signature changes reach callers.
 */
suspend fun myGetChapterLike(page: Int) = with(NovelRepository) { api.myGetChapterLike(page).await() }
