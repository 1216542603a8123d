/*
 * Returns what awaitResult yields for userService's getUserMsgPage call, taking no arguments.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun currentUserProfile() = with(UserRepository) {
    userService.getUserMsgPage().awaitResult()
}
