package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取攻略评论列表
 * @param id 攻略ID
 * @param page 页码
 * @param count 每页数量
 */
suspend fun commentPageWithDefaults(id: Int, page: Int, count: Int):
        ApiResponse<CommentListBean<CommentItem>> {
    // Id, page and count go to the server unchecked, even when zero or negative.
    return CommentRepository.executeCall(CommentRepository.api.getNovelRolePosts(roleId = id, page = page, pageSize = count))
}
