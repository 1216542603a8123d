/*
 * Returns what awaitResult yields for userService's getPersonalCenterAd call, taking no arguments.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun allUserItems() = with(UserRepository) {
    userService.getPersonalCenterAd().awaitResult()
}
