/*
 * Forwards filterType and page unchanged to getRecordLogByNameAndPage, returning awaitResult's
 * value.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun userRecordByNameAndPage(
    filterType: String,
    page: Int,
) =
    with(UserRepository) {
        userService.getRecordLogByNameAndPage(filterType, page).awaitResult()
    }
