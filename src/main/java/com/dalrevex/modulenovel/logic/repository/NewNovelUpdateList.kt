/*
 * Requests the new novel update list for p1 and p2 from novelApi and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun newNovelUpdateList(p1: Int, p2: Int) = with(NovelRepository) { novelApi.newNovelUpdateList(p1, p2).await() }
