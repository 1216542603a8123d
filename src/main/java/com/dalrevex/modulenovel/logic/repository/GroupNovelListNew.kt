/*
 * Requests the group novel list for p1, p2 and p3 from novelApi and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun groupNovelListNew(p1: Int, p2: Int, p3: Int) = with(NovelRepository) { novelApi.groupNovelListNew(p1, p2, p3).await() }
