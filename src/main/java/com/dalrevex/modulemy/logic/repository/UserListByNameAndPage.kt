/*
 * Forwards name and page to propslogList with a fixed 20, returning awaitResult's value.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun userListByNameAndPage(
    name: String,
    page: Int,
) = with(UserRepository) {
    userService.propslogList(name, page, 20).awaitResult()
}
