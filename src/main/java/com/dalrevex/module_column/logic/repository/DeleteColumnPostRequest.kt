/*
 * Deletes a column post by id through columnApi; the result is typed ApiResponse<Any>, so callers
 * get no specific payload type.
 */
package com.dalrevex.module_column.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.deleteColumnPost(postId: Int): ApiResponse<Any> = run {
    val call = columnApi.delColumnPost(postId)
    executeCall(call)
}
