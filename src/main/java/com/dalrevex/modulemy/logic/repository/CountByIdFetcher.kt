/*
 * Passes id unchanged to inviteList and returns its paged AvatarFrame response through
 * executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.AvatarFrame
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchInviteList(id: Int): ApiResponse<PageListBean<AvatarFrame>> =
    executeRequest(userService().inviteList(id))
