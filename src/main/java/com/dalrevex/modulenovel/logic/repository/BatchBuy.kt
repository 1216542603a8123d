/*
 * Calls novelApi.batchBuy with p1 and p2 and awaits the result in NovelRepository's scope. The
 * return type is inferred from await.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun batchBuy(p1: Int, p2: String) = with(NovelRepository) { novelApi.batchBuy(p1, p2).await() }
