/*
 * Requests getAvatarFrameGroupTitleList with the fixed arguments 1 and 100, returning
 * awaitResult's value.
 */
package com.dalrevex.modulemy.logic.repository

internal suspend fun defaultUserInfo() = with(UserRepository) {
    userService.getAvatarFrameGroupTitleList(1, 100).awaitResult()
}
