/*
 * Passes name and telegram to paypalResult and returns what awaitResult yields.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun updateUserCredentials(
    name: String,
    telegram: String,
) = with(UserRepository) {
    userService.paypalResult(name, telegram).awaitResult()
}
