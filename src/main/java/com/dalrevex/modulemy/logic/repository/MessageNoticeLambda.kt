/*
 * Fetches the user's message notice counts with no arguments and returns them as a MessageCount
 * response.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.MessageCount
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 我的 消息
 */
internal suspend fun messageNoticeLambda(): ApiResponse<MessageCount> {
    return with(UserRepository) {
        userService().myMessageNotice().awaitResult()
    }
}
