package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 删除书架分组
 */
suspend fun deleteShelfGroup(
    shelf_group_id: Int
): ApiResponse<String> = with(NovelRepository) { api.delShelfGroup(shelf_group_id).await() }
