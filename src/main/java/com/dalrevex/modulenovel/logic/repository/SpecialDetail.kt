/*
 * Requests the special detail for p1 and p2 from novelApi and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun specialDetail(p1: Int, p2: Int) = with(NovelRepository) { novelApi.specialDetail(p1, p2).await() }
