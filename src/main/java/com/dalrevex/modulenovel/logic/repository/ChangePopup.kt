/*
 * Calls novelApi.changePopup with p1 and p2 and awaits the result in NovelRepository's scope.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun changePopup(p1: String, p2: Int) = with(NovelRepository) { novelApi.changePopup(p1, p2).await() }
