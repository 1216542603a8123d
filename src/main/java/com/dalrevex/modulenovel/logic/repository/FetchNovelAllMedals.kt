/*
 * Calls novelApi.fetchNovelAllMedals with p1 and awaits the result in NovelRepository's scope.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun fetchNovelAllMedals(p1: Int) = with(NovelRepository) { novelApi.fetchNovelAllMedals(p1).await() }
