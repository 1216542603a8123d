/*
 * Requests the new VIP chapters for p1 and p2 from novelApi and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun newVipChapter(p1: Int, p2: Int) = with(NovelRepository) { novelApi.newVipChapter(p1, p2).await() }
