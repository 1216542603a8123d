/*
 * Requests the user's bookshelf screen data from NovelRepository's novelApi and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun getUserBookShelfScreen() = with(NovelRepository) { novelApi.getUserBookShelfScreen().await() }
