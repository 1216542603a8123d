/*
 * Extension on NovelRepository that loads page `page` of comments on role roleId through
 * novelService and launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.RoleComment

suspend fun NovelRepository.roleCommentList(
    roleId: Int,
    page: Int,
): ApiResponse<PageListBean<RoleComment>> = launchRequestResult(novelService.roleCommentList(roleId, page))
