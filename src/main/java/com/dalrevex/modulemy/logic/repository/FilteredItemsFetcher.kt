/*
 * Forwards type, sort and order, in that order, to filteredList and returns its MsgSuggestBean
 * response through executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.MsgSuggestBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchFilteredItems(
    type: Int,
    sort: String,
    order: String
): ApiResponse<MsgSuggestBean> =
    executeRequest(userService().filteredList(type, sort, order))
