/*
 * Module-internal fetch of a category's listen list. Note that categoryId is passed before page,
 * which is the reverse of the declared parameter order.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun categoryListenList(
    page: Int,
    categoryId: Int,
) = with(ListenRepository) { listenApi.categoryListenList(categoryId, page).awaitResponse() }
