/*
 * Requests the shelf guide list for p1 from NovelRepository's novelApi and awaits the call.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun fetchShelfGuideList(p1: Int) = with(NovelRepository) { novelApi.fetchShelfGuideList(p1).await() }
