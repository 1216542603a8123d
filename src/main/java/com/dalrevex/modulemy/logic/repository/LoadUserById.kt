/*
 * Passes item straight to getBoxDetail and returns what awaitResult yields for it.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun userById(
    item: Int,
) = with(UserRepository) {
    userService.getBoxDetail(item).awaitResult()
}
