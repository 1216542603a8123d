/*
 * Passes name and page to getTicketList and returns what awaitResult yields.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun userListByKeyAndPage(
    name: String,
    page: Int,
) = with(UserRepository) {
    userService.getTicketList(name, page).awaitResult()
}
