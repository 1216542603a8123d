/*
 * Extension on NovelRepository that loads role roleId's details through novelService and
 * launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelRoleBean

suspend fun NovelRepository.getNovelRoleDetail(roleId: Int): ApiResponse<NovelRoleBean> {
    return launchRequestResult(
        novelService.getNovelRoleDetail(roleId),
    )
}
