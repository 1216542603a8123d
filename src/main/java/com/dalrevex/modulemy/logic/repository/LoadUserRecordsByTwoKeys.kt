/*
 * Forwards name, game and page to getGiveGoldLogList with a fixed 20, returning awaitResult's
 * value.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun userRecordsByTwoKeys(
    name: String,
    game: String,
    page: Int
) = with(UserRepository) {
    userService.getGiveGoldLogList(name, game, page, 20).awaitResult()
}
