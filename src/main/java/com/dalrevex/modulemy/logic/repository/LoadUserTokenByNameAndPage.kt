/*
 * Passes name and page to setUserPrivacy and returns what awaitResult yields.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun userTokenByNameAndPage(
    name: String,
    page: Int,
) = with(UserRepository) {
    userService.setUserPrivacy(name, page).awaitResult()
}
